package app.core;

/** Stands in for Compose foundation's CornerSize under a renamed name (see hy). */
public interface BaseSizeSpec {
}
