package alvonex.android.memorise.ui.home;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Makes test data the way another client would: JSON posts to the backend replacement with an account's auth. */
class OtherUser {
    private final String baseUrl;
    final String auth;

    /** An account by its auth: langID 0 for one the app signed in; else a new one, made by signing in, set to that language. */
    OtherUser(String baseUrl, String auth, long langID) {
        this.baseUrl = baseUrl;
        this.auth = auth;
        if (langID > 0) {
            post("user/loginemail", "email", auth + "@example.com");
            post("user/home", "lang_id", langID);
        }
    }

    /** A published quiz: four text cards and one tag, as the backend's publishing rules ask. */
    long publishQuiz(String name, String tag) {
        long id = post("quiz/create", "name", name, "type", 1).getAsLong();
        for (int i = 1; i <= 4; i++) {
            post("card/addtext", "quiz_id", id, "question", "q" + i, "answer", name + " answer " + i, "hint", "");
        }
        long tagID = post("tag/add", "name", tag).getAsLong();
        post("tag/quizadd", "quiz_id", id, "tag_id", tagID);
        post("quiz/publish", "quiz_id", id);
        return id;
    }

    /** Posts {auth, key: value...} to /memorise/PATH.php and returns its data; fails unless the result is 1. */
    JsonElement post(String path, Object... keyValues) {
        JsonObject body = new JsonObject();
        body.addProperty("auth", auth);
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/memorise/" + path + ".php").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject out = JsonParser.parseString(s.next()).getAsJsonObject();
                if (out.get("result").getAsInt() != 1) throw new AssertionError(path + ": " + out.get("message"));
                return out.get("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
