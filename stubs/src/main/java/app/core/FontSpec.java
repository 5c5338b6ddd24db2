package app.core;

/** Stands in for the font a text-render parameter set is measured with. */
public class FontSpec {
}
