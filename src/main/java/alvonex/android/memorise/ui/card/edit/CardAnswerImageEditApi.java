/*
 * Describes the request and response for replacing a card's answer image at the card/editimage.php
 * endpoint. The request carries card and quiz ids, the previous image reference, the new image as
 * a base64 string with its extension, and an auth value, each sent under the JSON name in its
 * annotation. The response extends ApiResponse and exposes its data field as the new answer URL.
 */
package alvonex.android.memorise.ui.card.edit;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

public class CardAnswerImageEditApi {

    public static final String ENDPOINT = "card/editimage.php";
    
    public static class Request{
        @SerializedName("card_id") long cardID;
        @SerializedName("quiz_id") long quizID;
        @SerializedName("prev") String prevImage;
        @SerializedName("base64") String base64;
        @SerializedName("ext") String ext;
        @SerializedName("auth") String auth;

        public Request(long cardID,
                       long quizID,
                       String prevImage,
                       String base64,
                       String ext,
                       String auth) {

            this.cardID = cardID;
            this.quizID = quizID;
            this.prevImage = prevImage;
            this.base64 = base64;
            this.ext = ext;
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse{
        /**
         * The server's data value is read as a plain string holding the new answer URL.
         */
        @SerializedName("data") String newAnswerUrl;

        public String getNewAnswerUrl() {
            return newAnswerUrl;
        }
    }
}
