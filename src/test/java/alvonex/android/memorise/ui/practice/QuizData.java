package alvonex.android.memorise.ui.practice;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import alvonex.android.memorise.AppTest;

/** Quizzes made over HTTP with the backend endpoints, as the signed-in user (its uid is the auth). */
public class QuizData {
    /** A 1x1 PNG. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    public JsonElement post(String endpoint, Object... kv) {
        return AppTest.post(FirebaseAuth.getInstance().getUid(), endpoint, kv);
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
