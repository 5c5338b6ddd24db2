package app.core;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stands in for kotlin.text.Charsets under a renamed holder: DEFAULT is the real Charsets.UTF_8 (see CharsetConstants). */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
