package app.core;

import com.velnotix.app.ArcoVPNService;

/**
 * Where the service's notification-text reference lands (MainEventHandler kind 1, bound to the
 * service as NotificationHelper::updateForegroundNotificationCompat): text is the new text.
 */
public final class ConnectivityUrl {
    private ConnectivityUrl() {
    }

    public static void handle(ArcoVPNService service, String text) {
        NotificationHelper.updateForegroundNotificationCompat(service, text);
    }
}
