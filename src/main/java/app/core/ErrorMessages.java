/*
 * Turns a Throwable into a short message for users in Chinese or English, and strips URLs,
 * credentials, tokens, IP addresses, host names and localhost from free text. toUserMessage reads
 * its flag bits, picks a message set by language, unwraps an ApiException to its cause, and then
 * chooses by the cause's type. Timeout, TLS and connect failures get fixed messages; other
 * failures get the redacted error message or fallback. redact applies the static patterns in a
 * fixed order, so longer forms such as whole URLs and bracketed IPv6 are consumed before shorter
 * patterns could split them. The userMessage overloads and clean are thin entry points over these
 * two methods.
 */
package app.core;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

import javax.net.ssl.SSLException;
import kotlin.text.StringsKt;

public abstract class ErrorMessages {

    /**
     * Matches any scheme followed by :// up to whitespace, a quote or an angle bracket, so a whole
     * URL, query included, becomes one [redacted].
     */
    public static final PatternHolder URL_PATTERN = new PatternHolder("(?i)\\b[a-z][a-z0-9+.-]*://[^\\s\\\"'<>]+");
    public static final PatternHolder BRACKETED_IPV6_PATTERN = new PatternHolder("(?i)\\[[0-9a-f:.]+(?:%[0-9a-z_.-]+)?](?::\\d{1,5})?");
    public static final PatternHolder IPV6_EMBEDDED_IPV4_PATTERN = new PatternHolder("(?i)(?:\\b(?:[0-9a-f]{1,4}:){1,6}" +
            "|(?:\\b(?:[0-9a-f]{1,4}:){0,4}[0-9a-f]{1,4})?::(?:[0-9a-f]{1,4}:){0,5})(?:\\d{1,3}\\.){3}\\d{1,3}(?:%[0-9a-z_.-]+)?\\b");
    public static final PatternHolder IPV6_PATTERN = new PatternHolder("(?i)(?:\\b(?:[0-9a-f]{1,4}:){7}[0-9a-f]{1,4}\\b|\\b(?:[0-9a-f]{1,4}:)" +
            "{1,7}:[0-9a-f]{0,4}(?::[0-9a-f]{1,4})*\\b|::(?:[0-9a-f]{1,4}(?::[0-9a-f]{1,4})*)\\b)(?:%[0-9a-z_.-]+)?");
    public static final PatternHolder IPV4_PATTERN = new PatternHolder("\\b(?:\\d{1,3}\\.){3}\\d{1,3}(?::\\d{1,5})?\\b");
    /**
     * Group 1 keeps the key, its optional quotes and the separator, such as password= or
     * "authorization": . The value after it is what redact replaces, whether it is quoted,
     * bearer-prefixed or runs up to a delimiter.
     */
    public static final PatternHolder SENSITIVE_PARAM_PATTERN = new PatternHolder("(?i)([\\\"']?(?:authorization|x[-_]?token|access[-_]?token" +
            "|refresh[-_]?token|turnstile[-_]?token|password|passwd|verify[-_]?code|verification[-_]?code|x[-_]?signature|signature)[\\\"']?" +
            "\\s*[:=]\\s*)(?:\\\"[^\\\"]*\\\"|'[^']*'|bearer\\s+[^\\s,;}\\]]+|[^\\s,;}\\]]+)");
    public static final PatternHolder BEARER_TOKEN_PATTERN = new PatternHolder("(?i)\\bbearer\\s+[a-z0-9._~+/=-]+");
    /**
     * Matches user:secret@ credentials; the lookbehind stops a match from starting in the middle
     * of a word.
     */
    public static final PatternHolder USERINFO_PATTERN = new PatternHolder("(?i)(?<![\\p{L}0-9._-])[^\\s:@/]+:[^\\s@/]+@");
    /**
     * Matches host names, wildcard or dot-prefixed domains, underscore labels and single-label
     * host:port forms, each with an optional port. Group 1 is the character before the host, or
     * the start of the input.
     */
    public static final PatternHolder DOMAIN_PATTERN = new PatternHolder("(?i)(^|[^\\p{L}0-9_@.-])((?:(?:\\*\\.|\\.)(?:[\\p{L}0-9]" +
            "(?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?\\.)+(?:\\p{L}|[0-9][\\p{L}0-9-]*\\p{L})(?:[\\p{L}0-9-]*[\\p{L}0-9])?|(?:_[\\p{L}0-9-]+\\.)" +
            "+(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?\\.)*(?:\\p{L}|[0-9][\\p{L}0-9-]*\\p{L})(?:[\\p{L}0-9-]*[\\p{L}0-9])?)(?::\\d" +
            "{1,5})?|(?:(?:(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?)\\.)+(?:(?:\\p{L}|[0-9][\\p{L}0-9-]*\\p{L})(?:[\\p{L}0-9-]*" +
            "[\\p{L}0-9])?)|(?:(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?)\\.)*(?:(?:\\p{L}|[0-9][\\p{L}0-9-]*\\p{L})(?:[\\p{L}0-9-]" +
            "*[\\p{L}0-9])?)\\.(?:(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?)\\.)*(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?))(?::" +
            "\\d{1,5})?|(?:(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?)\\.)+(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?):\\d{1,5}|" +
            "(?:[\\p{L}0-9](?:[\\p{L}0-9-]{0,61}[\\p{L}0-9])?):\\d{1,5})");
    public static final PatternHolder FILE_LINE_PATTERN = new PatternHolder("(?i)\\.(?:swift|kt|kts|java|go|js|jsx|mjs|cjs|ts|tsx|vue|c|cc|cpp|h|hpp|m|mm|rs|py|rb|php|cs|dart):\\d{1,7}$");
    public static final PatternHolder LOCALHOST_PATTERN = new PatternHolder("(?i)\\b(?:localhost|ip6-localhost|ip6-loopback)\\b");

