package app.core;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt's toIntOrNull under a renamed holder. */
public final class IntParsing {
    private IntParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
