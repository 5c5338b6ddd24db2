package app.core;

/** Stands in for the app's colour palette under an obfuscated name: b() is the current one (see AppColors); l primary text, m secondary text, a_3 accent. */
public final class my0 {
    public final long l;
    public final long m;
    public final long a_3;

    private my0(AppColors colors) {
        this.l = colors.textPrimary;
        this.m = colors.textSecondary;
        this.a_3 = colors.accent;
    }

    public static my0 b() {
        return new my0(AppColors.current());
    }
}
