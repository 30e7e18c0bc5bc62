/* Stand-in for MPAndroidChart 2.x (not served here): one polyline per data set over the x labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float max = maxValue(data);
        float step = getWidth() / (float) Math.max(1, data.getXVals().size());
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            // Only straight segments join the points; MPAndroidChart also draws a circle at each
            // point by default.
            for (int i = 1; i < set.getYVals().size(); i++) {
                Entry a = set.getYVals().get(i - 1), b = set.getYVals().get(i);
                canvas.drawLine(a.getXIndex() * step, getHeight() * (1 - a.getVal() / max),
                        b.getXIndex() * step, getHeight() * (1 - b.getVal() / max), paint);
            }
        }
    }
}
