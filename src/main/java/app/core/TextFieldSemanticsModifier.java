/*
 * Modifier element that carries a text field's value, transformed text, editing flags and helper
 * objects, and turns them into a TextFieldNode. getNode copies every field into a fresh node and
 * points the manager's listener at it. setNode overwrites an existing node, invalidates its
 * semantics when an input listed in its check changed, and re-registers the listener only for a
 * new manager instance. equals and hashCode both cover all ten fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldSemanticsModifier extends Element {

    public final TransformedText transformedText;

    public final NetworkState value;

    public final TextLayoutWrapper state;

    public final boolean readOnly;

    public final boolean enabled;

    public final boolean isPassword;

    public final ProtocolConfig offsetMapping;

    public final TextLayoutHolder manager;

    public final ChangeEvent imeOptions;

    public final FocusRequesterHolder focusRequester;

    public TextFieldSemanticsModifier(TransformedText transformedText, NetworkState value, TextLayoutWrapper state, boolean readOnly, boolean enabled, boolean isPassword, ProtocolConfig offsetMapping, TextLayoutHolder manager, ChangeEvent imeOptions, FocusRequesterHolder focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextFieldSemanticsModifier) {
            TextFieldSemanticsModifier that = (TextFieldSemanticsModifier) obj;
            // state and manager are compared by reference, transformedText and value by equals,
            // and the other four through Intrinsics.areEqual, which accepts nulls.
            if (this.transformedText.equals(that.transformedText) && this.value.equals(that.value) && this.state == that.state && this.readOnly == that.readOnly && this.enabled == that.enabled && this.isPassword == that.isPassword && Intrinsics.areEqual(this.offsetMapping, that.offsetMapping) && this.manager == that.manager && Intrinsics.areEqual(this.imeOptions, that.imeOptions) && Intrinsics.areEqual(this.focusRequester, that.focusRequester)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31. The booleans add 1231 or 1237, the same
        // values Boolean.hashCode uses.
        int hashCode = this.transformedText.hashCode() * 31;
        int hash1 = (hashCode + this.value.hashCode()) * 31;
        int withReadOnly = ((this.state.hashCode() + hash1) * 31 + (this.readOnly ? 1231 : 1237)) * 31;
        int withEnabled = withReadOnly + (this.enabled ? 1231 : 1237);
        int withPassword = (withEnabled * 31) + (this.isPassword ? 1231 : 1237);
        int hash2 = (withPassword * 31) + this.offsetMapping.hashCode();
        int hash3 = (hash2 * 31) + this.manager.hashCode();
        int hash4 = (hash3 * 31) + this.imeOptions.hashCode();
        return (hash4 * 31) + this.focusRequester.hashCode();
    }

    @Override
    public final ModifierNode2 getNode() {
        TextFieldNode textFieldSemanticsNode = new TextFieldNode();
        textFieldSemanticsNode.title = this.transformedText;
        textFieldSemanticsNode.text = this.value;
        textFieldSemanticsNode.editor = this.state;
        textFieldSemanticsNode.readOnly = this.readOnly;
        textFieldSemanticsNode.enabled = this.enabled;
        // isPassword is stored in the node's singleLine field, and setNode reads it back from
        // there as the previous password flag.
        textFieldSemanticsNode.singleLine = this.isPassword;
        textFieldSemanticsNode.keyboard = this.offsetMapping;
        TextLayoutHolder manager = this.manager;
        textFieldSemanticsNode.textStyle = manager;
        textFieldSemanticsNode.layoutResult = this.imeOptions;
        textFieldSemanticsNode.scrollState = this.focusRequester;
        // The manager's listener is bound to this new node with argument 4, while setNode uses
        // argument 0.
        manager.listener = new TextFieldNodeCallback(textFieldSemanticsNode, 4);
        return textFieldSemanticsNode;
    }

    @Override
    public final void setNode(ModifierNode2 node) {
        TextFieldNode textFieldSemanticsNode = (TextFieldNode) node;
        // The old flags, imeOptions and manager are read before the fields are overwritten,
        // because the checks below compare old against new.
        boolean wasEnabled = textFieldSemanticsNode.enabled;
        boolean editable = false;
        // Editable means enabled and not read-only. For example, enabled true with readOnly true
        // gives false.
        boolean wasEditable = wasEnabled && !textFieldSemanticsNode.readOnly;
        boolean wasPassword = textFieldSemanticsNode.singleLine;
        ChangeEvent previousImeOptions = textFieldSemanticsNode.layoutResult;
        TextLayoutHolder previousManager = textFieldSemanticsNode.textStyle;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        if (enabled && !readOnly) {
            editable = true;
        }
        textFieldSemanticsNode.title = this.transformedText;
        NetworkState newValue = this.value;
        textFieldSemanticsNode.text = newValue;
        textFieldSemanticsNode.editor = this.state;
        textFieldSemanticsNode.readOnly = readOnly;
        textFieldSemanticsNode.enabled = enabled;
        boolean isPassword = this.isPassword;
        textFieldSemanticsNode.keyboard = this.offsetMapping;
        TextLayoutHolder newManager = this.manager;
        textFieldSemanticsNode.textStyle = newManager;
        textFieldSemanticsNode.layoutResult = this.imeOptions;
        textFieldSemanticsNode.scrollState = this.focusRequester;
        // Semantics are invalidated on any of five conditions: enabled flips, editability flips,
        // imeOptions differ, the password flag flips, or the selection is not layout-ready. For
        // example, readOnly going from false to true while enabled gives editable false against
        // wasEditable true, so semantics are invalidated.
        if (enabled != wasEnabled || editable != wasEditable || !Intrinsics.areEqual(textFieldSemanticsNode.layoutResult, previousImeOptions) || isPassword != wasPassword || !TextRanges.isTextLayoutReady(newValue.selection)) {
            NodeUtils.invalidateSemantics(textFieldSemanticsNode);
        }
        // Compared by reference. A manager that is the same instance keeps its existing listener,
        // and only a new instance gets one bound to this node.
        if (newManager != previousManager) {
            newManager.listener = new TextFieldNodeCallback(textFieldSemanticsNode, 0);
        }
    }

    @Override
    public final String toString() {
        // The output is labelled CoreTextFieldSemanticsModifier and lists all ten fields in
        // constructor order.
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=" + this.readOnly + ", enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }
}
