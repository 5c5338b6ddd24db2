package app.core;

/** Stands in for the operation RefreshController.refresh runs; callers only hand it on. */
public interface r11 {
}
