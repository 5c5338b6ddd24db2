package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.backend.BackendServer;
import app.core.ApiClient;
import app.core.NativeUiState;
import app.core.Node;
import app.core.ProxyMode;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home page, the settings, forward proxies and custom rules, through MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {
    private BackendServer server;
    private ActivityController<MainActivity> controller;
    private Screen screen;

    @Before
    public void setUp() {
        server = StandIns.startBackend();
    }

    @After
    public void tearDown() {
        // the activity goes, so no composition of it outlives the test
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Agrees, registers a new account with the mailed code and lands on the home page. */
    private void signIn() {
        String email = "member@example.org";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new Screen(controller.get());
        screen.press("Agree and continue");
        screen.press("Create account");
        screen.type("Email address", email);
        screen.press("Send code");
        assertTrue(screen.waitFor(s -> server.lastEmailCode(email) != null, 10000));
        screen.type("Email verification code", server.lastEmailCode(email));
        screen.type("Password", "s3cret-pass");
        screen.press("Register");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Smart Mode") && s.shows("Me"), 15000));
    }

    private NativeUiState state() {
        return controller.get().viewModel.getState().getValue();
    }

    private ApiClient api() {
        return ApiClient.Companion.getInstance(controller.get());
    }

    /** Buys the monthly plan through the API, has the backend mark it paid and refreshes the home page. */
    private void becomeMemberAndRefresh() throws Exception {
        JSONObject order = api().createOrder(1, 1, state().token, "", false);
        StandIns.markOrderPaid(server, order.getString("order_no"));
        // Let the sign-in's own load finish first, so the refresh below is a fresh one.
        assertTrue(screen.waitFor(s -> !state().loading && state().announcementsLoaded, 10000));
        screen.press("Refresh");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("日本 JP"), 10000));
    }

    @Test
    public void aRefreshAfterPaymentShowsTheMembershipAndTheNodes() throws Exception {
        signIn();
        assertTrue(screen.shows("Not active"));
        assertTrue(screen.shows("No nodes available. Please refresh later."));
        becomeMemberAndRefresh();
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Active") && s.shows("30 days left"), 10000));
        assertTrue(screen.shows("香港 HK 1"));
        assertTrue(screen.shows("美国 US"));
        assertFalse(screen.shows("No nodes available. Please refresh later."));
        assertEquals(5, state().nodes.size());
    }

    @Test
    public void testingAllNodesShowsALatencyOnTheRows() throws Exception {
        signIn();
        becomeMemberAndRefresh();
        assertFalse(screen.dump(), latencyShown());
        screen.press("Test all");
        assertTrue(screen.dump(), screen.waitFor(s -> latencyShown(), 15000));
    }

    /** A node row's latency text: "128 ms" or "Timeout". */
    private boolean latencyShown() {
        return java.util.regex.Pattern.compile("(?m)^(\\d+ ms|Timeout)$").matcher(screen.dump()).find();
    }

    @Test
    public void selectingANodePutsItInUseAndRecommendsIt() throws Exception {
        signIn();
        becomeMemberAndRefresh();
        assertTrue(screen.dump(), screen.shows("In use · Hong Kong"));
        screen.press("日本 JP");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("In use · Japan") && s.shows("Recommended：日本 JP"), 5000));
        String selected = state().selectedNodeId;
        Node japan = null;
        for (Object node : state().nodes) {
            if ("日本 JP".equals(((Node) node).label)) {
                japan = (Node) node;
            }
        }
        assertEquals(japan.id, selected);
    }

    @Test
    public void theGlobalModeChoiceShowsInTheSystemSettings() {
        signIn();
        assertEquals(ProxyMode.Rule, state().proxyMode);
        screen.press("Global Mode");
        assertTrue(screen.waitFor(s -> state().proxyMode == ProxyMode.Global, 5000));
        screen.press("Me");
        screen.press("System settings");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Traffic mode"), 5000));
        assertTrue(screen.dump(), screen.shows("Global Mode"));
        assertFalse(screen.shows("Smart Mode"));
    }

    @Test
    public void aForwardProxyAddedInTheEditorIsSavedAndListed() throws Exception {
        signIn();
        screen.press("Me");
        screen.press("System settings");
        screen.press("Forward proxy");
        screen.press("新增代理");
        screen.type("名称 例如：公司代理", "Office");
        screen.type("服务器地址 IP 或域名", "10.0.0.2");
        screen.type("端口", "1081");
        screen.press("添加");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Office"), 10000));
        JSONArray items = api().listSocks5Proxies(state().token, "").getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("Office", items.getJSONObject(0).getString("name"));
        assertEquals("10.0.0.2", items.getJSONObject(0).getString("host"));
        assertEquals(1081, items.getJSONObject(0).getInt("port"));
    }

    @Test
    public void aCustomRuleNeedsAValueAndIsThenSavedAndListed() throws Exception {
        signIn();
        screen.press("Me");
        screen.press("System settings");
        screen.press("Rules");
        screen.press("Add rule");
        screen.press("追加");
        assertTrue(screen.waitFor(s -> "规则内容不能为空".equals(state().error), 5000));
        screen.type("Rule content, e.g. example.com", "example.com");
        screen.press("追加");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("example.com") && s.shows("1 / 30"), 10000));
        JSONArray items = api().listCustomRules(state().token).getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("example.com", items.getJSONObject(0).getString("rule_value"));
    }

    // The editors open in dialogs, outside the activity's window that Screen reads.
}
