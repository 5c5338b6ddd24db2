/*
 * Runs the password reset as a suspend block. It prepares the API client, sends the reset, then
 * writes the done message into the screen state's error field.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Resets the password with the e-mail code (POST /auth/reset-password), as a suspend () -> Unit; then the sign-in screen shows texts.resetDoneMessage. */
public final class ResetPasswordTask implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final String email;
    public final String password;
    public final String code;
    public final AuthTexts texts;

    public ResetPasswordTask(AccountRepository repository, String email, String password, String code, AuthTexts texts, Continuation continuation) {
        this.repository = repository;
        this.email = email;
        this.password = password;
        this.code = code;
        this.texts = texts;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        repository.prepareApiClient();
        repository.resetPassword(email, password, code);
        // This line runs only when resetPassword returns without throwing, so a failed reset never
        // shows the done text.
        repository.edit(e -> e.error = texts.resetDoneMessage);
        return Unit.INSTANCE;
    }
}
