package app.core;

import java.util.List;

/**
 * The texts of the delete-account screen. titleText, subtitleText, detailText, errorText,
 * busyLabel and idleLabel are the same texts under the names the screen's button and header read.
 */
public final class ConnectionUiState {
    public final String title;
    public final String intro;
    public final List<String> notices;
    public final String warning;
    public final String passwordLabel;
    public final String passwordPlaceholder;
    public final String confirmLabel;
    public final String deleteButton;
    public final String deletingLabel;
    public final String passwordRequired;
    public final String confirmRequired;
    public final String dialogTitle;
    public final String dialogMessage;
    public final String dialogConfirm;
    public final String dialogCancel;

    public final String titleText;
    public final String subtitleText;
    public final String detailText;
    public final String errorText;
    public final String busyLabel;
    public final String idleLabel;

    public ConnectionUiState(String title, String intro, List notices, String warning, String passwordLabel, String passwordPlaceholder, String confirmLabel, String deleteButton, String deletingLabel, String passwordRequired, String confirmRequired, String dialogTitle, String dialogMessage, String dialogConfirm, String dialogCancel) {
        this.title = title;
        this.intro = intro;
        this.notices = notices;
        this.warning = warning;
        this.passwordLabel = passwordLabel;
        this.passwordPlaceholder = passwordPlaceholder;
        this.confirmLabel = confirmLabel;
        this.deleteButton = deleteButton;
        this.deletingLabel = deletingLabel;
        this.passwordRequired = passwordRequired;
        this.confirmRequired = confirmRequired;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.dialogConfirm = dialogConfirm;
        this.dialogCancel = dialogCancel;
        this.titleText = title;
        this.subtitleText = intro;
        this.detailText = warning;
        this.errorText = passwordRequired;
        this.busyLabel = deletingLabel;
        this.idleLabel = deleteButton;
    }
}
