package app.core;

/** Stands in for what ConditionalDismissAction kind 0 emits a dismiss event to: its event channel, or null. */
public interface DismissTarget {
    EventChannel getChannel();
}
