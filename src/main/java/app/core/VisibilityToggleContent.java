/*
 * Draws the password field's trailing icon button. A press flips the shared visible state; the
 * icon and its description follow the value read at composition.
 */
package app.core;

/** The password field's trailing button (kind 5): shows or hides the password (visible holds whether it is shown). */
public final class VisibilityToggleContent implements ComposableFunction2 {
    public final int kind;
    public final MutableState visible;

    public VisibilityToggleContent(int kind, MutableState visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer says this group need not run, the else branch skips it and leaves the
        // previous output in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MutableState visible = this.visible;
            // A null or unset state counts as hidden, because only Boolean.TRUE matches.
            boolean shown = Boolean.TRUE.equals(visible.getValue());
            kotlin.jvm.functions.Function0 toggle = () -> {
                // The click reads the state afresh instead of using shown, so it flips the current
                // value even if no recomposition has happened since the last press.
                visible.setValue(Boolean.valueOf(!Boolean.TRUE.equals(visible.getValue())));
                return kotlin.Unit.INSTANCE;
            };
            // While the password is shown the button offers hiding, so the label and the
            // VisibilityOff icon describe the action the press will take.
            String label = shown ? "隐藏密码" : "显示密码";
            ComposableFunction3 icon = (scope, c, flags) -> {
                IconComposable.icon(ImageVector.named(shown ? "Rounded.VisibilityOff" : "Rounded.Visibility"), label, null, AppTheme.colors().textSecondary,
                        (Composer) c, 0, 4);
                return kotlin.Unit.INSTANCE;
            };
            // The button is always enabled.
            IconButtonKt.IconButton(toggle, null, true, null, null, icon, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
