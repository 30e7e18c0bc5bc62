package com.valvotor.maverick_guest;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        System.out.println("Sign-in screen: " + texts(main.getWindow().getDecorView()));
        if (System.getProperty("user") != null) {
            HomeDashboard home = signIn(System.getProperty("user"), System.getProperty("password"));
            waitFor(() -> !texts(home.findViewById(R.id.text_academicYear)).isEmpty());
            System.out.println("Dashboard: " + texts(home.getWindow().getDecorView()));
        }
    }
}
