/*
 * Holds the relative endpoint path and a request body that Gson writes with the JSON keys "msg"
 * and "auth".
 */
package alvonex.android.memorise.ui.notif;

import com.google.gson.annotations.SerializedName;

public class SendMessageApi {

    public static final String ENDPOINT = "user/sendmessage.php";

    public static class Request {

        @SerializedName("msg")
        String msg;

        @SerializedName("auth")
        String auth;

        public Request(String msg, String auth) {
            this.msg = msg;
            this.auth = auth;
        }

    }

}
