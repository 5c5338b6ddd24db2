/*
 * Exercises the signed-in parts of MainActivity: plans and orders, support tickets, the Me page,
 * updates, logs, storage and the API log. Each test starts from signIn with one fixed email and
 * password against a fresh backend. Most steps use Screen by visible text. Where the screen alone
 * cannot prove a result, tests read the state of MainActivity.viewModel, call ApiClient directly,
 * or inspect intents, the clipboard and files through Robolectric shadows. The helpers choose,
 * pickImage, qrImage and await handle compound buttons, the system file picker, the QR image and
 * waits on conditions outside the screen.
 */
package com.velnotix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.core.content.FileProvider;
import app.backend.BackendServer;
import app.core.AccountRepository;
import app.core.ApiClient;
import app.core.NativeUiState;
import app.core.OpenSslCrypto;
import app.core.UpdatePackageVerification;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Plans and orders, support, me (profile, devices, deletion, logout), update, logs and storage, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PlansSupportMeTest {
    private static final String EMAIL = "member@example.org";
    private static final String PASSWORD = "s3cret-pass";
    private BackendServer server;
    /**
     * Set by signIn; it stays null in a test that never signs in, which tearDown allows for.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    /**
     * Holds controller.get() so the helpers and assertions can reach the activity without going
     * through the controller.
     */
    private Activity activity;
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

    /** Agrees to the terms and registers with the mailed code; ends in the main frame. */
    private void signIn() {
        controller = StandIns.register(server, EMAIL, PASSWORD);
        activity = controller.get();
        screen = new Screen(activity);
    }

    /**
     * Lets a test wait on state outside the screen (the server, the view model, a failure holder);
     * the Screen argument is ignored and the limit is 15 seconds.
     */
    private boolean await(java.util.function.BooleanSupplier done) {
        return screen.waitFor(s -> done.getAsBoolean(), 15000);
    }

    /** Picks the radio button or ticks the check box labelled text (an empty text: the first one). */
    private void choose(String text) {
        // all() lists dialogs first, so a choice in an open dialog wins over one with the same
        // label behind it.
        for (View view : screen.all()) {
            // contentEquals compares characters, so a styled CharSequence label still matches a
            // plain String.
            if (view instanceof CompoundButton && text.contentEquals(((CompoundButton) view).getText())) {
                // Clicking only when unchecked means choosing the same option again never unticks
                // a check box.
                if (!((CompoundButton) view).isChecked()) {
                    view.performClick();
                }
                // The looper is idled even when nothing was clicked, so the screen is settled
                // before the next step.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no choice \"" + text + "\":\n" + screen.dump());
    }

    private boolean screenShowsContaining(String part) {
        // Finds a part of a longer line in the dump, which shows cannot do because it needs a
        // view's whole text.
        return screen.dump().contains(part);
    }

    @Test
    public void anOrderWithACouponStaysUnpaidAndCanBeCancelled() {
        signIn();
        screen.press("Plans");
        screen.press("Buy now");
        screen.press("微信支付");
        screen.type("输入优惠码（可选）", "WELCOME10");
        // The discounted price appears only once the backend has accepted the coupon, so waiting
        // for it also makes sure the coupon applies before buying.
        assertTrue(screen.dump(), await(() -> screen.shows("¥16.20")));
        screen.press("立即购买");
        // The pending order must carry the same discounted amount as the preview.
        assertTrue(screen.dump(), await(() -> screen.shows("Awaiting payment") && screen.shows("Amount due ¥16.20")));
        screen.press("Cancel payment");
        // Cancelling closes the awaiting-payment view; My orders should then list the order as
        // Cancelled.
        assertTrue(screen.dump(), await(() -> !screen.shows("Awaiting payment")));
        screen.press("My orders");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Cancelled"), 15000));
    }

    @Test
    public void anUnknownCouponShowsTheServersMessage() {
        signIn();
        screen.press("Plans");
        screen.press("Buy now");
        screen.press("微信支付");
        screen.type("输入优惠码（可选）", "NOPE");
        // BackendState answers an unknown code with COUPON_INVALID, "优惠码无效"
        assertTrue(screen.dump(), await(() -> screenShowsContaining("优惠码无效")));
    }

    @Test
    public void aCreatedOrderShowsThePaymentQrImage() {
        signIn();
        screen.press("Plans");
        screen.press("Buy now");
        screen.press("微信支付");
        screen.press("立即购买");
        assertTrue(screen.dump(), await(() -> screen.shows("Awaiting payment")));
        // The image may load after the order view appears, so qrImage is polled until it returns a
        // view holding a drawable.
        assertTrue(screen.dump(), await(() -> qrImage() != null));
        ImageView qr = qrImage();
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // A positive bitmap width shows that an actual decoded bitmap was set, not just some
        // drawable.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);
    }

    /** The order's QR code: an ImageView described "QR" that holds an image. */
    private ImageView qrImage() {
        for (View view : screen.all()) {
            // String.valueOf turns a missing description into the text "null", so views without
            // one simply don't match.
            if (view instanceof ImageView && "QR".contentEquals(String.valueOf(view.getContentDescription()))
                    && ((ImageView) view).getDrawable() != null) {
                return (ImageView) view;
            }
        }
        // null means no QR image yet; the caller polls again through await.
        return null;
    }

    @Test
    public void aTicketWithAnImageIsSubmittedListedAndAnsweredWithAnother() throws Exception {
        signIn();
        screen.press("Support");
        screen.press("Submit ticket");
        choose("Payment");
        screen.type("Ticket title", "Cannot pay");
        screen.type("Issue description", "The payment page never loads");
        pickImage("Add images", "page.png");
        screen.press("Submit ticket");
        // The new ticket must appear in the list with its status, category and a reply count of 0.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Cannot pay") && s.shows("Pending · Payment · 0 replies"), 15000));
        // The creation date is checked only as far as the current year from the device calendar,
        // so the exact time doesn't matter.
        String year = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        assertTrue(screen.dump(), screenShowsContaining("Created at " + year + "-"));
        ApiClient api = ApiClient.getInstance(activity);
        // The view model is cast to AccountRepository to read the session token, so the API can be
        // queried as the signed-in user.
        String token = ((AccountRepository) ((MainActivity) activity).viewModel).getState().getValue().token;
        // Only one ticket exists, so index 0 of items is the one just created; its id then fetches
        // the full ticket with its attachments.
        JSONObject ticket = api.listTickets(token, "").getJSONArray("items").getJSONObject(0);
        JSONArray attachments = api.getTicket(ticket.getInt("id"), token).getJSONObject("ticket").getJSONArray("attachments");
        // The upload must have gone under the image_files field and kept the picked file's name.
        assertEquals("image_files", attachments.getJSONObject(0).getString("field"));
        assertEquals("page.png", attachments.getJSONObject(0).getString("file_name"));

        screen.press("Cannot pay");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("The payment page never loads"), 15000));
        screen.type("Reply", "It fails with both methods");
        // In the reply form the picker button's label carries a count, 0 of 3 before any image is
        // added.
        pickImage("Add images (0/3)", "error.png");
        screen.press("Send reply");
        // the reply lists its attachment's download link
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("It fails with both methods")
                && java.util.regex.Pattern.compile("(?m)^https://127\\.0\\.0\\.1:\\d+/files/\\S+$").matcher(s.dump()).find(), 15000));
    }

    /** Presses the picker button and answers the system picker with a small PNG the app's FileProvider serves. */
    private void pickImage(String button, String name) throws Exception {
        // A 4 by 4 ARGB bitmap compressed to PNG gives a real, tiny image in the app's files
        // directory.
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.press(button);
        // Robolectric records the picker request instead of showing a picker; the next intent
        // started for a result must be a GET_CONTENT request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The Uri goes through the app's FileProvider authority, so the app reads the file as it
        // would any picked content.
        Uri uri = FileProvider.getUriForFile(activity, "com.velnotix.app.fileprovider", file);
        // receiveResult hands RESULT_OK and the Uri back to the activity as the picker's answer to
        // that request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theProfileShowsTheEmailAndMembershipAndCopiesTheInviteCode() {
        signIn();
        screen.press("Me");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows(EMAIL) && s.shows("Not active"), 15000));
        // The invite code is read from the user's copyText in state rather than fixed in the test.
        String inviteCode = ((MainActivity) activity).viewModel.getState().getValue().user.copyText;
        assertTrue(screen.shows(inviteCode));
        screen.press("Copy");
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // The clipboard's first item must equal that code exactly.
        assertEquals(inviteCode, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void aDeviceRemarkAndLockReachTheBackend() {
        signIn();
        screen.press("Me");
        screen.press("Login device management");
        // Robolectric reports this manufacturer and model pair for its device, which is the row's
        // label before any remark is set.
        screen.press("robolectric robolectric");
        screen.type("Remark", "Work phone");
        // toggle flips the switch in the row that holds the Unlocked label, which locks the
        // device.
        screen.toggle("Unlocked");
        screen.press("Save");
        // After saving, the list shows the remark in place of the device name.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Work phone") && !s.shows("robolectric robolectric"), 15000));
        // the lock went with it: the backend's device list counts one locked device
        NativeUiState state = ((MainActivity) activity).viewModel.getState().getValue();
        assertEquals(1, state.lockedDeviceCount);
    }

    @Test
    public void loggingOutReturnsToSignIn() {
        signIn();
        screen.press("Me");
        screen.press("Log out");
        // The same label is pressed twice: the first press opens a confirmation, the second
        // confirms it.
        screen.press("Log out");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Enter your email and password"), 15000));
    }

    @Test
    public void deletingTheAccountWithThePasswordRemovesIt() {
        signIn();
        screen.press("Me");
        screen.press("Delete Account");
        screen.type("Current password", PASSWORD);
        // With empty text this picks a compound button whose label is empty.
        choose("");
        screen.press("Permanently Delete Account");
        // A second confirmation, again labelled Delete Account, follows the permanent-delete
        // button.
        screen.press("Delete Account");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Enter your email and password"), 15000));
        screen.type("Email address", EMAIL);
        screen.type("Password", PASSWORD);
        screen.press("Sign in");
        // Signing in again must be refused with the server's message, so the account is gone on
        // the backend, not only signed out.
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("Sign-in failed：邮箱或密码错误"), 15000));
    }

    @Test
    public void theUpdateCheckOffersANewerVersionWhoseAlteredDownloadIsRefused() {
        signIn();
        // publishRelease is handed this array, and the later write to apk[0] is what changes the
        // package served.
        byte[] apk = {1, 2, 3};
        // a release at the installed version code (the manifest's 1, "1.0.0") is not offered
        server.state.publishRelease(1, "1.0.0", apk, false, "Same build");
        screen.press("Me");
        screen.press("System settings");
        assertTrue(screen.dump(), screen.shows("v1.0.0"));
        screen.press("Check update");
        // The first check is seen through the app's log line, read with ArcoVPNServiceTest.logged:
        // current and latest are both 1.0.0(1), and update and notify are false.
        assertTrue(await(() -> ArcoVPNServiceTest.logged("current=1.0.0(1)\uff0cupdate=false\uff0cnotify=false\uff0clatest=1.0.0(1)")));
        assertTrue(!((MainActivity) activity).viewModel.getState().getValue().updateAvailable);
        // A much higher version code makes this release newer than the installed build.
        server.state.publishRelease(999, "9.9.9", apk, false, "Faster connects");
        screen.press("Check update");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("v9.9.9"), 15000));
        // the served package changes after its checksum was announced; the download the update
        // page starts (MainActivity.downloadUpdate) is refused and nothing is kept
        apk[0] = 9;
        NativeUiState state = ((MainActivity) activity).viewModel.getState().getValue();
        // Built from the state's version code, download URL and announced SHA-256, so the check
        // runs against the values taken before the package changed.
        UpdatePackageVerification update = new UpdatePackageVerification(state.updateVersionCode, state.updateDownloadUrl, state.updatePackageSha256);
        AtomicReference<Object> failure = new AtomicReference<>();
        ((MainActivity) activity).downloadUpdate(update, progress -> Unit.INSTANCE, file -> Unit.INSTANCE, error -> {
            failure.set(error);
            return Unit.INSTANCE;
        });
        assertTrue(await(() -> failure.get() != null));
        // The failure must carry exactly this message.
        assertEquals("更新包校验失败", ((Throwable) failure.get()).getMessage());
        // the part file goes in the download's finally, after the failure reached the main thread
        java.io.File downloads = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        // The result of this wait is ignored; the next line makes the assertion, so a failure
        // reports the count.
        await(() -> downloads.list().length == 0);
        assertEquals(0, downloads.list().length);
    }

    @Test
    public void theLogPageShowsTheAppsLinesAndSharesThemEncrypted() throws Exception {
        signIn();
        screen.press("Logs");
        // The line is matched inside the dump after two spaces, as part of a longer displayed
        // line.
        assertTrue(screen.dump(), screen.waitFor(s -> screenShowsContaining("  登录成功："), 15000));
        screen.press("Export logs");
        // Export starts a chooser, and the share intent itself sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] exported;
        // Reading through the ContentResolver gets the exported bytes the way a receiving app
        // would.
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
            exported = in.readAllBytes();
        }
        String token = ((MainActivity) activity).viewModel.getState().getValue().token;
        // ISO-8859-1 maps each byte to one char, so the binary file can be searched as text
        // without decoding errors.
        String raw = new String(exported, java.nio.charset.StandardCharsets.ISO_8859_1);
        // Salted__ is the header OpenSSL's enc writes before the salt, so the file is in that
        // encrypted form and not plain text.
        assertTrue(raw.startsWith("Salted__"));
        assertTrue(!raw.contains(token) && !raw.contains(EMAIL));
        // support opens it with the export passphrase
        String plain = new String(OpenSslCrypto.decrypt(exported), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(plain, plain.contains("登录成功：" + EMAIL));
    }

    @Test
    public void theStoragePageListsTheAppsFiles() throws Exception {
        signIn();
        // The empty file is created after sign-in and before the page opens, so the page must read
        // the directory when it opens.
        new FileOutputStream(new File(activity.getFilesDir(), "notes.txt")).close();
        screen.press("Me");
        screen.press("App data");
        assertTrue(screen.dump(), screen.waitFor(s -> s.shows("notes.txt"), 15000));
    }
    @Test
    public void theApiLogShowsTheSignInWithThePasswordAndTokenRedacted() {
        signIn();
        screen.press("Me");
        screen.press("API logs");
        // The entry is labelled by method and path; pressing it opens the recorded sign-in call.
        screen.press("POST /auth/login");
        assertTrue(screen.dump(), screen.waitFor(s -> screenShowsContaining("\"email\": \"" + EMAIL + "\""), 15000));
        String token = ((MainActivity) activity).viewModel.getState().getValue().token;
        // The token field must read [redacted], and neither the password nor the real token may
        // appear anywhere on screen.
        assertTrue(screenShowsContaining("\"token\": \"[redacted]\""));
        assertTrue(!screenShowsContaining(PASSWORD) && !screenShowsContaining(token));
    }
}
