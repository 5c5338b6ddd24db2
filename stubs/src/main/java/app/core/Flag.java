package app.core;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name (element read as handled). */
public final class Flag {
    public boolean handled;
}
