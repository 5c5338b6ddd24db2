package app.core;

/** Stands in for Compose UI's ClipboardManager (the LocalClipboardManager value) under a renamed name: setText puts plain text on the clipboard. */
public interface ClipboardAccess {
    void setText(ClipText text);
}
