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

    /** TextUnitKt.pack: a TextUnit of value in the unit type (0x1_0000_0000 sp, 0x2_0000_0000 em). */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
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

    // The Compose runtime's updateChangedFlags under this holder's names. Per parameter, 3 bits
    // from bit 1: 001 same, 010 different, 011 static.
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /** The flags a restarted function gets: each "different" parameter becomes "same". */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    // Compose material icons' getters (Icons.Rounded.*): each returns the named ImageVector.
    public static ImageVector ruleIcon() {
        return ImageVector.named("Rounded.Rule");
    }

    /** Compose UI's invalidateDraw(node): the stand-in host draws views, not nodes, so there is nothing to redraw. */
    public static void invalidateDraw(Object node) {
    }

    /** A text node's invalidateSemantics after a substitution change: nothing to rebuild (see invalidateSemantics). */
    public static void notifyChanged(Object node) {
    }

    /** Compose UI's invalidateSemantics(node): the stand-in host builds no semantics tree, so there is nothing to rebuild. */
    public static void invalidateSemantics(Object node) {
    }
}
