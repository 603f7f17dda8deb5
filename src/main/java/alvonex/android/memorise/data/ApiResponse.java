/*
 * Holds the status code and message that Gson reads from the result and message keys of each reply
 * decoded into a subclass, plus constants for three status values.
 */
package alvonex.android.memorise.data;

import com.google.gson.annotations.SerializedName;

public abstract class ApiResponse {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_API_ERROR = 0;
    public static final int STATUS_AUTH_ERROR = -1;

    @SerializedName("result")
    int status;

    @SerializedName("message")
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
