package app.core;

/** The signed-out screens. */
public enum AuthScreen {
    Login,
    Register,
    ResetPassword
}
