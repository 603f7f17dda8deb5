package alvonex.android.memorise.ui.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for user/signup.php with a single "email" field.
 */
public class SignupApi
{
    public static final String ENDPOINT = "user/signup.php";

    public static class Request
    {
        @SerializedName("email") String email;

        public Request(String email)
        {
            this.email = email;
        }
    }

}
