package alvonex.android.memorise.ui.quiz.search;

import com.google.gson.JsonElement;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;
import backend.Backend;

/**
 * Test data posted straight to the backend replacement as a given user, and small helpers for the quiz lists
 * (shared by the search, add, detail and ref tests of this job group).
 */
public final class QuizSeed {
    /** A 1x1 PNG. */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private final Backend backend;
    private final String auth;

    private QuizSeed(Backend backend, String auth) {
        this.backend = backend;
        this.auth = auth;
    }

    /** Acts as the given uid (e.g. FirebaseAuth's uid of the signed-in user). */
    public static QuizSeed as(Backend backend, String auth) {
        return new QuizSeed(backend, auth);
    }

    /** Another user, made known to the backend by logging in as it. */
    public static QuizSeed user(Backend backend, String name) {
        QuizSeed seed = new QuizSeed(backend, "uid-" + name);
        seed.post("user/loginemail", "email", name + "@example.com");
        return seed;
    }

    public long quiz(String name, int type) {
        return Long.parseLong(post("quiz/create", "name", name, "type", type));
    }

    /** A text quiz with the given answers (question "q <answer>"). */
    public long textQuiz(String name, String... answers) {
        long quiz = quiz(name, 1);
        for (String answer : answers) post("card/addtext", "quiz_id", quiz, "question", "q " + answer, "answer", answer);
        return quiz;
    }

    public void imageCard(long quiz) {
        post("card/addimage", "quiz_id", quiz, "question", "picture", "base64", PNG, "ext", ".png");
    }

    public long tag(String name) {
        return Long.parseLong(post("tag/add", "name", name));
    }

    public void attach(long quiz, long tag) {
        post("tag/quizadd", "quiz_id", quiz, "tag_id", tag);
    }

    public void publish(long quiz) {
        post("quiz/publish", "quiz_id", quiz);
    }

    /** A published text quiz: four cards and the tag. */
    public long published(String name, long tag) {
        long quiz = textQuiz(name, "a " + name, "b " + name, "c " + name, "d " + name);
        attach(quiz, tag);
        publish(quiz);
        return quiz;
    }

    public void practice(long quiz) {
        post("quiz/submitpractice", "quiz_id", quiz, "score", 80, "sec", 10);
    }

    public void ref(long quiz, String val) {
        post("quiz/addref", "quiz_id", quiz, "val", val);
    }

    /** Posts as this user and returns the answer's data as a string. */
    public String post(String path, Object... kv) {
        JsonElement data = AppTest.post(auth, path, kv);
        return data != null && !data.isJsonNull() ? data.getAsString() : null;
    }

    //region list helpers
    /** Home's section row with this title, once Home has loaded it. */
    public static ViewGroup section(HomeActivity home, int title) {
        RecyclerView rows = home.findViewById(R.id.recyclerview);
        String text = home.getString(title);
        View[] found = new View[1];
        AppTest.waitUntil("section " + text, () -> {
            layout(rows);
            for (int k = 0; k < rows.getChildCount(); k++) {
                TextView header = rows.getChildAt(k).findViewById(R.id.tviews_header);
                if (header != null && header.getText().toString().equals(text)) found[0] = rows.getChildAt(k);
            }
            return found[0] != null;
        });
        return found[0].findViewById(R.id.cs_items);
    }

    /** The quiz names a search/list screen shows, in order. */
    public static List<String> names(RecyclerView list) {
        layout(list);
        List<String> names = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = list.getLayoutManager().findViewByPosition(p);
            assertNotNull("row " + p + " not laid out", row);
            TextView name = row.findViewById(R.id.tviews_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The laid-out row of a search/list screen showing the quiz with this name. */
    public static View row(RecyclerView list, String name) {
        layout(list);
        for (int k = 0; k < list.getChildCount(); k++) {
            TextView tv = list.getChildAt(k).findViewById(R.id.tviews_name);
            if (tv != null && tv.getText().toString().equals(name)) return list.getChildAt(k);
        }
        throw new AssertionError("no row " + name);
    }

    /** The footer of a quiz's detail grid (scrolled to and laid out) once the condition holds on it. */
    public static View footer(RecyclerView grid, String what, Predicate<View> condition) {
        View[] footer = new View[1];
        AppTest.waitUntil(what, () -> {
            layout(grid);
            int last = grid.getAdapter().getItemCount() - 1;
            if (last < 0) return false;
            grid.scrollToPosition(last);
            layout(grid);
            footer[0] = grid.getLayoutManager().findViewByPosition(last);
            return footer[0] != null && footer[0].findViewById(R.id.cs_refs) != null && condition.test(footer[0]);
        });
        return footer[0];
    }

    /** A finger tap on a row, as RecyclerItemClickListener sees it. */
    public static void tap(RecyclerView list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }
    //endregion
}
