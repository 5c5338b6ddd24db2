/** Stands in for the app's backend API: a failure answered as {code, err_code, msg} with an HTTP status. */
package app.backend;

public final class ApiError extends RuntimeException {
    public final int status;
    public final String errCode;

    public ApiError(int status, String errCode, String message) {
        super(message);
        this.status = status;
        this.errCode = errCode;
    }

    /** The business code sent in the envelope: never 20000, derived from the HTTP status (401 -> 40100). */
    public int code() {
        return status * 100;
    }
}
