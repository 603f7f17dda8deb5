/*
 * Describes the JSON for the choice/addimage.php endpoint. The Request carries the quiz and card
 * ids, an image as a base64 string with its extension, and an auth value. The Response's data list
 * holds image choices, each an id with a val string. Gson maps every field through its
 * SerializedName key.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class ChoiceImageAddApi {
    public static final String ENDPOINT = "choice/addimage.php";

    /**
     * Adds a data list to the shared ApiResponse fields. getData returns whatever Gson set, which
     * is null when the reply has no data key.
     */
    public static class Response extends ApiResponse {
        @SerializedName("data") List<ImageChoice> data;
        public List<ImageChoice> getData() { return data; }
    }

    /**
     * Field order in the constructor is quiz, card, base64, ext, auth; ext is sent separately from
     * the base64 payload.
     */
    public static class Request {
        public Request(long quizID, long cardID, String base64, String ext, String auth) {
            this.quizID = quizID;
            this.cardID = cardID;
            this.base64 = base64;
            this.ext = ext;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("card_id") long cardID;
        @SerializedName("base64") String base64;
        @SerializedName("ext") String ext;
        @SerializedName("auth") String auth;
    }

    /**
     * Each returned element pairs a choice id with its val string.
     */
    public class ImageChoice {
        @SerializedName("choice_id") private long choiceID;
        @SerializedName("val") private String val;

        public long getChoiceID() {
            return choiceID;
        }

        public String getVal() {
            return val;
        }
    }
}
