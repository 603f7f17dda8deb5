/*
 * Adds the reply's data string to the inherited status and message.
 */
package alvonex.android.memorise.data;

import com.google.gson.annotations.SerializedName;

public class StringResponse extends ApiResponse {
    @SerializedName("data")
    String data;

    public String getData() {
        return data;
    }
}
