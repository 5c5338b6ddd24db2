package app.core;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stands in for kotlin.text.Charsets under an obfuscated name: a is the real Charsets.UTF_8 (see CharsetConstants). */
public final class zk {
    public static final Charset a = Charsets.UTF_8;

    private zk() {
    }
}
