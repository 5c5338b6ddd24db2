/*
 * A two-argument suspend lambda whose kind chooses one of two cleanup actions on a shared
 * SettingsHolder. invoke builds a fresh instance through create, carrying over the holder and
 * kind, and runs it immediately. invokeSuspend then either marks the holder closed and unlocks its
 * lock when it is held (kinds 0, 3 and 6) or calls holder.release() (kinds 1, 2, 4, 5, 7 and any
 * other value). The coroutine scope passed to invoke is only handed to create, which does not read
 * it.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ScopeCleanupCoroutine extends SuspendLambda implements ComposableFunction2 {
    /**
     * Selects the cleanup action; create keeps values 0 to 6 and turns any other value into 7,
     * which invokeSuspend treats as release.
     */
    public final int kind;
    /**
     * The holder is passed to each copy made by create, so every copy acts on the same closed flag
     * and lock.
     */
    public final SettingsHolder holder;

    public ScopeCleanupCoroutine(SettingsHolder settingsHolder, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.holder = settingsHolder;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Unit unit;
        // All branches do the same thing, and kind 0 reaches it through default. The call is
        // synchronous: invokeSuspend runs to its end before Unit is returned.
        switch(this.kind) {
            case 1: {
                CoroutineScope sessionProvider = (CoroutineScope)object;
                // The scope becomes create's second argument, which create ignores.
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            case 2: {
                CoroutineScope sessionProvider1 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider1);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            case 3: {
                CoroutineScope sessionProvider2 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider2);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            case 4: {
                CoroutineScope sessionProvider3 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider3);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            case 5: {
                CoroutineScope sessionProvider4 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider4);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            case 6: {
                CoroutineScope sessionProvider5 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider5);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
            default: {
                CoroutineScope sessionProvider6 = (CoroutineScope)object;
                ScopeCleanupCoroutine coroutine = (ScopeCleanupCoroutine)this.create(((Continuation)object1), sessionProvider6);
                unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                break;
            }
        }
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // A new instance per call ties the cleanup to the given continuation while keeping the
        // same holder and, for 0 to 6, the same kind.
        switch(this.kind) {
            case 0: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 0);
            }
            case 1: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 1);
            }
            case 2: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 2);
            }
            case 3: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 3);
            }
            case 4: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 4);
            }
            case 5: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 5);
            }
            case 6: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 6);
            }
            default: {
                SettingsHolder settingsHolder = this.holder;
                return new ScopeCleanupCoroutine(settingsHolder, continuation, 7);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit;
        switch(this.kind) {
            // A failed result is rethrown first in every branch, so no cleanup runs after a
            // failure.
            case 0: {
                ResultKt.throwOnFailure(result);
                // closed is set before the unlock, so by the time the lock becomes free the flag
                // already reads true.
                this.holder.closed = true;
                LockObject lock = this.holder.lock;
                // The isLocked check makes a repeated close on an already unlocked holder only set
                // closed again.
                if(lock.isLocked()) {
                    lock.unlock(null);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Release is left entirely to the holder; this branch does not touch closed or the
                // lock itself.
                this.holder.release();
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                this.holder.release();
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                this.holder.closed = true;
                LockObject lock = this.holder.lock;
                if(lock.isLocked()) {
                    lock.unlock(null);
                }
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                this.holder.release();
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                this.holder.release();
                unit = Unit.INSTANCE;
                break;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                this.holder.closed = true;
                LockObject lock = this.holder.lock;
                if(lock.isLocked()) {
                    lock.unlock(null);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.holder.release();
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
