/*
 * Robolectric tests of the sign-in screen. They drive MainActivity's views through the AppTest
 * helpers and read the outcome from the latest toast, the next started activity and the
 * "GMIS_Homework" shared preferences. The first test walks the checks in order: an empty username
 * is caught before an empty password, and a wrong password is caught after those. The second signs
 * in and then expects a fresh MainActivity to forward to HomeDashboard. The third points the
 * static AllApis.login_url at an unreachable address for one sign-in and puts it back in a finally
 * block.
 */
package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.valvotor.maverick_guest.common.AllApis;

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
        // The refusal comes back later, so the test waits for the toast instead of asserting at
        // once; after a refused sign-in no activity may be started.
        waitFor(() -> "Invalid username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInUserGoesStraightToTheDashboard() {
        HomeDashboard home = signIn("ben", "ben123");
        // The saved FirstName is "Ben", capitalised, while the user name typed was "ben".
        assertEquals("Ben", home.getSharedPreferences("GMIS_Homework", 0).getString("FirstName", null));
        // the device's push token goes with the sign-in
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                home.getSharedPreferences("GMIS_Homework", 0).getString("DeviceId", null));
        // A second launch while the preferences still hold the session must start HomeDashboard
        // without the form being used.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals(HomeDashboard.class.getName(), Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInThatCannotReachTheServerIsRefused() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        type(first.findViewById(R.id.usernamel), "ben");
        type(first.findViewById(R.id.mobilenol), "ben123");
        tap(first.findViewById(R.id.sign_in));
        // Waits until ben's sign-in has started an activity, then clears the stored session so the
        // next MainActivity shows the form instead of forwarding.
        waitFor(() -> Shadows.shadowOf(first).getNextStartedActivity() != null);
        first.getSharedPreferences("GMIS_Homework", 0).edit().clear().commit();

        String address = AllApis.login_url;
        // Port 1 on the loopback address makes the connection fail. anna123 signs in successfully
        // in other tests, so the failed connection is the only reason left for the refusal.
        AllApis.login_url = "http://127.0.0.1:1/androidapp/StudentLogin.aspx";
        try {
            MainActivity again = Robolectric.setupActivity(MainActivity.class);
            type(again.findViewById(R.id.usernamel), "anna");
            type(again.findViewById(R.id.mobilenol), "anna123");
            tap(again.findViewById(R.id.sign_in));
            waitFor(() -> "Invalid username or Password".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(Shadows.shadowOf(again).getNextStartedActivity());
        } finally {
            // login_url is static and shared by every test in the JVM; if it were not restored,
            // later sign-ins would also fail.
            AllApis.login_url = address;
        }
    }
}
