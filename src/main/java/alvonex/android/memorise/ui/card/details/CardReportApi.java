/*
 * Describes the card feedback call: its endpoint path, the three report categories, and the
 * request body that Gson serializes under the SerializedName keys.
 */
package alvonex.android.memorise.ui.card.details;

import com.google.gson.annotations.SerializedName;

public class CardReportApi {

  public static final String ENDPOINT = "card/feedback.php";

  /**
   * Each constant carries its numeric code as a string, and toString returns that code.
   */
  public enum ReportType {
    WRONG_QUESTION ("1"),
    WRONG_ANSWER ("2"),
    INAPPROPRIATE_CONTENT ("3");

    private String val;
    ReportType(String val){
      this.val = val;
    }

    @Override
    public String toString() {
      return val;
    }
  }

  public static class Request {

    @SerializedName("type")
    int reportType;

    @SerializedName("card_id")
    long cardID;

    @SerializedName("quiz_id")
    long quizID;

    @SerializedName("comment")
    String comment;

    @SerializedName("auth")
    String auth;

    public Request(ReportType type, long cardID, long quizID, String comment, String auth) {
      // The code string is parsed back into an int, so WRONG_ANSWER is sent as type 2.
      reportType = Integer.parseInt(type.toString());
      this.cardID = cardID;
      this.quizID = quizID;
      this.comment = comment;
      this.auth = auth;
    }
  }
}
