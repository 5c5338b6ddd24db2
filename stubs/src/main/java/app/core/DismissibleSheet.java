package app.core;

/** Stands in for the sheet/dialog ConditionalDismissAction kind 1 dismisses: its dismiss request. */
public interface DismissibleSheet {
    void onDismissRequest();

    static void dismiss(DismissibleSheet sheet) {
        sheet.onDismissRequest();
    }
}
