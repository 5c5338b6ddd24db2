/*
 * Combines several unrelated roles in one class whose three untyped slots (first, second, third)
 * are filled by whichever constructor runs, and kind records which one it was. The roles include a
 * signed HTTPS JSON API client with request logging, a QR segment list that picks a fitting
 * version, an emoji scanner over a trie, a startup initializer with dependency recursion, a
 * per-thread value holder, and an encrypted atomic file store. A node applier role either records
 * tree edits as op codes (kind 12) for later replay through playTo, or applies them to a UI node
 * tree kept as a current node plus a stack. Every method casts the slots to the types its role's
 * constructor stored, so calling a method on an instance of another role fails with a
 * ClassCastException or a null-pointer error.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.os.Trace
import android.util.AtomicFile
import android.util.Base64
import android.view.View

import app.core.ContextConfigSource as StartupInitializer
import app.core.EmojiPresentationChecker as EmojiStateMachine
import app.core.EmojiTable as EmojiMetadata
import app.core.EncryptedCacheCodec as FileCipher
import app.core.Holder as EmojiMetadataRepo
import app.core.ValueSource as TrackedState
import app.core.ValueSource as ValueHolder

import com.velnotix.app.R

import io.nekohasekai.libbox.Libbox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import javax.net.ssl.HttpsURLConnection

import org.json.JSONArray
import org.json.JSONObject

/**
 * Shares its three slots between several roles; [kind] selects the role an instance plays
 * (API client, startup initializer, node applier, emoji processor, QR segment list, ...).
 */
class ApiClient : NodeApplier, ChangeTarget {
    /**
     * Fixed at construction. The methods that switch on it treat 12 as the recording applier, and
     * toString treats 6 as the QR segment list. Every other value falls through to the direct
     * behaviour.
     */
    val kind: Int
    /**
     * Read-only after construction. Examples: the SecureRandom for kind 8, the segment list for
     * kind 6, the op-code list for kind 12, the root node for kind 17.
     */
    val first: Any?
    var second: Any? = null
    /**
     * For the direct applier roles this is the current node that up and down move. For kind 8 it
     * holds the application context, and for kind 14 the main thread's value.
     */
    var third: Any? = null

