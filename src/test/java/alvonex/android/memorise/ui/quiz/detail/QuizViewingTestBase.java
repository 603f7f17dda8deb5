package alvonex.android.memorise.ui.quiz.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;

/** Shared helpers of the quiz screen tests: data made over HTTP with the backend's endpoints, and the grid's rows. */
public abstract class QuizViewingTestBase extends AppTest {
    /** A 2x2 PNG. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==";

    static String uid() {
        return FirebaseAuth.getInstance().getUid();
    }

    /** Another account, known to the backend under the given uid. */
    static String otherUser(String otherUid) {
        post(otherUid, "user/loginemail", "email", otherUid + "@example.com");
        return otherUid;
    }

    /** A text quiz of the given user with one card per answer ("Question n", hint "Hint n"). */
    static long textQuiz(String auth, String name, String... answers) {
        long id = post(auth, "quiz/create", "name", name, "type", 1).getAsLong();
        for (int i = 0; i < answers.length; i++) {
            post(auth, "card/addtext", "quiz_id", id, "question", "Question " + (i + 1), "answer", answers[i], "hint", "Hint " + (i + 1));
        }
        return id;
    }

    static JsonObject details(String auth, long quiz) {
        return post(auth, "quiz/details", "quiz_id", quiz, "lang_id", 1).getAsJsonObject();
    }

    /** The id of the quiz's card with the given answer. */
    static long cardId(String auth, long quiz, String answer) {
        for (JsonElement card : details(auth, quiz).getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("a").getAsString().equals(answer)) return card.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("no card " + answer);
    }

    /** Publishes a quiz (it needs four cards) with the given tag. */
    static void publish(String auth, long quiz, String tag) {
        long tagId = post(auth, "tag/add", "name", tag).getAsLong();
        post(auth, "tag/quizadd", "quiz_id", quiz, "tag_id", tagId);
        post(auth, "quiz/publish", "quiz_id", quiz);
    }

    static void card(String auth, long quiz, String question, String answer, String hint) {
        post(auth, "card/addtext", "quiz_id", quiz, "question", question, "answer", answer, "hint", hint);
    }

    /** Adds a picture card and returns the picture's file name. */
    static String imageCard(String auth, long quiz, String question) {
        post(auth, "card/addimage", "quiz_id", quiz, "question", question, "base64", PNG, "ext", ".png", "hint", "");
        for (JsonElement card : details(auth, quiz).getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("q").getAsString().equals(question)) return card.getAsJsonObject().get("a").getAsString();
        }
        throw new AssertionError("no card " + question);
    }

    /** Opens the quiz screen the way Home does and waits for the quiz to show. */
    static QuizDetailActivity open(long quiz) {
        return open(new Intent().putExtra(QuizDetailActivity.ID, quiz));
    }

    static QuizDetailActivity open(Intent intent) {
        QuizDetailActivity activity = launch(QuizDetailActivity.class, intent);
        waitUntil("the quiz", () -> rows(activity) > 0 && text(activity.getWindow().getDecorView(), R.id.tviews_name).length() > 0);
        return activity;
    }

    /** Waits for the grid's pictures; Picasso hands them over after a short delay of the (paused) clock, so it runs on. */
    static void waitForPictures(String... names) {
        waitUntil("the pictures", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (String name : names) if (QuizBitmapsRepo.bitmap(name) == null) return false;
            return true;
        });
    }

    static int rows(QuizDetailActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        return grid.getAdapter().getItemCount();
    }

    /** The row at a position of the grid, scrolled into view. */
    static View row(QuizDetailActivity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView.ViewHolder holder(QuizDetailActivity activity, int position) {
        row(activity, position);
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position);
    }

    static View header(QuizDetailActivity activity) {
        return row(activity, 0);
    }

    static View footer(QuizDetailActivity activity) {
        return row(activity, rows(activity) - 1);
    }

    /** The text of a card tile: its answer, or its question for a picture; null for other rows. */
    static String tileText(View v) {
        TextView answer = v.findViewById(R.id.tviews_answer);
        TextView question = v.findViewById(R.id.tviews_question);
        if (question == null) return null;
        return (answer != null ? answer.getText() : question.getText()).toString();
    }

    /** The texts of the card tiles shown, in grid order. */
    static String cardTexts(QuizDetailActivity activity) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows(activity); i++) {
            String t = tileText(row(activity, i));
            if (t != null) out.append(out.length() > 0 ? "," : "").append(t);
        }
        return out.toString();
    }

    /** The card tiles' texts without the given one (a picture card, whose place in the answer order is its random file name). */
    static String without(String texts, String drop) {
        return ("," + texts + ",").replace("," + drop + ",", ",").replaceAll("^,|,$", "");
    }

    static View tile(QuizDetailActivity activity, String text) {
        for (int i = 0; i < rows(activity); i++) {
            if (text.equals(tileText(row(activity, i)))) return row(activity, i);
        }
        throw new AssertionError("no tile " + text);
    }

    /** Taps the quiz with this name on Home and returns the intent Home starts the quiz screen with. */
    static Intent tapOnHome(HomeActivity home, String name) {
        waitUntil(name + " on Home", () -> titled(home.getWindow().getDecorView(), name) != null);
        while (shadowOf(home).getNextStartedActivityForResult() != null) ;
        View v = titled(home.getWindow().getDecorView(), name);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /** Hands the quiz screen's result back to Home and waits for Home's reload. */
    static void returnToHome(HomeActivity home, Intent toQuiz, QuizDetailActivity activity) {
        shadowOf(home).receiveResult(toQuiz, shadowOf(activity).getResultCode(), null);
        waitUntil("Home to reload", () -> home.findViewById(R.id.loader).getVisibility() == View.GONE);
    }

    /** A quiz tile of that title on a screen, or null. */
    static View titled(View root, String name) {
        if (root.getId() == R.id.tviews_title && ((TextView) root).getText().toString().equals(name)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = titled(((ViewGroup) root).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Children of a container, for lists the footer fills. */
    static int children(View root, int id) {
        return ((ViewGroup) root.findViewById(id)).getChildCount();
    }
}
