package app.core;

/** Stands in for Compose material3's SnackbarDuration as MutexStateGuard names it. */
public enum ToastDuration {
    Short
}
