/*
 * Describes the JSON for choice/editimage.php. The Request names the quiz, card and choice, sends
 * the current image name under prev_image, and sends the new image as base64 with its extension.
 * The Response's data key is read as one string, the updated image name.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

public class ChoiceImageEditApi {
    public static final String ENDPOINT = "choice/editimage.php";

    /**
     * Unlike the add response, data here is a single string rather than a list, so a reply that
     * sends a list under data would not fit this type.
     */
    public static class Response extends ApiResponse {
        @SerializedName("data") String updatedImageName;
        public String getUpdatedImageName() { return updatedImageName; }
    }

    public static class Request {
        /**
         * Argument order is quiz, card, choice, then the current image name, the base64 payload,
         * the extension and auth.
         */
        public Request(long quizID, long cardID, long choiceID, String currImageName, String base64, String ext, String auth) {
            this.quizID = quizID;
            this.cardID = cardID;
            this.choiceID = choiceID;
            this.currImageName = currImageName;
            this.base64 = base64;
            this.ext = ext;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("card_id") long cardID;
        @SerializedName("choice_id") long choiceID;
        @SerializedName("prev_image") String currImageName;
        @SerializedName("base64") String base64;
        @SerializedName("ext") String ext;
        @SerializedName("auth") String auth;
    }

    /**
     * Has the same shape as the add response's element type, but neither Response in this file
     * refers to it.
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
