package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import app.backend.BackendServer;
import com.velnotix.app.StandIns;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The view model's task rules, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class ViewModelRulesTest {
    private static final String EMAIL = "rules@example.org";
    private static final String PASSWORD = "s3cret-pass";
    private BackendServer server;
    private AccountRepository repo;

    @Before
    public void setUp() throws Exception {
        server = StandIns.startBackend();
        ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        api.request("POST", "/auth/email-code", "", new JSONObject().put("email", EMAIL).put("scene", "register"));
        api.request("POST", "/auth/register", "", new JSONObject().put("email", EMAIL).put("password", PASSWORD)
                .put("invite_code", "").put("verify_code", server.lastEmailCode(EMAIL)));
        repo = new AccountRepository((Application) RuntimeEnvironment.getApplication());
        await(s -> !s.restoringSession);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private NativeUiState await(Predicate<NativeUiState> done) throws InterruptedException {
        // Gives up after 15 seconds, polling every 20 ms; the failure message carries the last
        // state seen.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Under Robolectric, values posted from background work reach getValue only after the
            // main looper has run them.
            ShadowLooper.idleMainLooper();
            NativeUiState state = repo.getState().getValue();
            if (done.test(state)) {
                return state;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("state never reached: " + repo.getState().getValue());
    }

    private static boolean logged(NativeUiState state, String text) {
        // logs is read as a list of Objects, so each entry is cast to LogEntry before its message
        // is matched by substring.
        for (Object entry : state.logs) {
            if (((LogEntry) entry).message.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFailingTaskShowsLabelColonMessageAndLogsIt() throws Exception {
        repo.login(EMAIL, "wrong-password");
        // The error text is the task's label, a full-width colon and the server's message, and the
        // same text goes to the log.
        NativeUiState state = await(s -> s.error != null);
        assertEquals("登录失败：邮箱或密码错误", state.error);
        assertTrue(logged(state, "登录失败：邮箱或密码错误"));
    }

    @Test
    public void anExpiredSessionEndsItWithTheNotice() throws Exception {
        repo.login(EMAIL, PASSWORD);
        NativeUiState signedIn = await(s -> s.user != null && !s.loading);
        // the server forgets the session (signed out elsewhere); the next call meets a 401
        ApiClient.getInstance(RuntimeEnvironment.getApplication()).request("POST", "/auth/logout", signedIn.token);
        repo.refreshAll(true);
        NativeUiState state = await(s -> s.error != null);
        assertEquals("登录已失效，请重新登录", state.error);
        // The 401 ends the local session as well: the user is cleared along with the notice.
        assertEquals(null, state.user);
    }

    @Test
    public void aResponseForAnOlderTokenOrRequestIsDropped() throws Exception {
        repo.login(EMAIL, PASSWORD);
        String token = await(s -> s.user != null && !s.loading).token;
        AtomicLong counter = new AtomicLong(7);
        // A response passes when its token is the current one and the counter still equals its
        // request number, here 7 and 7.
        repo.requireFreshResponse(token, counter, 7);
        try {
            repo.requireFreshResponse("an-older-token", counter, 7);
            fail("a response for another token must be dropped");
        } catch (CancellationException expected) {
            // dropped silently: cancellation is not reported as a failure
        }
        // The counter becomes 8, so a response for request 7 is now stale even with the current
        // token.
        counter.incrementAndGet();
        try {
            repo.requireFreshResponse(token, counter, 7);
            fail("a response older than the latest request must be dropped");
        } catch (CancellationException expected) {
            // dropped
        }
    }
}
