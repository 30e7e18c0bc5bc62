/* Stand-in for MPAndroidChart 2.x (not served here). */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet {
    public LineDataSet(List<? extends Entry> yVals, String label) {
        super(yVals, label);
    }
}
