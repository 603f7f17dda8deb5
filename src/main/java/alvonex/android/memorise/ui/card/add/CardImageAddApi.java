/*
 * The request body for adding a card whose answer is an image. Gson writes each field under the
 * JSON key in its @SerializedName. CardAddDialog fills it with the quiz id, the image file encoded
 * as Base64, the extension with its dot, the hint and the FirebaseAuth uid.
 */
package alvonex.android.memorise.ui.card.add;

import com.google.gson.annotations.SerializedName;

public class CardImageAddApi {
    /**
     * A path relative to the API's base address.
     */
    public static final String ENDPOINT = "card/addimage.php";

    public static class Request{
        @SerializedName("quiz_id") long quizID;
        @SerializedName("question") String question;
        @SerializedName("base64") String base64;
        @SerializedName("ext") String ext;
        @SerializedName("hint") String hint;
        @SerializedName("auth") String auth;

        /**
         * Fields are set as given; nothing is checked here, and CardAddDialog validates them
         * before building the request.
         */
        public Request(long quizID, String question, String base64, String ext, String hint, String auth){
            this.quizID = quizID;
            this.question = question;
            this.base64 = base64;
            this.ext = ext;
            this.hint = hint;
            this.auth = auth;
        }
    }
}
