/*
 * The request body for adding a card with a text answer. Gson writes each field under the JSON key
 * in its @SerializedName. CardAddDialog fills it with the quiz id, the trimmed question, answer
 * and hint, and the FirebaseAuth uid as auth.
 */
package alvonex.android.memorise.ui.card.add;

import com.google.gson.annotations.SerializedName;

public class CardTextAddApi {
    /**
     * A path relative to the API's base address.
     */
    public static final String ENDPOINT = "card/addtext.php";

    public static class Request{
        @SerializedName("quiz_id") long quizID;
        @SerializedName("question") String question;
        @SerializedName("answer") String answer;
        @SerializedName("hint") String hint;
        @SerializedName("auth") String auth;

        /**
         * Fields are set as given; CardAddDialog checks the minimum lengths before building the
         * request.
         */
        public Request(long quizID, String question, String answer, String hint, String auth){
            this.quizID = quizID;
            this.question = question;
            this.answer = answer;
            this.hint = hint;
            this.auth = auth;
        }
    }
}
