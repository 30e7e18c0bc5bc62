/* Stand-in for MPAndroidChart 2.x (not served here): whether the chart's legend shows, and its typeface. */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class Legend {
    private boolean enabled = true;
    private Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
