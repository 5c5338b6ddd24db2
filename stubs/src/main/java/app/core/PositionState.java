package app.core;

/** Stands in for kotlin.jvm.internal.Ref.LongRef under a renamed name: a popup position written by PopupPositionUpdater. */
public final class PositionState {
    public long value;
}
