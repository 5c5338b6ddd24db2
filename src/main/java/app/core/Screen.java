package app.core;

/**
 * Screens of the main UI. Home, Shop and Settings are the top-level tabs. The back handler
 * (DispatchTask kind 6) chooses by ordinal: 1, 6, 7, 9-11 and 13-15 are reached from
 * SystemSettings and go back there; the others go back to Settings.
 */
public enum Screen {
    Home,
    Rules,
    Shop,
    Settings,
    SystemSettings,
    Orders,
    AppSplit,
    ForwardProxies,
    Support,
    Logs,
    ApiLogs,
    LanguageSettings,
    Devices,
    About,
    Storage,
    Update,
    Announcements,
    TicketDetail,
    SubmitTicket,
    DeleteAccount
}
