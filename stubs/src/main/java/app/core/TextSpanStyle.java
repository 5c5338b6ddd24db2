package app.core;

/** Stands in for Compose UI text's SpanStyle as the font-span step reads it: the font attributes, each null when unset. */
public final class TextSpanStyle {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
