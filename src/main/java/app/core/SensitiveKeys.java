package app.core;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Keys whose values never reach a log, in TokenStore.isSensitiveKey's normal form (lowercase
 * letters and digits only). Names holding token, password, signature, secret or privatekey are
 * caught there by substring; these are the rest: the auth and cookie headers, the signing headers
 * and the e-mail codes.
 */
public class SensitiveKeys {
    public static final Set<String> KEYS = SetsKt.setOf(new String[]{"authorization", "cookie", "setcookie", "passwd", "verifycode", "verificationcode", "xappkey", "appkey", "xnonce", "xdeviceinfo", "xdevicesign"});

    // The instance role: the API request log store the logs screen reads (the code names it by
    // this class: ApiRequestLogsScreen$refresh takes one).
    public final ApiLogStore logStore;

    public SensitiveKeys(ApiLogStore logStore) {
        this.logStore = logStore;
    }

    /** The stored API request log entries, oldest first; none without a store. */
    public List<ApiLogEntry> entries() {
        return logStore == null ? new java.util.ArrayList<>() : logStore.entries();
    }
}
