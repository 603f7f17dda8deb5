package alvonex.android.memorise.ui.quiz.detail;

import alvonex.android.memorise.data.ApiResponse;

/**
 * Request for the delete endpoint: the publish request's fields, quiz_id and auth.
 */
public class QuizDeleteApi {
//region ENDPOINT
    public static final String ENDPOINT = "quiz/delete.php";
//endregion

    /**
     * Only the status is read.
     */
    public static class Response extends ApiResponse {
    }

    public static class Request extends QuizPublishApi.Request {
        public Request(long quizID, String auth) {
            super(quizID, auth);
        }
    }
}
