package app.core;

/**
 * What one API call has produced so far, filled in by ApiClient.performRequest as the request
 * goes and read by ApiClient.request when it records the call: HTTP status, business code,
 * err_code, message, headers and the (redacted) response summary.
 */
public final class RequestLog {
    public final String method;
    public final String path;
    /** The request summary (body and query) as logged; null when the request has neither. */
    public final String query;
    public Integer httpStatus;
    public Integer businessCode;
    public String errCode = "";
    public String message = "";
    public String requestHeaders;
    public String responseHeaders;
    public String responseBody;

    public RequestLog(String method, String path, String query) {
        this.method = method;
        this.path = path;
        this.query = query;
    }
}
