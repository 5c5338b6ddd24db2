package app.core;

/** The palette in force under the name some screens read it by: current() (see AppColors). */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static AppColors current() {
        return AppColors.current();
    }
}
