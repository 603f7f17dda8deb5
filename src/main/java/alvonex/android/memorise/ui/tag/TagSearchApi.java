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

    /** The tag-create request's fields, name and auth. */
    public static class Request extends TagAddApi.Request {
        public Request(String name, String auth) {
            super(name, auth);
        }
    }

    public static class Response extends ApiResponse {
        @SerializedName("data") List<QuizDetailApi.Tag> tags;

        public List<QuizDetailApi.Tag> getData() {
            return tags;
        }
    }
}
