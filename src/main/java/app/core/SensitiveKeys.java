package app.core;

import java.util.Set;

/**
 * Keys whose values never reach a log, in TokenStore.isSensitiveKey's normal form (lowercase
 * letters and digits only). Names holding token, password, signature, secret or privatekey are
 * caught there by substring; these are the rest: the auth and cookie headers, the signing headers
 * and the e-mail codes.
 */
public class SensitiveKeys {
    public static final Set<String> KEYS = SetFactory.setOf(new String[]{"authorization", "cookie", "setcookie", "passwd", "verifycode", "verificationcode", "xappkey", "appkey", "xnonce", "xdeviceinfo", "xdevicesign"});
}
