package app.core;

/**
 * Stands in for Compose UI text's TextFieldValue: the text, its selection (a packed TextRange,
 * see RangeUtils, coerced into the text) and the composition range (null when none).
 * annotatedText, textValue and content are the one text, selection and range the one
 * selection, under the names their callers read.
 */
public final class NetworkState {
    public final AnnotatedString annotatedText;
    public final AnnotatedString textValue;
    public final long selection;
    public final Long composition;
    public final AnnotatedString content;
    public final long range;

    public NetworkState(AnnotatedString text, long selection, Long composition) {
        this.annotatedText = text;
        this.textValue = text;
        int length = text.text.length();
        this.selection = RangeUtils.range(Math.max(0, Math.min(RangeUtils.start(selection), length)), Math.max(0, Math.min(RangeUtils.end(selection), length)));
        this.composition = composition;
        this.content = text;
        this.range = this.selection;
    }

    /** TextFieldValue.copy(text, selection) with Kotlin's defaults mask (4: keep the composition, else none). */
    public static NetworkState withState(NetworkState value, AnnotatedString text, long selection, int defaultsMask) {
        return new NetworkState(text, selection, (defaultsMask & 4) != 0 ? value.composition : null);
    }

    /** TextFieldValue(text, selection, composition) with Kotlin's defaults mask (2: empty selection, 4: no composition). */
    public NetworkState(String text, long selection, int defaultsMask) {
        this(new AnnotatedString(text), (defaultsMask & 2) != 0 ? 0L : selection, null);
    }

    public String getText() {
        return annotatedText.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return selection == that.selection && getText().equals(that.getText()) && java.util.Objects.equals(composition, that.composition);
    }

    @Override
    public int hashCode() {
        return (getText().hashCode() * 31 + Long.hashCode(selection)) * 31 + java.util.Objects.hashCode(composition);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + getText() + "', selection=TextRange(" + RangeUtils.start(selection) + ", " + RangeUtils.end(selection) + "), composition=" + composition + ')';
    }
}
