package app.core;

/** Stands in for Compose UI's per-layout state handed to SpecBase.place. */
public interface LayoutState {
}
