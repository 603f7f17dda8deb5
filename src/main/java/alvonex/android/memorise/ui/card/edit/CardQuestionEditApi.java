/*
 * Request body for saving a card's question text to card/editquestion.php; the constructor takes
 * card id, quiz id, question and auth, and the JSON keys come from the annotations rather than the
 * field order.
 */
package alvonex.android.memorise.ui.card.edit;

import com.google.gson.annotations.SerializedName;

public class CardQuestionEditApi {
    public static final String ENDPOINT = "card/editquestion.php";

    public static class Request {
        @SerializedName("question") String question;
        @SerializedName("card_id") long cardID;
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;

        public Request(long cardID, long quizID, String question, String auth) {
            this.cardID = cardID;
            this.quizID = quizID;
            this.question = question;
            this.auth = auth;
        }
    }
}
