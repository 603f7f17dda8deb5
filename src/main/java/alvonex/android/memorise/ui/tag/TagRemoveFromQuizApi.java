package alvonex.android.memorise.ui.tag;

import com.google.gson.annotations.SerializedName;

/**
 * Detaches a tag from a quiz.
 */
public class TagRemoveFromQuizApi {
    public static final String ENDPOINT = "tag/quizdelete.php";

    public static class Request {
        @SerializedName("quiz_id") long quizID;
        @SerializedName("tag_id") long tagID;
        @SerializedName("auth") String auth;

        public Request(long quizID, long tagID, String auth) {
            this.quizID = quizID;
            this.tagID = tagID;
            this.auth = auth;
        }
    }
}
