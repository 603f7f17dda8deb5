/*
 * Request and response for the random-quiz endpoint. The request sends the auth token, and the
 * response's "data" field is read directly as one long quiz id, not as an object.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

import alvonex.android.memorise.data.ApiResponse;

public class QuizRandomApi {
  public static final String ENDPOINT = "quiz/random.php";

  public static class Request {
    @SerializedName("auth")
    String token;

    public Request(String token) {
      this.token = token;
    }
  }

  public static class Response extends ApiResponse {
    @SerializedName("data")
    private long quizID;

    public long getQuizID() {
      return quizID;
    }
  }
}
