/*
 * Stores whether one app is excluded from the VPN split through the repository, then posts onDone
 * to the main handler so it runs on the main thread after the write. invoke does its work on the
 * calling thread and never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app-split switch of one app, as a suspend () -> Unit: excludes (checked) or includes the package, then runs onDone (a Function0). */
public final class SetupCoroutine implements Function1<Continuation<? super Unit>, Object> {
    public final AccountRepository repository;
    public final int uid;
    public final String packageName;
    public final boolean excluded;
    public final Object onDone;

    public SetupCoroutine(AccountRepository repository, int uid, String packageName, boolean excluded, Object onDone, Continuation continuation) {
        this.repository = repository;
        this.uid = uid;
        this.packageName = packageName;
        this.excluded = excluded;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        // The repository write finishes before onDone is posted, so the callback always sees the
        // new setting.
        repository.setAppSplitPackageExcluded(packageName, excluded);
        // An onDone that is not a Function0, null included, is skipped, and nothing reports it.
        if (onDone instanceof Function0) {
            AppGlobals.mainHandler.post(() -> ((Function0) onDone).invoke());
        }
        return Unit.INSTANCE;
    }
}
