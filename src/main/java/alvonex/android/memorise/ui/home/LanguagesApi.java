/*
 * Gson-mapped shapes for the language list endpoint. The request sends the token under "auth". The
 * response reads its "data" array into Language entries, each with a numeric "lang_id" and a
 * "name", exposed through getters.
 */
package alvonex.android.memorise.ui.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import alvonex.android.memorise.data.ApiResponse;

public class LanguagesApi {
  public static final String ENDPOINT = "user/languages.php";

  public static class Request {
    @SerializedName("auth")
    String token;

    public Request(String token) {
      this.token = token;
    }
  }

  public static class Response extends ApiResponse {
    @SerializedName("data")
    private List<Language> languages;

    public List<Language> getLanguages() {
      return languages;
    }
  }

  public static class Language {
    @SerializedName("lang_id")
    private long lang_id;
    @SerializedName("name")
    private String name;

    public long getLanguageID() {
      return lang_id;
    }

    public String getName() {
      return name;
    }
  }
}
