package alvonex.android.memorise.ui.practice;

import static org.junit.Assert.assertEquals;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test data made over HTTP with the backend endpoints, as the signed-in user (its uid is the auth). */
public class QuizData {
    /** A 1x1 PNG. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final String base;

    public QuizData(String baseUrl) {
        base = baseUrl;
    }

    /** Posts key/value pairs (plus auth) and returns the answer's data; fails the test on an error answer. */
    public JsonElement post(String endpoint, Object... kv) {
        JsonObject body = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] instanceof Number) body.addProperty((String) kv[k], (Number) kv[k + 1]);
            else body.addProperty((String) kv[k], String.valueOf(kv[k + 1]));
        }
        body.addProperty("auth", FirebaseAuth.getInstance().getUid());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/memorise/" + endpoint + ".php").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            JsonObject answer = JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
            assertEquals(endpoint + ": " + answer.get("message"), 1, answer.get("result").getAsInt());
            return answer.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A text quiz (type 1) with one card per question/answer pair. */
    public long textQuiz(String name, String... qa) {
        long id = post("quiz/create", "name", name, "type", 1).getAsLong();
        for (int k = 0; k < qa.length; k += 2) post("card/addtext", "quiz_id", id, "question", qa[k], "answer", qa[k + 1], "hint", "");
        return id;
    }

    /** A picture quiz (type 2) with one picture card per question. */
    public long pictureQuiz(String name, String... questions) {
        long id = post("quiz/create", "name", name, "type", 2).getAsLong();
        for (String q : questions) post("card/addimage", "quiz_id", id, "question", q, "base64", PNG, "ext", "png", "hint", "");
        return id;
    }

    /** Tags and publishes a quiz (it needs at least 4 cards). */
    public void publish(long quizId) {
        long tag = Long.parseLong(post("tag/add", "name", "tag" + quizId).getAsString());
        post("tag/quizadd", "quiz_id", quizId, "tag_id", tag);
        post("quiz/publish", "quiz_id", quizId);
    }

    /** The quiz's details as this user sees them. */
    public JsonObject details(long quizId) {
        return post("quiz/details", "quiz_id", quizId, "lang_id", 1).getAsJsonObject();
    }
}
