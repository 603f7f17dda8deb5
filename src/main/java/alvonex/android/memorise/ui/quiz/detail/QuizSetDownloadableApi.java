package alvonex.android.memorise.ui.quiz.detail;

import com.google.gson.annotations.SerializedName;

/**
 * Gson request body for ENDPOINT carrying quiz id, the auto-download flag and auth.
 */
public class QuizSetDownloadableApi {

  public static final String ENDPOINT = "quiz/setdownloadable.php";

  public static class Request {

    @SerializedName("quiz_id")
    long quizID;

    /**
     * The flag is sent as an int (1 or 0), not a boolean.
     */
    @SerializedName("d")
    int downloadable;

    @SerializedName("auth")
    String auth;

    public Request(long quizID, int downloadable, String auth) {
      this.quizID = quizID;
      this.downloadable = downloadable;
      this.auth = auth;
    }
  }
}
