/*
 * Request body for the username edit endpoint, sending the new name and the auth token under the
 * JSON keys "username" and "auth".
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

public class UserNameEditApi {
  public static final String ENDPOINT = "user/editname.php";

  public static class Request {
    @SerializedName("username")
    String username;
    @SerializedName("auth")
    String auth;

    public Request(String username, String auth) {
      this.username = username;
      this.auth = auth;
    }
  }
}
