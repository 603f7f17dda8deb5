package alvonex.android.memorise.ui.tag;

import com.google.gson.annotations.SerializedName;

/**
 * Creates a tag. The new tag's id arrives as the StringResponse data.
 */
public class TagAddApi {
    public static final String ENDPOINT = "tag/add.php";

    public static class Request {
        @SerializedName("name") String name;
        @SerializedName("auth") String auth;

        public Request(String name, String auth) {
            this.name = name;
            this.auth = auth;
        }
    }
}
