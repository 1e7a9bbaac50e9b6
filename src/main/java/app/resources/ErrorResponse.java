/*
 * Gson model of an API error body.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("error")
    public String error;

    @SerializedName("error_code")
    public int errorCode;

    @SerializedName("error_description")
    public String errorDescription;

    @Override
    public String toString() {
        // Example output when only error is set: error=invalid_token, error_code=0,
        // error_description=null.
        return "error=" + this.error + ", error_code=" + this.errorCode + ", error_description=" + this.errorDescription;
    }
}
