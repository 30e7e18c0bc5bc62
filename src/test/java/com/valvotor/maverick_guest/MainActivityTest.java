package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void signInAsksForUsernameThenPassword() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.findViewById(R.id.usernamel));
        activity.findViewById(R.id.sign_in).performClick();
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.usernamel)).setText("anna");
        activity.findViewById(R.id.sign_in).performClick();
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
    }
}
