/*
 * Request body for setting a card's active flag, serialized by Gson under the keys shown and sent
 * to the setactive endpoint.
 */
package alvonex.android.memorise.ui.card.details;

import com.google.gson.annotations.SerializedName;

public class CardSetActiveApi {

  public static final String ENDPOINT = "card/setactive.php";

  public static class Request {

    @SerializedName("card_id")
    long cardID;

    @SerializedName("quiz_id")
    long quizID;

    /**
     * The flag is sent as an int, not a boolean; the caller picks the value.
     */
    @SerializedName("active")
    int active;

    @SerializedName("auth")
    String auth;

    public Request(long cardID, long quizID, int active, String auth) {
      this.cardID = cardID;
      this.quizID = quizID;
      this.active = active;
      this.auth = auth;
    }
  }
}
