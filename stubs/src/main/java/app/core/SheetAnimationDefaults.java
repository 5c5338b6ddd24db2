package app.core;

/** Stands in for Compose material3's sheet animation default. The stand-in's sheets move to their target at once, so the spec carries no parameters. */
public final class SheetAnimationDefaults {
    public static final SheetAnimationSpec animationSpec = new SheetAnimationSpec() {
    };

    private SheetAnimationDefaults() {
    }
}
