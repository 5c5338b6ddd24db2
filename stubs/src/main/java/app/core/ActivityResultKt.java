package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for androidx.activity.compose's rememberLauncherForActivityResult with the
 * StartActivityForResult contract: a launcher remembered by the composition, registered with the
 * ComponentActivity while remembered; the latest onResult gets the result code.
 */
public final class ActivityResultKt {
    private ActivityResultKt() {
    }

    public static IntentLauncher rememberLauncher(Function1 onResult, Composer composer) {
        composer.startReplaceGroup(-1408504823);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new Registration(activityOf((Context) composer.consume(CompositionLocals.localContext)));
            composer.updateRememberedValue(remembered);
        }
        Registration registration = (Registration) remembered;
        registration.onResult = onResult;
        composer.end(false);
        return registration.launcher;
    }

    /** The Activity a context belongs to (walking ContextWrappers), or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The registration's lifetime follows the composition's memory of it. */
    static final class Registration implements Startable {
        final ComponentActivity activity;
        final IntentLauncher launcher;
        volatile Function1 onResult;

        Registration(Activity activity) {
            this.activity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
            int requestCode = this.activity != null ? this.activity.registerActivityResult(resultCode -> {
                Function1 callback = onResult;
                return callback != null ? callback.invoke(resultCode) : kotlin.Unit.INSTANCE;
            }) : 0;
            this.launcher = new IntentLauncher(activity, requestCode);
        }

        @Override
        public void start() {
        }

        @Override
        public void stop() {
            if (activity != null) {
                activity.unregisterActivityResult(launcher.requestCode);
            }
        }

        @Override
        public void cancel() {
            stop();
        }
    }
}
