/*
 * Keeps account secrets, namely the session token and chain proxy passwords, encrypted in private
 * SharedPreferences with an AES-GCM key from the Android Keystore. It also turns API log entries
 * and header maps into JSON that is redacted and limited in size. The static secret helpers take
 * LOCK and go through the single SECURE_STORE instance. Its putSecure and getSecure encrypt and
 * decrypt through getOrCreateKey, and plain values under older keys are read as a fallback. The
 * same class also provides layout and equality strategies, chosen by the int kind given to its
 * constructor, and toString names the chosen strategy. Log entries come in through parseLogEntry
 * and go out through toJson, while sanitize and headersToJson mask sensitive keys and cap depth,
 * counts and lengths.
 */
package app.core;

import kotlin.Result.Failure;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many roles. Each overridden strategy method switches on kind, and any kind
 * without a matching case takes that method's default branch. The static constants below are the
 * shared instances for each kind.
 */
public final class TokenStore implements SpacingProvider, PlatformProvider, EqualityChecker, HorizontalArrangement, VerticalArrangement, DebugNamed {
    public static final TokenStore INSTANCE_KIND_0 = new TokenStore(0);
    public static final TokenStore INSTANCE_KIND_1 = new TokenStore(1);
    public static final TokenStore REFERENTIAL_EQUALITY_POLICY = new TokenStore(2);
    public static final TokenStore INSTANCE_KIND_3 = new TokenStore(3);
    public static final TokenStore SECURE_STORE = new TokenStore(4);
    /**
     * Monitor taken by every static secret helper. Reads, and read-modify-write updates of the
     * stored password map, run one at a time among callers that use it.
     */
    public static final Object LOCK = new Object();
    public static final TokenStore INSTANCE_KIND_5 = new TokenStore(5);
    public static final TokenStore INSTANCE_KIND_6 = new TokenStore(6);
    public static final ThrowHelper THROW_HELPER = new ThrowHelper(29);
    public static final StringStreams STRING_STREAMS_KIND_0 = new StringStreams(0);
    public static final StringStreams STRING_STREAMS_KIND_1 = new StringStreams(1);
    public static final StringStreams STRING_STREAMS_KIND_2 = new StringStreams(2);
    public static final TokenStore STRUCTURAL_EQUALITY_POLICY = new TokenStore(8);
    public static final StringStreams STRING_STREAMS_KIND_5 = new StringStreams(5);
    public static final StringStreams STRING_STREAMS_KIND_6 = new StringStreams(6);
    public static final TokenStore INSTANCE_KIND_10 = new TokenStore(10);
    public static final StringStreams STRING_STREAMS_KIND_11 = new StringStreams(11);
    public static final TokenStore INSTANCE_KIND_12 = new TokenStore(12);
    public static final EqualityPolicyImpl EQUALITY_POLICY = new EqualityPolicyImpl();
    /**
     * Picks the behaviour of getSpacing, arrangeHorizontally, arrangeVertically, equivalent and
     * toString. It is fixed at construction.
     */
    public final int kind;

    /**
     * Kind 29 has no case in any switch, so every strategy method on this instance takes its
     * default branch.
     */
    public TokenStore() {
        kind = 29;
        new CapacityMap(16);
        long[] shared = LongArrays.SHARED;
        new ObjectRegistry();
    }

    public TokenStore(int kind) {
        this.kind = kind;
    }

    /** The secure store and its lock under the names the VPN service uses. */
    public static final TokenStore storeInstance = SECURE_STORE;
    public static final Object lock = LOCK;

    /**
     * Encrypts the token under the secure key and, only if that write commits, removes the plain
     * legacy entry. An empty token removes both entries, because putSecure deletes the key for an
     * empty value. context.getClass() throws NullPointerException for a null context before the
     * lock is taken.
     */
    public static boolean saveToken(Context context, String token) {
        context.getClass();
        boolean saved;
        synchronized (LOCK) {
            saved = SECURE_STORE.putSecureAndDropLegacy(context, "secureTokenV1", "token", token);
            // The pending session-expired notice flag is cleared only when a non-empty token was
            // actually stored, so clearing the token leaves the flag in place.
            if (saved && token.length() > 0) {
                context.getSharedPreferences("arco_native", Context.MODE_PRIVATE).edit().remove("sessionExpiredNoticePending").commit();
            }
        }
        return saved;
    }

    /**
     * Returns the decrypted token or "". The first read after an upgrade may move a plain legacy
     * token into encrypted storage, as a side effect of getSecureWithLegacy.
     */
    public static String readToken(Context context) {
        context.getClass();
        String token;
        synchronized (LOCK) {
            token = SECURE_STORE.getSecureWithLegacy(context, "secureTokenV1", "token");
        }
        return token;
    }

