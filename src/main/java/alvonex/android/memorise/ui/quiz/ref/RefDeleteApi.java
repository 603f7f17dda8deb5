/*
 * Describes the JSON body for deleting one reference. Gson writes the reference id, its quiz id
 * and the auth value under ref_id, quiz_id and auth, and ENDPOINT gives the relative path.
 */
package alvonex.android.memorise.ui.quiz.ref;

import com.google.gson.annotations.SerializedName;

public class RefDeleteApi {
    public static final String ENDPOINT = "quiz/deleteref.php";
    public static class Request {
        @SerializedName("ref_id")
        long refID;

        @SerializedName("quiz_id")
        long quizID;

        @SerializedName("auth")
        String auth;

        public Request(long refID, long quizID, String auth){
            this.refID = refID;
            this.quizID = quizID;
            this.auth = auth;
        }
    }
}
