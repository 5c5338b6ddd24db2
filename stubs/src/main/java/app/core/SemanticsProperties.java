package app.core;

/**
 * Stands in for Compose UI's SemanticsProperties setters (toggle state, click action) and the
 * property references R8 kept for the delegated ones (by index, as the callers read them).
 */
public final class SemanticsProperties {
    public static final SemanticsKey toggleableState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final PropertyReference[] delegatedProperties = new PropertyReference[32];

    static {
        for (int i = 0; i < delegatedProperties.length; i++) {
            delegatedProperties[i] = new PropertyReference();
        }
    }

    private SemanticsProperties() {
    }

    public static void setToggleState(SemanticsReceiver receiver, ToggleState state) {
        receiver.applyValue(toggleableState, state);
    }

    public static void setClickAction(SemanticsReceiver receiver, ClickAction action) {
        receiver.applyValue(onClick, action);
    }
}
