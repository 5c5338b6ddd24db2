package app.core;

/** Stands in for the Runnable kotlinx's Delay.invokeOnTimeout runs when the time is up. */
public interface TimeoutTask extends Runnable {
}
