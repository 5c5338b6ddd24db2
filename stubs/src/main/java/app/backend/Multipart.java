/** Stands in for the app's backend API: parses the multipart/form-data bodies of ticket and reply uploads. */
package app.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body into parts by byte search. It finds the first "--boundary",
 * then loops: a following "--" ends the body, and otherwise CRLF must follow. Each part's headers
 * run up to a blank line and are decoded as UTF-8, taking name and filename from
 * Content-Disposition and a lowercased Content-Type (default text/plain). The data runs up to the
 * next CRLF and delimiter, and is copied. A wrong content type throws ApiError 415, and any other
 * malformed input throws 400.
 */
final class Multipart {
    private static final Pattern PARAM = Pattern.compile("(?i)(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))");

    /** One part: a form field when fileName is null, else a file. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    static List<Part> parse(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.trim();
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            throw new ApiError(415, "CONTENT_TYPE_INVALID", "请求格式必须为 multipart/form-data");
        }
        String boundary = param(type, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw new ApiError(400, "MULTIPART_INVALID", "缺少 multipart boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new ApiError(400, "MULTIPART_INVALID", "multipart 请求体格式错误");
        }
        pos += delimiter.length;
        while (true) {
            // "--" right after a delimiter closes the body.
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                return parts;
            }
            if (pos + 1 >= body.length || body[pos] != '\r' || body[pos + 1] != '\n') {
                throw new ApiError(400, "MULTIPART_INVALID", "multipart 请求体格式错误");
            }
            int headersStart = pos + 2;
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                throw new ApiError(400, "MULTIPART_INVALID", "multipart 请求体格式错误");
            }
            String name = null;
            String fileName = null;
            String partType = "text/plain";
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = param(value, "name");
                    fileName = param(value, "filename");
                } else if (key.equals("content-type")) {
                    partType = value.toLowerCase(Locale.ROOT);
                }
            }
            int dataStart = headersEnd + headerEnd.length;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) {
                throw new ApiError(400, "MULTIPART_INVALID", "multipart 请求体不完整");
            }
            if (name == null || name.isEmpty()) {
                throw new ApiError(400, "MULTIPART_INVALID", "multipart 分段缺少字段名");
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            parts.add(new Part(name, fileName, partType, data));
            pos = dataEnd + nextDelimiter.length;
        }
    }

    private static String param(String header, String name) {
        Matcher matcher = PARAM.matcher(header);
        while (matcher.find()) {
            if (matcher.group(1).equalsIgnoreCase(name)) {
                return matcher.group(2) != null ? matcher.group(2) : matcher.group(3);
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        int last = data.length - pattern.length;
        outer:
        for (int i = Math.max(from, 0); i <= last; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
