package app.core;

import android.content.Intent;
import android.net.VpnService;

import com.velnotix.app.MainActivity;

/**
 * A one-argument lambda over MainActivity; kind picks the body. Kind 19: the connect action the
 * main screen hands to DispatchTask kind 7. It keeps the config for onVpnPermissionResult and
 * returns the system's VPN consent intent for the screen to launch, or, when consent was given
 * before, starts the service at once and returns null.
 */
public final class ActivityLambda implements Action {
    public final int kind;
    public final MainActivity activity;

    public ActivityLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 19: {
                String config = (String) param;
                MainActivity activity = this.activity;
                activity.configText = config;
                Intent consent = VpnService.prepare(activity);
                if (consent != null) {
                    return consent;
                }
                // -1 is Activity.RESULT_OK: consent is already in place.
                activity.onVpnPermissionResult(-1);
                return null;
            }
            default:
                throw new IllegalStateException("ActivityLambda kind " + this.kind);
        }
    }
}
