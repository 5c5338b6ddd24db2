package app.core;

/**
 * The proxy editor's address fields' onValueChange: kind 0 host (no spaces), 1 port (digits,
 * at most 5), 3 username (no line breaks), 4 password (no line breaks).
 */
public final class ProxyFieldUpdater implements ValueCallback {
    public final int kind;
    public final MutableState state;

    public ProxyFieldUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String text = value != null ? value.toString() : "";
        switch (kind) {
            case 0:
                text = text.replaceAll("\\s", "");
                break;
            case 1:
                text = text.replaceAll("[^0-9]", "");
                if (text.length() > 5) {
                    text = text.substring(0, 5);
                }
                break;
            default:
                text = text.replace("\n", "").replace("\r", "");
                break;
        }
        state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
