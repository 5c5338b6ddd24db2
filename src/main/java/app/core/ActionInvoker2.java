/*
 * Turns a five-argument call into a coroutine launch. invoke casts the first four arguments to
 * strings and the fifth to a Continuation. It then passes a new AuthFlowCoroutine to
 * Launcher.launch on DispatcherSet.background and returns whatever that call returns. The mode
 * field picks a switch branch, but both branches build the same call from the same argument
 * positions.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Five-argument callable bound to an AccountRepository. It runs an AuthFlowCoroutine on the IO
 * dispatcher (the SOCKS5 test blocks on sockets, which Android refuses on the main thread).
 */
public final class ActionInvoker2 extends BoundLambda implements FiveArgAction {

    /**
     * Chooses the switch branch in invoke and is set only in the constructor.
     */
    public final int mode;

    /**
     * The first seven arguments go unchanged to BoundLambda. The owner must be an
     * AccountRepository, because invoke casts it to one.
     */
    public ActionInvoker2(int arity, Object owner, Class ownerClass, String name, String descriptor, int hashCode, int flags, int mode) {
        super(arity, owner, ownerClass, name, descriptor, hashCode, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object oArg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        String arg1 = (String) oArg1;

        // The first two arguments swap places on the way into AuthFlowCoroutine. For example,
        // invoke("a", "b", "c", "d", k) builds AuthFlowCoroutine("b", "a", "c", "d", null, 5).
        switch (mode) {
            case 0:
                String str2 = (String) arg2;
                String str3 = (String) arg3;
                String str4 = (String) arg4;
                Continuation valueStore = (Continuation) arg5;
                AccountRepository accountRepository = (AccountRepository) owner;
                // getClass() acts as a null check: a null owner throws NullPointerException before
                // anything is launched.
                accountRepository.getClass();
                // Reading this static field makes sure DispatcherHolder is initialised before the
                // launch.
                CoroutineDispatcher coroutineDispatcher = DispatcherHolder.defaultDispatcher;
                // The caller's Continuation goes in as the last argument, so the launch is tied to
                // the caller's coroutine.
                return Launcher.launch(DispatcherSet.background, new AuthFlowCoroutine(str2, arg1, str3, str4, null, 5), valueStore);

            default:

                String str3x = (String) arg2;
                String str4x = (String) arg3;
                String str5 = (String) arg4;
                Continuation valueStorex = (Continuation) arg5;
                AccountRepository accountx = (AccountRepository) owner;
                accountx.getClass();
                CoroutineDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                return Launcher.launch(DispatcherSet.background, new AuthFlowCoroutine(str3x, arg1, str4x, str5, null, 5), valueStorex);
        }
    }
}
