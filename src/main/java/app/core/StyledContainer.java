/*
 * Two-argument composable that holds the leading, content and trailing slots, a text style and two
 * colors. On invoke it passes them all to AppUtilsKt.NoticeBannerContent inside its own group.
 * When the composer check fails it skips to the group end instead, reusing the earlier output.
 */
package app.core;

import kotlin.Unit;
public final class StyledContainer implements ComposableFunction2 {
    public final ComposableFunction2 leading;

    public final ComposableLambda content;

    public final ComposableFunction2 trailing;

    public final TextStyle textStyle;

    public final long backgroundColor;

    public final long contentColor;

    public StyledContainer(ComposableFunction2 leading, ComposableLambda content, ComposableFunction2 trailing, TextStyle textStyle, long backgroundColor, long contentColor) {
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when flags & 3 equals 2. For example, flags 2 give
        // false and flags 3 give true.
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            composer.startGroup(-168976609);
            long contentColor = this.contentColor;
            AppUtilsKt.NoticeBannerContent(this.content, this.leading, this.trailing, this.textStyle, this.backgroundColor, contentColor, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
