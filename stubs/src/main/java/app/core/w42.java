package app.core;

import kotlin.Unit;

/** Stands in for kotlin.Unit under a renamed name: hands on the real kotlin-stdlib value. */
public final class w42 {
    public static final Unit a = Unit.INSTANCE;

    private w42() {
    }
}
