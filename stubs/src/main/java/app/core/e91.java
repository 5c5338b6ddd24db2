package app.core;

/** Stands in for Compose material3's restart lambda of the outlined field's container (AppHelper.renderAnimatedContent) under an obfuscated name: a recomposition runs the call again with the same arguments. */
public final class e91 implements ComposableFunction2 {
    public final AppHelper helper;
    public final boolean enabled;
    public final p01 interactionSource;
    public final jz0 modifier;
    public final ty1 colors;
    public final jq1 shape;
    public final float focusedWidth;
    public final float unfocusedWidth;
    public final int changed;
    public final int defaults;

    public e91(AppHelper helper, boolean enabled, p01 interactionSource, jz0 modifier, ty1 colors, jq1 shape, float focusedWidth, float unfocusedWidth, int changed, int defaults) {
        this.helper = helper;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        helper.renderAnimatedContent(enabled, interactionSource, modifier, colors, shape, focusedWidth, unfocusedWidth, (kq) composer, NodeUtils.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
