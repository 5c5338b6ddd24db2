package app.core;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * BrowserCleanup's removeAllCookies callback: once the cookies are gone it flushes the cookie
 * store and resumes the waiting coroutine.
 */
public final class CookieClearCallback implements ValueCallback<Boolean> {
    private final CookieManager manager;
    private final CancellableContinuation<? super Unit> continuation;

    public CookieClearCallback(CookieManager manager, CancellableContinuation<? super Unit> continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        manager.flush();
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
