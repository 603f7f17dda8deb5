/*
 * Request body for saving a card's text answer to card/edittext.php; no response type is defined
 * here, and CardAnswerTextEditDialog reads the reply as a StringResponse.
 */
package alvonex.android.memorise.ui.card.edit;

import com.google.gson.annotations.SerializedName;

public class CardAnswerTextEditApi {
    public static final String ENDPOINT = "card/edittext.php";

    public static class Request{
        @SerializedName("answer") String answer;
        @SerializedName("card_id") long cardID;
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;

        /**
         * Parameters run card id, quiz id, answer, auth, unlike the field order; the JSON keys
         * come from the annotations, so only callers depend on this order.
         */
        public Request(long cardID, long quizID, String answer, String auth){
            this.cardID = cardID;
            this.quizID = quizID;
            this.answer = answer;
            this.auth = auth;
        }
    }
}
