/*
 * Describes the publish call: a path relative to the API base and a request whose fields Gson
 * serializes under the keys quiz_id and auth.
 */
package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

public class QuizPublishApi {
//region ENDPOINT
    public static final String ENDPOINT = "quiz/publish.php";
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
