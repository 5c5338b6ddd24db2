package app.core;

/**
 * Stands in for Compose foundation's ClickableNode as its indication refresh reads it: the
 * indication factory from LocalIndication, the node made from it, and initializeIndication to
 * make it again. The stand-in host never attaches nodes (isAttached stays false) and shows no
 * press indication, so no indication node is made.
 */
public class ClickableNode extends ClickableNodeBase {
    public IndicationHolder indicationFactory;
    public Indication indicationNode;
    public boolean isAttached;

    public ClickableNode(InteractionEmitter interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, SemanticRole role, Callback onClick) {
        super(interactionSource, indication, focusable, enabled, onClickLabel, role, onClick);
    }

    public void initializeIndication() {
    }
}
