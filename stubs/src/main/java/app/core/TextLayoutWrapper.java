package app.core;

/**
 * Stands in for Compose foundation's LegacyTextFieldState: the input session, onValueChange,
 * edit processor, autofill flags and layout result of a BasicTextField. The stand-in host edits
 * text in an EditText, so no session is ever opened and no layout result is set.
 */
public class TextLayoutWrapper {
    public InputSession inputSession;
    public ChangeContext onValueChange;
    public final EditProcessor editProcessor = new EditProcessor();
    public final MutableState autofillHighlightOn = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableState justAutofilled = StateFactory.mutableStateOf(Boolean.FALSE);
    public r02 layoutResult;

    public LayoutCoordinates coordinates;

    public r02 getLayoutResult() {
        return layoutResult;
    }

    public LayoutCoordinates getCoordinates() {
        return coordinates;
    }
}
