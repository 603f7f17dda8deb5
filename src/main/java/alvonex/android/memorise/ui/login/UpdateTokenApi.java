package alvonex.android.memorise.ui.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for user/updatetoken.php, sent as the fields "auth" and "token".
 */
public class UpdateTokenApi {

    public static final String ENDPOINT = "user/updatetoken.php";

    public static class Request
    {
        @SerializedName("auth") String auth;
        @SerializedName("token") String token;

        public Request(String auth, String token)
        {
            this.auth = auth;
            this.token = token;
        }
    }

}
