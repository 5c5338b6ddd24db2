package app.core;

/** The two captions of an on/off text (ComposeLambdaImpl case 2): activeLabel while the state is true, inactiveLabel otherwise. */
public final class ToggleLabels {
    public final String activeLabel;
    public final String inactiveLabel;

    public ToggleLabels(String activeLabel, String inactiveLabel) {
        this.activeLabel = activeLabel;
        this.inactiveLabel = inactiveLabel;
    }
}
