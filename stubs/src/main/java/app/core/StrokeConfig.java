package app.core;

/** Stands in for the configuration type StrokeDefaults implements; callers only hold it. */
public interface StrokeConfig {
}
