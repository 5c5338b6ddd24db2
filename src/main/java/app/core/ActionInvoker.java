/*
 * Runs one of two actions chosen by caseIndex when d is called with three arguments. For case 0 it
 * takes a package path, a verification object and a callback. It then hands an InstallApkTask to
 * eh0.P, using a scope from qe0.q on the MainActivity read from the inherited field g. Any other
 * index casts all three arguments to String and runs the password-reset checks against the
 * AccountRepository in g, so caseIndex and the object in g must match. Failed checks are written
 * into the repository's NativeUiState flow through compare-and-set loops instead of being thrown.
 */
package app.core;

import kotlin.Unit;
import com.velnotix.app.MainActivity;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class ActionInvoker
        extends b80
        implements r70 {
    /**
     * Fixed at construction. 0 selects the install branch in d, and every other value, such as 1
     * or -5, selects resetPassword.
     */
    public final int caseIndex;

    /**
     * The first seven arguments go unchanged to the b80 constructor; only caseIndex is kept by
     * this class.
     */
    public ActionInvoker(int n, Object instance, Class<?> owner, String
            name, String signature, int flags, int extra, int caseIndex) {
        super(n, instance, owner, name, signature, flags, extra);
        this.caseIndex = caseIndex;
    }

    /**
     * Every path of case 0 returns Unit.INSTANCE, and the default branch returns what
     * resetPassword returns, which is also Unit.INSTANCE.
     */
    @Override
    public final Object d(final Object p0, final Object p1, final Object p2) {
        final int caseIndex = this.caseIndex;

        kotlin.Unit value = Unit.INSTANCE;

        final Object receiver = this.g;
        switch(caseIndex)
        {
            case 0:
            {
                final String s = (String)p0;

                final UpdatePackageVerification verification = (UpdatePackageVerification)p1;

                final m70 action = (m70)p2;

                // getClass on each argument throws NullPointerException on null, so a null path,
                // verification or callback fails before any state is touched.
                s.getClass();

                verification.getClass();

                action.getClass();

                final MainActivity activity = (MainActivity)receiver;

                final int noFlag = MainActivity.NO_FLAG;

                activity.getClass();

                // When StringsKt.isBlank(s) holds, action gets a failure message and d returns unit without
                // launching anything.
                if(StringsKt.isBlank(s))
                {
                    action.j("安装包不存在");
                    // break leaves the switch, so the method ends at the final return of value
                    // after the failure message.
                    break;
                }
                else
                {
                    final pv dispatcher = ox.a_3;

                    final xl0 q = qe0.q(activity);

                    // d returns right after handing the task to eh0.P with dv.h and 2; the result
                    // of eh0.P is not used and nothing waits for the task.
                    eh0.P(q, dv.h,
                            new InstallApkTask(s, verification, activity, action,
                                    null), 2);

                    return value;
                }
            }
            default:
            {
                // All three arguments are cast to String here, so a non-String argument fails with
                // ClassCastException before resetPassword runs.
                return resetPassword((String)p0, (String)p1, (String)p2);
            }
        }

        return value;
    }

    /**
     * Checks the code first, then the minimum password length, and starts ResetPasswordTask only
     * when both pass; each failed check writes one message into the state flow and the method
     * returns Unit.
     */
    private final Unit resetPassword(String account, String password, String code) {
        account.getClass();

        password.getClass();

        code.getClass();

        final AccountRepository repository = (AccountRepository) this.g;

        repository.getClass();

        final MutableStateFlow mutableStateFlow = repository.state;

        // texts comes from the language in the current state snapshot and is reused for both error
        // messages and passed to the task.
        final AuthTexts texts = AuthTextsKt.forLanguage(((NativeUiState) mutableStateFlow.getValue()).language);

        // A code that is empty or only whitespace after trim counts as missing, e.g. "   ".
        if (StringsKt.isBlank(StringsKt.trim(code).toString()))
        {
            Object value;
            // The loop re-reads the state and retries compareAndSet until no concurrent update
            // came in between, so the copy is built from the latest value rather than a stale one.
            do
            {
                value = mutableStateFlow.getValue();
            }
            while (!mutableStateFlow.compareAndSet((Object)value, NativeUiState.copy((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null, null, null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null, null, texts.resetHint, -1, -1, 4095)));
        }
        else
        {
            // A minPasswordLength of 0 or less turns the length check off. With 8, a 6-character
            // password fails and {min} in tooShortMessage becomes "8".
            final int minLength = ((NativeUiState)mutableStateFlow.getValue()).startupConfig.minPasswordLength;
            if (minLength > 0 && password.length() < minLength)
            {
                Object value;
                do
                {
                    value = mutableStateFlow.getValue();
                }
                while (!mutableStateFlow.compareAndSet((Object)value, NativeUiState.copy((NativeUiState) value, false, false, 0, 0L, null, null, null, null, null, null, null, null, 0L, null, null, null, false, null, null, false, false, false, false, null, false, null, 0, false, null, null, null, false, false, null, null, null, false, null, null, null, null, false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false, false, null, null, 0, null, null, null, null, StringsKt.replace(texts.tooShortMessage, "{min}", String.valueOf(minLength), false), -1, -1, 4095)));
            }
            else
            {
                // The failure text for runTask is English only when the state language is
                // Language.English; any other language gets the Chinese text.
                repository.runTask(((NativeUiState)mutableStateFlow.getValue()).language == Language.English ? "Password reset failed" : "找回密码失败", new ResetPasswordTask(repository, account, password, code, texts, null));
            }
        }
        return Unit.INSTANCE;
    }
}
