package alvonex.android.memorise.ui.quiz.detail;

import alvonex.android.memorise.ui.practice.SubmitPracticeApi;

public class QuizChallengeSubmitApi{
    public static final String ENDPOINT = "quiz/submitchallenge.php";

    /**
     * Body of the challenge submission: the practice submission's keys (score, sec, quiz_id, auth).
     */
    public static class Request extends SubmitPracticeApi.Request{
        public Request(final int score, final int sec, final long quizID, final String auth){
            super(score, sec, quizID, auth);
        }
    }
}
