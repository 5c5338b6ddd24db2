/*
 * Checks for an app update in a coroutine step and publishes the outcome through the repository's
 * state flow. q first sets one boolean in state to true and blanks the update fields. It then
 * reads the installed version, asks updateApi for update info with the current token, decides
 * whether to announce the update and writes the result fields back. If anything in the try throws,
 * q resets those fields and rethrows. j starts a fresh instance with the same flags and runs it at
 * once.
 */
package app.core;

import android.app.Application;

import org.json.JSONObject;

import app.core.fw1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import app.core.m70;
import app.core.ue0;
import kotlin.Unit;

public final class UpdateChecker extends fw1 implements m70 {
    public final AccountRepository this$0;
    public final boolean onlyIfDifferentFromSkipped;
    public final boolean showNotification;

    public UpdateChecker(AccountRepository accountRepository, boolean onlyIfDifferentFromSkipped,
                         boolean showNotification, Continuation continuation) {
        super(1, continuation);
        this.this$0 = accountRepository;
        this.onlyIfDifferentFromSkipped = onlyIfDifferentFromSkipped;
        this.showNotification = showNotification;
    }

    @Override
    public Object j(Object continuation) {
        // j ignores this instance's progress: it builds a new one from the same repository and
        // flags, calls q directly with Unit, and returns Unit whatever q returns.
        new UpdateChecker(this.this$0, this.onlyIfDifferentFromSkipped, this.showNotification,
                (Continuation) continuation).q(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object q(Object result) {
        // ue0.H receives the incoming result first, so if it throws, state has not yet been
        // touched.
        ue0.H(result);
        AccountRepository repository = this.this$0;
        MutableStateFlow state = repository.state;
        // Compare-and-set loops: retry until the state update is applied.
        Object value;
        // This first copy sets one flag true and passes empty strings, 0 and -1 for the later
        // update fields, before any network work.
        while (!state.compareAndSet(value = state.getValue(), NativeUiState.copy((NativeUiState) value, false, false, 0, 0L,
                null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null, false,
                false, false, false, null, false, null, 0, false, null, null, null, false, false, null, null,
                null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null, null,
                false, false, 0, 0, 0, null, false, null, false, null, null, false, true, false, false, "", "",
                0, "", "", "", null, null, -1, -1, 6147))) {
        }
        try {
            Application application = repository.application;
            VersionInfo installed = PackageUtils.getVersionInfo(application);
            int installedCode = installed.code;
            JSONObject info = repository.updateApi.fetchUpdateInfo(installedCode,
                    ((NativeUiState) state.getValue()).token);
            String latestName = info.optString("latest_version_name");
            int latestCode = info.optInt("latest_version_code");
            boolean updateAvailable = info.optBoolean("update_available");
            // forceUpdate is true only when update_available is also true; a force_update flag
            // alone has no effect.
            boolean forceUpdate = updateAvailable && info.optBoolean("force_update");
            // With no stored skip the default is 0, and the latestCode > 0 check keeps a missing
            // or zero version code from matching it.
            int skippedCode = repository.preferences.getInt("skippedUpdateVersionCode", 0);
            // A skipped optional version is not announced again when requested.
            boolean notify = updateAvailable
                    && !(!forceUpdate && onlyIfDifferentFromSkipped && latestCode > 0 && latestCode == skippedCode);
            String notes = AccountRepository.releaseNotes(repository, info);
            JSONObject packageJson = info.optJSONObject("package");
            // The package is parsed only when the update will be announced, so downloadUrl and
            // checksum stay empty otherwise.
            UpdatePackage updatePackage = notify ? UpdatePackageParser.parse(packageJson, latestCode) : null;
            repository.log("info",
                    "\u68c0\u67e5\u66f4\u65b0\u5b8c\u6210\uff1acurrent=" + installed.name + "(" + installedCode
                    + ")\uff0cupdate=" + updateAvailable + "\uff0cnotify=" + notify + "\uff0clatest=" + latestName
                    + "(" + latestCode + ")\uff0cnotes=" + notes.length() + "\u5b57");
            String message;
            if (notify) {
                if (forceUpdate) {
                    message = "\u53d1\u73b0\u5f3a\u5236\u66f4\u65b0\u7248\u672c " + latestName + "\uff08" + latestCode
                            + "\uff09";
                } else {
                    message = "\u53d1\u73b0\u65b0\u7248\u672c " + latestName + "\uff08" + latestCode + "\uff09";
                }
            } else {
                // Without an announced update, message is empty unless showNotification is set.
                message = showNotification ? "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c" : "";
            }
            boolean forced = notify && forceUpdate;
            String downloadUrl = updatePackage != null ? updatePackage.downloadUrl : null;
            String checksum = updatePackage != null ? updatePackage.checksum : null;
            Object latest;
            // The final copy clears the flag set at the start and writes notify, forced, message,
            // the version name and code, notes, and the package URL and checksum, with null turned
            // into an empty string.
            while (!state.compareAndSet(latest = state.getValue(), NativeUiState.copy((NativeUiState) latest, false, false, 0,
                    0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null,
                    false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null,
                    null, null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null,
                    null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, notify, forced,
                    message, latestName, latestCode, notes, downloadUrl == null ? "" : downloadUrl,
                    checksum == null ? "" : checksum, null, null, -1, -1, 6147))) {
            }
        } catch (Throwable e) {
            Object failed;
            // On failure the update fields go back to false, null and 0, and the final mask passed
            // differs from the one in the other two copies.
            while (!state.compareAndSet(failed = state.getValue(), NativeUiState.copy((NativeUiState) failed, false, false, 0,
                    0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null,
                    false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null,
                    null, null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null,
                    null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false, false,
                    null, null, 0, null, null, null, null, null, -1, -1, 8187))) {
            }
            // Rethrowing passes the original error on to the caller after state has been reset.
            throw e;
        }
        return Unit.INSTANCE;
    }
}
