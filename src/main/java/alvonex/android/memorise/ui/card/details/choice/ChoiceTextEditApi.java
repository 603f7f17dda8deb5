/*
 * Request body for choice/edittext.php. It carries the quiz, choice and card ids, the new text
 * value and the auth value; no Response type is declared.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

public class ChoiceTextEditApi {
    public static final String ENDPOINT = "choice/edittext.php";

    public static class Request {
        /**
         * Argument order is quiz, choice, card, then the new val, then auth.
         */
        public Request(long quizID, long choiceID, long cardID, String val, String auth) {
            this.quizID = quizID;
            this.choiceID = choiceID;
            this.cardID = cardID;
            this.val = val;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("choice_id") long choiceID;
        @SerializedName("card_id") long cardID;
        @SerializedName("val") String val;
        @SerializedName("auth") String auth;
    }
}
