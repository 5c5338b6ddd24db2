package app.core;

/** The palette in force under the name some screens read it by: current() (see AppColors). */
public final class ThemeColors {
    // Its second role (Material3 ModalBottomSheet's predictive-back progress, an
    // Animatable<Float> that SuspendTask kind 7 brings back to 0). The stand-in host has no
    // animation clock, so animateTo lands on the target at once.
    public float progress;

    private ThemeColors() {
    }

    public final void animateTo(float target) {
        this.progress = target;
    }

    public static AppColors current() {
        return AppColors.current();
    }
}
