package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stands in for Compose UI's AndroidClipboardManager under a renamed name: the platform ClipboardManager of a context. */
public final class PlatformClipboard implements ClipboardAccess {
    private final ClipboardManager manager;

    public PlatformClipboard(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void setText(ClipText text) {
        manager.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
