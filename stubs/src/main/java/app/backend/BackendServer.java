/** Stands in for the app's backend API: an HTTPS server on loopback with the app's signing and encrypted envelopes. */
package app.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * Serves every route of BackendState under /api/v1 .. /api/v4, and the support desk
 * (https://api.support-desk.example/api/v2) under /support/api/v2. Each API request must carry the
 * ApiClient.kt signature headers; the data of a success is sent encrypted as {key, nonce, ciphertext}.
 * Unsigned helper pages: /files/{key} (attachments, update packages), /pay/{orderNo}, /turnstile.
 *
 * The certificate (CN=localhost, SAN dns:localhost, ip:127.0.0.1) was made once with:
 * keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -sigalg SHA256withRSA -validity 36500
 *   -dname "CN=localhost, O=Velnotix backend stand-in" -ext "SAN=dns:localhost,ip:127.0.0.1"
 *   -ext "EKU=serverAuth" -storetype PKCS12 -keystore server.p12
 *   -storepass velnotix-stand-in -keypass velnotix-stand-in
 */
public final class BackendServer {
    public static final String KEYSTORE_RESOURCE = "/app/backend/server.p12";
    public static final String KEYSTORE_PASSWORD = "velnotix-stand-in";
    public static final String KEY_ALIAS = "backend";
    public static final String SUPPORT_DESK_PREFIX = "/support";
    public static final long TICKET_BODY_LIMIT = 48234496L;
    public static final long REPLY_BODY_LIMIT = 37748736L;
    static final long JSON_BODY_LIMIT = 1L << 20;
    /** Allowed distance between X-Timestamp and the server clock, and how long a nonce is remembered. */
    static final long TIMESTAMP_WINDOW = 300L;

    private static final Pattern API_PATH = Pattern.compile("^(?:/support)?/api/v[1-4](/.*)$");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SSLContext trustingContext;

    public final BackendState state;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Map<String, Long> nonces = new HashMap<>();

    private BackendServer(int port) throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        state = new BackendState("https://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** https://127.0.0.1:PORT; the app's https://api.service.example maps here. */
    public String baseUrl() {
        return state.baseUrl;
    }

    /** The support desk host https://api.support-desk.example maps to baseUrl() + "/support". */
    public String supportDeskUrl() {
        return state.baseUrl + SUPPORT_DESK_PREFIX;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last e-mail code "sent" to this address (any scene), or null. */
    public String lastEmailCode(String email) {
        return state.lastEmailCode(email);
    }

    // ---- TLS ----

    static KeyStore keyStore() throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream(KEYSTORE_RESOURCE);
        if (in == null) {
            // When the stubs resource folder is not on the class path, read it from the source tree
            // (runs and tests start in the project root).
            in = new FileInputStream(new File("stubs/src/main/resources" + KEYSTORE_RESOURCE));
        }
        try (InputStream stream = in) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(stream, KEYSTORE_PASSWORD.toCharArray());
            return store;
        }
    }

    /**
     * Robolectric installs Conscrypt as the first security provider; SunJSSE then cannot even
     * initialise (its EC groups fail under Conscrypt), so all TLS parts come from Conscrypt when it
     * is present, else from SunJSSE.
     */
    private static String tlsProvider() {
        return java.security.Security.getProvider("Conscrypt") != null ? "Conscrypt" : "SunJSSE";
    }

    private static SSLContext serverContext() throws Exception {
        String provider = tlsProvider();
        KeyManagerFactory factory = KeyManagerFactory.getInstance(provider.equals("Conscrypt") ? "PKIX" : "SunX509", provider);
        factory.init(keyStore(), KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", provider);
        context.init(factory.getKeyManagers(), null, new SecureRandom());
        return context;
    }

    /** An SSLContext that trusts the stand-in's certificate (only that one). */
    public static synchronized SSLContext trustingSslContext() {
        if (trustingContext == null) {
            try {
                String provider = tlsProvider();
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry(KEY_ALIAS, keyStore().getCertificate(KEY_ALIAS));
                TrustManagerFactory factory = TrustManagerFactory.getInstance("PKIX", provider);
                factory.init(trust);
                SSLContext context = SSLContext.getInstance("TLS", provider);
                context.init(null, factory.getTrustManagers(), new SecureRandom());
                trustingContext = context;
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in certificate unavailable", e);
            }
        }
        return trustingContext;
    }

    /** For HttpsURLConnection.setDefaultSSLSocketFactory in runs and tests. */
    public static SSLSocketFactory trustingSocketFactory() {
        return trustingSslContext().getSocketFactory();
    }

    // ---- signing and envelope (the libbox stand-in's apiAppSignature / apiDecryptResponse) ----

    static byte[] secret() {
        return System.getProperty("velnotix.apiSecret", "velnotix-stand-in-secret").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] hmac(byte[] data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret(), "HmacSHA256"));
        return mac.doFinal(data);
    }

    static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return builder.toString();
    }

    static String sha256Hex(byte[] data) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(data));
    }

    /** Lowercase hex HMAC-SHA256(secret, canonical): what X-Signature must be. */
    public static String appSignature(String canonical) {
        try {
            return hex(hmac(canonical.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ApiClient.encodeQueryValue. */
    static String encodeQueryValue(String value) throws Exception {
        return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** ApiClient.performRequest's canonical query: raw pairs stably sorted by name, each part encoded again. */
    static String canonicalQuery(String rawQuery) throws Exception {
        if (rawQuery == null || rawQuery.isBlank()) {
            return "";
        }
        List<String[]> pairs = new ArrayList<>();
        for (String part : rawQuery.split("&")) {
            if (part.isBlank()) {
                continue;
            }
            int separator = part.indexOf('=');
            pairs.add(separator >= 0
                    ? new String[]{part.substring(0, separator), part.substring(separator + 1)}
                    : new String[]{part, ""});
        }
        pairs.sort((a, b) -> a[0].compareTo(b[0]));
        StringBuilder builder = new StringBuilder();
        for (String[] pair : pairs) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(encodeQueryValue(pair[0])).append('=').append(encodeQueryValue(pair[1]));
        }
        return builder.toString();
    }

    /** METHOD, path, canonical query, hex sha256(body), timestamp, nonce, app key, joined by "\n". */
    public static String canonical(String method, String rawPath, String rawQuery, byte[] body,
            String timestamp, String nonce, String appKey) {
        try {
            return String.join("\n", method.toUpperCase(Locale.ROOT), rawPath, canonicalQuery(rawQuery),
                    sha256Hex(body), timestamp, nonce, appKey);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** {key: b64 salt(16), nonce: b64 (12), ciphertext: b64 AES-256-GCM(text) with tag}; AES key = HMAC(secret, salt). */
    public static JSONObject encrypt(String text) {
        try {
            byte[] salt = new byte[16];
            byte[] nonce = new byte[12];
            RANDOM.nextBytes(salt);
            RANDOM.nextBytes(nonce);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hmac(salt), "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            Base64.Encoder encoder = Base64.getEncoder();
            return new JSONObject().put("key", encoder.encodeToString(salt)).put("nonce", encoder.encodeToString(nonce))
                    .put("ciphertext", encoder.encodeToString(sealed));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The reverse of encrypt: the JSON text inside an envelope. */
    public static String decrypt(String envelope) {
        try {
            JSONObject json = new JSONObject(envelope);
            Base64.Decoder decoder = Base64.getDecoder();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hmac(decoder.decode(json.getString("key"))), "AES"),
                    new GCMParameterSpec(128, decoder.decode(json.getString("nonce"))));
            return new String(cipher.doFinal(decoder.decode(json.getString("ciphertext"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("envelope decryption failed", e);
        }
    }

    // ---- request handling ----

    private void handle(HttpExchange exchange) {
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            if (rawPath.startsWith("/files/") || rawPath.startsWith("/pay/") || rawPath.equals("/turnstile")) {
                servePage(exchange, method, rawPath);
                return;
            }
            Matcher matcher = API_PATH.matcher(rawPath);
            if (!matcher.matches()) {
                throw new ApiError(404, "NOT_FOUND", "接口不存在");
            }
            String route = matcher.group(1).substring(1);
            while (route.endsWith("/")) {
                route = route.substring(0, route.length() - 1);
            }
            byte[] body = readBody(exchange, bodyLimit(method, route));
            verifySignature(exchange, method, rawPath, body);
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) {
                token = token.substring(7).trim();
            } else {
                token = exchange.getRequestHeaders().getFirst("X-Token");
            }
            BackendState.Call call = new BackendState.Call(method, route, exchange.getRequestURI().getRawQuery(), body,
                    exchange.getRequestHeaders().getFirst("Content-Type"), token == null ? "" : token.trim(),
                    exchange.getRemoteAddress().getAddress().getHostAddress());
            Object data = state.dispatch(call);
            JSONObject envelope = new JSONObject().put("code", 20000).put("msg", "ok")
                    .put("data", encrypt(data == null ? "{}" : data.toString()));
            send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            sendError(exchange, e);
        } catch (Throwable t) {
            sendError(exchange, new ApiError(500, "INTERNAL_ERROR", "服务器内部错误：" + t));
        }
    }

    private static long bodyLimit(String method, String route) {
        if (method.equals("POST") && route.equals("tickets")) {
            return TICKET_BODY_LIMIT;
        }
        if (method.equals("POST") && route.matches("tickets/[^/]+/replies")) {
            return REPLY_BODY_LIMIT;
        }
        return JSON_BODY_LIMIT;
    }

    // The whole body is read (the excess discarded) before an over-limit answer, so the client
    // sees the 413 instead of a broken pipe.
    private static byte[] readBody(HttpExchange exchange, long limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        long total = 0;
        try (InputStream in = exchange.getRequestBody()) {
            int read;
            while ((read = in.read(buffer)) >= 0) {
                total += read;
                if (total <= limit) {
                    out.write(buffer, 0, read);
                }
            }
        }
        if (total > limit) {
            throw new ApiError(413, "PAYLOAD_TOO_LARGE", "请求体超过大小限制");
        }
        return out.toByteArray();
    }

    private void verifySignature(HttpExchange exchange, String method, String rawPath, byte[] body) throws Exception {
        String appKey = header(exchange, "X-App-Key");
        String timestamp = header(exchange, "X-Timestamp");
        String nonce = header(exchange, "X-Nonce");
        String signature = header(exchange, "X-Signature");
        if (appKey.isEmpty() || timestamp.isEmpty() || nonce.isEmpty() || signature.isEmpty()) {
            throw new ApiError(401, "SIGNATURE_MISSING", "缺少请求签名");
        }
        if (!header(exchange, "X-Sign-Version").equals("v1")) {
            throw new ApiError(401, "SIGN_VERSION_UNSUPPORTED", "不支持的签名版本");
        }
        long sentAt;
        try {
            sentAt = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new ApiError(401, "TIMESTAMP_INVALID", "请求时间戳无效");
        }
        long now = Instant.now().getEpochSecond();
        if (Math.abs(now - sentAt) > TIMESTAMP_WINDOW) {
            throw new ApiError(401, "TIMESTAMP_EXPIRED", "请求时间戳已过期，请校准系统时间");
        }
        String expected = appSignature(canonical(method, rawPath, exchange.getRequestURI().getRawQuery(), body,
                timestamp, nonce, appKey));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(401, "SIGNATURE_INVALID", "请求签名校验失败");
        }
        // A nonce counts once inside the timestamp window; older entries are dropped.
        synchronized (nonces) {
            for (Iterator<Long> it = nonces.values().iterator(); it.hasNext(); ) {
                if (now - it.next() > 2 * TIMESTAMP_WINDOW) {
                    it.remove();
                }
            }
            if (nonces.putIfAbsent(nonce, now) != null) {
                throw new ApiError(401, "NONCE_REUSED", "请求已被处理，请勿重复提交");
            }
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private void servePage(HttpExchange exchange, String method, String rawPath) throws IOException {
        if (!method.equals("GET")) {
            send(exchange, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (rawPath.startsWith("/files/")) {
            BackendState.StoredFile file = state.file(rawPath.substring("/files/".length()));
            if (file == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.fileName + "\"");
            send(exchange, 200, file.contentType, file.data);
        } else if (rawPath.startsWith("/pay/")) {
            String page = state.paymentPage(rawPath.substring("/pay/".length()));
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                    (page == null ? "订单不存在 / order not found" : page).getBytes(StandardCharsets.UTF_8));
        } else {
            // Human verification: always passes here and hands a one-time token back to the app.
            String location = "arco-turnstile://callback?token=" + state.issueTurnstileToken();
            exchange.getResponseHeaders().set("Location", location);
            send(exchange, 302, "text/html; charset=utf-8",
                    ("<a href=\"" + location + "\">continue</a>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void sendError(HttpExchange exchange, ApiError error) {
        try {
            JSONObject body = new JSONObject().put("code", error.code()).put("err_code", error.errCode)
                    .put("msg", error.getMessage());
            send(exchange, error.status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
