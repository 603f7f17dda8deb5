package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

public class QuizChallengeSubmitApi{
    public static final String ENDPOINT = "quiz/submitchallenge.php";

    /**
     * Body of the challenge submission, with the same keys as the practice submission.
     */
    public static class Request{
        @SerializedName("score") int score;
        @SerializedName("sec") int sec;
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;

        public Request(final int score, final int sec, final long quizID, final String auth){
            this.score = score;
            this.sec = sec;
            this.quizID = quizID;
            this.auth = auth;
        }
    }
}
