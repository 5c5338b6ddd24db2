package app.core;

/** Stands in for the event stream a DismissTarget exposes (a kotlinx SharedFlow; see EventFlow). */
public interface EventChannel {
}
