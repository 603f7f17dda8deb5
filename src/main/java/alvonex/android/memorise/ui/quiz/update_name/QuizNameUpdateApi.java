/*
 * Describes the quiz rename call. ENDPOINT is its path, and Gson serializes Request into a body
 * keyed quiz_id, name and auth.
 */
package alvonex.android.memorise.ui.quiz.update_name;

import com.google.gson.annotations.SerializedName;

public class QuizNameUpdateApi {

    public static final String ENDPOINT = "quiz/updatename.php";

    public static class Request {
        @SerializedName("quiz_id")
        long quizID;

        @SerializedName("name")
        String name;

        @SerializedName("auth")
        String auth;

        public Request(long quizID, String name, String auth){
            this.quizID = quizID;
            this.name = name;
            this.auth = auth;
        }
    }
}
