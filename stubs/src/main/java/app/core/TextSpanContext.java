package app.core;

/** Stands in for Compose UI text's paragraph span context as the font-span step reads it: fontState is the FontCache. */
public final class TextSpanContext {
    public Object fontState;
}
