/*
 * Request body for the avatar edit endpoint. It sends an integer avatar value with the auth token,
 * and only a request type is declared.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

public class UserAvatarEditApi {
  public static final String ENDPOINT = "user/editavatar.php";

  public static class Request {
    @SerializedName("avatar")
    int avatar;
    @SerializedName("auth")
    String auth;

    public Request(int avatar, String auth) {
      this.avatar = avatar;
      this.auth = auth;
    }
  }
}
