/*
 * Downloads an update APK into the app's download folder and reports progress, success or failure
 * through callbacks run on the main dispatcher. The request follows redirects by hand so that
 * every hop is checked by checkDownloadUrl. The body is streamed into a hidden temporary file
 * under a 1 GiB cap and checked against the declared length. It must then pass verifyChecksum and
 * verifySignature before it replaces any earlier package. The shared updateDownloading flag is
 * cleared on every exit.
 */
package app.core

import android.net.Uri
import android.os.Build
import android.os.Environment
import com.velnotix.app.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only CancellationException is rethrown. Every other error, including a malformed URL, is passed
 * to onFailed instead of being thrown to the caller.
 */
suspend fun MainActivity.UpdateDownloader(
    config: UpdatePackageVerification,
    onProgress: (Int) -> Unit,
    onDownloaded: (File) -> Unit,
    onFailed: (Throwable) -> Unit
) {
    // Declared outside the try so the finally block can delete an unfinished temp file on any
    // failure.
    var partFile: File? = null
    try {
        val raw = config.url
        if (raw.isBlank()) {
            throw IllegalArgumentException("下载地址为空")
        }

        var connUrl = URL(raw.trim())
        checkDownloadUrl(connUrl)

        // getExternalFilesDir returns null when shared storage is unavailable, so internal
        // filesDir is used instead.
        val dir = run {
            val external = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (external != null) {
                external
            } else {
                filesDir
            }
        }
        // exists() is checked first because mkdirs() returns false for a directory that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            throw IOException("无法创建更新目录")
        }

        // The name comes from the URL as given, not from any redirect target. For example, "Foo
        // App v2.apk" becomes "Foo_App_v2.apk". A name that is 97 or more characters long, starts
        // with a dot or lacks a case-insensitive ".apk" ending falls back to the default name.
        val lastSegment = Uri.parse(raw).lastPathSegment
        val fileName = if (lastSegment != null) {
            val pattern = Pattern.compile("[^A-Za-z0-9._-]").matcher(lastSegment)
            val safeName = pattern.replaceAll("_")
            val valid = 1 <= safeName.length && safeName.length < 97 && !safeName.startsWith(".") && safeName.endsWith(
                ".apk",
                true
            )
            if (valid) {
                safeName
            } else {
                "Example-update.apk"
            }
        } else {
            "Example-update.apk"
        }

        val targetFile = File(dir, fileName)
        // The leading dot and the nanoTime stamp keep the temp file apart from targetFile. For
        // example, "app.apk" becomes ".app.<nanos>.part.apk". removeSuffix is case-sensitive, so
        // "X.APK" keeps its ".APK" inside the temp name.
        val temp = File(dir, "." + fileName.removeSuffix(".apk") + "." + System.nanoTime() + ".part.apk")
        partFile = temp
        // 1024³ bytes. This cap applies both to the declared length and to the bytes actually
        // read.
        val limit = 1_073_741_824L

        var connection: HttpURLConnection? = null
        var redirects = 0
        // Up to five redirects are followed. If the response is still a redirect when redirects is
        // 5, the check below throws.
        while (redirects < 6) {
            val opened = connUrl.openConnection() as HttpURLConnection
            val redirectCodes = listOf(301, 302, 303, 307, 308)
            opened.apply {
                requestMethod = "GET"
                connectTimeout = 20000
                readTimeout = 60000
                // Automatic redirects are off so that no host is contacted before checkDownloadUrl
                // has approved it.
                instanceFollowRedirects = false
            }
            // Reading responseCode sends the request. If that fails, the connection is released
            // before the error is rethrown.
            val status = try {
                opened.responseCode
            } catch (e: Throwable) {
                opened.disconnect()
                throw e
            }
            if (status !in redirectCodes) {
                connection = opened
                break
            }
            val location = opened.getHeaderField("Location")
            opened.disconnect()
            if (redirects >= 5 || location == null || location.isBlank()) {
                throw IOException("更新下载重定向异常")
            }
            connUrl = URL(connUrl, location)
            checkDownloadUrl(connUrl)
            redirects++
        }
        val conn = connection ?: throw IOException("更新下载重定向异常")
        try {
            // Any non-2xx status that is not a redirect, such as 304 or 404, ends in the else
            // branch below.
            if (conn.responseCode in 200..299) {
                val urlString = conn.url

                // 执行校验
                checkDownloadUrl(urlString)

                val header = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    conn.contentLengthLong
                } else {
                    @Suppress("DEPRECATION")
                    conn.contentLength.toLong()
                }

                // An unknown length (-1) becomes 0. That disables progress reports and the
                // exact-length check below.
                val expected = if (header > 0) header else 0L
                var written = 0L
                var lastProgress = -1

                if (expected > limit) {
                    throw IOException("更新包大小异常")
                }

                conn.inputStream.use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(16384)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            if (read == 0) {
                                continue
                            }
                            // The limit is checked before writing, so the temp file never grows
                            // past 1 GiB.
                            if (written + read > limit) {
                                throw IOException("更新包大小异常")
                            }
                            output.write(buffer, 0, read)
                            written += read
                            if (expected > 0) {
                                // Progress is capped at 99 so that 100 is sent only after
                                // verification and the rename. For example, 5,000,000 of
                                // 10,000,000 bytes gives 50. Only changed values are dispatched.
                                val progress = (written * 100 / expected).toInt().coerceIn(0, 99)
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    withContext(Dispatchers.Main.immediate) {
                                        onProgress(progress)
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty body fails, and so does a known length that the written byte count does
                // not match.
                if (written <= 0 || expected > 0 && written != expected) {
                    throw IOException("更新包下载不完整")
                }
                // Both checks run on the temp file, so a rejected package never reaches
                // targetFile.
                verifyChecksum(temp, config.sha256)
                verifySignature(temp, config.versionCode)
            } else {
                throw IOException("更新服务器响应异常")
            }
        } finally {
            // Disconnects after success and after any failure.
            conn.disconnect()
        }

        // The old package is removed first, and a failed delete aborts before the temp file is
        // moved.
        if (targetFile.exists() && !targetFile.delete()) {
            throw IOException("无法替换旧更新包")
        }
        if (!temp.renameTo(targetFile)) {
            throw IOException("无法保存更新包")
        }
        // 临时文件已重命名，结束时不再删除
        partFile = null
        // onProgress(100) always runs before onDownloaded.
        withContext(Dispatchers.Main) {
            onProgress(100)
            onDownloaded(targetFile)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of being reported through
        // onFailed.
        throw e
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            onFailed(e)
        }
    } finally {
        partFile?.delete()
        // Cleared on success, failure and cancellation alike.
        updateDownloading.set(false)
    }
}

/** Set while an update package is being downloaded, so a second download does not start. */
internal val updateDownloading = java.util.concurrent.atomic.AtomicBoolean(false)

/** Only an https URL with a host and no user info is followed (MainActivity.checkDownloadUrl). */
internal fun MainActivity.checkDownloadUrl(url: URL) = MainActivity.checkDownloadUrl(this, url)

/** The file's SHA-256 must equal the one the update check announced (hex, any case). */
internal fun verifyChecksum(file: File, sha256: String) {
    val digest = java.security.MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(16384)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    // Each byte becomes two lowercase hex digits, so -1 gives "ff" and the whole digest is 64
    // characters.
    val actual = digest.digest().joinToString("") { "%02x".format(it) }
    // A blank expected hash always fails, so a package without a hash is rejected.
    if (sha256.isBlank() || !actual.equals(sha256.trim(), ignoreCase = true)) {
        throw IOException("更新包校验失败")
    }
}

/** The package must be this app, exactly versionCode, signed by the same signer (MainActivity.verifyUpdatePackage). */
internal fun MainActivity.verifySignature(file: File, versionCode: Int) = MainActivity.verifyUpdatePackage(this, file, versionCode)
