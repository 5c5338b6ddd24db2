package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Merged holder: the stored membership the VPN is gated on (the app's role), and Compose's
 * Spacer, CircularProgressIndicator and Canvas, handed on to the UI stand-in. The membership lives
 * in the encrypted session cache (AppHelper.loadSession/saveSession) under membershipActive
 * (boolean, the server's membership_active) and membershipExpiredAt (epoch seconds, the server's
 * expired_at), written by the account side whenever it stores the profile or subscription. Active
 * means both: the flag is set and the end lies ahead.
 */
public final class CircularProgressKt {
    public static final String KEY_ACTIVE = "membershipActive";
    public static final String KEY_EXPIRES_AT = "membershipExpiredAt";

    private CircularProgressKt() {
    }

    public static SubscriptionState getSubscription(Context context) {
        boolean active;
        long expiresAt;
        synchronized (AppHelper.lock) {
            JSONObject session = AppHelper.loadSession(context);
            active = session.optBoolean(KEY_ACTIVE, false);
            expiresAt = session.optLong(KEY_EXPIRES_AT, 0L);
        }
        return new SubscriptionState(active && expiresAt * 1000L > System.currentTimeMillis(), expiresAt);
    }

    /** The same state under the name the config builder uses (membershipActive). */
    public static SubscriptionState readAccountState(Context context) {
        return getSubscription(context);
    }

    /**
     * Stores that the membership has (expired = true) or has not ended, for the session version
     * read before the check; false when the session changed meanwhile (saveSession refuses).
     */
    public static boolean persistState(Context context, boolean expired, long sessionVersion) {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_ACTIVE, !expired);
        return AppHelper.saveSession(context, values, sessionVersion);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(composer, modifier);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize); defaults bit 1 modifier. NodeViews shows a ProgressBar. */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        WidgetSpec spec = new WidgetSpec(WidgetSpec.PROGRESS);
        spec.color = (defaults & 2) != 0 ? ColorValue2.UNSPECIFIED : color;
        NodeEmitter.node(composer, 1020, spec, (defaults & 1) != 0 ? null : modifier, null);
    }

    /** Canvas(modifier): what it draws comes from the modifier; the view keeps its size. */
    public static void draw(Composer composer, Modifier modifier) {
        NodeEmitter.node(composer, 1021, new WidgetSpec(WidgetSpec.SPACER), MathUtils.materialize(composer, modifier), null);
    }
}
