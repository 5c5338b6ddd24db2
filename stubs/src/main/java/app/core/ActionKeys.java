/*
 * Holds only some of the Compose SemanticsActions keys; the library defines more, such as the
 * scroll and page actions.
 */
package app.core;

/** Stands in for Compose UI's SemanticsActions keys. */
public final class ActionKeys {
    public static final PropertyKey onAutofillText = new PropertyKey("OnAutofillText");
    public static final PropertyKey getTextLayoutResult = new PropertyKey("GetTextLayoutResult");
    public static final PropertyKey setText = new PropertyKey("SetText");
    public static final PropertyKey insertTextAtCursor = new PropertyKey("InsertTextAtCursor");
    public static final PropertyKey setSelection = new PropertyKey("SetSelection");
    public static final PropertyKey onImeAction = new PropertyKey("PerformImeAction");
    public static final PropertyKey onClick = new PropertyKey("OnClick");
    public static final PropertyKey onLongClick = new PropertyKey("OnLongClick");
    public static final PropertyKey copyText = new PropertyKey("CopyText");
    public static final PropertyKey cutText = new PropertyKey("CutText");
    public static final PropertyKey pasteText = new PropertyKey("PasteText");
    public static final PropertyKey dismiss = new PropertyKey("Dismiss");
    public static final PropertyKey expand = new PropertyKey("Expand");
    public static final PropertyKey collapse = new PropertyKey("Collapse");

    private ActionKeys() {
    }
}
