package app.core;

/** Stands in for Compose material3's MotionScheme lookup under an obfuscated name: C is the theme's animation spec for a motion token. */
public final class ff0 {
    private ff0() {
    }

    public static wt1 C(wz0 token, Composer composer) {
        return new wt1(token);
    }
}
