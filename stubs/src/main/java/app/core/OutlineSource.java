package app.core;

/** Stands in for a source that makes an Outline for a Size (AlphaWrapper wraps one). */
public interface OutlineSource {
    Outline create(Size size);
}
