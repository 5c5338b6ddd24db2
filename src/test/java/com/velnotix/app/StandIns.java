package com.velnotix.app;

import static org.junit.Assert.assertTrue;

import app.backend.BackendServer;
import app.core.ApiClient;
import java.lang.reflect.Field;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: the backend stand-in on loopback, with the app pointed at it and trusting it. Call
 * it inside a test (or @Before): Robolectric installs its TLS provider only around each test.
 */
public final class StandIns {
    private StandIns() {
    }

    public static BackendServer startBackend() {
        BackendServer server = BackendServer.start(0);
        System.setProperty("velnotix.apiHost", "127.0.0.1:" + server.port());
        System.setProperty("velnotix.probeHost", "127.0.0.1");
        HttpsURLConnection.setDefaultSSLSocketFactory(BackendServer.trustingSocketFactory());
        FakeAndroidKeyStore.install();
        // the app's one ApiClient keeps the first context's folders; each test has its own
        ApiClient.Companion.setInstance(null);
        return server;
    }

    /** Launches MainActivity, agrees to the terms and registers with the mailed code; ends on the home page. */
    public static ActivityController<MainActivity> register(BackendServer server, String email, String password) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get());
        screen.press("Agree and continue");
        screen.press("Create account");
        screen.type("Email address", email);
        screen.press("Send code");
        assertTrue(screen.waitFor(s -> server.lastEmailCode(email) != null, 10000));
        screen.type("Email verification code", server.lastEmailCode(email));
        screen.type("Password", password);
        screen.press("Register");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Smart Mode") && s.shows("Me"), 15000));
        return controller;
    }

    /** Billing answers unpaid; only a test marks an order paid, here, by setting its state. */
    public static void markOrderPaid(BackendServer server, String orderNo) throws Exception {
        Field ordersField = server.state.getClass().getDeclaredField("orders");
        ordersField.setAccessible(true);
        synchronized (server.state) {
            for (Object order : ((Map<?, ?>) ordersField.get(server.state)).values()) {
                if (orderNo.equals(field(order, "orderNo").get(order))) {
                    field(order, "status").set(order, "Paid");
                    field(order, "paidAt").setLong(order, System.currentTimeMillis() / 1000);
                }
            }
        }
    }

    private static Field field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
