/*
 * Describes the JSON body for adding a reference to a quiz. Gson writes the quiz id, the entered
 * text and the auth value under the keys quiz_id, val and auth, and ENDPOINT names the relative
 * path.
 */
package alvonex.android.memorise.ui.quiz.ref;

import com.google.gson.annotations.SerializedName;

public class RefAddApi {
    public static final String ENDPOINT = "quiz/addref.php";
    public static class Request {
        @SerializedName("quiz_id")
        long quizID;

        @SerializedName("val")
        String val;

        @SerializedName("auth")
        String auth;

        public Request(long quizID, String val, String auth){
            this.quizID = quizID;
            this.val = val;
            this.auth = auth;
        }
    }
}
