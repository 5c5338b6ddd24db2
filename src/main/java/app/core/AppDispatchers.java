/*
 * Adds no fields or behaviour to AuthTexts. It only forwards its thirty-four strings, unchanged,
 * to the parent constructor.
 */
package app.core;

/** AuthTexts under the name LocalizedStrings builds and the screens pass around. */
public final class AppDispatchers extends AuthTexts {
    /**
     * One call builds all of a language's sign-in, registration, reset and verification strings.
     * This class stores none of them itself, so every value read back comes from the AuthTexts
     * fields.
     */
    public AppDispatchers(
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
        // The arguments pass by position in the order they are declared. Every one is a String, so
        // swapping two here or in the parent still compiles but shows the wrong text. A new string
        // must be added at the same position in both lists.
        super(
                tagline, signInTitle, registerTitle, resetPasswordTitle, resetHint, signInHint,
                invalidEmailMessage, codeRequiredMessage, emailRequiredMessage,
                registrationClosedMessage, verificationConfigFailedMessage, emailLabel, codeLabel,
                sendingLabel, sendCodeLabel, newPasswordLabel, passwordLabel, inviteCodeLabel,
                forgotPasswordLabel, noAccountLabel, createAccountLabel, backToSignInLabel,
                verificationTitle, closeLabel, linkErrorText, resetDoneMessage, codeSentMessage,
                tooShortMessage, browserVerifyLabel, verificationPageFailedMessage,
                verificationPageFailedTitle, verificationNoTokenMessage,
                verificationCancelledMessage, verificationFailedMessage);
    }
}
