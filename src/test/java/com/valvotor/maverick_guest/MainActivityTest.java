package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    @Test
    public void signInChecksTheFieldsAndThePassword() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity.findViewById(R.id.sign_in));
        assertEquals("Enter Username", ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.usernamel), "anna");
        tap(activity.findViewById(R.id.sign_in));
        assertEquals("Enter Password", ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.mobilenol), "wrong");
        tap(activity.findViewById(R.id.sign_in));
        waitFor(() -> "Invalid username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesStraightToTheDashboard() {
        HomeDashboard home = signIn("ben", "ben123");
        assertEquals("Ben", home.getSharedPreferences("GMIS_Homework", 0).getString("FirstName", null));
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals(HomeDashboard.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
