package alvonex.android.memorise.ui.quiz.detail;

/**
 * Request for the unpublish endpoint: the publish request's fields, quiz_id and auth.
 */
public class QuizUnpublishApi {
//region ENDPOINT
    public static final String ENDPOINT = "quiz/unpublish.php";
//endregion

    public static class Request extends QuizPublishApi.Request {
        public Request(long quizID, String auth) {
            super(quizID, auth);
        }
    }
}
