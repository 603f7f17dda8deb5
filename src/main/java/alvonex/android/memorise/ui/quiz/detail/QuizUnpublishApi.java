package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Request for the unpublish endpoint. Gson writes the fields under the names quiz_id and auth.
 */
public class QuizUnpublishApi {
//region ENDPOINT
    public static final String ENDPOINT = "quiz/unpublish.php";
//endregion

    public static class Request {
//region VARS
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;
//endregion

        public Request(long quizID, String auth) {
            this.quizID = quizID;
            this.auth = auth;
        }
    }
}
