package app.core;

import kotlin.Unit;

import com.velnotix.app.MainActivity;

/**
 * A no-argument lambda over MainActivity; kind picks the body. Kind 5: the main screen has taken
 * the pending arco-turnstile link, so the activity forgets it.
 */
public final class ActivityCallback implements Callback {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.activity.pendingUri.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActivityCallback kind " + this.kind);
        }
    }
}
