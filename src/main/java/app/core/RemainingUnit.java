package app.core;

/** The unit the membership card counts the time left in (ServiceStatusScreen: minutes, hours, days). */
public enum RemainingUnit {
    Minutes,
    Hours,
    Days
}
