/*
 * Holds the relative endpoint path and the request body for submitting a practice result. Gson
 * writes score, sec, quiz_id and auth under the names given by each @SerializedName.
 */
package alvonex.android.memorise.ui.practice;

import com.google.gson.annotations.SerializedName;

public class SubmitPracticeApi{
    public static final String ENDPOINT = "quiz/submitpractice.php";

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
