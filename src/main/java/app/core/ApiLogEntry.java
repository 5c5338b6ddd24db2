package app.core;

import java.util.UUID;

/**
 * One recorded API call, as the API request log keeps it: what ApiClient.request saw (method,
 * path, status, codes, duration, result, message, headers and payload summaries), plus the id,
 * time and source the log store stamps on it.
 */
public final class ApiLogEntry {
    public final String id;
    public final long timestampMillis;
    public final String source;
    public final String method;
    public final String path;
    public final Integer httpStatus;
    public final Integer businessCode;
    public final String errorCode;
    public final long durationMilliseconds;
    /** "success", "failure" or "cancelled". */
    public final String result;
    public final String message;
    public final String requestHeaders;
    public final String responseHeaders;
    public final String requestPayload;
    public final String responsePayload;

    public ApiLogEntry(String id, long timestampMillis, String source, String method, String path, Integer httpStatus,
            Integer businessCode, String errorCode, long durationMilliseconds, String result, String message,
            String requestHeaders, String responseHeaders, String requestPayload, String responsePayload) {
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.source = source;
        this.method = method;
        this.path = path;
        this.httpStatus = httpStatus;
        this.businessCode = businessCode;
        this.errorCode = errorCode == null ? "" : errorCode;
        this.durationMilliseconds = durationMilliseconds;
        this.result = result;
        this.message = message == null ? "" : message;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.requestPayload = requestPayload;
        this.responsePayload = responsePayload;
    }

    /** The entry ApiClient.request builds; the store gives it its id, time and source when it records it. */
    public ApiLogEntry(String method, String path, Integer httpStatus, Integer businessCode, String errorCode,
            long durationMilliseconds, String result, String message, String requestHeaders, String responseHeaders,
            String requestPayload, String responsePayload) {
        this(UUID.randomUUID().toString(), System.currentTimeMillis(), "", method, path, httpStatus, businessCode,
                errorCode, durationMilliseconds, result, message, requestHeaders, responseHeaders, requestPayload,
                responsePayload);
    }

    /** The same entry under the given source. */
    public ApiLogEntry withSource(String source) {
        return new ApiLogEntry(id, timestampMillis, source, method, path, httpStatus, businessCode, errorCode,
                durationMilliseconds, result, message, requestHeaders, responseHeaders, requestPayload, responsePayload);
    }
}
