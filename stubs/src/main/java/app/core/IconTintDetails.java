/*
 * invoke ignores its changed argument and reruns with the stored flags plus bit 1.
 */
package app.core;

import kotlin.Unit;

/** Stands in for the restart lambda of ProvideIconTint (material3's ProvideContentColorTextStyle): reruns it with the captured arguments. */
public final class IconTintDetails implements ComposableFunction2 {
    public final long color;
    public final TextStyle textStyle;
    public final ComposableFunction2 content;
    public final int changed;
    public final int kind;

    public IconTintDetails(long color, TextStyle textStyle, ComposableFunction2 content, int changed, int kind) {
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        AppUtilsKt.ProvideIconTint(color, textStyle, content, (Composer) composer, NodeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
