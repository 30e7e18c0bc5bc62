/* Stand-in for MPAndroidChart 2.x (not served here). */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet {
    public BarDataSet(List<? extends Entry> yVals, String label) {
        super(yVals, label);
    }
}
