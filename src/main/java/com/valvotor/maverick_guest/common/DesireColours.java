package com.valvotor.maverick_guest.common;

import android.graphics.Color;

/**
 * Colours of the attendance pie: present, rest day, absent, leave.
 */
public class DesireColours {
    public static final int[] GR_YE_BL_new = {
            Color.rgb(67, 160, 71), Color.rgb(253, 216, 53), Color.rgb(30, 136, 229), Color.rgb(229, 57, 53)
    };
}
