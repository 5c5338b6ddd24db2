package app.core;

/** Something shown as an icon with a caption (ComposeLambdaImpl case 6): label() is the icon's description. */
public interface BrushHolder {
    String label();
}
