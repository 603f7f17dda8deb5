/*
 * Holds the relative endpoint path and the request body for email login; Gson writes the body's
 * fields under the JSON keys email, auth and token.
 */
package alvonex.android.memorise.ui.login;

import com.google.gson.annotations.SerializedName;

public class EmailLoginApi {
    public static final String ENDPOINT = "user/loginemail.php";

    public static class Request {
        @SerializedName("email")
        String email;
        @SerializedName("auth")
        String auth;
        @SerializedName("token")
        String token;

        public Request(String email, String auth, String token) {
            this.email = email;
            this.auth = auth;
            this.token = token;
        }
    }
}
