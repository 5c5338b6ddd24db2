package app.core;

/** The page shown in the bottom navigation; StartupCoroutine refreshes the shop or the custom rules when their page opens. */
public enum BiActivity {
    Home,
    Shop,
    Rules,
    Support,
    Logs,
    Me
}
