package app.core;

/**
 * Stands in for Compose foundation's AbstractClickableNode (clickable/toggleable): keeps the
 * interaction source, enabled flag, role and onClick; subclasses add their semantics. The
 * stand-in host puts click listeners on views instead of running this node.
 */
public abstract class ClickableNodeBase extends ModifierNode {
    public InteractionEmitter interactionSource;
    public Object indication;
    public boolean enabled;
    public String onClickLabel;
    public SemanticRole role;
    public Callback onClick;

    public ClickableNodeBase(InteractionEmitter interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, SemanticRole role, Callback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void applySemantics(SemanticsReceiver receiver) {
    }
}
