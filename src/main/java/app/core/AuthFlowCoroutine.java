/*
 * Runs one of six coroutine bodies chosen by variant, with four untyped slots holding the values
 * each body captured. invoke builds a fresh instance through create and runs invokeSuspend on it.
 * create never changes the receiver; in variant 0 it puts the coroutine scope into first of the
 * new instance. Variants 0 and 1 launch child tasks, while 2 and 3 react to flags held in
 * MutableState. Variant 4 sends an email code and writes progress, success or failure into the
 * repository's state flow; variant 5 tests a SOCKS5 proxy and returns a ConnectionResult.
 */
package app.core;

import kotlin.Result.Failure;

import kotlin.Unit;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

public final class AuthFlowCoroutine extends CoroutineLambda implements ComposableFunction2 {
    /**
     * Selects the body in create and invokeSuspend: 0 to 4 each have their own case, and any other
     * value is handled as 5.
     */
    public final int variant;
    /**
     * Not final because variant 0 fills it after construction with the scope passed to create; in
     * variants 1 to 5 it carries a captured value instead.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Used for variants 1 to 5; the casts in create and invokeSuspend expect each slot to hold the
     * type that variant needs, and a wrong type only fails with ClassCastException when the body
     * runs.
     */
    public AuthFlowCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant-0 constructor: first stays null until create stores the scope in it.
     */
    public AuthFlowCoroutine(PointerScope pointerScope, PointerHandler pointerHandler, TextLayoutHolder textLayoutHolder, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.second = pointerScope;
        this.third = pointerHandler;
        this.fourth = textLayoutHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope sessionProvider = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variants 0 to 4 discard what invokeSuspend returns and report Unit; only variant 5
        // passes its result, a ConnectionResult, back to the caller.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                ((AuthFlowCoroutine) create(continuation, sessionProvider)).invokeSuspend(unit);
                return unit;
            default:
                return ((AuthFlowCoroutine) create(continuation, sessionProvider)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int variant = this.variant;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (variant) {
            case 0:
                // Variant 0 is the only one that keeps the scope handed to create, storing it in
                // first so invokeSuspend can launch into it.
                AuthFlowCoroutine authFlowCoroutine = new AuthFlowCoroutine((PointerScope) second, (PointerHandler) third, (TextLayoutHolder) fourth, continuation);
                authFlowCoroutine.first = obj;
                return authFlowCoroutine;
            case 1:
                // Variants 1 to 5 copy all four slots unchanged and drop the obj argument, so
                // variant 1 launches into the scope captured at construction, not the caller's.
                return new AuthFlowCoroutine((CoroutineScope) this.first, (MutableState) second, (SensitiveKeys) third, (MutableState) fourth, continuation, 1);
            case 2:
                return new AuthFlowCoroutine((NativeUiState) this.first, (MutableState) second, (MutableState) third, (MutableState) fourth, continuation, 2);
            case 3:
                return new AuthFlowCoroutine((AccountRepository) this.first, (MutableState) second, (MutableState) third, (MutableState) fourth, continuation, 3);
            case 4:
                return new AuthFlowCoroutine((AccountRepository) this.first, (Action) second, (String) third, (String) fourth, continuation, 4);
            default:
                return new AuthFlowCoroutine((String) this.first, (String) second, (String) third, (String) fourth, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Rethrows if the resume value is a failure result, before any work starts; every
                // case begins this way.
                ResultKt.throwOnFailure(obj);
                CoroutineScope sessionProvider = (CoroutineScope) this.first;
                PointerScope pointerScope = (PointerScope) this.second;
                // Two independent children in the same scope, both given the pointer scope: one
                // with the pointer handler, the other with the text layout holder.
                Launcher.launch(sessionProvider, null, new ViewModelLaunchTask(pointerScope, (PointerHandler) this.third, null, 0), 1);
                Launcher.launch(sessionProvider, null, new LayoutLaunchTask(pointerScope, (TextLayoutHolder) this.fourth, null, 10), 1);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope sessionProvider2 = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.second;
                SensitiveKeys sensitiveKeys = (SensitiveKeys) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                Set set = AuthFlowKt.paymentChannels;
                // Returns right after launching StateSyncTask with the two states and the keys; it
                // does not wait for that task.
                Launcher.launch(sessionProvider2, null, new StateSyncTask(mutableState, sensitiveKeys, mutableState2, null, 7), 3);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                MutableState requestedState = (MutableState) this.second;
                MutableState pendingState = (MutableState) this.third;
                Set channels = AuthFlowKt.paymentChannels;
                // Acts only while the request flag is true. If proxies are still loading, the
                // request is parked in pendingState; a run with loading finished and pending set
                // switches the mode in fourth to ChainProxy and clears both flags.
                if (((Boolean) requestedState.getValue()).booleanValue()) {
                    NativeUiState nativeUiState = (NativeUiState) this.first;
                    if (nativeUiState.loadingSocks5Proxies) {
                        pendingState.setValue(Boolean.TRUE);
                    } else if (((Boolean) pendingState.getValue()).booleanValue()) {
                        ((MutableState) this.fourth).setValue(ProxyMode.ChainProxy);
                        Boolean bool = Boolean.FALSE;
                        requestedState.setValue(bool);
                        pendingState.setValue(bool);
                    }
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                Set channels2 = AuthFlowKt.paymentChannels;
                if (((Boolean) ((MutableState) this.second).getValue()).booleanValue()) {
                    AccountRepository accountRepository = (AccountRepository) this.first;
                    String str = (String) ((MutableState) this.third).getValue();
                    boolean flag = ((Boolean) ((MutableState) this.fourth).getValue()).booleanValue();
                    // getClass throws NullPointerException on a null repository or text before any
                    // job is cancelled.
                    accountRepository.getClass();
                    str.getClass();
                    // Cancelling the earlier ticketJob before launching means a new run replaces
                    // the order job of the previous run instead of running beside it; the new Job
                    // is stored back for the next run to cancel.
                    Job cancellable = accountRepository.ticketJob;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    // The text is trimmed before use, so "  abc " is passed on as "abc"; the flag
                    // from fourth is passed through unchanged.
                    String string = StringsKt.trim(str).toString();
                    ModelScope modelScope = CoroutineScopes.scopeOf(accountRepository);
                    CoroutineDispatcher dispatcher = DefaultDispatchers.defaultDispatcher;
                    accountRepository.ticketJob = Launcher.launch(modelScope, DispatcherSet.background, new CreateOrderAction(accountRepository, string, flag, null, 1), 2);
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                AccountRepository accountRepository2 = (AccountRepository) this.first;
                AtomicBoolean atomicBoolean = accountRepository2.isUpdating;
                MutableStateFlow mutableStateFlow = accountRepository2.state;
                // Compare-and-set retry loop: if another writer changes the state between getValue
                // and compareAndSet, the copy is rebuilt from the newer value so that change is
                // not lost. This first update passes true as the second copy argument, unlike
                // every later one.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, NativeUiState.copy((NativeUiState) value, false, true, 0, 0L, null, null, null, null, null, null, null, null,
                            0L, null, null, null, false, null, null, false, false, false, false, null, false, null,
                            0, false, null, null, null, false, false, null, null, null, false, null, null, null,
                            null, false, null, null, false, null, 0, null, false, null, null, false, false, 0, 0, 0,
                            null, false, null, false, null, null, false, false, false, false, null, null, 0, null,
                            null, null, null, null, -9, -1, 4095))) {
                        break;
                    }
                }
                try {
                    ((Action) this.second).invoke((String) this.third);
                    accountRepository2.addLog("info", ((String) this.fourth) + " 邮箱验证码已发送");
                    AccountRepository.reset(accountRepository2);
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        NativeUiState nativeUiState2 = (NativeUiState) value2;
                        if (mutableStateFlow.compareAndSet(value2, NativeUiState.copy(nativeUiState2, false, false, 0, 0L, null, null, null, null, null, null, null,
                                null, 0L, null, null, null, false, null, null, false, false, false, false,
                                null, false, null, 0, false, null, null, null, false, false, null, null,
                                null, false, null, null, null, null, false, null, null, false, null, 0,
                                null, false, null, null, false, false, 0, 0, 0, null, false, null, false,
                                null, null, false, false, false, false, null, null, 0, null, null, null,
                                null, LocalizedStrings.getAuthTexts(nativeUiState2.language).codeSentMessage, -1, -1, 4095))) {
                            break;
                        }
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    // handleLoginError gets the first chance at the failure; only when it returns
                    // false is a user message built in the current language, logged, and written
                    // into state.
                    if (!AccountRepository.handleLoginError(accountRepository2, th)) {
                        String errorMessage = ErrorMessages.userMessage$default(th, null, ((NativeUiState) mutableStateFlow.getValue()).language, 10);
                        accountRepository2.addLog("error", "验证码发送失败：" + errorMessage);
                        while (true) {
                            Object value4 = mutableStateFlow.getValue();
                            NativeUiState nativeUiState3 = (NativeUiState) value4;
                            if (mutableStateFlow.compareAndSet(value4, NativeUiState.copy(nativeUiState3, false, false, 0, 0L, null, null, null, null, null, null,
                                    null, null, 0L, null, null, null, false, null, null, false, false,
                                    false, false, null, false, null, 0, false, null, null, null, false,
                                    false, null, null, null, false, null, null, null, null, false, null,
                                    null, false, null, 0, null, false, null, null, false, false, 0, 0,
                                    0, null, false, null, false, null, null, false, false, false, false,
                                    null, null, 0, null, null, null, null, errorMessage, -1, -1, 4095))) {
                                break;
                            }
                        }
                    }
                } finally {
                    // Runs after success, failure and cancellation alike: clears isUpdating, then
                    // applies one last state copy through the same retry loop.
                    atomicBoolean.set(false);
                    while (true) {
                        Object value5 = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value5, NativeUiState.copy((NativeUiState) value5, false, false, 0, 0L, null, null, null, null, null, null, null,
                                null, 0L, null, null, null, false, null, null, false, false, false, false, null,
                                false, null, 0, false, null, null, null, false, false, null, null, null, false,
                                null, null, null, null, false, null, null, false, null, 0, null, false, null, null,
                                false, false, 0, 0, 0, null, false, null, false, null, null, false, false, false,
                                false, null, null, 0, null, null, null, null, null, -9, -1, 8191))) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // toIntOrNull gives null for text that is not an integer, such as "80a", which
                // yields the port-format result without touching the network.
                Integer port = StringsKt.toIntOrNull((String) this.first);
                ConnectionResult connectionResult;
                if (port != null) {
                    int portValue = port.intValue();
                    List servers = Socks5Handshake.dnsServers;
                    String host = (String) this.second;
                    String username = (String) this.third;
                    String password = (String) this.fourth;
                    host.getClass();
                    username.getClass();
                    password.getClass();
                    String trimmedHost = StringsKt.trim(host).toString();
                    // The port must be 1 to 65535, so 0 and 65536 both fail here, as does a host
                    // that is blank after trimming.
                    if (StringsKt.isBlank(trimmedHost) || 1 > portValue || portValue >= 65536) {
                        connectionResult = new ConnectionResult(false, null, "代理地址或端口不正确");
                    } else if (StringsKt.isBlank(username) != StringsKt.isBlank(password)) {
                        connectionResult = new ConnectionResult(false, null, "代理用户名和密码需要同时填写");
                    } else {
                        // Each entry pairs a byte array with an int method for performHandshake;
                        // if the list is empty the loop never runs and the result carries the
                        // initial generic failure text.
                        Iterator it = Socks5Handshake.dnsServers.iterator();
                        String lastError = "连接失败";
                        // Try each handshake variant until one connects.
                        while (it.hasNext()) {
                            FormField formField = (FormField) it.next();
                            byte[] socks5OkReply = (byte[]) formField.first;
                            int method = ((Number) formField.second).intValue();
                            long startNanos = System.nanoTime();
                            List servers2 = Socks5Handshake.dnsServers;
                            Object attempt;
                            try {
                                Socket socket = new Socket();
                                try {
                                    // 6000 ms bounds both the connect and each read during the
                                    // handshake.
                                    socket.setSoTimeout(6000);
                                    socket.connect(new InetSocketAddress(trimmedHost, portValue), 6000);
                                    Socks5Handshake.performHandshake(socket, username, password, socks5OkReply, method);
                                } catch (Throwable th) {
                                    CloseUtils.closeFinally(socket, th);
                                    throw th;
                                }
                                socket.close();
                                // Latency is whole milliseconds with a floor of 1: 400,000 ns
                                // divides to 0 and is reported as 1, while 12,345,678 ns gives 12.
                                attempt = new ConnectionResult(true, Math.max(1, (int) ((System.nanoTime() - startNanos) / 1000000L)), "连接正常");
                            } catch (Throwable th2) {
                                // Wrapping the error in Failure lets the check below handle
                                // success and failure alike through exceptionOrNull.
                                attempt = new Failure(th2);
                            }
                            Throwable error = ResultUtils.exceptionOrNull(attempt);
                            if (error != null) {
                                String message = error.getMessage();
                                lastError = message != null ? StringsKt.trim(message).toString() : null;
                                if (lastError == null) {
                                    lastError = "";
                                }
                                // Checks run in this order and ignore case, so "Connect timed out"
                                // maps to the timeout message; a message matching none of them
                                // keeps its trimmed text, and a null or blank one becomes the
                                // generic failure text.
                                if (StringsKt.contains(lastError, "timed out", true)) {
                                    lastError = "连接超时";
                                } else if (StringsKt.contains(lastError, "refused", true)) {
                                    lastError = "代理拒绝连接";
                                } else if (StringsKt.contains(lastError, "unresolved", true)) {
                                    lastError = "无法解析代理服务器";
                                } else if (StringsKt.isBlank(lastError)) {
                                    lastError = "连接失败";
                                }
                                attempt = null;
                            }
                            if (attempt != null) {
                                // The first entry that connects ends the search, and later entries
                                // are not tried.
                                return (ConnectionResult) attempt;
                            }
                        }
                        // Every entry failed, and only the last attempt's mapped error is
                        // reported.
                        connectionResult = new ConnectionResult(false, null, lastError);
                    }
                } else {
                    connectionResult = new ConnectionResult(false, null, "端口格式不正确");
                }
                return connectionResult;
        }
    }
}
