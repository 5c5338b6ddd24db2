package app.core;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONObject;

/**
 * The IO-thread half of ApiClient.requestAsync: runs the request and resumes the suspended caller
 * with its result or its exception. While the request runs, its connection is kept in
 * connectionRef so that a cancellation (CancellationCallback) can disconnect it.
 */
public final class ApiRequestTask implements Runnable, RequestHook {
    public final CancellableContinuation<Object> continuation;
    public final ApiClient client;
    public final String method;
    public final String path;
    public final String token;
    public final JSONObject body;
    public final String baseUrl;
    public final AtomicReference<HttpsURLConnection> connectionRef;

    public ApiRequestTask(CancellableContinuation<Object> continuation, ApiClient client, String method, String path,
            String token, JSONObject body, String baseUrl, AtomicReference<HttpsURLConnection> connectionRef) {
        this.continuation = continuation;
        this.client = client;
        this.method = method;
        this.path = path;
        this.token = token;
        this.body = body;
        this.baseUrl = baseUrl;
        this.connectionRef = connectionRef;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = client.request(method, path, token, body, baseUrl, Collections.emptyMap(), this, null, "", null);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A continuation already cancelled ignores the late result.
        continuation.resumeWith(result);
    }

    @Override
    public void onConnection(HttpsURLConnection connection) {
        connectionRef.set(connection);
    }
}
