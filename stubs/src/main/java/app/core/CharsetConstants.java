package app.core;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stands in for kotlin.text.Charsets under a renamed holder: every name the code reads is the real Charsets.UTF_8 (Kotlin's default for toByteArray). */
public final class CharsetConstants {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset UTF8 = Charsets.UTF_8;
    public static final Charset aadCharset = Charsets.UTF_8;
    public static final Charset magicCharset = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
