package app.core;

/** Stands in for Compose material3's SnackbarData as the snackbar surface reads it: the message to show. */
public interface SurfaceTheme {
    String getMessage();
}
