package alvonex.android.memorise.ui.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

/**
 * Lists the tags attached to one quiz.
 */
public class QuizTagsApi {
    public static final String ENDPOINT = "tag/quizsearch.php";

    public static class Request {
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;

        public Request(long quizID, String auth) {
            this.quizID = quizID;
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse {
        @SerializedName("data") List<QuizDetailApi.Tag> tags;

        public List<QuizDetailApi.Tag> getData() {
            return tags;
        }
    }
}
