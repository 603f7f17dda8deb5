/*
 * Holds the endpoint path and the Gson-serialized request, which carries only the auth value, for
 * the done-rating call.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

public class DoneRatingApi {

    public static final String ENDPOINT = "user/donerating.php";

    public static class Request {
        @SerializedName("auth")
        String auth;
        public Request(String auth) {
            this.auth = auth;
        }
    }

}
