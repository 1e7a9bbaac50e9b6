package app.resources;

/**
 * JSON model of an error body; errorCode stays 0 when the key is absent.
 */
public class ErrorResponse {
    @JsonField(name = "error")
    public String error;

    @JsonField(name = "error_code")
    public int errorCode;

    @JsonField(name = "error_description")
    public String errorDescription;

    @Override
    public String toString() {
        return "error=" + this.error + ", error_code=" + this.errorCode + ", error_description=" + this.errorDescription;
    }
}
