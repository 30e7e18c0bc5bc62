package com.valvotor.maverick_guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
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

    /**
     * Runs the main looper task by task until the condition holds, while the app's AsyncTasks
     * reach the server. Before each task the windows are laid out as a frame would, so a
     * spinner's selection is reported after its views exist, as on a device.
     */
    protected static void waitFor(BooleanSupplier condition) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                layOut(root);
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
        type(main.findViewById(R.id.usernamel), user);
        type(main.findViewById(R.id.mobilenol), password);
        tap(main.findViewById(R.id.sign_in));
        return open(main, HomeDashboard.class);
    }

    /** Starts, as the system would, the activity that the given one asked for last. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /** Picks the item with that text in a spinner: a tap on the spinner, then one on the item in its list. */
    protected static void select(Spinner spinner, String item) {
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        settle();
        int windows = WindowManagerGlobal.getInstance().getWindowViews().size();
        tap(spinner);
        waitFor(() -> WindowManagerGlobal.getInstance().getWindowViews().size() > windows);
        tap(find(topWindow(), item));
        settle();
        assertEquals(item, spinner.getSelectedItem().toString());
    }

    /** Lays a window out as a frame would, when it asks for it. */
    private static void layOut(View root) {
        if (root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    /** The window shown last, such as a dialog or a spinner's list. */
    protected static View topWindow() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /**
     * Touches the middle of a view as a finger would: the view is scrolled into sight, and must
     * show, be at least 24 dp each way and lie in its window. The touch goes to that window.
     */
    protected static void tap(View view) {
        View root = view.getRootView();
        waitFor(() -> root.getWidth() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(root);
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue(name + " shows", view.isShown());
        assertTrue(name + " is at least 24 dp each way", view.getWidth() >= 24 * dp && view.getHeight() >= 24 * dp);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " lies in its window", inSight(view));
        // a user waits for a message bar over the spot to go away
        waitFor(() -> !snackbarAt(root, x, y));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(touch);
            touch.recycle();
        }
        waitFor(() -> true);
    }

    /** Whether the middle of a view lies inside each of its parents, so inside its window. */
    private static boolean inSight(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            x += child.getLeft() + child.getTranslationX() - parent.getScrollX();
            y += child.getTop() + child.getTranslationY() - parent.getScrollY();
            if (x < 0 || y < 0 || x >= parent.getWidth() || y >= parent.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** Whether a snackbar covers that spot of a window. */
    private static boolean snackbarAt(View root, float x, float y) {
        for (View view : views(root)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view instanceof Snackbar.SnackbarLayout && view.isShown()
                    && x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /** Taps a field that opens a date picker, sets the day in it and taps its OK button. */
    protected static void pickDate(View field, Calendar day) {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        waitFor(() -> !picker.isShowing());
    }

    /** Taps a text field and types into it. */
    protected static void type(TextView field, String text) {
        tap(field);
        field.setText(text);
    }

    /** The view that shows that text, under the given one. */
    protected static View find(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** The row that a list shows for the item at position, scrolled into sight as a user would. */
    protected static View row(AbsListView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.setSelection(position);
        waitFor(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition()
                && !list.isLayoutRequested());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The texts of a view and all views under it. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** A view and all views under it, in the order they are laid out. */
    protected static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
