package app.core;

import kotlin.Unit;

/**
 * Kind 0: the main screen's SideEffect keyed on the UI state: keeps the palette read outside
 * composition (AppColors.current()) in step with the state's dark-mode setting. Kind 1: an
 * animation's state (AnimatedValue.state), reading the animated value.
 */
public final class ColorSchemeKey implements Callback {
    public final Object state;
    public final int kind;

    public ColorSchemeKey(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                NativeUiState uiState = (NativeUiState) ((ReadableState) this.state).getValue();
                AppColors.active = AppColors.of(uiState.darkModeEnabled);
                return Unit.INSTANCE;
            }
            case 1:
                // An animation's state (AnimatedValue.state): the value it reads now.
                return ((ReadableState) this.state).getValue();
            default:
                throw new IllegalStateException("ColorSchemeKey kind " + this.kind);
        }
    }
}
