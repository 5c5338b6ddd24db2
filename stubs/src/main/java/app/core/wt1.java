package app.core;

/** Stands in for Compose animation's FiniteAnimationSpec under an obfuscated name. The stand-in's animations go straight to their target, so a spec only names its motion token. */
public final class wt1 {
    public final wz0 token;

    public wt1(wz0 token) {
        this.token = token;
    }
}
