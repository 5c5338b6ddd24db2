package app.core;

/** Stands in for Compose UI graphics' PathBuilder under a renamed name; see PathBuilder. */
public final class IconPathBuilder extends PathBuilder {
}
