package app.core;

/** Stands in for Compose foundation's BringIntoViewRequester as a text field's focus handling hands it on. */
public interface Tracker {
}
