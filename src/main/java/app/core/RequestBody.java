package app.core;

import org.json.JSONObject;

/**
 * A finished multipart/form-data body (MultipartUtils.buildMultipartBody): its bytes, its content
 * type with the boundary, and the summary of the form that the API log records in place of the
 * bytes.
 */
public final class RequestBody {
    public final byte[] data;
    public final String contentType;
    public final JSONObject metrics;

    public RequestBody(byte[] data, String contentType, JSONObject metrics) {
        this.data = data;
        this.contentType = contentType;
        this.metrics = metrics;
    }
}
