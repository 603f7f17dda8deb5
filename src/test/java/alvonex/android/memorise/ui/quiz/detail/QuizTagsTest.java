/*
 * Follows one flow through a quiz's tags: the footer's manage button opens the tag screen, where
 * the test finds another user's tag by a partial name, attaches it, creates and attaches a new
 * tag, then detaches the first. The detail screen then gets the manage screen's result and its
 * footer shows the single remaining tag. Tapping that tag opens the tag's list, which must show a
 * quiz another user published under a tag of that name.
 */
package alvonex.android.memorise.ui.quiz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSeed;

@Config(qualifiers = "w360dp-h2000dp")
public class QuizTagsTest extends AppTest {

    private static void click(View view) {
        view.performClick();
        waitUntil("click", () -> true);
    }

    /** The manage screen's row (in cs_tags or cs_results) showing #name, or null. */
    private static View row(ViewGroup rows, String name) {
        for (int k = 0; k < rows.getChildCount(); k++) {
            View row = rows.getChildAt(k);
            // Rows are matched on the exact text "#" plus the name, and every row is expected to
            // have a tviews_text view.
            if (((TextView) row.findViewById(R.id.tviews_text)).getText().toString().equals("#" + name)) return row;
        }
        return null;
    }

    @Test
    public void manageTagsThenATagListsItsPublishedQuizzes() {
        signIn("tag-owner@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        QuizSeed other = QuizSeed.user(backend, "author4");
        // The tag belongs to another user, so finding it shows the search reaches tags this user
        // didn't create.
        other.tag("geography");
        long quiz = me.textQuiz("Lakes", "a", "b");
        QuizDetailActivity detail = launch(QuizDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class).putExtra("id", quiz));
        RecyclerView grid = detail.findViewById(R.id.recyclerview);

        click(QuizSeed.footer(grid, "the footer", f -> true).findViewById(R.id.buttons_manage_tags));
        // The started intent is only captured here, checked, then launched by hand.
        Intent manageIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(quiz, manageIntent.getLongExtra("quiz_id", 0));
        assertTrue(manageIntent.getBooleanExtra("add", false));
        QuizTagsManageActivity manage = launch(QuizTagsManageActivity.class, manageIntent);
        EditText name = manage.findViewById(R.id.etexts_name);
        ViewGroup tags = manage.findViewById(R.id.cs_tags);
        ViewGroup results = manage.findViewById(R.id.cs_results);
        waitUntil("no tags yet", () -> manage.findViewById(R.id.tviews_empty).getVisibility() == View.VISIBLE);

        // Upper-case GEO finding geography shows the search matches part of a name regardless of
        // case.
        name.setText("GEO");
        click(manage.findViewById(R.id.tviews_search));
        waitUntil("found tag", () -> row(results, "geography") != null);
        // The same action view attaches a tag in the results and, at the detach step below,
        // removes it in the quiz's tags.
        click(row(results, "geography").findViewById(R.id.tviews_action));
        waitUntil("attached", () -> row(tags, "geography") != null);

        name.setText("rivers");
        click(manage.findViewById(R.id.tviews_submit));
        // A count of two shows the new tag was added next to geography rather than replacing it.
        waitUntil("created and attached", () -> tags.getChildCount() == 2 && row(tags, "rivers") != null);

        click(row(tags, "geography").findViewById(R.id.tviews_action));
        waitUntil("detached", () -> tags.getChildCount() == 1 && row(tags, "rivers") != null);
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());

        // Robolectric doesn't pass results between launched screens, so the manage screen's
        // RESULT_OK is handed to the detail screen here, and its footer then reloads the tags.
        shadowOf(detail).receiveResult(manageIntent, Activity.RESULT_OK, null);
        // A one-element array lets the condition hand out the tag container it matched.
        ViewGroup[] footerTags = new ViewGroup[1];
        QuizSeed.footer(grid, "the quiz's tags", f -> {
            footerTags[0] = f.findViewById(R.id.cs_tags);
            return footerTags[0].getChildCount() == 1
                    && ((TextView) footerTags[0].getChildAt(0)).getText().toString().equals("#rivers");
        });

        // The quiz is published only now, after the footer shows the tag, so the list below
        // reflects data added since the tag was attached.
        other.published("Deltas", other.tag("rivers"));
        click(footerTags[0].getChildAt(0));
        Intent listIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), listIntent.getComponent().getClassName());
        QuizListActivity list = launch(QuizListActivity.class, listIntent);
        assertEquals("rivers", ((TextView) list.findViewById(R.id.tviews_name)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitUntil("the tag's published quizzes", () -> QuizSeed.names(rows).size() == 1);
        assertEquals(Collections.singletonList("Deltas"), QuizSeed.names(rows));
    }
}
