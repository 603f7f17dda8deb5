/*
 * Describes the JSON body for changing a reference's text. Gson writes ref_id, quiz_id, the new
 * val and auth, and ENDPOINT gives the relative path. Only val differs from the delete body.
 */
package alvonex.android.memorise.ui.quiz.ref;

import com.google.gson.annotations.SerializedName;

public class RefEditApi {
    public static final String ENDPOINT = "quiz/editref.php";
    public static class Request {
        @SerializedName("ref_id")
        long refID;

        @SerializedName("quiz_id")
        long quizID;

        @SerializedName("val")
        String val;

        @SerializedName("auth")
        String auth;

        public Request(long refID, long quizID, String val, String auth){
            this.refID = refID;
            this.quizID = quizID;
            this.val = val;
            this.auth = auth;
        }
    }
}
