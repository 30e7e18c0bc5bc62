package com.valvotor.maverick_guest;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command: the replacement server with stubs/data.json (or -Ddata), then the launcher
 * activity; with -Duser and -Dpassword it also signs in and shows the dashboard.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        server.load(StubServer.read(System.getProperty("data", "stubs/data.json")));
        System.out.println("Server: " + server.url());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        System.out.println("Sign-in screen: " + shown(main.getWindow().getDecorView()));
        if (System.getProperty("user") != null) {
            HomeDashboard home = signIn(System.getProperty("user"), System.getProperty("password"));
            waitFor(() -> !texts(home.findViewById(R.id.text_academicYear)).isEmpty());
            System.out.println("Dashboard: " + shown(home.getWindow().getDecorView()));
        }
    }

    /** What a screen shows: each text, or the hint of an empty field in brackets. */
    private static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown()) {
                TextView text = (TextView) view;
                if (text.getText().length() > 0) {
                    out.add(text.getText().toString());
                } else if (text.getHint() != null) {
                    out.add("[" + text.getHint() + "]");
                }
            }
        }
        return out;
    }
}