    companion object {
        /**
         * Volatile so that the assignment made inside getInstance's lock is seen by threads that
         * read it without taking the lock.
         */
        @Volatile
        var instance: ApiClient? = null
        /**
         * Monitor for getInstance's second null check, so that two threads racing past the first
         * check build only one client.
         */
        val lock = Any()

        /**
         * Turns URLEncoder's form encoding into strict percent-encoding. A literal plus sign is
         * already encoded as %2B, so only encoded spaces are rewritten. Example: "a b*~" becomes
         * "a+b*%7E" from URLEncoder, then "a%20b%2A~".
         */
        @JvmStatic
        fun encodeQueryValue(value: String): String {
            val encoded = URLEncoder.encode(value, "UTF-8")
            return encoded.replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
        }

        /**
         * Sends the whole envelope's JSON text to Libbox for decryption. Any failure there becomes
         * an ApiException with a fixed message and no cause. The plaintext is parsed as an array
         * when, after trimming, it starts with "[", otherwise as an object, so org.json throws if
         * it is neither.
         */
        @JvmStatic
        fun decryptResponse(payload: JSONObject): Any {
            val decrypted: String
            try {
                decrypted = Libbox.apiDecryptResponse(payload.toString())
            } catch (e: Exception) {
                throw ApiException("\u63a5\u53e3\u54cd\u5e94\u89e3\u5bc6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            }
            if (decrypted.trim().startsWith("[")) {
                return JSONArray(decrypted)
            }
            return JSONObject(decrypted)
        }

        /**
         * The base URL a request goes to. The system property velnotix.apiHost (host:port) points
         * the API hosts the code names at this machine: https://api.service.example/... becomes
         * https://<apiHost>/... and the support desk https://api.support-desk.example/... becomes
         * https://<apiHost>/support/... (where the backend stand-in serves it). The scheme stays
         * https, so performRequest's check still applies.
         */
        @JvmStatic
        fun apiBase(baseUrl: String): String {
            val host = System.getProperty("velnotix.apiHost")
            if (host.isNullOrBlank()) {
                return baseUrl
            }
            // replace swaps every occurrence, not only a leading one. A base URL that names
            // neither host passes through unchanged even when the property is set.
            return baseUrl.replace("https://api.service.example", "https://$host")
                .replace("https://api.support-desk.example", "https://$host/support")
        }

        @JvmStatic
        fun getInstance(context: Context): ApiClient {
            // Double-checked locking on the volatile field, so the instance is built only once.
            // kind 8 is the API client role of the context constructor.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        // Only the first caller's context is used. Every later call returns the
                        // same client whatever context it passes.
                        instance = ApiClient(context, 8)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Builds kind 6 from a minimal-encoding solution. The edges link backwards through previous,
     * so the walk starts at the last edge. Slot use: first gets the segment list, second the
     * chosen version, third the encoder.
     */
    constructor(encoder: QrMinimalEncoder, version: QrVersion, solution: EncoderEdge?) {
        kind = 6
        third = encoder
        val segments = ArrayList<EncodedSegment>()
        // Stored before the loop because getBitCount, called further down, reads the list from
        // first.
        first = segments
        var containsEci = false
        // Sums characterLength over a run of same-mode edges until a segment is cut. Example:
        // BYTE(3) whose previous is BYTE(2) with the same charset gives no segment at the later
        // edge. At the earlier edge, where previous is null, one 5-character segment is cut.
        var length = 0
        var edge = solution
        // Walk the solution backwards and collapse runs of the same mode into segments.
        while (edge != null) {
            val charsetIndex = edge.charsetEncoderIndex
            length += edge.characterLength
            val previous = edge.previous
            val mode = edge.mode
            // An ECI is needed in two cases. One is a first edge in byte mode whose charset index
            // is not 0. The other is any edge whose charset index differs from its predecessor's.
            val needsEci = mode == QrMode.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.charsetEncoderIndex
            if (needsEci) {
                containsEci = true
            }
            if (previous == null || previous.mode != mode || needsEci) {
                // Inserting at index 0 while walking backwards leaves the list in forward order.
                // The segment starts at this edge's fromPosition because this is the earliest edge
                // of the run.
                segments.add(0, EncodedSegment(this, mode, edge.fromPosition, charsetIndex, length))
                length = 0
            }
            if (needsEci) {
                // Inserted at index 0 after its segment, so in forward order the zero-length ECI
                // comes just before the segment it switches.
                segments.add(0, EncodedSegment(this, QrMode.ECI, edge.fromPosition, edge.charsetEncoderIndex, 0))
            }
            edge = previous
        }
        val errorCorrectionLevel = encoder.errorCorrectionLevel
        // GS1 data gets an FNC1 first-position marker at the front, placed after a leading ECI
        // when there is one. When ECIs occur but the list does not start with one, an ECI with
        // charset index 0 is put in front first.
        if (encoder.isGs1) {
            val firstSegment = segments[0]
            if (firstSegment != null && firstSegment.mode != QrMode.ECI && containsEci) {
                segments.add(0, EncodedSegment(this, QrMode.ECI, 0, 0, 0))
            }
            val head = segments[0]
            segments.add(if (head.mode == QrMode.ECI) 1 else 0, EncodedSegment(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var versionNumber = version.versionNumber
        val minVersion: Int
        val maxVersion: Int
        // The classes 1–9, 10–26 and 27–40 are the ranges within which QR character-count
        // indicators keep the same width. So the bit count computed once for the given version
        // holds for every version the loops below try.
        when {
            versionNumber <= 9 -> {
                minVersion = 1
                maxVersion = 9
            }
            versionNumber <= 26 -> {
                minVersion = 10
                maxVersion = 26
            }
            else -> {
                minVersion = 27
                maxVersion = 40
            }
        }
        val bits = getBitCount(version)
        // Grow until the data fits, then shrink while a smaller version of the same size class still fits.
        while (versionNumber < maxVersion && !QrCapacity.willFit(bits, QrVersion.forNumber(versionNumber), errorCorrectionLevel)) {
            versionNumber++
        }
        while (versionNumber > minVersion && QrCapacity.willFit(bits, QrVersion.forNumber(versionNumber - 1), errorCorrectionLevel)) {
            versionNumber--
        }
        second = QrVersion.forNumber(versionNumber)
    }

    private fun doNothing() {}

    @JvmOverloads
    fun request(
        method: String,
        path: String,
        token: String = "",
        body: JSONObject? = null,
        baseUrl: String = "https://api.service.example/api/v1",
        headers: Map<String, String> = emptyMap(),
        requestHook: RequestHook? = null,
        rawBody: ByteArray? = null,
        contentType: String = "",
        logBody: JSONObject? = null,
    ): Any {
        val startNanos = System.nanoTime()
        // Non-null only for the kind-8 client built with a context, so any other instance, or a
        // client built without a context, logs nothing.
        val logStore = second as ApiLogStore?
        val sessionId = if (logStore != null) ApiLogStore.currentSession.get() else null
        // Lets a caller log a body different from the one sent. An empty object is not logged.
        val loggedBody = logBody ?: body
        var logPayload: JSONObject? = JSONObject()
        if (loggedBody != null && loggedBody.length() > 0) {
            logPayload!!.put("body", loggedBody)
        }
        val queryJson = JSONObject()
        // Everything after the first "?" is split on "&", with blank pieces dropped and names and
        // values URL-decoded. Repeated names collect into an array. Example: "/x?a=1&a=2&b" logs
        // {"a":["1","2"],"b":""}.
        val pairs = path.substringAfter('?', "").split('&').filter { !it.isBlank() }
        for (pair in pairs) {
            val rawName = pair.substringBefore('=')
            val rawValue = pair.substringAfter('=', "")
            val name = TokenStore.urlDecode(rawName)
            val value = TokenStore.urlDecode(rawValue)
            val existing = queryJson.opt(name)
            if (existing == null) {
                queryJson.put(name, value)
            } else if (existing is JSONArray) {
                existing.put(value)
            } else {
                queryJson.put(name, JSONArray().put(existing).put(value))
            }
        }
        if (queryJson.length() > 0) {
            logPayload!!.put("query", queryJson)
        }
        // With neither a body nor a query there is nothing to summarize, so requestSummary is
        // null.
        if (logPayload!!.length() <= 0) {
            logPayload = null
        }
        val requestSummary = if (logPayload != null) TokenStore.toSanitizedJson(logPayload) else null
        val log = RequestLog(method, path, requestSummary)
        // Only cancellation changes this. The success entry uses its own literal instead.
        var status = "failure"
        val result: Any
        try {
            try {
                result = performRequest(method, path, token, body, baseUrl, headers, log, requestHook, rawBody, contentType)
            } catch (e: ApiException) {
                // The exception's values replace what performRequest already stored only when they
                // are positive or non-blank.
                log.httpStatus = e.httpStatus.takeIf { it > 0 } ?: log.httpStatus
                log.businessCode = e.code.takeIf { it > 0 } ?: log.businessCode
                var errCode = e.errCode
                if (errCode.isBlank()) {
                    errCode = log.errCode
                }
                log.errCode = errCode
                log.message = e.message ?: ""
                throw e
            } catch (e: CancellationException) {
                status = "cancelled"
                throw e
            } catch (e: Exception) {
                // Covers I/O errors, JSON errors and the HTTPS check's IllegalArgumentException.
                // httpStatus stays 0, so isRetryable decides by whether the cause is an
                // IOException.
                val wrapped = ApiException(ErrorMessages.toUserMessage(e, null, null, 6), token = token, cause = e)
                log.message = wrapped.message ?: ""
                throw wrapped
            }
        } catch (e: Throwable) {
            if (logStore != null) {
                // Nanoseconds become whole milliseconds, and a negative difference is clamped to
                // 0.
                val elapsedMs = (System.nanoTime() - startNanos) / 1000000L
                val durationMs = if (elapsedMs >= 0L) elapsedMs else 0L
                logStore.record(
                    ApiLogEntry(
                        method, path, log.httpStatus, log.businessCode, log.errCode, durationMs, status,
                        log.message, log.requestHeaders, log.responseHeaders, log.query, log.responseBody,
                    ),
                    sessionId ?: ApiLogStore.currentSession.get(),
                )
            }
            throw e
        }
        if (logStore != null) {
            val elapsedMs = (System.nanoTime() - startNanos) / 1000000L
            val durationMs = if (elapsedMs >= 0L) elapsedMs else 0L
            logStore.record(
                ApiLogEntry(
                    method, path, log.httpStatus, log.businessCode, log.errCode, durationMs, "success",
                    log.message, log.requestHeaders, log.responseHeaders, requestSummary, log.responseBody,
                ),
                sessionId ?: ApiLogStore.currentSession.get(),
            )
        }
        return result
    }

    /**
     * Asks for the first page of up to 100 proxies. A name is trimmed and percent-encoded before
     * use, e.g. " a b " becomes "name=a%20b", and a blank name adds no filter.
     */
    fun listSocks5Proxies(token: String, name: String): JSONObject {
        val params = arrayListOf("page=1", "page_size=100")
        if (name.trim().isNotEmpty()) {
            params.add("name=" + encodeQueryValue(name.trim()))
        }
        return request("GET", "/socks5-proxies?" + params.joinToString("&"), token) as JSONObject
    }

    /**
     * Asks for page 1 with 20 per page. A status is encoded untrimmed and dropped only when blank.
     */
    fun listTickets(token: String, status: String): JSONObject {
        val params = arrayListOf("page=1", "page_size=20")
        if (!status.isBlank()) {
            params.add("status=" + encodeQueryValue(status))
        }
        return request("GET", "/tickets?" + params.joinToString("&"), token) as JSONObject
    }

    /**
     * Sums the bit length of every segment in first for the given version. Each segment starts
     * with 4 mode bits plus the count indicator, and the per-mode branches add the data bits.
     */
    fun getBitCount(version: QrVersion): Int {
        val segments = first as ArrayList<*>
        var total = 0
        for (element in segments) {
            val segment = element as EncodedSegment
            val length = segment.characterLength
            val mode = segment.mode
            val countBits = mode.characterCountBits(version)
            // Four bits of mode indicator plus the character count indicator.
            var size = countBits + 4
            // Worked examples, with the count-indicator width written as c. Ordinal 1, length 8,
            // c=10: 2·10 + 14 + 7 = 41. Ordinal 2, length 5, c=9: 2·11 + 13 + 6 = 41. Ordinal 5
            // yields c+12 without the 4 mode bits. Ordinals with no branch count only c+4.
            when (mode.ordinal) {
                1 -> {
                    val remainderBits = when (length % 3) {
                        1 -> 4
                        2 -> 7
                        else -> 0
                    }
                    size = length / 3 * 10 + size + remainderBits
                }
                2 -> size = length / 2 * 11 + size + (if (length % 2 == 1) 6 else 0)
                // Uses the encoded byte count rather than the character count, since the number of
                // bytes per character depends on the segment's charset.
                4 -> size += segment.byteLength() * 8
                5 -> size = countBits + 12
                6 -> size += length * 13
            }
            total += size
        }
        return total
    }

    /**
     * This accessor and the draw-parameter getters and setters below read and write the
     * DrawScopeImpl held in third. Only the kind-1 constructor puts one there.
     */
    fun getSize(): Long {
        return (third as DrawScopeImpl).drawParams.size
    }

    /**
     * Reports whether the glyph checker's paint can draw the text from start (inclusive) to end
     * (exclusive) as one glyph. The answer is computed once per metadata entry and then served
     * from its cached flags.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // The low two bits cache the result: 1 = no glyph, 2 = glyph present; bit 4 is kept as is.
        if ((metadata.cacheFlags and 3) == 0) {
            val glyphChecker = third as EmojiGlyphChecker
            val item = metadata.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            // One StringBuilder per thread is created on first use and reused, so concurrent calls
            // on different threads never share a buffer.
            val builders = EmojiGlyphChecker.stringBuilder
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val hasGlyph = glyphChecker.textPaint.hasGlyph(builder.toString())
            val exclusionFlag = metadata.cacheFlags and 4
            // Example: flags 4 with a glyph present become 6, without a glyph 5. Any later call
            // sees non-zero low bits and skips the paint check.
            metadata.cacheFlags = if (hasGlyph) exclusionFlag or 2 else exclusionFlag or 1
        }
        return (metadata.cacheFlags and 3) == 2
    }

    /**
     * Only instances built with three NodeSetDelegates have these slots. The result is true when
     * at least one of the three sets holds a node.
     */
    fun hasPendingNodes(): Boolean {
        return !(((first as NodeSetDelegate).set as OrderedNodeSet).isEmpty() &&
            ((third as NodeSetDelegate).set as OrderedNodeSet).isEmpty() &&
            ((second as NodeSetDelegate).set as OrderedNodeSet).isEmpty())
    }

    /**
     * For kind 15, while the tracked state still holds the exact object captured at construction,
     * validity depends on the parent chain, and a missing parent means invalid. Once the state
     * holds a different object the result is true. Example: unchanged state with a null parent
     * gives false.
     */
    fun isValid(): Boolean {
        if ((first as ValueHolder).value === third) {
            val parent = second as ApiClient?
            if (parent == null || !parent.isValid()) {
                return false
            }
        }
        return true
    }

    /**
     * Replays onto applier the edits recorded by this kind-12 instance. Op codes: 0 up, 1 down, 2
     * remove, 3 move, 4 clear, 5 insertTopDown, 6 insertBottomUp, 7 apply, 8 reuse. Each code
     * consumes the same number of ints and objects that the recording method appended, so the two
     * read positions stay aligned.
     */
    fun playTo(applier: ApiClient, rememberManager: RememberEventDispatcher) {
        val ints = first as GrowableIntList
        val size = ints.size
        val objects = second as GrowableObjectList
        val reusedNodes = GrowableObjectList()
        var opIndex = 0
        var objectIndex = 0
        try {
            try {
                while (opIndex < size) {
                    when (ints.get(opIndex++)) {
                        0 -> applier.up()
                        1 -> applier.down(objects.get(objectIndex++))
                        2 -> {
                            val index = ints.get(opIndex++)
                            applier.remove(index, ints.get(opIndex++))
                        }
                        3 -> {
                            val from = ints.get(opIndex++)
                            val to = ints.get(opIndex++)
                            applier.move(from, to, ints.get(opIndex++))
                        }
                        4 -> applier.clear()
                        5 -> applier.insertTopDown(ints.get(opIndex++), objects.get(objectIndex++))
                        6 -> {
                            ints.get(opIndex++)
                            objects.get(objectIndex++) as UiNode
                        }
                        7 -> {
                            @Suppress("UNCHECKED_CAST")
                            val block = objects.get(objectIndex++) as (Any?, Any?) -> Unit
                            val value = objects.get(objectIndex++)
                            block(applier.currentNode(), value)
                        }
                        8 -> {
                            val current = applier.third
                            if (current is ReusableNode) {
                                // onReuse runs only for nodes that the remember manager lists as
                                // reusable. Every current node is still collected so that a
                                // failure report can include it.
                                if (rememberManager.reusableNodes.contains(current)) {
                                    current.onReuse()
                                }
                            }
                            reusedNodes.add(current)
                            applier.reuse()
                        }
                        else -> {}
                    }
                }
                // Every recorded object must have been consumed. Both buffers are emptied only
                // after a complete replay, so the recorder can be filled again.
                if (objectIndex != objects.size) {
                    PreconditionUtils.requireState("Applier operation size mismatch")
                }
                objects.clear()
                ints.size = 0
            } catch (e: Exception) {
                // opIndex - 1 is the index of the last int read. The failure carries the buffers
                // and the reused nodes as they were when it happened.
                throw ApplierPlaybackException(objects, reusedNodes, ints, opIndex - 1, e)
            }
        } finally {
            // Runs whether replay finished or threw, so the applier always gets its end-of-changes
            // call.
            applier.onEndChanges()
        }
    }

    /**
     * The coupon code is trimmed and always sent, even when blank, unlike createOrder, which omits
     * a blank code.
     */
    fun previewCoupon(productId: Int, paymentMethodId: Int, token: String, couponCode: String, useBalance: Boolean): JSONObject {
        return request(
            "POST", "/payments/coupons/preview", token,
            JSONObject().put("product_id", productId).put("payment_method_id", paymentMethodId)
                .put("coupon_code", couponCode.trim()).put("use_balance", useBalance),
        ) as JSONObject
    }

    /**
     * Walks code points from start to end through the emoji trie in second and reports each
     * complete match to callback. It stops after maxEmojiCount reports or when the callback
     * returns false, then returns callback.result(). With processAll false, sequences the font
     * already draws as one glyph are skipped and not counted. Reading the first code point
     * requires start to be a valid index.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiProcessCallback,
    ): Any? {
        val stateMachine = EmojiStateMachine((second as EmojiMetadataRepo).rootNode)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var emojiCount = 0
        var keepGoing = true
        outer@ while (true) {
            val currentStart = index
            // Ends on reaching end, on hitting the report limit, or when the callback asks to
            // stop. Each pass of the outer loop starts a new candidate at index.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = stateMachine.cursor.children
                val node = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1 = no match, restart after the first code point; 2 = keep matching; 3 = emoji found.
                val action: Int
                if (stateMachine.state != 2) {
                    if (node == null) {
                        stateMachine.reset()
                        action = 1
                    } else {
                        stateMachine.state = 2
                        stateMachine.cursor = node
                        stateMachine.sequenceLength = 1
                        action = 2
                    }
                } else if (node != null) {
                    stateMachine.cursor = node
                    stateMachine.sequenceLength++
                    action = 2
                } else if (codePoint == 65038) {
                    stateMachine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // A code point that cannot extend the match ends it. The match counts only
                    // when the node reached has data. A single-code-point match must also pass the
                    // state machine's emoji-presentation test.
                    val current = stateMachine.cursor
                    if (current.data != null) {
                        if (stateMachine.sequenceLength == 1) {
                            if (!stateMachine.isEmojiPresentation()) {
                                stateMachine.reset()
                                action = 1
                            } else {
                                stateMachine.pending = stateMachine.cursor
                                stateMachine.reset()
                                action = 3
                            }
                        } else {
                            stateMachine.pending = current
                            stateMachine.reset()
                            action = 3
                        }
                    } else {
                        stateMachine.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                stateMachine.previousCodePoint = codePoint
                when (action) {
                    1 -> {
                        // After a failed candidate, scanning resumes one code point after the
                        // candidate's start, so overlapping candidates are tried. Example: if "A
                        // B" led into the trie but C broke it, the next candidate starts at B.
                        index = Character.charCount(Character.codePointAt(sequence, currentStart)) + currentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(sequence, index)
                        }
                    }
                    3 -> {
                        // The match spans currentStart to index, exclusive. The code point at
                        // index was not consumed, so the next candidate starts on it.
                        if (!processAll && hasGlyph(sequence, currentStart, index, stateMachine.pending.data)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(sequence, currentStart, index, stateMachine.pending.data)
                        emojiCount++
                        continue@outer
                    }
                }
            }
            // At end of input a match still in progress is reported under the same data,
            // presentation, limit and glyph rules as above. The callback's return value is not
            // needed here, because the scan ends anyway.
            if (stateMachine.state == 2 && stateMachine.cursor.data != null &&
                (stateMachine.sequenceLength > 1 || stateMachine.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !hasGlyph(sequence, currentStart, index, stateMachine.cursor.data))
            ) {
                callback.handleEmoji(sequence, currentStart, index, stateMachine.cursor.data)
            }
            return callback.result()
        }
    }

    fun getProfile(token: String): JSONObject {
        return request("GET", "/auth/profile", token) as JSONObject
    }

    /**
     * The ids are sent as a JSON array in the list's order.
     */
    fun reorderCustomRules(token: String, ids: ArrayList<*>): JSONObject {
        return request("PUT", "/custom-rules/order", token, JSONObject().put("ids", JSONArray(ids))) as JSONObject
    }

    /**
     * Suspends instead of blocking. The request goes through requestAsync against the v1 base.
     */
    suspend fun reportTraffic(token: String, deviceId: String, uploadBytes: Long, downloadBytes: Long): JSONObject {
        val body = JSONObject().put("device_id", deviceId).put("upload_bytes", uploadBytes)
            .put("download_bytes", downloadBytes)
        return requestAsync("POST", "/traffic/report", token, "https://api.service.example/api/v1", body) as JSONObject
    }

    /**
     * The connection holder is given both to the cancellation handler and to the task run on
     * Dispatchers.IO, so both work on the same reference. The handler is registered before
     * dispatch, so a cancellation at any later point reaches it.
     */
    suspend fun requestAsync(method: String, path: String, token: String, baseUrl: String, body: JSONObject?): Any? =
        suspendCancellableCoroutine { continuation ->
            val connectionRef = AtomicReference<HttpsURLConnection>()
            continuation.invokeOnCancellation(CancellationCallback(1, connectionRef))
            Dispatchers.IO.dispatch(
                continuation.context,
                ApiRequestTask(continuation, this, method, path, token, body, baseUrl, connectionRef),
            )
        }

    /**
     * Builds, signs and sends one HTTPS request, then reads the JSON envelope. The result is the
     * envelope's data, decrypted when it is an encrypted envelope. Results and errors are also
     * written into log for request to record.
     */
    fun performRequest(
        method: String,
        path: String,
        token: String,
        body: JSONObject?,
        baseUrl: String,
        headers: Map<String, String>,
        log: RequestLog,
        connectionHook: RequestHook?,
        rawBody: ByteArray?,
        contentType: String,
    ): Any {
        // apiBase is applied here, so the host override reaches every caller, including
        // requestAsync's task if it calls this method.
        val url = URL(apiBase(baseUrl) + path)
        // A non-HTTPS URL fails with IllegalArgumentException before any connection opens.
        require(url.protocol.equals("https", ignoreCase = true)) { "API \u8bf7\u6c42\u5fc5\u987b\u4f7f\u7528 HTTPS" }
        // rawBody wins over body, and with neither the payload is empty. The hash below is always
        // taken over this payload, so a GET signs the hash of zero bytes.
        val payload = rawBody ?: body?.toString()?.toByteArray(StandardCharsets.UTF_8) ?: ByteArray(0)
        val connection = url.openConnection() as HttpsURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 15000
        // Uploads with a raw body get two minutes to read. Other requests get 30 seconds, and
        // connecting gets 15 seconds.
        connection.readTimeout = if (rawBody != null) 120000 else 30000
        connection.setRequestProperty("Accept", "application/json")
        val timestamp = Instant.now().epochSecond.toString()
        // 16 bytes from the SecureRandom in first (kind 8 only), encoded as URL-safe unpadded
        // Base64, give a 22-character nonce.
        val nonceBytes = ByteArray(16)
        (first as SecureRandom).nextBytes(nonceBytes)
        val nonce = Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val upperMethod = method.uppercase()
        val requestPath = url.path
        val query = url.query ?: ""
        // Pairs are split at the first "=", sorted by name (a stable sort, so repeated names keep
        // their order) and re-encoded with encodeQueryValue. Example: "b=2&a=1&c" becomes
        // "a=1&b=2&c=".
        val canonicalQuery = if (query.isBlank()) {
            ""
        } else {
            query.split("&")
                .filter { !it.isBlank() }
                .map { part ->
                    val separator = part.indexOf("=")
                    val name = if (separator >= 0) part.substring(0, separator) else part
                    val value = if (separator >= 0) part.substring(separator + 1) else ""
                    Pair(name, value)
                }
                .sortedWith(compareBy { it.first })
                .joinToString("&") { "${encodeQueryValue(it.first)}=${encodeQueryValue(it.second)}" }
        }
        // Lowercase hex of SHA-256, always 64 characters.
        val bodyHash = MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
        // Signed lines: method, path, sorted query, body hash, timestamp, nonce and app key.
        val signature = Libbox.apiAppSignature(
            listOf(upperMethod, requestPath, canonicalQuery, bodyHash, timestamp, nonce, "YOUR_APP_KEY").joinToString("\n"),
        )
        for ((key, value) in mapOf(
            "X-App-Key" to "YOUR_APP_KEY",
            "X-Timestamp" to timestamp,
            "X-Nonce" to nonce,
            "X-Signature" to signature,
            "X-Sign-Version" to "v1",
        )) {
            connection.setRequestProperty(key, value)
        }
        // A non-blank token is sent twice, as a Bearer Authorization header and as X-Token.
        if (!token.isBlank()) {
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("X-Token", token)
        }
        // Caller headers are set after the signing headers, so an equal name overwrites the
        // earlier value.
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
        if (body != null || rawBody != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (contentType.isBlank()) "application/json; charset=utf-8" else contentType)
        }
        // Snapshot taken before the hook runs, so headers the hook adds are not logged.
        log.requestHeaders = TokenStore.headersToJson(connection.requestProperties)
        connectionHook?.onConnection(connection)
        try {
            if (body != null || rawBody != null) {
                connection.outputStream.use { it.write(payload) }
            }
            val responseCode = connection.responseCode
            log.httpStatus = responseCode
            log.responseHeaders = TokenStore.headersToJson(connection.headerFields)
            // A 2xx response is read from inputStream and any other from errorStream. errorStream
            // can be null, which gives empty text.
            val inputStream = if (200 <= responseCode && responseCode < 300) {
                connection.inputStream
            } else {
                connection.errorStream
            }
            val text = if (inputStream == null) {
                null
            } else {
                BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192).use { it.readText() }
            } ?: ""
            // An empty body is accepted only for a successful DELETE and becomes an empty object.
            // Any other empty response is an error that carries the status.
            if (text.isBlank()) {
                if (200 > responseCode || responseCode >= 300 || !method.equals("DELETE", ignoreCase = true)) {
                    throw ApiException("\u63a5\u53e3\u54cd\u5e94\u4e3a\u7a7a", httpStatus = responseCode, token = token)
                }
                return JSONObject()
            }
            // The body must be a JSON object. An array or non-JSON text raises the format error
            // with the HTTP status.
            val parsed = runCatching { JSONObject(text) }
            if (parsed.exceptionOrNull() != null) {
                throw ApiException("\u63a5\u53e3\u54cd\u5e94\u683c\u5f0f\u9519\u8bef", httpStatus = responseCode, token = token)
            }
            val responseJson = parsed.getOrThrow()
            val code = responseJson.optInt("code", 0)
            // A code of 0 or less is logged as absent.
            log.businessCode = if (code <= 0) null else code
            log.errCode = responseJson.optString("err_code")
            val message = responseJson.opt("msg")?.toString()
                ?.let { if (it.isBlank()) null else it }
                ?.let { ErrorMessages.redact(it) }
            log.message = message ?: ""
            log.responseBody = TokenStore.toSanitizedJson(
                JSONObject().put("code", code).put("err_code", log.errCode).put("msg", log.message),
            )
            // Success needs both a 2xx status and business code 20000. Example: HTTP 200 with code
            // 40001 throws an ApiException carrying 40001, the err_code and 200, with msg as its
            // message or a fixed fallback.
            if (200 > responseCode || responseCode >= 300 || code != 20000) {
                val failureMessage = if (log.message.isBlank()) "\u8bf7\u6c42\u5931\u8d25" else log.message
                throw ApiException(failureMessage, code, log.errCode, responseCode, token)
            }
            var data = responseJson.opt("data")
            // data with key, nonce and ciphertext fields is treated as an encrypted envelope and
            // replaced by its decrypted object or array. Missing data becomes an empty object, and
            // any other value is returned as it is.
            if (data is JSONObject && data.has("key") && data.has("nonce") && data.has("ciphertext")) {
                data = decryptResponse(data)
            } else if (data == null) {
                data = JSONObject()
            }
            log.responseBody = TokenStore.toSanitizedJson(data)
            return data
        } finally {
            connection.disconnect()
        }
    }

    /**
     * For kind 14 the main thread's value lives in third and is set without locking. Other
     * threads' values sit in the ThreadValueMap in first, changed only under the lock in second. A
     * known thread's slot is overwritten in place, and a new thread's entry is stored by swapping
     * in the map that withValue returns.
     */
    fun setValue(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.id) {
            third = value
            return
        }
        synchronized(second as Any) {
            @Suppress("UNCHECKED_CAST")
            val reference = first as AtomicReference<ThreadValueMap>
            val map = reference.get()
            val slot = map.find(threadId)
            if (slot >= 0) {
                map.values[slot] = value
                return
            }
            reference.set(map.withValue(threadId, value))
        }
    }

    fun setCanvas(canvas: DrawCanvas) {
        (third as DrawScopeImpl).drawParams.canvas = canvas
    }

    fun setDensity(density: DensityInfo) {
        (third as DrawScopeImpl).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDir) {
        (third as DrawScopeImpl).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as DrawScopeImpl).drawParams.size = size
    }

    /**
     * Same path as reportTraffic, but against the v3 base.
     */
    suspend fun getSubscriptionConfig(token: String): JSONObject {
        return requestAsync("GET", "/subscription/config", token, "https://api.service.example/api/v3", null) as JSONObject
    }

    /**
     * Uses the v4 base.
     */
    suspend fun getSubscriptionRules(token: String): JSONObject {
        return requestAsync("GET", "/subscription/rules", token, "https://api.service.example/api/v4", null) as JSONObject
    }

    /**
     * Uses the v2 base, unlike the other ticket call.
     */
    fun getTicket(id: Int, token: String): JSONObject {
        return request("GET", "/tickets/$id", token, baseUrl = "https://api.service.example/api/v2") as JSONObject
    }

    /**
     * Kind 12 records op 5, the index and the instance for playTo. Other kinds insert the node
     * into the current node in third.
     */
    override fun insertTopDown(index: Int, instance: Any?) {
        when (kind) {
            12 -> {
                val ints = first as GrowableIntList
                ints.add(5)
                ints.add(index)
                (second as GrowableObjectList).add(instance)
            }
            else -> {
                val node = instance as UiNode
                (third as UiNode).insertAt(index, node)
            }
        }
    }

    /**
     * The list is taken out, the callback in third is removed from it, and the list is put back
     * only when non-empty. So a key whose last callback goes leaves the registry entirely.
     * Example: a list of two keeps its key, and a list of one loses it.
     */
    fun removeCallback() {
        val registry = first as CallbackRegistry
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val callbacks = registry.remove(key) as MutableList<Any?>?
        callbacks?.remove(third as RegisteredCallback)
        if (callbacks != null && !callbacks.isEmpty()) {
            registry.put(key, callbacks)
        }
    }

    /**
     * Kind 12 records op 1 and the node. The direct tree form pushes the current node onto the
     * stack in second and makes node current, so that up can return to it.
     */
    override fun down(node: Any?) {
        when (kind) {
            12 -> {
                (first as GrowableIntList).add(1)
                (second as GrowableObjectList).add(node)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (second as ArrayList<Any?>).add(third)
                third = node
            }
        }
    }

    fun updateCustomRule(token: String, id: Int, rule: JSONObject): JSONObject {
        return request("PUT", "/custom-rules/$id", token, rule) as JSONObject
    }

    /**
     * Kind 12 records op 8. The direct form revives the detached-but-attached node in third. It
     * reattaches or reuses its view holder, marks the layout pass unplaced, and either clears the
     * deactivated flag or runs the modifier chain's reuse passes. It then gives the node a fresh
     * semantics id and updates every owner structure keyed by the old id.
     */
    override fun reuse() {
        when (kind) {
            12 -> (first as GrowableIntList).add(8)
            else -> {
                val node = third as UiNode
                val chain = node.nodeChain
                if (!node.isAttached()) {
                    PreconditionUtils.requireState("onReuse is only expected on attached node")
                }
                val holder = node.viewHolder
                if (holder != null) {
                    val view = holder.view
                    if (view.parent !== holder) {
                        holder.addView(view)
                    } else {
                        holder.reuseAction()
                    }
                }
                node.layoutPass?.setPlaced(false)
                node.deactivating = false
                if (node.deactivated) {
                    node.deactivated = false
                } else {
                    // Three separate walks from head along child, each touching only attached
                    // nodes. Every node is reset before any is marked reused, and every node is
                    // marked before any runs its reuse step.
                    val head = node.nodeChain.head
                    var current = head
                    while (current != null) {
                        if (current.isAttached) {
                            current.reset()
                        }
                        current = current.child
                    }
                    current = head
                    while (current != null) {
                        if (current.isAttached) {
                            current.markReused()
                        }
                        current = current.child
                    }
                    current = head
                    while (current != null) {
                        if (current.isAttached) {
                            current.runReuse()
                        }
                        current = current.child
                    }
                }
                val oldId = node.semanticsId
                val owner = node.owner
                if (owner != null) {
                    (owner as ComposeHostView).rectManager?.remove(node)
                }
                // The next value of the shared counter gives an id not drawn from that counter
                // before. oldId is kept because the owner's map and the autofill tracker are still
                // keyed by it.
                node.semanticsId = SemanticsIdGenerator.counter.addAndGet(1)
                val currentOwner = node.owner
                if (currentOwner != null) {
                    val host = currentOwner as ComposeHostView
                    host.layoutNodes.remove(oldId)
                    host.layoutNodes.set(node.semanticsId, node)
                }
                var tail = chain.tail
                // Walks from the chain's tail up through parent so that every coordinator is
                // updated before the chain syncs them.
                while (tail != null) {
                    tail.updateCoordinator()
                    tail = tail.parent
                }
                chain.syncCoordinators()
                if (chain.has(8)) {
                    node.invalidateSemantics()
                }
                UiNode.invalidateNode(node)
                val trackingOwner = node.owner
                if (trackingOwner != null) {
                    val host = trackingOwner as ComposeHostView
                    if (ComposeHostView.isAutofillSupported()) {
                        val tracker = host.autofillTracker
                        if (tracker != null) {
                            val hostView = tracker.hostView
                            val platformApi = tracker.platformApi
                            val trackedIds = tracker.trackedIds
                            // Visibility moves from the old id to the new one. It is announced
                            // only if the old id was tracked and if the node's semantics
                            // configuration has the tracked key.
                            if (trackedIds.remove(oldId)) {
                                platformApi.notifyVisibility(hostView, oldId, false)
                            }
                            val config = node.semanticsConfiguration()
                            if (config != null && config.properties.containsKey(SemanticsKeys.trackedKey)) {
                                trackedIds.add(node.semanticsId)
                                platformApi.notifyVisibility(hostView, node.semanticsId, true)
                            }
                        }
                    }
                }
                val lastOwner = node.owner
                if (lastOwner != null) {
                    (lastOwner as ComposeHostView).rectManager?.update(node, true)
                }
            }
        }
    }

    /**
     * The remark is trimmed before sending, and locked is always sent.
     */
    fun updateDevice(token: String, id: Int, remark: String, locked: Boolean): JSONObject {
        return request(
            "PUT", "/devices/$id", token,
            JSONObject().put("remark", remark.trim()).put("locked", locked),
        ) as JSONObject
    }

    /**
     * Kind 12 records op 6 with its index and instance.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        when (kind) {
            12 -> {
                val ints = first as GrowableIntList
                ints.add(6)
                ints.add(index)
                (second as GrowableObjectList).add(instance)
            }
            else -> {
                instance as UiNode
            }
        }
    }

    /**
     * AtomicFile writes to a temporary file and commits it only on finishWrite. On any error
     * failWrite discards that file and the previous contents stay. Any failure, including mkdirs
     * or encryption, yields false. The string in second is passed to the cipher as its first
     * argument.
     */
    fun writeEncrypted(data: ByteArray): Boolean {
        val file = first as File
        val result = runCatching {
            file.parentFile?.mkdirs()
            val atomicFile = AtomicFile(file)
            val stream = atomicFile.startWrite()
            try {
                stream.write((third as FileCipher).encrypt(second as String, data))
                atomicFile.finishWrite(stream)
            } catch (e: Throwable) {
                atomicFile.failWrite(stream)
                throw e
            }
        }
        return result.isSuccess
    }

    /**
     * Kind 12 has nothing to finish. Other kinds tell the root node's owner, if attached, that
     * applying has ended.
     */
    override fun onEndChanges() {
        when (kind) {
            12 -> {}
            else -> {
                val owner = (first as UiNode).owner
                if (owner != null) {
                    (owner as ComposeHostView).onEndApplyChanges()
                }
            }
        }
    }

    /**
     * Kind 12 records op 3 followed by from, to and count.
     */
    override fun move(from: Int, to: Int, count: Int) {
        when (kind) {
            12 -> {
                val ints = first as GrowableIntList
                ints.add(3)
                ints.add(from)
                ints.add(to)
                ints.add(count)
            }
            else -> (third as UiNode).move(from, to, count)
        }
    }

    /**
     * Kind 12 records op 2 with index and count.
     */
    override fun remove(index: Int, count: Int) {
        when (kind) {
            12 -> {
                val ints = first as GrowableIntList
                ints.add(2)
                ints.add(index)
                ints.add(count)
            }
            else -> (third as UiNode).removeAt(index, count)
        }
    }

    /**
     * Kind 12 records op 7 and stores block and value as two objects, which playTo reads back in
     * that order.
     */
    override fun apply(block: (Any?, Any?) -> Unit, value: Any?) {
        when (kind) {
            12 -> {
                (first as GrowableIntList).add(7)
                val objects = second as GrowableObjectList
                objects.add(block)
                objects.add(value)
            }
            else -> block(currentNode(), value)
        }
    }

    /**
     * Ordinal 0 queues in the primary set and ordinal 1 in the secondary set, each also in the
     * lookahead set. Ordinals 2 and 3 go only to the lookahead set when the node has a lookahead
     * root, and otherwise only to the primary or secondary set respectively.
     */
    fun addNode(node: UiNode, invalidation: NodeInvalidation) {
        val primarySet = first as NodeSetDelegate
        val secondarySet = second as NodeSetDelegate
        val lookaheadSet = third as NodeSetDelegate
        when (invalidation.ordinal) {
            0 -> {
                primarySet.add(node)
                lookaheadSet.add(node)
            }
            1 -> {
                secondarySet.add(node)
                lookaheadSet.add(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    lookaheadSet.add(node)
                    return
                }
                primarySet.add(node)
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    lookaheadSet.add(node)
                    return
                }
                secondarySet.add(node)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The platform constant needs no escaping, so encoding leaves it as it is. The version code is
     * appended as a decimal integer.
     */
    fun checkClientVersion(versionCode: Int, token: String): JSONObject {
        return request(
            "GET", "/client-versions/check?platform=" + encodeQueryValue("ANDROID") + "&version_code=" + versionCode, token,
        ) as JSONObject
    }

    /**
     * Kind 12 records op 0. The direct form pops the last pushed node back into third.
     */
    override fun up() {
        when (kind) {
            12 -> (first as GrowableIntList).add(0)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val stack = second as ArrayList<Any?>
                third = stack.removeAt(stack.size - 1)
            }
        }
    }

    /**
     * Resets the kind-17 tree: empties the stack, makes the root current again and removes all of
     * the root's children.
     */
    fun clear() {
        (second as ArrayList<*>).clear()
        third = first
        (first as UiNode).removeAll()
    }

    /**
     * Deletes the file together with AtomicFile's ".bak" and ".new" siblings. An absent file
     * counts as done. All three deletions are attempted before the results are combined, and any
     * exception yields false.
     */
    fun deleteFiles(): Boolean {
        val file = first as File
        val result = runCatching {
            val backup = File(file.path + ".bak")
            val pending = File(file.path + ".new")
            val files = listOf(file, backup, pending)
            val deleted = files.map { !it.exists() || it.delete() }
            deleted.all { it }
        }
        return result.getOrDefault(false)
    }

    /**
     * True only when the node has a lookahead root and is queued in the first or second set.
     */
    fun isQueuedWithLookahead(node: UiNode): Boolean {
        val withoutLookahead = node.lookaheadRoot == null
        val queued = ((first as NodeSetDelegate).set as OrderedNodeSet).contains(node) ||
            ((second as NodeSetDelegate).set as OrderedNodeSet).contains(node)
        return !withoutLookahead && queued
    }

    /**
     * The device field is always sent. A coupon code is sent only when non-blank after trimming,
     * and use_balance only when true.
     */
    fun createOrder(productId: Int, paymentMethodId: Int, token: String, couponCode: String, useBalance: Boolean): JSONObject {
        val body = JSONObject().put("product_id", productId).put("payment_method_id", paymentMethodId)
            .put("device", "ANDROID")
        if (couponCode.trim().isNotEmpty()) {
            body.put("coupon_code", couponCode.trim())
        }
        if (useBalance) {
            body.put("use_balance", true)
        }
        return request("POST", "/payments/orders", token, body) as JSONObject
    }

    fun listCustomRules(token: String): JSONObject {
        return request("GET", "/custom-rules", token) as JSONObject
    }

    /**
     * Returns nothing. Failure surfaces only as the ApiException that request throws.
     */
    fun deleteAccount(token: String, password: String) {
        request("DELETE", "/auth/account", token, JSONObject().put("password", password))
    }

    /**
     * Each meta-data key whose value equals the startup string resource is loaded as a class.
     * Classes assignable to the initializer type are added to the set in second, which keeps
     * growing across calls. All collected classes are then initialized with one shared in-progress
     * set. A key naming no class becomes a StartupException.
     */
    fun discoverAndInitialize(metadata: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val discovered = second as HashSet<Class<*>>
        val startup = (third as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    if (startup == metadata.getString(key, null)) {
                        val initializerType = StartupInitializer::class.java
                        val component = Class.forName(key)
                        if (initializerType.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Depth-first: a component's dependencies are initialized before its own createConfig runs.
     * Results are cached in the map in first, so each component is created once and later calls
     * return the cached result. The initializing set catches cycles: A depending on B depending on
     * A throws on reaching A again. A nested call's failure is wrapped again by each caller's
     * catch.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        @Suppress("UNCHECKED_CAST")
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = TraceHelper.isEnabled()
        var result: Any?
        try {
            if (tracing) {
                Trace.beginSection(TraceHelper.truncatedSectionName(component.simpleName))
            }
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies = initializer.items as List<Class<*>>
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing)
                            }
                        }
                    }
                    result = initializer.createConfig(third as Context)
                    // The component leaves the in-progress set only after success, and at the same
                    // time its result is cached.
                    initializing.remove(component)
                    initialized.put(component, result)
                } catch (e: Throwable) {
                    throw StartupException(e)
                }
            } else {
                result = initialized.get(component)
            }
        } finally {
            Trace.endSection()
        }
        return result
    }

    override fun toString(): String {
        when (kind) {
            // Kind 6 prints its segments in order, separated by commas. Every other kind uses
            // Object's default.
            6 -> {
                val builder = StringBuilder()
                val segments = first as ArrayList<*>
                var previous: EncodedSegment? = null
                for (element in segments) {
                    val segment = element as EncodedSegment
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(segment.toString())
                    previous = segment
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Unlocked read through the AtomicReference. A thread that never set a value gets null, and
     * the main thread gets third.
     */
    fun getValue(): Any? {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThread.id) {
            return third
        }
        val map = (first as AtomicReference<*>).get() as ThreadValueMap
        val slot = map.find(threadId)
        if (slot >= 0) {
            return map.values[slot]
        }
        return null
    }

    fun getCanvas(): DrawCanvas {
        return (third as DrawScopeImpl).drawParams.canvas
    }

    fun currentNode(): Any? {
        return third
    }

    fun getDensity(): DensityInfo {
        return (third as DrawScopeImpl).drawParams.density
    }

    fun getLayoutDirection(): LayoutDir {
        return (third as DrawScopeImpl).drawParams.layoutDirection
    }

    /**
     * Kind 10 holds an ordered buffer, a pending-entries object and a task bound to this instance
     * and the host.
     */
    constructor(host: HostHandle) {
        kind = 10
        first = OrderedBuffer(0)
        second = PendingEntries()
        third = BoundTask(29, this, host)
    }

    /**
     * Kind 4 keeps the view, a lazy value created through LazyInitializer with this instance, and
     * a controller for the view.
     */
    constructor(view: View) {
        kind = 4
        first = view
        second = lazy(LazyInitializer(4, this))
        third = ViewController(view)
    }

    /**
     * Kind 1 wraps a draw scope. second stays null.
     */
    constructor(scope: DrawScopeImpl) {
        kind = 1
        third = scope
        first = NodeSetDelegate(5, this)
    }

    /**
     * Kind 8 is the API client. A null context leaves third and the log store null, so requests
     * run unlogged. Any other kind is the startup initializer, which needs a non-null context and
     * starts with an empty discovered set and result map.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                first = SecureRandom()
                val applicationContext = context?.applicationContext
                third = applicationContext
                second = if (applicationContext != null) ApiLogStore(applicationContext) else null
            }
            else -> {
                third = context!!.applicationContext
                second = HashSet<Class<*>>()
                first = HashMap<Class<*>, Any?>()
            }
        }
    }

    /**
     * Kind 11 holds a callback registry, kind 14 a thread-value map with its lock object, and kind
     * 16 three weak maps. Any other kind gets the three node sets that addNode and hasPendingNodes
     * use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> first = CallbackRegistry()
            14 -> {
                first = AtomicReference(ThreadMapDefaults.EMPTY)
                second = Any()
            }
            16 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                first = NodeSetDelegate(9)
                second = NodeSetDelegate(9)
                third = NodeSetDelegate(9)
            }
        }
    }

    /**
     * Kind 3 keeps the span factory, trie and glyph checker. For each excluded code-point sequence
     * it runs process over that sequence's own text with a limit of one emoji and processAll true,
     * handing the text to the lookup callback. This runs after the slots are set, since process
     * reads second and third.
     */
    constructor(
        metadataRepo: EmojiMetadataRepo,
        spanFactory: EmojiSpanFactory,
        glyphChecker: EmojiGlyphChecker,
        excludedSequences: Set<IntArray>,
    ) {
        kind = 3
        first = spanFactory
        second = metadataRepo
        third = glyphChecker
        if (!excludedSequences.isEmpty()) {
            for (codePoints in excludedSequences) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = EmojiLookupCallback(0, text)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Kind 15 captures the state's value now, so that isValid can compare it by identity later.
     */
    constructor(state: TrackedState, parent: ApiClient?) {
        kind = 15
        first = state
        second = parent
        third = state.value
    }

    /**
     * Kind 17 starts with the root as current node and an empty stack, so clear can always return
     * to it.
     */
    constructor(root: UiNode) {
        kind = 17
        first = root
        second = ArrayList<Any?>()
        third = root
    }

    /**
     * Kind 12 starts with empty op and object buffers. third keeps the root as the current node
     * because recording never moves it.
     */
    constructor(root: Any?) {
        kind = 12
        first = GrowableIntList()
        second = GrowableObjectList()
        third = root
    }

    /**
     * Fills the slots directly, for roles whose contents are put together elsewhere.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}

/**
 * A failed API call, carrying the message to show. code and errCode are the response's business
 * code and err_code, httpStatus the HTTP status (0 when no response came), token the token the
 * call was made with.
 */
class ApiException(
    message: String,
    val code: Int = 0,
    val errCode: String = "",
    val httpStatus: Int = 0,
    val token: String = "",
    cause: Throwable? = null,
) : Exception(message, cause) {
    /**
     * The form the Java callers use (Kotlin's defaults constructor without its marker): each set
     * bit n of defaults takes parameter n's default, e.g. 62 keeps only the message.
     */
    constructor(message: String, code: Int, errCode: String?, httpStatus: Int, token: String?, cause: Throwable?, defaults: Int) : this(
        message,
        if (defaults and 2 != 0) 0 else code,
        if (defaults and 4 != 0 || errCode == null) "" else errCode,
        if (defaults and 8 != 0) 0 else httpStatus,
        if (defaults and 16 != 0 || token == null) "" else token,
        if (defaults and 32 != 0) null else cause,
    )

    /** The HTTP status, under the name the account jobs read. */
    val statusCode: Int
        get() = httpStatus

    /** Worth sending again: no response at all (a network failure), a timeout, rate limiting or a server error. */
    fun isRetryable(): Boolean =
        httpStatus == 408 || httpStatus == 429 || httpStatus >= 500 || (httpStatus <= 0 && cause is java.io.IOException)
}
