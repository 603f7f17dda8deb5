package alvonex.android.memorise.ui.tag;

import alvonex.android.memorise.ui.quiz.detail.QuizPublishApi;

/**
 * Lists the tags attached to one quiz.
 */
public class QuizTagsApi {
    public static final String ENDPOINT = "tag/quizsearch.php";

    /** The publish request's fields, quiz_id and auth. */
    public static class Request extends QuizPublishApi.Request {
        public Request(long quizID, String auth) {
            super(quizID, auth);
        }
    }

    /** A list of tags, as the tag search answers. */
    public static class Response extends TagSearchApi.Response {
    }
}
