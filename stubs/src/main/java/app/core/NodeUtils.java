package app.core;

/** Stands in for a merged holder of outlined helpers under a renamed name; here the app's account status check. */
public final class NodeUtils {
    private NodeUtils() {
    }

    // Compose UI unit's TextUnitKt role (Int.sp, Double.sp): packed sp TextUnits.
    public static long sp(int value) {
        return TextStyle.sp(value);
    }

    public static long spOf(int value) {
        return TextStyle.sp(value);
    }

    public static long spInt(int value) {
        return TextStyle.sp(value);
    }

    public static long toSp(int value) {
        return TextStyle.sp(value);
    }

    public static long spDouble(double value) {
        return TextStyle.sp((float) value);
    }

    /** Whether the account may be used: disabled or banned accounts count as signed out. */
    public static AccountStatus status(UserInfo user) {
        String status = user.status == null ? "" : user.status.trim();
        boolean blocked = status.equalsIgnoreCase("Disabled") || status.equalsIgnoreCase("Banned") || status.equalsIgnoreCase("Deleted");
        return new AccountStatus(!blocked, status);
    }

    /** The result of status(): active, and the server's status text. */
    public static final class AccountStatus {
        public final boolean active;
        public final String label;

        public AccountStatus(boolean active, String label) {
            this.active = active;
            this.label = label;
        }
    }
}
