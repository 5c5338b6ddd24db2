package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlin.text.StringsKt;

/**
 * The proxy editor's "test" press. A password only another device knows can't be tested (the
 * message says so). Otherwise testProxy, a suspend function of the typed {host, port, username,
 * password}, runs in scope and gives a ConnectionResult; while it runs testing is true. The result
 * goes to testResult and, with the proxy's id, to onTestResult (id, ok, latency ms, message).
 */
public final class TestProxyAction implements Callback {
    static final String UNREADABLE = "该代理在其他设备设置了密码，本机无法读取；请重新填写后再测试或启用。";

    public final boolean passwordUnreadable;
    public final ComposableFunction2 testProxy;
    public final String proxyId;
    public final CoroutineScope scope;
    public final MutableState testResult;
    public final MutableState testing;
    public final ComposableFunction4 onTestResult;
    public final MutableState host;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;

    public TestProxyAction(boolean passwordUnreadable, ComposableFunction2 testProxy, String proxyId, CoroutineScope scope, MutableState testResult,
            MutableState testing, ComposableFunction4 onTestResult, MutableState host, MutableState port, MutableState username, MutableState password) {
        this.passwordUnreadable = passwordUnreadable;
        this.testProxy = testProxy;
        this.proxyId = proxyId;
        this.scope = scope;
        this.testResult = testResult;
        this.testing = testing;
        this.onTestResult = onTestResult;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        String[] request = {(String) host.getValue(), (String) port.getValue(), (String) username.getValue(), (String) password.getValue()};
        if (passwordUnreadable && StringsKt.isBlank(request[3])) {
            testResult.setValue(new ConnectionResult(false, null, UNREADABLE));
            return kotlin.Unit.INSTANCE;
        }
        if (Boolean.TRUE.equals(testing.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        testing.setValue(Boolean.TRUE);
        testResult.setValue(null);
        runTest(scope, testProxy, request, result -> {
            testing.setValue(Boolean.FALSE);
            testResult.setValue(result);
            onTestResult.invoke(proxyId, Boolean.valueOf(result.success), result.latencyMs, result.message);
        });
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs testProxy on request in scope; its ConnectionResult, or a failure or cancellation put as
     * one, goes to onDone on the main thread.
     */
    static void runTest(CoroutineScope scope, ComposableFunction2 testProxy, String[] request, java.util.function.Consumer<ConnectionResult> onDone) {
        Deferred test = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> testProxy.invoke(request, continuation));
        test.invokeOnCompletion(cause -> {
            AppGlobals.mainHandler.post(() -> {
                ConnectionResult result;
                if (cause == null && test.getCompleted() instanceof ConnectionResult) {
                    result = (ConnectionResult) test.getCompleted();
                } else if (cause instanceof CancellationException) {
                    result = new ConnectionResult(false, null, "已取消");
                } else {
                    result = new ConnectionResult(false, null, cause != null ? ErrorMessages.userMessage(cause, "连接失败", null, 12) : "连接失败");
                }
                onDone.accept(result);
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
