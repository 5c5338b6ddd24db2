package app.core;

/**
 * Stands in for Compose foundation's TextFieldPreparedSelection: a key command's working copy of
 * the value's selection (range) and text (content), with the offset mapping, layout result and
 * prepared-selection state it was made with.
 */
public final class EditState {
    public final NetworkState original;
    public final Object offsetMapping;
    public final Object layout;
    public final FocusState selectionState;
    public long range;
    public AnnotatedString content;

    public EditState(NetworkState original, Object offsetMapping, Object layout, FocusState selectionState) {
        this.original = original;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.selectionState = selectionState;
        this.range = original.range;
        this.content = original.content;
    }
}
