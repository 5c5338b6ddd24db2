/*
 * Drives MainActivity under Robolectric against a backend that StandIns.startBackend starts fresh
 * for each test. The tests cover the consent screen, sign-in, registration, password reset, the
 * browser-verification deep link and the back button. Each test either goes through
 * launchAndAgree, which builds the activity and accepts the consent, or takes an already
 * registered activity from StandIns.register, and then wraps it in a Screen so it can find, press
 * and type by visible text. Assertions poll through Screen.waitFor with time limits rather than
 * checking once, because the screen changes only as the looper runs and the backend answers.
 */
package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import app.backend.BackendServer;
import app.core.ApiClient;
import app.core.AuthTexts;
import app.core.Language;
import app.core.LocalizedStrings;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The start, the consent flow, sign-in and the main frame, through MainActivity on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Replaced for each test; tests steer it through its state fields and read the codes it mailed
     * through lastEmailCode.
     */
    private BackendServer server;
    /**
     * Null until a test builds the activity; tearDown checks it, so a test that fails before
     * launching still stops the server.
     */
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

    private void launchAndAgree() {
        // setup() runs create, start, resume and visible, so the first composition is attached
        // before Screen reads the window.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new Screen(controller.get());
        // The consent button may appear only after the first frames settle, so the test waits up
        // to ten seconds for it; the two links are checked once it is there.
        assertTrue(screen.waitFor(s -> s.shows("Agree and continue"), 10000));
        assertTrue(screen.shows("Terms"));
        assertTrue(screen.shows("Privacy policy"));
        screen.press("Agree and continue");
        // With screen.dump() as the message, a failure prints every visible text and field when
        // the sign-in prompt never appears.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Enter your email and password"), 10000));
    }

    @Test
    public void acceptingTheConsentReachesSignIn() {
        launchAndAgree();
        assertTrue(screen.shows("Forgot password?"));
        assertTrue(screen.shows("Create account"));
    }

    @Test
    public void registeringWithTheMailedCodeSignsInToTheMainFrame() {
        // The controller comes back already in the main frame, so there is no launchAndAgree here;
        // the check reads all five tab labels at once.
        controller = StandIns.register(server, "new.user@example.org", "s3cret-pass");
        screen = new Screen(controller.get());
        assertTrue(screen.dump(), screen.shows("Home") && screen.shows("Plans") && screen.shows("Support")
                && screen.shows("Logs") && screen.shows("Me"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        launchAndAgree();
        screen.type("Email address", "nobody@example.org");
        screen.type("Password", "wrong-pass");
        screen.press("Sign in");
        // The expected text is the app's "Sign-in failed" prefix joined by a full-width colon to
        // the text the backend returned, so it shows that the server's message is passed through
        // unchanged.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Sign-in failed：邮箱或密码错误"), 10000));
    }

    @Test
    public void aVerificationLinkCompletesTheBrowserCheck() {
        // Set before launch, so the sign-in screen already asks for the browser check when it
        // first loads.
        server.state.turnstileRequired = true;
        launchAndAgree();
        // Labels come from the English AuthTexts instead of literals, so the assertions follow the
        // app's own wording.
        AuthTexts texts = LocalizedStrings.getAuthTexts(Language.English);
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows(texts.browserVerifyLabel), 10000));
        // newIntent delivers the ACTION_VIEW link to the running activity, as a browser callback
        // carrying token abc123 would.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("arco-turnstile://callback?token=abc123")));
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows(texts.verificationTitle + " ✓"), 10000));
        // The token must also be stored under turnstileToken in the arco_native preferences, not
        // just acknowledged on screen.
        assertEquals("abc123", controller.get().getSharedPreferences("arco_native", 0).getString("turnstileToken", ""));
    }
    @Test
    public void aPasswordResetWithTheMailedCodeLetsTheNewPasswordSignIn() throws Exception {
        String email = "forgetful@example.org";
        // The account is created directly through ApiClient: first an email code for the register
        // scene, then registration with the code the server recorded.
        ApiClient api = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        api.request("POST", "/auth/email-code", "", new JSONObject().put("email", email).put("scene", "register"));
        api.request("POST", "/auth/register", "", new JSONObject().put("email", email).put("password", "old-pass-1")
                .put("invite_code", "").put("verify_code", server.lastEmailCode(email)));
        // Remembered so the wait below can tell when the reset request has produced a newer code
        // for the same address.
        String registerCode = server.lastEmailCode(email);
        launchAndAgree();
        screen.press("Forgot password?");
        screen.type("Email address", email);
        screen.press("Send code");
        // This waits on the server, not the screen, until the code changes; typing too early would
        // enter the registration code.
        assertTrue(screen.waitFor(s -> !registerCode.equals(server.lastEmailCode(email)), 10000));
        screen.type("Email verification code", server.lastEmailCode(email));
        screen.type("New password", "new-pass-2");
        screen.press("Reset password");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Password reset. Please sign in."), 10000));
        screen.press("Back to sign in");
        screen.type("Email address", email);
        screen.type("Password", "new-pass-2");
        screen.press("Sign in");
        // Smart Mode and Me appear only in the main frame, so the new password really signed in;
        // this step gets a longer limit.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Smart Mode") && s.shows("Me"), 15000));
    }

    @Test
    public void backLeavesASubpageAndTwiceOnHomeLeavesTheApp() {
        controller = StandIns.register(server, "back@example.org", "s3cret-pass");
        screen = new Screen(controller.get());
        screen.press("Me");
        screen.press("System settings");
        assertTrue(screen.waitFor(s -> s.shows("Traffic mode"), 5000));
        // From a subpage, back must return to the Me page: Log out visible and Traffic mode gone.
        controller.get().onBackPressed();
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Log out") && !s.shows("Traffic mode"), 5000));
        screen.press("Home");
        // On Home the first back only shows a toast and leaves the task in front; only the second
        // back moves it to the background.
        controller.get().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(controller.get()).isTaskMovedToBack());
        controller.get().onBackPressed();
        assertTrue(shadowOf(controller.get()).isTaskMovedToBack());
    }
}
