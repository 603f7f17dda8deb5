/*
 * Request and response shapes for fetching one card's details from card/details.php. The request
 * carries the card id, quiz id and auth. The response's data object holds the question, answer and
 * hint text plus two integer flags that are exposed as booleans.
 */
package alvonex.android.memorise.ui.card.edit;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

public class CardDetailApi {
    public static final String ENDPOINT = "card/details.php";

    public static class Request {
        @SerializedName("card_id") long cardID;
        @SerializedName("quiz_id") long quizID;
        @SerializedName("auth") String auth;

        public Request(long cardID, long quizID, String auth) {
            this.cardID = cardID;
            this.quizID = quizID;
            this.auth = auth;
        }
    }

    public static class Response extends ApiResponse{

        @SerializedName("data") Data data;

        public Data getData() {
            return data;
        }
    }

    public class Data{
        @SerializedName("question") private String question;
        @SerializedName("answer") private String answer;
        @SerializedName("hint") private String hint;
        @SerializedName("active") private int isActive;
        @SerializedName("edit") private int edit;
        
        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getHint() {
            return hint;
        }

        /**
         * The server sends an integer; any positive value counts as true, so 1 gives true and 0 or
         * a negative value gives false.
         */
        public boolean isActive() {
            return isActive > 0;
        }
        /**
         * The edit flag follows the same rule: any positive value means the card can be edited.
         */
        public boolean canEdit(){
            return edit > 0;
        }
    }
}
