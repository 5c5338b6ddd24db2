package app.core;

/**
 * Stands in for Compose foundation's LegacyTextFieldState: the input session, onValueChange,
 * edit processor, autofill flags, focus (state, isOn) and layout result of a BasicTextField. The
 * stand-in host edits text in an EditText, so no session is ever opened and no layout result is
 * set.
 */
public class TextLayoutWrapper {
    public InputSession inputSession;
    public ChangeContext onValueChange;
    public final EditProcessor editProcessor = new EditProcessor();
    public final MutableState autofillHighlightOn = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState justAutofilled = StateFactory.mutableStateOf(Boolean.FALSE);
    public r02 layoutResult;

    public LayoutCoordinates coordinates;
    /** hasFocus, a state. */
    public final MutableState state = StateFactory.mutableStateOf(Boolean.FALSE);

    public boolean isOn() {
        return (Boolean) state.getValue();
    }

    /** The current layout result as layout info, or null while there is none. */
    public LayoutInfo currentInfo() {
        return layoutResult != null ? new LayoutInfo(layoutResult) : null;
    }

    public r02 getLayoutResult() {
        return layoutResult;
    }

    public LayoutCoordinates getCoordinates() {
        return coordinates;
    }
}
