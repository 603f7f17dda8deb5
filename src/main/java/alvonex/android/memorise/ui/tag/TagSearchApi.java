package alvonex.android.memorise.ui.tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

/**
 * Finds existing tags whose name matches the given text.
 */
public class TagSearchApi {
    public static final String ENDPOINT = "tag/search.php";

    public static class Request {
        @SerializedName("name") String name;
        @SerializedName("auth") String auth;

        public Request(String name, String auth) {
            this.name = name;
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
