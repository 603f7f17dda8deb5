/*
 * Gson request body with card id, quiz id, image name and auth value for the card/deleteimage.php
 * endpoint. Each field is written under the key in its annotation.
 */
package alvonex.android.memorise.ui.card.details;

import com.google.gson.annotations.SerializedName;

public class CardImageDeleteApi {
    public static final String ENDPOINT = "card/deleteimage.php";

    public static class Request {
        @SerializedName("card_id")
        long cardID;

        @SerializedName("quiz_id")
        long quizID;

        @SerializedName("image_name")
        String imageName;

        @SerializedName("auth")
        String auth;

        public Request(long cardID, long quizID, String imageName, String auth) {
            this.cardID = cardID;
            this.quizID = quizID;
            this.imageName = imageName;
            this.auth = auth;
        }
    }

}
