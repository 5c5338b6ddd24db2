package app.core;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.velnotix.app.MainActivity;

/**
 * The install step of a downloaded update, as a suspend (CoroutineScope) lambda run on the I/O
 * dispatcher: the package must parse, be this app, carry exactly the announced version code and
 * share a signer with the installed app (MainActivity.verifyUpdatePackage); then the installer
 * opens on the main thread (MainActivity.installApk). A failed check reaches onStatus as a message.
 */
public final class InstallApkTask implements ComposableFunction2 {
    public final String path;
    public final UpdatePackageVerification verification;
    public final MainActivity activity;
    public final Function1 onStatus;

    public InstallApkTask(String path, UpdatePackageVerification verification, MainActivity activity, Function1 onStatus, Continuation continuation) {
        this.path = path;
        this.verification = verification;
        this.activity = activity;
        this.onStatus = onStatus;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        File file = new File(this.path);
        String failure = null;
        try {
            MainActivity.verifyUpdatePackage(this.activity, file, this.verification.versionCode);
        } catch (Throwable t) {
            String message = t.getMessage();
            failure = message != null && !message.isEmpty() ? message : "更新包校验失败";
        }
        String message = failure;
        CoroutineScope unused = (CoroutineScope) scope;
        // Back on the main thread for the installer (or the message).
        return Launcher.launch(Dispatchers.getMain(), (innerScope, next) -> {
            if (message != null) {
                this.onStatus.invoke(message);
            } else {
                MainActivity.installApk(this.activity, file, (Action) this.onStatus::invoke);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
