/*
 * Request body for choice/deletetext.php. It names the quiz, choice and card to remove the text
 * choice from, along with the auth value.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

public class ChoiceTextDeleteApi {
    public static final String ENDPOINT = "choice/deletetext.php";

    public static class Request {
        /**
         * Argument order is quiz, choice, card, which matches the image delete request but not the
         * add requests.
         */
        public Request(long quizID, long choiceID, long cardID, String auth) {
            this.quizID = quizID;
            this.choiceID = choiceID;
            this.cardID = cardID;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("choice_id") long choiceID;
        @SerializedName("card_id") long cardID;
        @SerializedName("auth") String auth;
    }
}
