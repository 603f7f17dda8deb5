/*
 * Describes the JSON for choice/addtext.php. The Request sends the quiz and card ids, the text
 * value and the auth value. The Response's data list holds text choices, each a choice id with its
 * val.
 */
package alvonex.android.memorise.ui.card.details.choice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class ChoiceTextAddApi {
    public static final String ENDPOINT = "choice/addtext.php";

    /**
     * ChoiceTextAddDialog copies every entry of this list into a QuizDetailApi.Choice for the
     * parent fragment, so data must be non-null on success.
     */
    public static class Response extends ApiResponse {
        @SerializedName("data") List<TextChoice> data;
        public List<TextChoice> getData() { return data; }
    }

    public static class Request {
        /**
         * The dialog passes its own trimmed, non-empty text as val and the Firebase uid as auth.
         */
        public Request(long quizID, long cardID, String val, String auth) {
            this.quizID = quizID;
            this.cardID = cardID;
            this.val = val;
            this.auth = auth;
        }

        @SerializedName("quiz_id") long quizID;
        @SerializedName("card_id") long cardID;
        @SerializedName("val") String val;
        @SerializedName("auth") String auth;
    }

    public class TextChoice {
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
