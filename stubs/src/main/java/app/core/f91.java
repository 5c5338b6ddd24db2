/*
 * Holds the arguments of one renderTextField call and, when invoked with a composer, repeats that
 * call with them, passing the stored changed flags with the lowest bit set through
 * NodeUtils.updateChangedFlags.
 */
package app.core;

/** Stands in for Compose material3's restart lambda of the outlined field's decoration box (AppHelper.renderTextField) under an obfuscated name: a recomposition runs the call again with the same arguments. */
public final class f91 implements ComposableFunction2 {
    public final AppHelper helper;
    public final String value;
    public final q70 innerTextField;
    public final boolean enabled;
    public final boolean singleLine;
    public final p72 visualTransformation;
    public final p01 interactionSource;
    public final q70 label;
    public final q70 placeholder;
    public final q70 leadingIcon;
    public final q70 trailingIcon;
    public final ty1 colors;
    public final y91 contentPadding;
    public final ap container;
    public final int changed;

    public f91(AppHelper helper, String value, q70 innerTextField, boolean enabled, boolean singleLine, p72 visualTransformation, p01 interactionSource, q70 label, q70 placeholder, q70 leadingIcon, q70 trailingIcon, ty1 colors, y91 contentPadding, ap container, int changed) {
        this.helper = helper;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        helper.renderTextField(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder, leadingIcon, trailingIcon, colors, contentPadding, container, (kq) composer, NodeUtils.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
