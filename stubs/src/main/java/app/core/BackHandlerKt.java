/*
 * Remembers one Registration, refreshing onBack and enabled on each pass; start adds it to the
 * dispatcher and stop or cancel remove it. Without a ComponentActivity this stub silently
 * registers nothing, where androidx throws for a missing dispatcher owner.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.activity.compose's BackHandler(enabled, onBack): while the composition
 * remembers it, an OnBackPressedCallback on the ComponentActivity's dispatcher takes back presses
 * (when enabled) and runs the latest onBack.
 */
public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-361453782);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new Registration(ActivityResultKt.activityOf((Context) composer.consume(CompositionLocals.localContext)));
            composer.updateRememberedValue(remembered);
        }
        Registration registration = (Registration) remembered;
        registration.onBack = onBack;
        registration.setEnabled(enabled);
        composer.end(false);
    }

    static final class Registration extends OnBackPressedCallback implements Startable {
        final ComponentActivity activity;
        volatile Function0 onBack;

        Registration(Activity activity) {
            super(true);
            this.activity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
        }

        @Override
        public void handleOnBackPressed() {
            Function0 callback = onBack;
            if (callback != null) {
                callback.invoke();
            }
        }

        @Override
        public void start() {
            if (activity != null) {
                activity.getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void stop() {
            remove();
        }

        @Override
        public void cancel() {
            remove();
        }
    }
}
