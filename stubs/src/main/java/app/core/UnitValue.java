package app.core;

import kotlin.Unit;

/** Stands in for kotlin.Unit under a renamed name: hands on the real kotlin-stdlib value. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
