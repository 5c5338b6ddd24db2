/*
 * Packages support-request attachments and form fields into one multipart/form-data body held in
 * memory. collectAttachments turns image URIs, an optional video URI and optional log bytes into
 * FileParts, using readAttachment for each URI. readAttachment resolves a name and MIME type
 * through the ContentResolver, enforces per-type size and format limits, and reads the bytes.
 * buildMultipartBody writes the form fields first, then every FilePart, then the closing boundary.
 * It checks size limits both before and after assembly.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MultipartUtils {

    public static final Set REQUEST_CATEGORIES = SetsKt.setOf(new String[]{"ACCOUNT", "PAYMENT", "NODE", "TRAFFIC", "OTHER"});

    /**
     * The same limit is applied twice: first to the sum of file data, then to the whole encoded
     * body. With a limit of 100, files totalling 90 bytes pass the first check but fail the second
     * once boundaries and headers push the payload past 100. formFields2 is handed to RequestBody
     * untouched.
     */
    public static RequestBody buildMultipartBody(List formFields, ArrayList attachmentParts, long maxAttachmentBytes, JSONObject formFields2) throws ApiException, IOException {
        Iterator iterator = attachmentParts.iterator();
        long fileBytes = 0L;
        while (iterator.hasNext()) {
            fileBytes += ((FilePart) iterator.next()).data.length;
        }
        if (fileBytes > maxAttachmentBytes) {
            throw new ApiException("附件总大小超过限制", 0, null, 0, null, null, 62);
        }
        // A random UUID in the boundary makes it unlikely to occur inside any part's bytes, which
        // the format requires.
        String boundary = "DemoApp-" + UUID.randomUUID();
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        // Each element must be a FormField whose first and second are Strings, used as field name
        // and value.
        for (FormField field : (List<FormField>) formFields) {
            String name = (String) field.first;
            String fieldValue = (String) field.second;
            writeUtf8(payload, HashUtils.builderOf("--", boundary, "\r\nContent-Disposition: form-data; name=\"", name, "\"\r\n\r\n").append(fieldValue).append("\r\n").toString());
        }
        Iterator iterator2 = attachmentParts.iterator();
        while (iterator2.hasNext()) {
            FilePart part = (FilePart) iterator2.next();
            String fieldName = part.fieldName;
            String fileName = part.fileName;
            writeUtf8(payload, HashUtils.builderOf("--", boundary, "\r\nContent-Disposition: form-data; name=\"", fieldName, "\"; filename=\"").append(fileName).append("\"\r\n").toString());
            writeUtf8(payload, "Content-Type: " + part.contentType + "\r\n\r\n");
            // File bytes are copied raw, with no transfer encoding, between the headers and the
            // trailing CRLF.
            payload.write(part.data);
            writeUtf8(payload, "\r\n");
        }
        // The closing delimiter is the boundary followed by two hyphens; without it the receiver
        // cannot detect the end of the last part.
        writeUtf8(payload, "--" + boundary + "--\r\n");
        byte[] payloadBytes = payload.toByteArray();
        if (payloadBytes.length > maxAttachmentBytes) {
            throw new ApiException("工单请求总大小超过限制", 0, null, 0, null, null, 62);
        }
        return new RequestBody(payloadBytes, "multipart/form-data; boundary=".concat(boundary), formFields2);
    }

    /**
     * Converts text to UTF-8 so non-ASCII names and values, such as the Chinese messages used
     * here, become multibyte sequences; the getClass calls only throw on null.
     */
    public static final void writeUtf8(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        byteArrayOutputStream.write(bytes);
    }

    /**
     * Parts come out in a fixed order: images, then the video, then the log. More than three
     * images fails before any URI is read.
     */
    public static ArrayList<FilePart> collectAttachments(Context context, List imageUris, String videoUri, byte[] logBytes) throws ApiException, IOException {
        if (imageUris.size() > 3) {
            throw new ApiException("最多只能选择 3 张图片", 0, null, 0, null, null, 62);
        }
        ArrayList imageParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageUris, 10));
        Iterator iterator = imageUris.iterator();
        while (iterator.hasNext()) {
            // Each image may be JPEG, PNG or WebP and at most 5242880 bytes (5 × 1024 × 1024).
            imageParts.add(readAttachment(context, (String) iterator.next(), "image_files", SetsKt.setOf(new String[]{"image/jpeg", "image/png", "image/webp"}), 5242880L));
        }
        ArrayList parts = new ArrayList(imageParts);
        // A blank video URI means no video; otherwise it may be at most 20971520 bytes (20 MiB).
        if (!StringsKt.isBlank(videoUri)) {
            parts.add(readAttachment(context, videoUri, "video_file", SetsKt.setOf(new String[]{"video/mp4", "video/quicktime", "video/webm"}), 20971520L));
        }
        if (logBytes != null) {
            // An empty log array is treated like a missing one, so no empty log part is sent.
            if (logBytes.length == 0) {
                logBytes = null;
            }
            if (logBytes != null) {
                // 10485760 bytes is 10 MiB, matching the limit in the message.
                if (logBytes.length > 10485760) {
                    throw new ApiException("运行日志超过 10 MB，请先清理日志后重试", 0, null, 0, null, null, 62);
                }
                parts.add(new FilePart("log_file", "DemoApp-runtime.log", "text/plain", logBytes));
            }
        }
        return parts;
    }

    /**
     * Returns a FilePart or throws ApiException for an oversized, unsupported, empty or unreadable
     * attachment.
     */
    public static FilePart readAttachment(Context context, String uriString, String fieldName, Set allowedTypes, long maxBytes) throws ApiException, IOException {
        Uri uri = Uri.parse(uriString);
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
        // These defaults hold when the resolver returns no cursor, no row, or no usable column.
        String displayName = "attachment";
        long size = -1;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    Integer nameColumn = columnIndex >= 0 ? Integer.valueOf(columnIndex) : null;
                    if (nameColumn != null) {
                        String string = cursor.getString(nameColumn.intValue());
                        if (string == null) {
                            string = "";
                        }
                        // A blank display name keeps the default, so later messages and the
                        // filename never end up empty.
                        if (!StringsKt.isBlank(string)) {
                            displayName = string;
                        }
                    }
                    int sizeColumnIndex = cursor.getColumnIndex("_size");
                    Integer sizeColumn = sizeColumnIndex >= 0 ? Integer.valueOf(sizeColumnIndex) : null;
                    if (sizeColumn != null) {
                        int column = sizeColumn.intValue();
                        if (!cursor.isNull(column)) {
                            size = cursor.getLong(column);
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure the cursor is closed through closeFinally and the original
                    // throwable propagates; on success it is closed just below.
                    CloseUtils.closeFinally(cursor, th);
                }
            }
            cursor.close();
        }
        // An unknown size stays -1 and always passes this early check, so only the streaming check
        // below limits such files.
        if (size > maxBytes) {
            throw new ApiException("附件 " + displayName + " 超过大小限制", 0, null, 0, null, null, 62);
        }
        // Example: a null type with display name "Clip.MOV" falls back to the extension, matches
        // ".mov" case-insensitively, and yields "video/quicktime".
        String type = contentResolver.getType(uri);
        // Prefer the resolver's type; fall back to the file extension when it is missing or generic
        String mimeType = Intrinsics.areEqual(type, "image/jpg") ? "image/jpeg" : (type == null || StringsKt.isBlank(type) || type.toLowerCase(Locale.ROOT).equals("application/octet-stream")) ? (StringsKt.endsWith(displayName, ".jpg", true) || StringsKt.endsWith(displayName, ".jpeg", true)) ? "image/jpeg" : StringsKt.endsWith(displayName, ".png", true) ? "image/png" : StringsKt.endsWith(displayName, ".webp", true) ? "image/webp" : StringsKt.endsWith(displayName, ".mp4", true) ? "video/mp4" : StringsKt.endsWith(displayName, ".mov", true) ? "video/quicktime" : StringsKt.endsWith(displayName, ".webm", true) ? "video/webm" : "application/octet-stream" : type.toLowerCase(Locale.ROOT);
        // allowedTypes is matched exactly, so the resolved type must be lowercase and normalized
        // as above.
        if (!allowedTypes.contains(mimeType)) {
            throw new ApiException("不支持的附件格式：" + displayName, 0, null, 0, null, null, 62);
        }
        InputStream input = contentResolver.openInputStream(uri);
        if (input != null) {
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reading in 8192-byte chunks and checking the running total before each write
                // means at most maxBytes bytes are ever buffered, even when the reported size was
                // wrong or missing.
                byte[] buffer = new byte[8192];
                long totalRead = 0;
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    totalRead += read;
                    if (totalRead > maxBytes) {
                        throw new ApiException("附件 " + displayName + " 超过大小限制", 0, null, 0, null, null, 62);
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the stream on the failure path, including the size-limit
                    // throw, before the throwable propagates.
                    CloseUtils.closeFinally(input, th);
                }
            }
            input.close();
            if (byteArray != null) {
                // A zero-length stream is rejected rather than sent as an empty part.
                if (byteArray.length == 0) {
                    throw new ApiException("附件为空：" + displayName, 0, null, 0, null, null, 62);
                }
                // Backslash, double quote, CR and LF would break the quoted filename in the
                // Content-Disposition header, so each becomes "_": a\"b.png turns into a__b.png,
                // and the result is cut to 160 characters.
                Pattern pattern = Pattern.compile("[\\\\\"\\r\\n]");
                pattern.getClass();
                String sanitizedName = pattern.matcher(displayName).replaceAll("_");
                sanitizedName.getClass();
                return new FilePart(fieldName, StringsKt.take(sanitizedName, 160), mimeType, byteArray);
            }
        }
        // Reached only when openInputStream returned null.
        throw new ApiException("无法读取附件：" + displayName, 0, null, 0, null, null, 62);
    }
}
