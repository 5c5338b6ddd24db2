/*
 * Suspending helpers that poll the shared AppGlobals.status until it reaches a wanted state, and
 * that clear WebView cookies by suspending until a callback resumes the coroutine.
 */
package app.core

import android.webkit.CookieManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

private class BrowserCleanup {

    suspend fun awaitIdle(): Boolean {
        while (true) {
            // Rechecked every 100 ms with no timeout, so this only ever returns true and otherwise
            // waits indefinitely.
            if (AppGlobals.status in setOf("idle", "stopped")) return true
            delay(100L)
        }
    }

    fun isPositive(b: Int): Boolean = b > 0

    suspend fun clearCookies() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val manager = CookieManager.getInstance()
            manager.removeAllCookies(CookieClearCallback(manager, continuation))
        }
    }

    suspend fun awaitBrowserReady(): Any {
        var browser = DelayUtil.parse(AppGlobals.status)
        while (browser == null) {
            delay(50L)
            browser = DelayUtil.parse(AppGlobals.status)
        }
        return browser
    }

}
