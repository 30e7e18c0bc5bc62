/*
 * Robolectric tests of the app's background entry points and of the chart helpers. The Firebase
 * test finds the messaging service through the package manager by its action and starts it with
 * title and body extras. It then checks the notification posted under id 4, including its channel
 * and its MainActivity target. The GCM test sends a c2dm RECEIVE broadcast and checks the in-app
 * relay broadcast and the service start that follow. It runs that service intent in
 * GCMNotificationIntentService and expects notification 9001 to open HomeWorkList. The last two
 * tests cover request code 100 in onActivityResult and the chart_lib helpers filling
 * MPAndroidChart views.
 */
package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import raj.raj.chart_lib.Bar_Chart;
import raj.raj.chart_lib.Line_Chart;
import raj.raj.chart_lib.Pie_Chart;

public class PlatformJobsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firebaseMessageBecomesANotificationThatOpensSignIn() throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // The service class is not named in the test; it is looked up by resolving the intent, and
        // setPackage keeps the lookup inside this app.
        ResolveInfo service = app.getPackageManager().resolveService(event, 0);
        event.putExtra("title", "Holiday").putExtra("body", "School is closed on Monday").putExtra("from", "school");
        // Each run builds a new service instance; the second argument of startCommand is the start
        // id, so the two runs use 1 and 2.
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(android.app.Service.class), event)
                .create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(4);
        assertEquals("Holiday", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("School is closed on Monday", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.default_notification_channel_id), n.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());

        // a message with a title and no body is shown too
        event.removeExtra("body");
        event.putExtra("title", "Sports day");
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(android.app.Service.class), event)
                .create().startCommand(0, 2);
        // Both messages are posted under id 4, so the second replaces the first, and reading id 4
        // again gives the new title.
        assertEquals("Sports day", shadowOf(manager).getNotification(4).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void gcmMessageBecomesNotification9001AndReachesTheHomeworkScreen() {
        Per_subject open = Robolectric.buildActivity(Per_subject.class, new Intent()).setup().get();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("message", "New homework in Maths");
        app.sendBroadcast(message);
        // peekNextStartedService leaves the recorded start in place, so getNextStartedService
        // below can still take it.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // The relay is picked out of every broadcast sent so far by its action; get() fails the
        // test if none was sent.
        Intent relayed = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "AZIM-MTQW_1JMR-ER89".equals(i.getAction())).findFirst().get();
        assertEquals("New homework in Maths", relayed.getStringExtra("message"));
        assertEquals("the relay stays inside the app", app.getPackageName(), relayed.getPackage());
        assertTrue(shadowOf(app).hasReceiverForIntent(relayed));

        // getNextStartedService consumes the intent that the receiver started, and that exact
        // intent is handed to the intent service.
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(com.valvotor.maverick_guest.common.GCMNotificationIntentService.class, started)
                .create().handleIntent();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(9001);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New homework in Maths", n.extras.getString(Notification.EXTRA_TEXT));
        // The content intent must open HomeWorkList, unlike the Firebase notification, which opens
        // MainActivity.
        assertEquals(HomeWorkList.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        open.finish();
    }

    @Test
    public void updateCheckFindsNoPlayStoreAndACancelledUpdateSaysCancel() {
        // setup has already resumed the activity once; pause().resume() runs onPause and onResume
        // again before the result arrives.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        // Request code 100 with RESULT_CANCELED must toast "Cancel"; the data Intent is null here
        // and the handler still has to cope.
        main.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        HomeDashboard home = signIn("anna", "anna123");
        // Waiting for the academic year text before resetting the toasts keeps a toast raised
        // during loading from landing after the reset and failing assertNull.
        waitFor(() -> ((TextView) home.findViewById(R.id.text_academicYear)).getText().length() > 0);
        ShadowToast.reset();
        home.onActivityResult(100, Activity.RESULT_OK, null);
        // RESULT_OK for code 100 shows no toast, while RESULT_CANCELED below does.
        assertNull(ShadowToast.getLatestToast());
        home.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartHelpersFillTheCharts() {
        PieChart pie = new PieChart(app, null);
        Pie_Chart pieHelper = new Pie_Chart();
        pieHelper.set_Pie(pie, new ArrayList<>());
        // An empty entry list leaves the chart with no data at all.
        assertNull(pie.getData());
        // Top_Title is a public list that set_Pie uses as the x labels, so it is filled before the
        // entries are set.
        pieHelper.Top_Title.addAll(Arrays.asList("P", "Ab"));
        pieHelper.set_Pie(pie, new ArrayList<>(Arrays.asList(new Entry(9, 0), new Entry(1, 1))));
        assertEquals(Arrays.asList("P", "Ab"), pie.getData().getXVals());
        // Entry takes the value first and the x index second, so index 0 holds 9.
        assertEquals(9f, pie.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0f);
        // set_Pie replaces the chart's default description, "Description", with an empty string.
        assertEquals("", pie.getDescription());

        Bar_Chart bars = new Bar_Chart();
        bars.Top_Title.add("Maths");
        bars.dataSets.add(new BarDataSet(Arrays.asList(new Entry(88, 0)), "Marks"));
        BarChart bar = new BarChart(app, null);
        bars.set_Bar(bar);
        assertEquals("Marks", bar.getData().getDataSets().get(0).getLabel());

        Line_Chart lines = new Line_Chart();
        // Bar_Set_ is a static field of Line_Chart, so every instance shares it; here the same set
        // is also added to this instance's dataSets.
        Line_Chart.Bar_Set_ = new LineDataSet(Arrays.asList(new Entry(5, 0), new Entry(7, 1)), "Tests");
        lines.dataSets.add(Line_Chart.Bar_Set_);
        lines.Top_Title.addAll(Arrays.asList("T1", "T2"));
        lines.Lower_Title.addAll(Arrays.asList("low", "high"));
        lines.set_Range(0);
        LineChart line = new LineChart(app, null);
        lines.set_line(line);
        // set_line gives the first data set this fixed colour; the test compares the colour at
        // index 0.
        assertEquals(Color.rgb(66, 133, 244), line.getData().getDataSets().get(0).getColor(0));
        // set_indicator(1) gives the Lower_Title entry at index 1, that is "high" out of "low" and
        // "high".
        assertEquals("high", lines.set_indicator(1));
    }
}
