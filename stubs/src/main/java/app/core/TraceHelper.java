package app.core;

import android.os.Trace;

/** Stands in for androidx.tracing's Trace helpers the startup initializer uses, handing on to android.os.Trace. */
public final class TraceHelper {
    /** android.os.Trace rejects section names longer than this. */
    public static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static String truncatedSectionName(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }
}