    /**
     * Every kind, listed or not, yields 0.
     */
    @Override
    public final float getSpacing() {
        switch (this.kind) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Writes into outPositions the start offset of each item along a row of totalSize. RTL
     * reverses the visual order for the kinds that read direction. When the sizes add up to more
     * than totalSize, the end-aligned branches start at a negative offset. For example, totalSize
     * 50 with sizes [40, 30] starts at -20.
     */
    @Override
    public final void arrangeHorizontally(DensityScope density, int totalSize, int[] sizes, WritingDirection direction, int[] outPositions) {
        int kind = this.kind;
        WritingDirection ltr = WritingDirection.Ltr;
        int index = 0;
        switch (kind) {
            // Left-aligned and ignores direction: sizes [10, 20] give positions [0, 10].
            case 20: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            // Right-aligned in both directions. The free space totalSize - sum goes before the
            // first item. With totalSize 100 and sizes [10, 20], the positions are [70, 80].
            case 21: {
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int position = totalSize - used;
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            // The spacing helpers take a reverse flag, which is true for any direction other than
            // Ltr.
            case 23:
                if (direction == ltr) {
                    CloseUtils.placeSpaced(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    CloseUtils.placeSpaced(totalSize, sizes, outPositions, true);
                    return;
                }
            case 24: {
                // In RTL, End means the left edge. The loop runs from the last item to the first,
                // reusing index as the running offset, so sizes [10, 20] give positions [20, 0].
                if (direction != ltr) {
                    for (int i = sizes.length - 1; -1 < i; i--) {
                        int size = sizes[i];
                        outPositions[i] = index;
                        index += size;
                    }
                    return;
                }
                // In LTR, End packs the items against the right edge in their natural order.
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int position = totalSize - used;
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            case 25:
                if (direction == ltr) {
                    CloseUtils.placeAround(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    CloseUtils.placeAround(totalSize, sizes, outPositions, true);
                    return;
                }
            case 26:
                if (direction == ltr) {
                    CloseUtils.placeBetween(totalSize, sizes, outPositions, false);
                    return;
                } else {
                    CloseUtils.placeBetween(totalSize, sizes, outPositions, true);
                    return;
                }
            default: {
                // Start in LTR, and also the fallback for kinds without their own case: pack from
                // offset 0.
                if (direction == ltr) {
                    int length = sizes.length;
                    int outIndex = 0;
                    int position = 0;
                    while (index < length) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        index++;
                        outIndex++;
                    }
                    return;
                }
                // Start in RTL packs against the right edge in reverse order. With totalSize 100
                // and sizes [10, 20], used is 30 and position starts at 70. Item 1 gets 70 and
                // item 0 gets 90, so the first item ends at 100.
                int length = sizes.length;
                int used = 0;
                for (; index < length; index++) {
                    used += sizes[index];
                }
                int position = totalSize - used;
                for (int i = sizes.length - 1; -1 < i; i--) {
                    int size = sizes[i];
                    outPositions[i] = position;
                    position += size;
                }
                return;
            }
        }
    }

    /**
     * Kind 2 compares by identity. Every other kind uses Intrinsics.areEqual, which is equals with
     * null handling, so two nulls are equivalent.
     */
    @Override
    public final boolean equivalent(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return first == second;
            default:
                return Intrinsics.areEqual(first, second);
        }
    }

    /**
     * Always a one-entry collection built from the JVM default locale at the time of the call.
     */
    @Override
    public final LocaleCollection getCurrent() {
        return new LocaleCollection(CollectionsKt.listOf(new LocaleEntry(Locale.getDefault())));
    }

    /**
     * Vertical counterpart of arrangeHorizontally. It has no direction parameter, so the spacing
     * helpers are always called with reverse false.
     */
    @Override
    public final void arrangeVertically(int totalSize, Resolver resolver, int[] sizes, int[] outPositions) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            // Bottom-aligned: with totalSize 100 and sizes [10, 20], the positions are [70, 80].
            case 22: {
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int position = totalSize - used;
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            case 23:
                CloseUtils.placeSpaced(totalSize, sizes, outPositions, false);
                return;
            case 25:
                CloseUtils.placeAround(totalSize, sizes, outPositions, false);
                return;
            case 26:
                CloseUtils.placeBetween(totalSize, sizes, outPositions, false);
                return;
            // Top, Start and any other kind pack the items downward from 0.
            default: {
                int length = sizes.length;
                int outIndex = 0;
                int position = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    /**
     * Parses a BCP 47 tag and returns the resulting Locale whether or not the error is logged. The
     * log text explains that '_' is not accepted as a subtag separator.
     */
    @Override
    public final Locale forLanguageTag(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        if (Intrinsics.areEqual(locale.toLanguageTag(), "")) {
            Log.e("Locale", "The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    /**
     * Reverses encrypt. It expects "iv.ciphertext" with both parts in Base64. The GCM tag check
     * fails with an exception if the data or key differs from what was used to encrypt.
     */
    public final String decrypt(String value) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A limit of 2 splits only on the first '.'. Input without any '.' produces one part and
        // takes the failure path.
        List parts = StringsKt.split(value, new char[]{'.'}, false, 2);
        if (parts.size() == 2) {
            // Flag 2 is Base64.NO_WRAP, so no line breaks are expected inside the parts.
            byte[] iv = Base64.decode((String) parts.get(0), 2);
            byte[] cipherText = Base64.decode((String) parts.get(1), 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE. The IV stored with the value is passed back explicitly with
            // a 128-bit tag length.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
            byte[] plainText = cipher.doFinal(cipherText);
            Charset charset = Charsets.UTF_8;
            return new String(plainText, charset);
        }
        // The null return only follows ThrowHelper.fail. getSecure treats any throwable from this
        // method as unreadable data.
        ThrowHelper.fail("invalid encrypted preference");
        return null;
    }

    /**
     * The legacy key is removed only after the encrypted write commits, so a failed encryption
     * never loses the plain value. The result is false if either commit fails.
     */
    public final boolean putSecureAndDropLegacy(Context context, String secureKey, String legacyKey, String value) {
        if (!putSecure(context, secureKey, value)) {
            return false;
        }
        // commit() writes synchronously and returns whether the write succeeded. That result
        // becomes the return value.
        return context.getSharedPreferences("arco_native", Context.MODE_PRIVATE).edit().remove(legacyKey).commit();
    }

    /**
     * Stores value encrypted under key, or deletes key when value is empty. Returns false without
     * writing when encryption throws, for example when the Keystore key cannot be created or used.
     */
    public final boolean putSecure(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("arco_native", Context.MODE_PRIVATE).edit();
        // An empty value means "clear". Nothing is encrypted, so an empty string is never stored
        // as ciphertext.
        if (value.length() == 0) {
            return editor.remove(key).commit();
        }
        String encrypted;
        // Any throwable from the crypto stack, checked or not, is turned into a false result.
        try {
            encrypted = encrypt(value);
        } catch (Throwable unused) {
            encrypted = null;
        }
        if (encrypted == null) {
            return false;
        }
        return editor.putString(key, encrypted).commit();
    }

    // Falls back to the legacy plain value and moves it into encrypted storage.
    public final String getSecureWithLegacy(Context context, String secureKey, String legacyKey) {
        SharedPreferences preferences = context.getSharedPreferences("arco_native", Context.MODE_PRIVATE);
        String secure = getSecure(context, secureKey);
        if (secure.length() > 0) {
            return secure;
        }
        // getString can return null, for instance when the stored value is null, so null is folded
        // into "".
        String legacy = preferences.getString(legacyKey, "");
        if (legacy == null) {
            legacy = "";
        }
        // Returns "" both when there is no legacy value and when moving it into encrypted storage
        // fails. In the second case the plain value stays under the legacy key for a later
        // attempt.
        if (!(legacy.length() > 0) || !putSecureAndDropLegacy(context, secureKey, legacyKey, legacy)) {
            return "";
        }
        return legacy;
    }

    // A stored value that can no longer be decrypted is removed.
    public final String getSecure(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("arco_native", Context.MODE_PRIVATE);
        Object fallback = "";
        // A missing key and an empty stored string both give "" without touching the Keystore.
        String stored = preferences.getString(key, "");
        if (stored == null) {
            stored = "";
        }
        if (stored.length() == 0) {
            return "";
        }
        Object result;
        try {
            result = decrypt(stored);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Removal uses apply(), which writes asynchronously, so the next read sees the key gone
        // but the disk write may still be pending.
        if (ResultUtils.exceptionOrNull(result) != null) {
            preferences.edit().remove(key).apply();
        }
        // A Failure maps to "". Otherwise the decrypted string is returned.
        return (String) (!(result instanceof Failure) ? result : fallback);
    }

    // The IV and the cipher text are joined with ".".
    public final String encrypt(String value) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Mode 1 is ENCRYPT_MODE. No IV is passed, so the cipher generates a fresh random one for
        // each call, as the key's randomized-encryption setting requires.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(1, getOrCreateKey());
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        byte[] cipherText = cipher.doFinal(bytes);
        // Each byte array is formatted by ByteArrayFormatter and the two are joined with ".". A
        // limit of -1 means nothing is truncated. decrypt expects each part to be Base64 so that
        // it can decode them.
        return CollectionsKt.joinToString(CollectionsKt.listOf(new byte[][]{cipher.getIV(), cipherText}), ".", "", "", -1, "...", new ByteArrayFormatter(6));
    }

    /**
     * Resolves window bounds and density from a context. It prefers an Activity found by
     * unwrapping, and otherwise falls back to the whole real display size for an input method
     * service or Application.
     */
    @Override
    public final ComputedWindowMetrics computeWindowMetrics(ContextWrapper wrapper, DensityProvider densityProvider) {
        densityProvider.getClass();
        Context context = wrapper;
        // Walks base contexts until it meets an Activity or InputMethodService, or a wrapper whose
        // base is null. If the chain reaches a non-wrapper base, context resets to the original
        // wrapper, which then goes through the type checks below.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = wrapper;
                break;
            }
            if (context instanceof Activity || context instanceof InputMethodService) {
                break;
            }
            ContextWrapper current = (ContextWrapper) context;
            if (current.getBaseContext() == null) {
                break;
            }
            context = current.getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int sdk = Build.VERSION.SDK_INT;
            // Picks the bounds calculator for the running API level, checked from newest to
            // oldest: 30+, 29, 28, 24+, then the base one.
            Rect rect = (sdk >= 30 ? WindowBoundsApi30.INSTANCE : sdk >= 29 ? WindowBoundsLegacy.API_29 : sdk >= 28 ? WindowBoundsLegacy.API_28 : sdk >= 24 ? WindowBoundsLegacy.API_24 : WindowBoundsLegacy.BASE).currentBounds(activity);
            WindowBounds bounds = new WindowBounds(rect);
            float density = densityProvider.density(activity);
            return new ComputedWindowMetrics(bounds, density);
        }
        // Any context that is neither an Activity nor one of these two kinds, after unwrapping,
        // goes to ThrowHelper.fail.
        if (!(context instanceof InputMethodService) && !(context instanceof Application)) {
            ThrowHelper.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // "window" is the window manager service. getRealSize includes system decorations, so the
        // rectangle covers the full physical display at origin 0,0.
        Object systemService = wrapper.getSystemService("window");
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        Rect rect = new Rect(0, 0, point.x, point.y);
        float density = densityProvider.density(wrapper);
        return new ComputedWindowMetrics(rect, density);
    }

    /**
     * Synchronized on this instance, so concurrent first uses of the same instance cannot both
     * generate the key. Later calls load the existing key by alias.
     */
    public final synchronized SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey("arco_native_account_secrets_v1", null);
        // An alias holding a non-secret entry is treated as absent, and a new key is generated
        // under it.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines ENCRYPT and DECRYPT.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("arco_native_account_secrets_v1", 3);
        builder.setBlockModes("GCM");
        builder.setEncryptionPaddings("NoPadding");
        // With randomized encryption required, the Keystore rejects encryption with a
        // caller-chosen IV. That is why encrypt lets the cipher pick the IV and stores it with the
        // cipher text.
        builder.setRandomizedEncryptionRequired(true);
        generator.init(builder.build());
        return generator.generateKey();
    }

    /**
     * Strategy names for the layout and equality kinds. All other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "ReferentialEqualityPolicy";
            case 8:
                return "StructuralEqualityPolicy";
            case 20:
                return "AbsoluteArrangement#Left";
            case 21:
                return "AbsoluteArrangement#Right";
            case 22:
                return "Arrangement#Bottom";
            case 23:
                return "Arrangement#SpaceEvenly";
            case 24:
                return "Arrangement#End";
            case 25:
                return "Arrangement#SpaceAround";
            case 26:
                return "Arrangement#SpaceBetween";
            case 27:
                return "Arrangement#Start";
            case 28:
                return "Arrangement#Top";
            default:
                return super.toString();
        }
    }

    /**
     * Rebuilds an ApiLogEntry from stored JSON, tolerating missing fields. Numbers default to 0,
     * strings to "" through optString, and the optional header and payload strings to null.
     */
    public static final ApiLogEntry parseLogEntry(JSONObject json) {
        String storedId = json.optString("id");
        // A blank or missing id gets a new random UUID, so such an entry receives a different id
        // on every parse.
        String id = StringsKt.isBlank(storedId) ? UUID.randomUUID().toString() : storedId;
        long timestampMillis = json.optLong("timestampMillis", 0L);
        String source = json.optString("source");
        // HashUtils.readString receives the already-read source together with the JSON and the
        // "method" key. The same pattern is used for result and "message".
        String method = HashUtils.readString(source, json, "method");
        String path = json.optString("path");
        // Absent, null, zero, negative or non-numeric codes all become null.
        Integer httpStatus = optPositiveInt(json, "httpStatus");
        Integer businessCode = optPositiveInt(json, "businessCode");
        String errorCode = json.optString("errorCode");
        long durationMilliseconds = json.optLong("durationMilliseconds", 0L);
        String result = json.optString("result");
        String message = HashUtils.readString(result, json, "message");
        return new ApiLogEntry(id, timestampMillis, source, method, path, httpStatus, businessCode, errorCode, durationMilliseconds, result, message, optNonBlankString(json, "requestHeaders"), optNonBlankString(json, "responseHeaders"), optNonBlankString(json, "requestPayload"), optNonBlankString(json, "responsePayload"));
    }

    /**
     * Serializes an entry with per-field limits: source 32, method 12, errorCode 80, result 24,
     * message 300, and headers and payloads 8192 characters. A null optional field is written as
     * JSONObject.NULL, so the key is always present.
     */
    public static final JSONObject toJson(ApiLogEntry entry) throws JSONException {
        JSONObject withSource = new JSONObject().put("id", entry.id).put("timestampMillis", entry.timestampMillis).put("source", StringsKt.take(entry.source, 32));
        // The method is uppercased before it is cut, so "delete" becomes "DELETE".
        String upperMethod = entry.method.toUpperCase(Locale.ROOT);
        JSONObject withMethod = withSource.put("method", StringsKt.take(upperMethod, 12));
        // The query string is dropped from the path. A path without '?' is kept whole.
        String pathOnly = StringsKt.substringBefore(entry.path, '?', entry.path);
        ArrayList<String> segments = new ArrayList<>();
        // Splitting on '/' leaves "" around leading, trailing and doubled slashes. Those blank
        // parts are filtered out next.
        List parts = StringsKt.split(pathOnly, new char[]{'/'}, false, 0);
        ArrayList<String> nonBlankParts = new ArrayList<>();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                nonBlankParts.add((String) part);
            }
        }
        // Digit-only segments, UUIDs and ids following payments/orders are not kept verbatim.
        for (String segment : nonBlankParts) {
            String normalized = "";
            // The check runs on the already normalized segments. A segment is kept only if it does
            // not directly follow a "payments", "orders" pair, compared without case. The first
            // two segments are always checked.
            if (segments.size() < 2 || !StringsKt.equals(segments.get(segments.size() - 2), "payments", true) || !StringsKt.equals((String) CollectionsKt.last(segments), "orders", true)) {
                for (int i = 0; i < segment.length(); i++) {
                    // Only a segment containing a non-digit is looked at further. An all-digit
                    // segment finishes the loop with normalized still "".
                    if (!Character.isDigit(segment.charAt(i))) {
                        Object parsed;
                        try {
                            parsed = UUID.fromString(segment);
                        } catch (Throwable th) {
                            parsed = new Failure(th);
                        }
                        // A segment that parses as a UUID also stays "".
                        if (!(parsed instanceof Failure)) {
                            break;
                        }
                        // Other segments longer than 48 characters become ":value". Shorter ones
                        // are cleaned by ErrorMessages.clean and capped at 64.
                        normalized = segment.length() > 48 ? ":value" : StringsKt.take(ErrorMessages.clean(segment), 64);
                        break;
                    }
                }
            }
            segments.add(normalized);
        }
        // A leading "/" is added to the joined segments. Dropped segments leave empty pieces. For
        // "/v1/payments/orders/123?x=1", the parts v1, payments and orders are kept and 123
        // becomes an empty segment.
        JSONObject withPath = withMethod.put("path", "/".concat(CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null)));
        Object httpStatus = entry.httpStatus;
        JSONObject withStatus = withPath.put("httpStatus", httpStatus == null ? JSONObject.NULL : httpStatus);
        Object businessCode = entry.businessCode;
        JSONObject withCodes = withStatus.put("businessCode", businessCode == null ? JSONObject.NULL : businessCode).put("errorCode", StringsKt.take(ErrorMessages.clean(entry.errorCode), 80));
        long duration = entry.durationMilliseconds;
        // A negative duration is clamped to 0.
        JSONObject withResult = withCodes.put("durationMilliseconds", duration < 0L ? 0L : duration).put("result", StringsKt.take(entry.result, 24));
        // Line breaks are replaced with spaces so that the message stays on one line.
        String message = ErrorMessages.clean(entry.message).replace('\n', ' ').replace('\r', ' ');
        JSONObject withMessage = withResult.put("message", StringsKt.take(message, 300));
        String requestHeaders = entry.requestHeaders;
        JSONObject withRequestHeaders = withMessage.put("requestHeaders", requestHeaders != null ? StringsKt.take(requestHeaders, 8192) : JSONObject.NULL);
        String responseHeaders = entry.responseHeaders;
        JSONObject withResponseHeaders = withRequestHeaders.put("responseHeaders", responseHeaders != null ? StringsKt.take(responseHeaders, 8192) : JSONObject.NULL);
        String requestPayload = entry.requestPayload;
        JSONObject withRequestPayload = withResponseHeaders.put("requestPayload", requestPayload != null ? StringsKt.take(requestPayload, 8192) : JSONObject.NULL);
        String responsePayload = entry.responsePayload;
        return withRequestPayload.put("responsePayload", responsePayload != null ? StringsKt.take(responsePayload, 8192) : JSONObject.NULL);
    }

    /**
     * Reads the single legacy chain proxy password, moving a plain value into encrypted storage on
     * first read.
     */
    public static String readChainProxyPassword(Context context) {
        context.getClass();
        String password;
        synchronized (LOCK) {
            password = SECURE_STORE.getSecureWithLegacy(context, "secureChainProxyPasswordV1", "chainProxyPassword");
        }
        return password;
    }

    /**
     * Looks up one proxy's password in the decrypted map. A blank id or an id not in the map gives
     * "".
     */
    public static String getChainProxyPasswordFor(Context context, String proxyId) {
        context.getClass();
        if (!StringsKt.isBlank(proxyId)) {
            String password = (String) readChainProxyPasswords(context).get(proxyId);
            if (password != null) {
                return password;
            }
        }
        return "";
    }

    /**
     * Decrypts the stored JSON object of proxy id to password. Missing storage, undecryptable
     * storage or malformed JSON all yield an empty map.
     */
    public static Map readChainProxyPasswords(Context context) {
        context.getClass();
        Map passwords;
        synchronized (LOCK) {
            String stored = SECURE_STORE.getSecure(context, "secureChainProxyPasswordsV1");
            if (StringsKt.isBlank(stored)) {
                passwords = MapsKt.emptyMap();
            } else {
                Object parsed;
                try {
                    // Parse errors are caught rather than thrown, so corrupted content reads as
                    // "no passwords".
                    parsed = new JSONObject(stored);
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                JSONObject json = (JSONObject) (parsed instanceof Failure ? null : parsed);
                if (json == null) {
                    passwords = MapsKt.emptyMap();
                } else {
                    MapCollector collector = new MapCollector();
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = json.optString(key);
                        // Entries with a blank id or a blank password are skipped. optString turns
                        // non-string values into their text.
                        if (!StringsKt.isBlank(key)) {
                            if (!StringsKt.isBlank(value)) {
                                collector.put(key, value);
                            }
                        }
                    }
                    passwords = collector.build();
                }
            }
        }
        return passwords;
    }

    /**
     * Adds, replaces or, for a blank password, removes one proxy's entry, then re-encrypts the
     * whole map. A blank proxyId returns false without writing. The read, change and write all
     * happen under one hold of LOCK, so concurrent saves cannot lose each other's entries.
     */
    public static boolean saveChainProxyPasswordFor(Context context, String proxyId, String password) {
        context.getClass();
        password.getClass();
        boolean saved;
        synchronized (LOCK) {
            if (StringsKt.isBlank(proxyId)) {
                saved = false;
            } else {
                // The map is copied into a LinkedHashMap because readChainProxyPasswords can
                // return an immutable empty map. The copy also keeps iteration order for
                // serialization.
                Map passwords = new LinkedHashMap<>(readChainProxyPasswords(context));
                if (StringsKt.isBlank(password)) {
                    passwords.remove(proxyId);
                } else {
                    passwords.put(proxyId, password);
                }
                // An empty map serializes to "{}", which is not empty, so it is still encrypted
                // and stored rather than deleted.
                String serialized = new JSONObject(passwords).toString();
                saved = SECURE_STORE.putSecure(context, "secureChainProxyPasswordsV1", serialized);
            }
        }
        return saved;
    }

    /**
     * Removes one proxy's entry and rewrites the map. A blank id counts as success without
     * touching storage.
     */
    public static boolean removeChainProxyPassword(Context context, String proxyId) {
        context.getClass();
        boolean removed;
        synchronized (LOCK) {
            if (StringsKt.isBlank(proxyId)) {
                removed = true;
            } else {
                Map passwords = new LinkedHashMap<>(readChainProxyPasswords(context));
                passwords.remove(proxyId);
                String serialized = new JSONObject(passwords).toString();
                removed = SECURE_STORE.putSecure(context, "secureChainProxyPasswordsV1", serialized);
            }
        }
        return removed;
    }

    /** getSecureWithLegacy under the name the VPN service uses. */
    public final String getTokenOrLegacy(Context context, String secureKey, String legacyKey) {
        return getSecureWithLegacy(context, secureKey, legacyKey);
    }

    /** The forward-proxy password helpers under the names the proxy save job uses. */
    public static String getChainProxyPassword(Context context, String proxyId) {
        return getChainProxyPasswordFor(context, proxyId);
    }

    public static boolean putChainProxyPassword(Context context, String proxyId, String password) {
        return saveChainProxyPasswordFor(context, proxyId, password);
    }

    /**
     * Decodes percent-escapes and '+' as UTF-8. It returns the input unchanged when decoding
     * throws, for example on "%zz", while "a%2Fb" becomes "a/b".
     */
    public static String urlDecode(String value) {
        Object fallback = value;
        Object decoded;
        try {
            decoded = URLDecoder.decode(value, StandardCharsets.UTF_8.name());
        } catch (Throwable th) {
            decoded = new Failure(th);
        }
        return (String) (!(decoded instanceof Failure) ? decoded : fallback);
    }

    /**
     * Returns the string stored under key, or null when the key is absent, holds JSON null or is
     * blank.
     */
    public static String optNonBlankString(JSONObject json, String key) {
        // json is reused as a flag: it is set to null when there is no usable value.
        if (!json.has(key) || json.isNull(key)) {
            json = null;
        }
        if (json != null) {
            String value = json.optString(key);
            if (value != null && !StringsKt.isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Linear search of Language.ENTRIES for an exact, case-sensitive code match. Any unknown code,
     * including "", falls back to Language.Chinese.
     */
    public static Language languageForCode(String code) {
        LanguageTable entries = Language.ENTRIES;
        LanguageIterator iterator = new LanguageIterator(entries);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((Language) match).code.equals(code));
        Language language = (Language) match;
        if (language == null) {
            return Language.Chinese;
        }
        return language;
    }

    /**
     * Returns the int under key only when it is greater than 0. Absent, null, 0, negative and
     * non-numeric values give null, because optInt returns 0 for values it cannot convert.
     */
    public static Integer optPositiveInt(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            json = null;
        }
        if (json != null) {
            int value = json.optInt(key);
            Integer boxed = value;
            if (value > 0) {
                return boxed;
            }
        }
        return null;
    }

    /**
     * Lowercases the key and drops every character that is not a letter or digit. It then matches
     * the result against SensitiveKeys.KEYS or the substrings below. For example, "X-Auth-Token"
     * becomes "xauthtoken" and matches "token", and "private_key" matches "privatekey".
     */
    public static boolean isSensitiveKey(String key) throws IOException {
        String lower = key.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder();
        int length = lower.length();
        for (int i = 0; i < length; i++) {
            char c = lower.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                builder.append(c);
            }
        }
        String normalized = builder.toString();
        return SensitiveKeys.KEYS.contains(normalized) || StringsKt.contains(normalized, "token", false) || StringsKt.contains(normalized, "password", false) || StringsKt.contains(normalized, "signature", false) || StringsKt.contains(normalized, "secret", false) || StringsKt.contains(normalized, "privatekey", false);
    }

    // Masks sensitive keys, limits depth, entry counts and string lengths.
    public static Object sanitize(Object value, String key, int depth) throws IOException, JSONException {
        // Recursion depth 12 or more is replaced by a marker. Top-level values start at 0, so a
        // value nested 12 levels down is cut.
        if (depth >= 12) {
            return "[truncated]";
        }
        // The key is checked before the value type, so a sensitive key masks its whole subtree,
        // objects and arrays included.
        if (key != null && isSensitiveKey(key)) {
            return "[redacted]";
        }
        if (value instanceof JSONObject) {
            JSONObject sanitized = new JSONObject();
            JSONObject source = (JSONObject) value;
            Iterator<String> keys = source.keys();
            IteratorSequence keyIterator = new IteratorSequence(3, keys);
            // Only the first 100 keys of an object are copied. The keys come from the object's
            // iterator.
            for (Iterator iterator = SequencesKt.take(new OnceSequence(keyIterator), 100).iterator(); iterator.hasNext();) {
                String childKey = (String) iterator.next();
                // The output key is capped at 80 characters. Sensitivity is still tested on the
                // full childKey in the recursive call.
                String truncatedKey = StringsKt.take(childKey, 80);
                Object child = source.opt(childKey);
                if (child == null) {
                    child = JSONObject.NULL;
                }
                sanitized.put(truncatedKey, sanitize(child, childKey, depth + 1));
            }
            return sanitized;
        }
        if (value instanceof JSONArray) {
            JSONArray sanitized = new JSONArray();
            JSONArray source = (JSONArray) value;
            int min = Math.min(source.length(), 100);
            for (int i = 0; i < min; i++) {
                Object child = source.opt(i);
                if (child == null) {
                    child = JSONObject.NULL;
                }
                // Array elements inherit the array's key, so every element of a sensitive array is
                // checked against the same key. Only the first 100 elements are kept.
                sanitized.put(sanitize(child, key, depth + 1));
            }
            return sanitized;
        }
        if (value instanceof String) {
            // Strings are cleaned by ErrorMessages.clean and capped at 2048 characters.
            return StringsKt.take(ErrorMessages.clean((String) value), 2048);
        }
        // Numbers, Booleans and JSONObject.NULL pass through unchanged. Any other object is turned
        // into cleaned, capped text. value must not be null here, so callers substitute
        // JSONObject.NULL.
        if (!(value instanceof Number) && !(value instanceof Boolean)) {
            if (value.equals(JSONObject.NULL)) {
                return value;
            }
            value = StringsKt.take(ErrorMessages.clean(value.toString()), 2048);
        }
        return value;
    }

    public static String toSanitizedJson(Object value) throws IOException, JSONException {
        // A null input is treated as an empty object, so the result is "{}".
        Object sanitized = sanitize(value == null ? new JSONObject() : value, null, 0);
        String text;
        if (sanitized instanceof JSONObject) {
            // Objects and arrays are pretty-printed with an indent of 2. The whole text is then
            // cleaned again and capped at 8192 characters.
            text = ((JSONObject) sanitized).toString(2);
        } else if (sanitized instanceof JSONArray) {
            text = ((JSONArray) sanitized).toString(2);
        } else {
            text = sanitized.toString();
        }
        return StringsKt.take(ErrorMessages.clean(text), 8192);
    }

    /**
     * Stores the single legacy chain proxy password encrypted and drops its plain copy. An empty
     * password clears both.
     */
    public static boolean saveChainProxyPassword(Context context, String password) {
        context.getClass();
        password.getClass();
        boolean saved;
        synchronized (LOCK) {
            saved = SECURE_STORE.putSecureAndDropLegacy(context, "secureChainProxyPasswordV1", "chainProxyPassword", password);
        }
        return saved;
    }

    /**
     * Converts a header map to sanitized JSON, or null when no header has a usable name. Names are
     * trimmed, entries with null or blank names are dropped, and what remains is sorted with
     * FieldSerializationHelper(7) before output.
     */
    public static String headersToJson(Map headers) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        Iterable entries = (Iterable) headers.entrySet();
        ArrayList fields = new ArrayList<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            String keyText = key != null ? key.toString() : null;
            String name = keyText != null ? StringsKt.trim(keyText).toString() : "";
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                fields.add(new FormField(name, entry.getValue()));
            }
        }
        for (FormField field : (List<FormField>) CollectionsKt.sortedWith(fields, new FieldSerializationHelper(7))) {
            String name = (String) field.name;
            Object value = field.value;
            Iterable values;
            // A multi-valued header keeps the text of each non-null item. A null value gives no
            // texts, and any other value gives its single toString.
            if (value instanceof Iterable) {
                ArrayList texts = new ArrayList<>();
                values = texts;
                for (Object item : (Iterable) value) {
                    String text = item != null ? item.toString() : null;
                    if (text != null) {
                        texts.add(text);
                    }
                }
            } else if (value == null) {
                values = CollectionsKt.emptyList();
            } else {
                values = CollectionsKt.listOf(value.toString());
            }
            ArrayList output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (String text : (Iterable<String>) values) {
                String lower = name.toLowerCase(Locale.ROOT);
                StringBuilder builder = new StringBuilder();
                int length = lower.length();
                for (int i = 0; i < length; i++) {
                    char c = lower.charAt(i);
                    if (Character.isLetterOrDigit(c)) {
                        builder.append(c);
                    }
                }
                String normalized = builder.toString();
                // Values of the listed authentication and device header names, after the same
                // normalization as isSensitiveKey, are replaced by "[redacted]". So are values of
                // any name isSensitiveKey flags. For example, "Set-Cookie" normalizes to
                // "setcookie".
                if (SetsKt.setOf(new String[]{"authorization", "cookie", "setcookie", "xappkey", "xdeviceinfo", "xdevicesign", "xnonce", "xsignature", "xtoken"}).contains(normalized) || isSensitiveKey(name)) {
                    text = "[redacted]";
                }
                output.add(text);
            }
            String outputKey = StringsKt.take(name, 80);
            int size = output.size();
            // No values become "", one value becomes a plain string, and more become an array. Two
            // names that are equal after trimming write the same key, and the later one in the
            // sorted order replaces the earlier.
            json.put(outputKey, size != 0 ? size != 1 ? new JSONArray(output) : CollectionsKt.first(output) : "");
        }
        // An object with no entries is replaced by null, so callers get null rather than "{}".
        // Otherwise the result goes through toSanitizedJson for the depth, length and key checks.
        if (json.length() <= 0) {
            json = null;
        }
        if (json != null) {
            return toSanitizedJson(json);
        }
        return null;
    }
}
