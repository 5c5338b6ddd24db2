/*
 * Checks a SOCKS5 forwarding proxy form, creates or updates the proxy on the server and keeps its
 * password in TokenStore under the proxy's export id. When the proxy replaces the current one, or
 * already is the chain proxy, the task also rebuilds the connection config and reconnects. The
 * state snapshot read at the start decides activation, so the VPN-state check and the password
 * rules run before any request. proxySaveDone is set only at the end of a successful run; any
 * failure leaves it unset and surfaces as an ApiException.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

// 校验并保存 SOCKS5 转发代理；需要启用时重新应用连接配置，完成后置位 proxySaveDone
internal class SocksProxySaveTask(
    private val service: AccountRepository,
    private val portText: String,
    private val host: String,
    private val replaceExisting: Boolean,
    private val existingProxy: Socks5ProxyItem?,
    private val password: String,
    private val username: String,
    private val proxyName: String,
    private val remark: String,
    private val proxySaveDone: AtomicBoolean,
) {
    suspend operator fun invoke() {
        val current = service.state.value
        val api = service.apiClient
        val token = current.token
        // A non-numeric port fails here; a numeric one outside 1..65535, such as 0 or 70000, fails
        // on the next check, as does a blank host.
        val port = portText.toIntOrNull() ?: throw ApiException("端口格式不正确")
        if (host.isBlank() || port !in 1..65535) throw ApiException("代理地址或端口不正确")
        val app = service.application
        val chainProxyWasActive = current.chainProxy
        // The save goes live now only if it replaces the current proxy or edits the one already in
        // use as chain proxy; only then must the VPN not be in the middle of a transition.
        val willActivateNow = replaceExisting || (existingProxy?.matchesChainProxy(chainProxyWasActive) == true)
        if (willActivateNow) {
            currentVpnOperationBlockMessage(current.vpnState)?.let { throw ApiException(it) }
        }
        // Fallback order for an edited proxy: the password on the item, then the copy in
        // TokenStore, then resolvePassword, skipping blank values; a new proxy yields an empty
        // string.
        val storedPassword = existingProxy?.let { proxy ->
            proxy.password.takeIf { it.isNotBlank() }
                ?: TokenStore.getChainProxyPassword(app, proxy.exportId()).takeIf { it.isNotBlank() }
                ?: proxy.resolvePassword(chainProxyWasActive)
        }.orEmpty()
        // A blank form field keeps the stored password, so editing other fields does not clear it.
        val nextPassword = password.ifBlank { storedPassword }
        if (replaceExisting && existingProxy?.hasPassword == true && nextPassword.isBlank()) {
            throw ApiException("当前代理密码未同步到本机，请编辑并填写密码后再启用")
        }
        // Credentials are all-or-nothing when activating: username "u" with no password is
        // rejected, and so is a password with a blank username.
        if (replaceExisting && (username.trim().isEmpty() != nextPassword.isBlank())) {
            throw ApiException("代理用户名和密码需要同时填写")
        }

        val body = JSONObject()
            .put("name", proxyName.trim().ifBlank { "${host.trim()}:$port" })
            .put("host", host.trim())
            .put("port", port)
            .put("username", username.trim())
            .put("remark", remark.trim())
            .put("status", "Normal")
            .put("sort_order", existingProxy?.sortOrder ?: 0)
        // Only a typed password is sent; a password recovered from storage is not uploaded again.
        if (password.isNotBlank()) body.put("password", password)
        // An edited item without a server id (proxyId <= 0) is posted as new, the same as a
        // brand-new proxy.
        var proxy = existingProxy?.let {
            if (it.proxyId > 0) {
                service.parseProxyNode(api.request("PUT", "/socks5-proxies/${it.proxyId}", token, body))
            } else {
                service.parseProxyNode(api.request("POST", "/socks5-proxies", token, body))
            }
        } ?: service.parseProxyNode(api.request("POST", "/socks5-proxies", token, body))
        service.requireActiveAccount(token)
        // The local password is attached to the parsed reply, and hasPassword stays true if the
        // reply, the form or storage had one.
        proxy = Socks5ProxyItem.copyWithPassword(
            proxy, nextPassword.ifBlank { proxy.password },
            proxy.hasPassword || password.isNotBlank() || storedPassword.isNotBlank(),
        )
        if (proxy.password.isNotBlank()) {
            val stored = TokenStore.putChainProxyPassword(app, proxy.exportId(), proxy.password)
            if (!stored) throw ApiException(secureStorageErrorMessage(service.state.value.language))
        }
        // If the saved proxy has a different export id, the password kept under the old id is
        // removed, so only the new key holds it.
        if (existingProxy != null && existingProxy.exportId() != proxy.exportId()) {
            TokenStore.removeChainProxyPassword(app, existingProxy.exportId())
        }
        service.notifyProxyChange()
        val enableForVpn = replaceExisting || (existingProxy?.matchesChainProxy(chainProxyWasActive) == true)
        if (!enableForVpn) {
            service.addLog("info", "转发代理已保存：${proxy.displayName()}")
            proxySaveDone.set(true)
            return
        }
        val config = service.buildConfig(proxy, replaceExisting)
        if (!service.applyConfigAndConnect(config)) {
            throw ApiException(secureStorageErrorMessage(service.state.value.language))
        }
        service.addLog("info", "转发代理已保存：${proxy.displayName()}")
        proxySaveDone.set(true)
    }
}

/** The reason a save that re-applies the VPN must wait, while the VPN is starting, switching or stopping; null otherwise. */
internal fun currentVpnOperationBlockMessage(vpnState: String): String? = when (vpnState) {
    "starting" -> "VPN 正在启动，请稍后再保存"
    "switching" -> "VPN 正在切换节点，请稍后再保存"
    "stopping" -> "VPN 正在停止，请稍后再保存"
    else -> null
}

/** The message when a proxy password could not be kept in secure storage. */
internal fun secureStorageErrorMessage(language: Language): String = when (language) {
    Language.Chinese -> "无法安全保存代理密码，请释放存储空间后重试"
    Language.English -> "The proxy password could not be stored securely. Free some storage and try again."
}
