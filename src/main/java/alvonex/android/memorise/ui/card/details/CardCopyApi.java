/*
 * Gson-mapped shapes for the call that lists quizzes a card can be copied into. The request sends
 * the quiz type, an empty q and the auth value. The response's data array becomes a list of Quiz
 * entries, each with an id and a name.
 */
package alvonex.android.memorise.ui.card.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class CardCopyApi {
    public static final String ENDPOINT = "quiz/copyto.php";

    public static class Request {

        public Request(int quizType, String auth) {
            this.quizType = quizType;
            // q is always sent empty; the constructor gives callers no way to set it.
            this.q = "";
            this.auth = auth;
        }

        @SerializedName("type")
        int quizType;

        @SerializedName("q")
        String q;

        @SerializedName("auth")
        String auth;
    }

    public static class Quiz {
        public long getQuizID() {
            return quizID;
        }

        public String getName() {
            return name;
        }

        @SerializedName("quiz_id")
        private long quizID;

        @SerializedName("name")
        private String name;
    }

    public static class Response extends ApiResponse {
        public List<Quiz> getQuizzes() {
            return quizzes;
        }

        @SerializedName("data")
        List<Quiz> quizzes;
    }
}
