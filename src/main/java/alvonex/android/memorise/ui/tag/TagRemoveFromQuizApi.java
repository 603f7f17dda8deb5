package alvonex.android.memorise.ui.tag;

/**
 * Detaches a tag from a quiz.
 */
public class TagRemoveFromQuizApi {
    public static final String ENDPOINT = "tag/quizdelete.php";

    /** The attach request's fields, quiz_id, tag_id and auth. */
    public static class Request extends TagAddToQuizApi.Request {
        public Request(long quizID, long tagID, String auth) {
            super(quizID, tagID, auth);
        }
    }
}
