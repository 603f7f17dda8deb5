/*
 * Tests publishing and unpublishing a quiz from its screen's footer, the rule that publishing
 * needs a tag, and what other users then see. Data comes from QuizSeed against the test backend.
 * Each button is pressed, its confirmation dialog accepted, and the footer checked for its new
 * buttons. Then, signed in as a different user, the test checks Home's sections, name search and
 * the tag's list for the quiz.
 */
package alvonex.android.memorise.ui.quiz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSearchActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSeed;

/**
 * A 360 by 2000 dp screen, so the grid lays out more of its rows at once.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class QuizPublishTest extends AppTest {

    private static QuizDetailActivity open(long quiz) {
        // The quiz id goes in the "id" extra of an explicit intent.
        return launch(QuizDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class).putExtra("id", quiz));
    }

    private static View footer(QuizDetailActivity detail, String what, int visibleButton) {
        RecyclerView grid = detail.findViewById(R.id.recyclerview);
        // The footer is looked up under the condition that the given button is visible, which
        // tells a publishable footer from a published one.
        return QuizSeed.footer(grid, what, f -> f.findViewById(visibleButton).getVisibility() == View.VISIBLE);
    }

    private static void click(View view) {
        view.performClick();
        // The condition holds at the first check, so the wait ends at once; the click's follow-up
        // work gets only what waitUntil does around that check.
        waitUntil("click", () -> true);
    }

    /** The quiz names of a search or list screen started with this intent, once it has loaded. */
    private static List<String> listed(Class<? extends Activity> screen, Intent intent) {
        RecyclerView rows = launch(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).findViewById(R.id.recyclerview);
        // At least two items are awaited even when no names are expected, as in
        // unpublishTakesItOutOfPublicLists, so the adapter's count includes rows that
        // QuizSeed.names leaves out.
        waitUntil("list", () -> rows.getAdapter().getItemCount() >= 2);
        return QuizSeed.names(rows);
    }

    private static Intent tagList(long tag, String name) {
        // For example, tag 7 named oceans gives sort "tag" and tag {"id":7,"name":"oceans"}.
        return new Intent().putExtra("sort", "tag").putExtra("tag", "{\"id\":" + tag + ",\"name\":\"" + name + "\"}");
    }

    private static List<String> cardTitles(ViewGroup cards) {
        List<String> titles = new ArrayList<>();
        for (int k = 0; k < cards.getChildCount(); k++) {
            TextView title = cards.getChildAt(k).findViewById(R.id.tviews_title);
            // Children without a title view are skipped rather than failing the lookup.
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void publishShowsItToOtherUsers() {
        signIn("publisher@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        long tag = me.tag("oceans");
        // Four cards, the number publishing needs according to the base class's publish helper.
        long quiz = me.textQuiz("Seas", "a", "b", "c", "d");
        me.attach(quiz, tag);
        QuizDetailActivity detail = open(quiz);

        click(footer(detail, "publish button", R.id.cs_publish).findViewById(R.id.cs_publish));
        waitUntil("confirm", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(detail.getString(R.string.t_publish_confirm), lastDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        View published = footer(detail, "published", R.id.cs_unpublish);
        assertEquals(View.GONE, published.findViewById(R.id.cs_publish).getVisibility());
        assertEquals(View.VISIBLE, published.findViewById(R.id.cs_top_challengers).getVisibility());
        assertEquals(detail.getString(R.string.success), ShadowToast.getTextOfLatestToast());

        HomeActivity home = launch(HomeActivity.class, signIn("reader@example.com"));
        assertEquals(Collections.singletonList("Seas"), cardTitles(QuizSeed.section(home, R.string.popular)));
        assertEquals(Collections.singletonList("Seas"), cardTitles(QuizSeed.section(home, R.string.recently_published)));
        // The lower-case part "sea" still finds Seas.
        assertEquals(Collections.singletonList("Seas"), listed(QuizSearchActivity.class, new Intent().putExtra("name", "sea")));
        assertEquals(Collections.singletonList("Seas"), listed(QuizListActivity.class, tagList(tag, "oceans")));
    }

    @Test
    public void publishNeedsATag() {
        signIn("untagged@example.com");
        long quiz = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid()).textQuiz("Hills", "a", "b", "c", "d");
        QuizDetailActivity detail = open(quiz);
        click(footer(detail, "publish button", R.id.cs_publish).findViewById(R.id.cs_publish));
        // Without a tag a message dialog is shown, and the confirmation fragment is never added.
        assertEquals(detail.getString(R.string.tag_required_to_publish), lastDialogMessage());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(QuizPublishConfirmDialog.class.getName()));
    }

    @Test
    public void unpublishTakesItOutOfPublicLists() {
        signIn("retractor@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        long tag = me.tag("deserts");
        long quiz = me.published("Dunes", tag);
        QuizDetailActivity detail = open(quiz);

        click(footer(detail, "unpublish button", R.id.cs_unpublish).findViewById(R.id.cs_unpublish));
        assertEquals(detail.getString(R.string.confirm_unpublish_request), lastDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        View unpublished = footer(detail, "unpublished", R.id.cs_publish);
        assertEquals(View.GONE, unpublished.findViewById(R.id.cs_top_challengers).getVisibility());
        assertEquals(detail.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        // The screen returns RESULT_OK after unpublishing, the code its caller receives on return.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        signIn("late-reader@example.com");
        // A new reader sees nothing under the tag once the quiz is withdrawn.
        assertEquals(Collections.emptyList(), listed(QuizListActivity.class, tagList(tag, "deserts")));
    }
}
