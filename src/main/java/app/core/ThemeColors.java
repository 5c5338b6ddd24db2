package app.core;

/** The palette in force under the name some screens read it by: current() (see AppColors). */
public final class ThemeColors {
    // Its second role (Material3 ModalBottomSheet's predictive-back progress, an
    // Animatable<Float> that SuspendTask kind 7 brings back to 0). The stand-in host has no
    // animation clock, so animateTo lands on the target at once.
    public float progress;

    // Its third role: Compose animation's Color converter and the visibility threshold a colour
    // animation (ComposeLambdaImpl case 9's AnimatedValue) is made with.
    public static final MaterialYouWidgetCollectionOuterClass converter = MaterialYouWidgetCollectionOuterClass.INSTANCE;
    public static final long threshold = ColorValue2.UNSPECIFIED;

    private ThemeColors() {
    }

    public final void animateTo(float target) {
        this.progress = target;
    }

    public static AppColors current() {
        return AppColors.current();
    }
}
