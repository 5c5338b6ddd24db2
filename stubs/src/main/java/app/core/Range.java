package app.core;

/** Stands in for Compose UI graphics' ColorSpace as a colour-space connector's end. */
public class Range {
}
