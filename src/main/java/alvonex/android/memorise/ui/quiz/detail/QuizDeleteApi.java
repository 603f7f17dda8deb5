package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

/**
 * Request for the delete endpoint. Gson writes the fields under the names quiz_id and auth.
 */
public class QuizDeleteApi {
//region ENDPOINT
    public static final String ENDPOINT = "quiz/delete.php";
//endregion

    /**
     * Only the status is read.
     */
    public static class Response extends ApiResponse {
    }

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
