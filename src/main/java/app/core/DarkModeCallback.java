package app.core;

import kotlin.Unit;

/**
 * The consent screen's SideEffect: keeps the palette read outside composition (AppColors.current())
 * in step with the stored dark-mode preference.
 */
public final class DarkModeCallback implements Callback {
    public final boolean darkModeEnabled;

    public DarkModeCallback(boolean darkModeEnabled) {
        this.darkModeEnabled = darkModeEnabled;
    }

    @Override
    public final Object invoke() {
        AppColors.active = AppColors.of(this.darkModeEnabled);
        return Unit.INSTANCE;
    }
}
