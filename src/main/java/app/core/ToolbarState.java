package app.core;

/** What the main frame's top bar shows: the title, the back label (null on a tab's root screen) and the action label (null for none). */
public final class ToolbarState {
    public final String title;
    public final String backLabel;
    public final String actionLabel;

    public ToolbarState(String title, String backLabel, String actionLabel) {
        this.title = title;
        this.backLabel = backLabel;
        this.actionLabel = actionLabel;
    }
}
