package app.core;

/** Stands in for Compose UI's layout (measure) scope as SpecBase.place receives it; the stand-in host measures views, not nodes. */
public interface LayoutScope {
}
