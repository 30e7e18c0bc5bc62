/* Stand-in for MPAndroidChart 2.x (not served here): a view that keeps its data and description and draws them plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private T data;
    private String description = "Description";

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Draws at once: the stand-in has no animation. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    public void animateY(int duration) {
        // Like animateXY in this stub, animateY ignores its duration and only redraws;
        // MPAndroidChart animates the y values over that time.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFF000000);
        paint.setTextSize(24f);
        if (data == null) {
            canvas.drawText("No chart data available.", 8, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, data);
        canvas.drawText(description, 8, getHeight() - 8, paint);
        if (legend.isEnabled()) {
            float y = 28;
            for (DataSet set : data.getDataSets()) {
                paint.setColor(set.getColor(0));
                // Each legend entry here is only its label drawn in the set's colour; the library
                // draws a coloured square next to the label by default.
                canvas.drawText(set.getLabel(), getWidth() - 160, y, paint);
                y += 28;
            }
        }
    }

    protected abstract void drawData(Canvas canvas, T data);

    /** The largest value of all the data sets, at least 1. */
    protected float maxValue(T data) {
        float max = 1f;
        for (DataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getYVals().size(); i++) {
                max = Math.max(max, set.getYVals().get(i).getVal());
            }
        }
        return max;
    }
}
