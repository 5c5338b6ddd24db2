package app.core;

/**
 * Stands in for Compose foundation's TextStringSimpleNode as its semantics callbacks
 * (StateUpdateHandler) read it: the text, style, font resolver, overflow, soft wrap, max and min
 * lines, the text substitution (entry) and the layout cache (made on first use).
 */
public class RouteState extends ModifierNode2 {
    public String prefix;
    public TextStyle style;
    public Direction direction;
    public int size;
    public boolean flag;
    public int offset;
    public int spacing;
    public RouteEntry entry;
    private RouteDraft draft;

    public RouteDraft getDraft() {
        if (draft == null) {
            draft = new RouteDraft(prefix, style, direction, size, flag, offset, spacing);
        }
        return draft;
    }
}
