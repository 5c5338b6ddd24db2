package com.velnotix.app;

import app.backend.BackendServer;
import app.core.ApiClient;
import java.lang.reflect.Field;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;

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
