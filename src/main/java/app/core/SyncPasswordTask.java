package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The proxy test PasswordSyncAction launches (see TestProxyAction): testProxy, a suspend function
 * of the typed {host, port, username, password}, gives a ConnectionResult, which goes to
 * resultState and, with the proxy's id, to onResult; submitting turns false when it is done.
 */
public final class SyncPasswordTask implements ComposableFunction2 {
    public final ComposableFunction2 testProxy;
    public final ComposableFunction2 onResult;
    public final String proxyId;
    public final MutableState host;
    public final MutableState port;
    public final MutableState username;
    public final MutableState password;
    public final MutableState resultState;
    public final MutableState submitting;

    public SyncPasswordTask(ComposableFunction2 testProxy, ComposableFunction2 onResult, String proxyId, MutableState host, MutableState port,
            MutableState username, MutableState password, MutableState resultState, MutableState submitting, kotlin.coroutines.Continuation continuation) {
        this.testProxy = testProxy;
        this.onResult = onResult;
        this.proxyId = proxyId;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.resultState = resultState;
        this.submitting = submitting;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String[] request = {(String) host.getValue(), (String) port.getValue(), (String) username.getValue(), (String) password.getValue()};
        TestProxyAction.runTest((CoroutineScope) scope, testProxy, request, result -> {
            submitting.setValue(Boolean.FALSE);
            resultState.setValue(result);
            onResult.invoke(proxyId, result);
        });
        return kotlin.Unit.INSTANCE;
    }
}
