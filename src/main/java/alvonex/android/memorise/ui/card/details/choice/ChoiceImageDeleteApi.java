/*
 * Request body for choice/deleteimage.php. It names the quiz, card and choice that hold the image,
 * the stored image name and the auth value; no Response type is declared here.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

public class ChoiceImageDeleteApi {
    public static final String ENDPOINT = "choice/deleteimage.php";

    public static class Request {
        /**
         * Argument order is quiz, choice, card, which differs from the add and edit image
         * requests, where card comes before choice.
         */
        public Request(long quizID, long choiceID, long cardID, String imageName, String auth) {
            this.quizID = quizID;
            this.choiceID = choiceID;
            this.cardID = cardID;
            this.imageName = imageName;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("choice_id") long choiceID;
        @SerializedName("card_id") long cardID;
        @SerializedName("image_name") String imageName;
        @SerializedName("auth") String auth;
    }
}
