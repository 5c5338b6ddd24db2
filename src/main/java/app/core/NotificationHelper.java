/*
 * Builds and maintains the VPN service's single notification. buildNotification creates the
 * channel on first use and returns an ongoing notification. updateNotification reposts it under
 * NOTIFICATION_ID, which replaces the one already shown. removeNotification takes the service out
 * of the foreground and cancels that id. Every post uses the same id and channel, so calls replace
 * one notification rather than stacking new ones.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velnotix.app.ArcoVPNService;
import com.velnotix.app.R;

/** The VPN's foreground notification (id 1) on its own low-importance channel. */
public final class NotificationHelper {
    public static final int NOTIFICATION_ID = 1;
    public static final String CHANNEL_ID = "vpn_status";

    private NotificationHelper() {
    }

    /** The ongoing notification with text; tapping it opens the app. */
    public static Notification buildNotification(Context context, String text) {
        // Runs on every build so that, on API 26 and later, the channel exists before a
        // notification names it. The check inside keeps repeat calls from recreating it.
        ensureChannel(context);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);
        // setOnlyAlertOnce keeps the frequent text replacements (such as live speed) from sounding
        // or vibrating again, and setOngoing keeps the user from swiping the notification away.
        builder.setSmallIcon(R.drawable.arco_logo)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setCategory(Notification.CATEGORY_SERVICE);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent for the package, the notification is still built, only without a
        // tap action.
        if (launch != null) {
            // FLAG_IMMUTABLE is required from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    /** Replaces the shown notification's text (the service is already in the foreground). */
    public static void updateNotification(ArcoVPNService service, String text) {
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        if (manager != null) {
            // Reposting under the same id replaces the notification's content in place instead of
            // adding a second one.
            manager.notify(NOTIFICATION_ID, buildNotification(service, text));
        }
    }

    /** The traffic monitor's text update (live speed), the same replacement as updateNotification. */
    public static void updateForegroundNotificationCompat(ArcoVPNService service, String text) {
        updateNotification(service, text);
    }

    /** Leaves the foreground and removes the notification. */
    public static void removeNotification(ArcoVPNService service) {
        // STOP_FOREGROUND_REMOVE needs API 24; older versions use the boolean form, where true
        // also removes the notification.
        if (Build.VERSION.SDK_INT >= 24) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private static void ensureChannel(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Created only when missing, so repeated calls leave an existing channel and any settings
        // the user changed on it as they are.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }
    }
}
