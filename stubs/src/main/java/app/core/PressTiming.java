package app.core;

import android.view.ViewConfiguration;

/** Stands in for Compose foundation's TapIndicationDelay: a press shows only after the system's tap timeout. */
public final class PressTiming {
    public static final long tapDelay = ViewConfiguration.getTapTimeout();

    private PressTiming() {
    }
}
