/*
 * Holds one language's strings for the signed-out screens as public final fields that the single
 * constructor fills once, taking every text as a positional argument in field order. The label
 * field has no argument of its own and is a second name for the tagline.
 */
package app.core;

/**
 * The sign-in, register and reset-password texts of one language (LocalizedStrings builds one per
 * language). tooShortMessage holds the literal "{min}" for the minimum password length.
 */
public class AuthTexts {
    /**
     * The constructor stores this value twice, here and in label, so the two can never differ.
     */
    public final String tagline;
    public final String signInTitle;
    public final String registerTitle;
    public final String resetPasswordTitle;
    public final String resetHint;
    public final String signInHint;
    public final String invalidEmailMessage;
    public final String codeRequiredMessage;
    public final String emailRequiredMessage;
    public final String registrationClosedMessage;
    public final String verificationConfigFailedMessage;
    public final String emailLabel;
    public final String codeLabel;
    public final String sendingLabel;
    public final String sendCodeLabel;
    public final String newPasswordLabel;
    public final String passwordLabel;
    public final String inviteCodeLabel;
    public final String forgotPasswordLabel;
    public final String noAccountLabel;
    public final String createAccountLabel;
    public final String backToSignInLabel;
    public final String verificationTitle;
    public final String closeLabel;
    public final String linkErrorText;
    public final String resetDoneMessage;
    public final String codeSentMessage;
    /**
     * The "{min}" placeholder stays in the stored text, and no code in this class replaces it. A
     * caller must put in the minimum length before showing the message.
     */
    public final String tooShortMessage;
    public final String browserVerifyLabel;
    public final String verificationPageFailedMessage;
    public final String verificationPageFailedTitle;
    public final String verificationNoTokenMessage;
    public final String verificationCancelledMessage;
    public final String verificationFailedMessage;
    /** The heading line of the auth screens (the tagline). */
    public final String label;

    /**
     * There are thirty-four String parameters in one positional list, so swapping two neighbours
     * still compiles but shows the wrong text on screen. When adding a text, add the parameter,
     * the field and the assignment at the same position. Nulls are stored as given, with no check.
     */
    public AuthTexts(
            String tagline, String signInTitle, String registerTitle, String resetPasswordTitle,
            String resetHint, String signInHint, String invalidEmailMessage,
            String codeRequiredMessage, String emailRequiredMessage,
            String registrationClosedMessage, String verificationConfigFailedMessage,
            String emailLabel, String codeLabel, String sendingLabel, String sendCodeLabel,
            String newPasswordLabel, String passwordLabel, String inviteCodeLabel,
            String forgotPasswordLabel, String noAccountLabel, String createAccountLabel,
            String backToSignInLabel, String verificationTitle, String closeLabel,
            String linkErrorText, String resetDoneMessage, String codeSentMessage,
            String tooShortMessage, String browserVerifyLabel,
            String verificationPageFailedMessage, String verificationPageFailedTitle,
            String verificationNoTokenMessage, String verificationCancelledMessage,
            String verificationFailedMessage) {
        this.tagline = tagline;
        this.signInTitle = signInTitle;
        this.registerTitle = registerTitle;
        this.resetPasswordTitle = resetPasswordTitle;
        this.resetHint = resetHint;
        this.signInHint = signInHint;
        this.invalidEmailMessage = invalidEmailMessage;
        this.codeRequiredMessage = codeRequiredMessage;
        this.emailRequiredMessage = emailRequiredMessage;
        this.registrationClosedMessage = registrationClosedMessage;
        this.verificationConfigFailedMessage = verificationConfigFailedMessage;
        this.emailLabel = emailLabel;
        this.codeLabel = codeLabel;
        this.sendingLabel = sendingLabel;
        this.sendCodeLabel = sendCodeLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.passwordLabel = passwordLabel;
        this.inviteCodeLabel = inviteCodeLabel;
        this.forgotPasswordLabel = forgotPasswordLabel;
        this.noAccountLabel = noAccountLabel;
        this.createAccountLabel = createAccountLabel;
        this.backToSignInLabel = backToSignInLabel;
        this.verificationTitle = verificationTitle;
        this.closeLabel = closeLabel;
        this.linkErrorText = linkErrorText;
        this.resetDoneMessage = resetDoneMessage;
        this.codeSentMessage = codeSentMessage;
        this.tooShortMessage = tooShortMessage;
        this.browserVerifyLabel = browserVerifyLabel;
        this.verificationPageFailedMessage = verificationPageFailedMessage;
        this.verificationPageFailedTitle = verificationPageFailedTitle;
        this.verificationNoTokenMessage = verificationNoTokenMessage;
        this.verificationCancelledMessage = verificationCancelledMessage;
        this.verificationFailedMessage = verificationFailedMessage;
        // The label is copied from the tagline and not taken from an argument, so callers have no
        // way to give the heading a different text from the tagline.
        this.label = tagline;
    }
}
