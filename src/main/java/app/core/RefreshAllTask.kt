/*
 * Runs a full refresh through one AccountRepository, guarded by the "refreshAll" key. It syncs the
 * user first, then refreshes subscription, shop, forward proxies and announcements. Each of those
 * four steps fails independently with a logged warning. The exception is a failure that
 * handleLoginError accepts, which ends the whole run early.
 */
package app.core

class RefreshAllTask(
    private val refresher: AccountRepository,
    private val force: Boolean
) {
    suspend operator fun invoke() {
        // When tryAcquire refuses, invoke returns before the try, so updateRemovedKey is never
        // called for a run that did not acquire.
        if (!refresher.tryAcquire("refreshAll", 1_500L, force)) return
        try {
            // This call sits outside runCatching, so its exception skips every later step and
            // propagates, with the finally still running.
            refresher.syncUser(false)
            runCatching { refresher.refreshSubscription(false) }
                .onFailure { error ->
                    if (AccountRepository.handleLoginError(refresher, error)) return
                    refresher.addLog("warn", "节点刷新失败：${error.message ?: error}")
                }
            runCatching { refresher.refreshShop(false) }
                .onFailure { error ->
                    if (AccountRepository.handleLoginError(refresher, error)) return
                    refresher.addLog("warn", "商品刷新失败：${error.message ?: error}")
                }
            runCatching { AccountRepository.refreshForwardProxies(refresher, 3) }
                .onFailure { error ->
                    if (AccountRepository.handleLoginError(refresher, error)) return
                    refresher.addLog("warn", "转发代理刷新失败：${error.message ?: error}")
                }
            runCatching { refresher.loadAnnouncementsSafely(false) }
                .onFailure { error ->
                    if (AccountRepository.handleLoginError(refresher, error)) return
                    refresher.addLog("warn", "公告刷新失败：${error.message ?: error}")
                }
        } finally {
            refresher.updateRemovedKey("refreshAll", true)
        }
    }
}
