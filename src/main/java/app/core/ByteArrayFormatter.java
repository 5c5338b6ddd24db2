package app.core;

import android.util.Base64;

/** Merged one-argument lambda; kind 6 turns a byte array into Base64 text without line breaks (the parts TokenStore.encrypt joins with "."). */
public final class ByteArrayFormatter implements Action {
    public final int kind;

    public ByteArrayFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bytes) {
        // The same flag decrypt reads the parts with.
        return Base64.encodeToString((byte[]) bytes, Base64.NO_WRAP);
    }
}
