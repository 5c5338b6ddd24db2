package app.core;

import android.content.Context;

/**
 * Marks an account deletion in progress, written synchronously before anything is erased. If the
 * app dies half-way, the next start sees the mark and finishes erasing the local account.
 */
public final class AccountCleanupMarker {
    private static final String PREFS = "arco_account_cleanup";
    private static final String KEY = "cleanupPending";

    private AccountCleanupMarker() {
    }

    /** Sets the mark; false when it could not be written (the deletion must not go on). */
    public static boolean begin(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).putLong("startedAt", System.currentTimeMillis()).commit();
    }

    /** Clears the mark; false when that could not be written. */
    public static boolean reset(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public static boolean isPending(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }
}
