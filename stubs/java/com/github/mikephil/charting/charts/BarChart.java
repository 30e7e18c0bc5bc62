/* Stand-in for MPAndroidChart 2.x (not served here): one bar per entry, side by side per x label. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, BarData data) {
        float max = maxValue(data);
        int sets = Math.max(1, data.getDataSets().size());
        float slot = getWidth() / (float) Math.max(1, data.getXVals().size());
        float bar = slot / (sets + 1);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            // Each bar takes its set's first colour, unlike MPAndroidChart, which cycles through
            // the set's colours bar by bar.
            paint.setColor(set.getColor(0));
            for (Entry e : set.getYVals()) {
                float left = e.getXIndex() * slot + s * bar;
                canvas.drawRect(left, getHeight() * (1 - e.getVal() / max), left + bar, getHeight(), paint);
            }
        }
    }
}
