/*
 * Request body for the avatar upload endpoint. It carries the image as a base64 string, its
 * extension, the previous avatar value and the auth token, each under the JSON key named in its
 * annotation.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

public class UserAvatarUploadApi {
  public static final String ENDPOINT = "user/uploadavatar.php";

  public static class Request {
    @SerializedName("base64")
    String base64;
    @SerializedName("ext")
    String ext;
    @SerializedName("prev_avatar")
    String prevAvatar;
    @SerializedName("auth")
    String auth;

    public Request(String base64, String ext, String prevAvatar, String auth) {
      this.base64 = base64;
      this.ext = ext;
      this.prevAvatar = prevAvatar;
      this.auth = auth;
    }
  }
}