    // Bits in flags mark arguments that are left at their defaults
    public static String toUserMessage(Throwable error, String fallback, Language language, int flags) {
        // Bit 2 drops the caller's fallback, so the generic request-failed text is used further
        // down.
        if ((flags & 2) != 0) {
            fallback = null;
        }
        if ((flags & 4) != 0) {
            // A locale tag starting with zh in any case, such as zh-CN, selects Chinese; any other
            // tag selects English.
            String languageTag = Locale.getDefault().toLanguageTag();
            Language.Companion.getClass();
            if (languageTag != null && languageTag.regionMatches(true, 0, "zh", 0, 2)) {
                language = Language.Chinese;
            } else {
                language = Language.English;
            }
        }
        // Unless bit 8 is set, a plain IOException is reported as a connection failure.
        boolean ioAsConnectionError = (flags & 8) == 0;
        MessageSet messages;
        // Ordinal 0 takes the Chinese set and ordinal 1 the English one; any other ordinal calls
        // GammaCurve.throwInvalidState, and the method returns null.
        int ordinal = language.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                GammaCurve.throwInvalidState();
                return null;
            }
            messages = new MessageSet("Request failed. Please try again later.",
                    "The server connection timed out. Check your network and try again.",
                    "The secure connection failed. Check your system time and network, then try again.",
                    "Unable to connect to the server. Check your network and try again.");
        } else {
            messages = new MessageSet("请求失败，请稍后重试",
                    "连接服务器超时，请检查网络后重试",
                    "安全连接失败，请检查系统时间和网络后重试",
                    "无法连接服务器，请检查网络后重试");
        }

        boolean isApiException = error instanceof ApiException;
        Throwable apiException = isApiException ? error : null;
        Throwable cause;
        // An ApiException is classified by its cause when it has one, so an ApiException wrapping
        // a SocketTimeoutException yields the timeout message.
        if (apiException == null || (cause = apiException.getCause()) == null) {
            cause = error;
        }
        // When the cause is an IOException, an ApiException always gets the connection message,
        // even with bit 8 set.
        boolean useConnectionMessage = ioAsConnectionError || isApiException;
        String defaultMessage = messages.requestFailed;
        if (fallback == null) {
            fallback = defaultMessage;
        }
        // SocketTimeoutException, SSLException, UnknownHostException and ConnectException are all
        // IOException subtypes, so these checks must come before the generic IO branch below.
        if (cause instanceof SocketTimeoutException) {
            return messages.timeout;
        }
        if (cause instanceof SSLException) {
            return messages.secureConnectionFailed;
        }
        if ((cause instanceof UnknownHostException) || (cause instanceof ConnectException)) {
            return messages.connectionFailed;
        }
        // For non-IO failures the outer error's own message is used, not the cause's. A null
        // message falls back to fallback, and if redaction leaves only blanks, fallback is
        // returned.
        if (!(cause instanceof IOException)) {
            String message = error.getMessage();
            String redacted = redact(message == null ? fallback : message);
            return StringsKt.isBlank(redacted) ? fallback : redacted;
        }
        // With bit 8 set and no ApiException, an IOException yields the redacted fallback, or the
        // generic text if that comes out blank.
        if (!useConnectionMessage) {
            String redactedFallback = redact(fallback);
            return StringsKt.isBlank(redactedFallback) ? defaultMessage : redactedFallback;
        }
        return messages.connectionFailed;
    }

    public static final String redact(String s) {
        s.getClass();
        String withoutUrls = URL_PATTERN.replace(s, "[redacted]");
        // $1 puts back the captured key, so only the value disappears; this runs after the URL
        // pass, so parameters inside URLs are already gone.
        String withoutParams = SENSITIVE_PARAM_PATTERN.replace(withoutUrls, "$1[redacted]");
        String withoutBearer = BEARER_TOKEN_PATTERN.replace(withoutParams, "Bearer [redacted]");
        String withoutUserInfo = USERINFO_PATTERN.replace(withoutBearer, "[redacted]");
        String withoutBracketedIpv6 = BRACKETED_IPV6_PATTERN.replace(withoutUserInfo, "[redacted]");
        String withoutEmbeddedIpv4 = IPV6_EMBEDDED_IPV4_PATTERN.replace(withoutBracketedIpv6, "[redacted]");
        String withoutIpv6 = IPV6_PATTERN.replace(withoutEmbeddedIpv4, "[redacted]");
        String withoutIpv4 = IPV4_PATTERN.replace(withoutIpv6, "[redacted]");
        // Domains go through replaceEach with an IpExtractor instead of a fixed text. They run
        // after the IP passes, whose [redacted] output has no dots for DOMAIN_PATTERN to match.
        IpExtractor domainReplacer = new IpExtractor(25);
        String withoutDomains = DOMAIN_PATTERN.replaceEach(withoutIpv4, domainReplacer);
        return LOCALHOST_PATTERN.replace(withoutDomains, "[redacted]");
    }

    /** toUserMessage under the names the screens and jobs call (flags as there: 2 no fallback, 4 locale language, 8 plain IO). */
    public static String userMessage(Throwable error, String fallback, Language language, int flags) {
        return toUserMessage(error, fallback, language, flags);
    }

    public static String userMessage$default(Throwable error, String fallback, Language language, int flags) {
        // Forwards unchanged, so every flag bit the caller passes still applies.
        return toUserMessage(error, fallback, language, flags);
    }

    /** The message in the given language with the generic fallback. */
    public static String userMessage(Throwable error, Language language) {
        // With flags 0, the null fallback becomes the generic request-failed text and plain IO
        // errors read as connection failures.
        return toUserMessage(error, null, language, 0);
    }

    public static String userMessage(Throwable error, String fallback, Language language) {
        return toUserMessage(error, fallback, language, 0);
    }

    /** Text safe for a log: secrets, addresses and hosts redacted, surrounding blanks dropped; null gives "". */
    public static String clean(String text) {
        return text == null ? "" : redact(text).trim();
    }
}
