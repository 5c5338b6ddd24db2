package app.core;

/** Stands in for content a SliderNode may hold; the stand-in host never sets it. */
public interface NodeContent {
}
