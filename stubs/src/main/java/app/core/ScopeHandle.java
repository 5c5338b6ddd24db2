package app.core;

/** Stands in for Compose UI text's TextInputService as a text field's focus handling hands it on; the stand-in host opens no input sessions. */
public interface ScopeHandle {
}
