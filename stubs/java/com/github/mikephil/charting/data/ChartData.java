/* Stand-in for MPAndroidChart 2.x (not served here): x labels with the data sets drawn over them. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class ChartData<T extends DataSet> {
    private final List<String> xVals;
    private final List<T> dataSets;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;

    /**
     * Only stores both lists; MPAndroidChart also checks each data set against the x labels.
     */
    public ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
