package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Base of the job tests: the replacement server with the tests' own data, and a user's steps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        screens.clear();
        JSONObject data = data("/test-data.json");
        if (server == null) {
            server = new StubServer(data, 0);
            System.setProperty("maverick.server", server.url());
        }
        server.load(data);
    }

    static JSONObject data(String resource) throws Exception {
        try (InputStream in = AppTest.class.getResourceAsStream(resource)) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** The screens opened by the test, whose windows are laid out as frames would. */
    private static final List<Activity> screens = new ArrayList<>();

    /**
     * Runs the main looper task by task until the condition holds, while the app's AsyncTasks
     * reach the server. Before each task the screens are laid out as a frame would, so a
     * spinner's selection is reported after its views exist, as on a device.
     */
    protected static void waitFor(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            for (Activity screen : screens) {
                View root = screen.getWindow().getDecorView();
                if (root.isLayoutRequested() && root.getWidth() > 0) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                    root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                }
            }
            if (!main.isIdle()) {
                main.runOneTask();
                continue;
            }
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        }
    }

    /** Lets the requests under way come back and their screens update. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Signs in on the launcher screen and returns the dashboard it opens. */
    protected HomeDashboard signIn(String user, String password) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((TextView) main.findViewById(R.id.usernamel)).setText(user);
        ((TextView) main.findViewById(R.id.mobilenol)).setText(password);
        main.findViewById(R.id.sign_in).performClick();
        return open(main, HomeDashboard.class);
    }

    /** Starts, as the system would, the activity that the given one asked for last. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        screens.add(screen);
        return screen;
    }

    /** The texts of each row that a list's adapter makes. */
    protected static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(String.join("|", texts(adapter.getView(i, null, list))));
        }
        return out;
    }

    /** Picks the item with that text in a spinner, as a user's tap would. */
    protected static void select(Spinner spinner, String item) {
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        settle();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(item)) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The texts of a view and all views under it. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
