package alvonex.android.memorise.ui.home;

import com.google.gson.JsonElement;

import alvonex.android.memorise.AppTest;

/** Makes test data the way another client would: JSON posts to the backend replacement with an account's auth. */
class OtherUser {
    final String auth;

    /** An account by its auth: langID 0 for one the app signed in; else a new one, made by signing in, set to that language. */
    OtherUser(String auth, long langID) {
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

    JsonElement post(String path, Object... keyValues) {
        return AppTest.post(auth, path, keyValues);
    }
}
