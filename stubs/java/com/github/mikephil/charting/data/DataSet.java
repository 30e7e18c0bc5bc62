/* Stand-in for MPAndroidChart 2.x (not served here): a labelled list of entries and their colours. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class DataSet {
    private final List<? extends Entry> yVals;
    private final String label;
    private int[] colors = {Color.rgb(140, 234, 255)};

    public DataSet(List<? extends Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<? extends Entry> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int[] colors) {
        // Keeps the caller's array itself; MPAndroidChart copies the colours into its own list.
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
