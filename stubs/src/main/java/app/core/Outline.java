package app.core;

/** Stands in for what an OutlineSource makes for a size; callers only hold it. */
public interface Outline {
}
