/*
 * Checks the screen QuizListActivity shows when it is opened from Home: the last item of each Home
 * section and a tag chip each start it, and the test compares the quiz names listed and the
 * screen's title. Quizzes, tags and practice results are seeded through QuizSeed, for the
 * signed-in user and for a second user, before Home is launched. open taps a view, launches the
 * intent Home started and waits for the rows.
 */
package alvonex.android.memorise.ui.quiz.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;

/**
 * The 2000dp-tall screen lets every list row be laid out at once, which QuizSeed.names needs
 * because it asserts a view at each adapter position.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class QuizListTest extends AppTest {

    /** Opens the list the tapped view starts and waits for its rows. */
    private static QuizListActivity open(HomeActivity home, View tapped, List<String> expected) {
        tapped.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizListActivity.class.getName(), next.getComponent().getClassName());
        QuizListActivity list = launch(QuizListActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The wait needs only the right count of rows; the order is then checked by the assertion
        // that follows.
        waitUntil("list " + expected, () -> QuizSeed.names(rows).size() == expected.size());
        assertEquals(expected, QuizSeed.names(rows));
        return list;
    }

    @Test
    public void seeAllOpensPracticedMineAndPopular() {
        Intent start = signIn("lister@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        QuizSeed other = QuizSeed.user(backend, "author2");
        long tag = other.tag("world");
        // Index 0 is unused, so pub[k] holds "Popular k".
        long[] pub = new long[8];
        for (int k = 1; k <= 7; k++) pub[k] = other.published("Popular " + k, tag);
        for (int k = 1; k <= 6; k++) me.practice(pub[k]);
        // Quiz 7 gets two practices and every other quiz one, so Popular is expected to put 7
        // first and then list 6 down to 1.
        other.practice(pub[7]);
        other.practice(pub[7]);
        for (int k = 1; k <= 6; k++) me.quiz("Mine " + k, 1);
        HomeActivity home = launch(HomeActivity.class, start);

        // Practiced quizzes are expected most recent first, 6 down to 1, and the section's last
        // item opens the full list titled like the section.
        ViewGroup practiced = QuizSeed.section(home, R.string.recently_practiced);
        QuizListActivity list = open(home, practiced.getChildAt(practiced.getChildCount() - 1),
                Arrays.asList("Popular 6", "Popular 5", "Popular 4", "Popular 3", "Popular 2", "Popular 1"));
        assertEquals(home.getString(R.string.recently_practiced), ((TextView) list.findViewById(R.id.tviews_name)).getText().toString());

        ViewGroup mine = QuizSeed.section(home, R.string.my_list);
        // Own quizzes are expected newest first, even though they have no cards and are not
        // published.
        list = open(home, mine.getChildAt(mine.getChildCount() - 1),
                Arrays.asList("Mine 6", "Mine 5", "Mine 4", "Mine 3", "Mine 2", "Mine 1"));
        assertEquals(home.getString(R.string.my_list), ((TextView) list.findViewById(R.id.tviews_name)).getText().toString());

        ViewGroup popular = QuizSeed.section(home, R.string.popular);
        list = open(home, popular.getChildAt(popular.getChildCount() - 1),
                Arrays.asList("Popular 7", "Popular 6", "Popular 5", "Popular 4", "Popular 3", "Popular 2", "Popular 1"));
        assertEquals(home.getString(R.string.popular), ((TextView) list.findViewById(R.id.tviews_name)).getText().toString());
    }

    @Test
    public void tagOnHomeListsItsPublishedQuizzes() {
        Intent start = signIn("tagger@example.com");
        QuizSeed other = QuizSeed.user(backend, "author3");
        long birds = other.tag("birds");
        other.published("Owls", birds);
        other.published("Fish", other.tag("fish"));
        other.attach(other.textQuiz("Draft birds", "a", "b", "c", "d"), birds);   // unpublished: not listed
        other.published("Eagles", birds);
        HomeActivity home = launch(HomeActivity.class, start);

        // One-slot array filled by the lambda, which can only capture effectively final locals.
        View[] chip = new View[1];
        waitUntil("the tag on Home", () -> {
            // Each pass lays Home out again, and cs_tags is null-checked because it may not be
            // laid out yet.
            QuizSeed.layout(home.findViewById(R.id.recyclerview));
            ViewGroup tags = home.findViewById(R.id.cs_tags);
            for (int k = 0; tags != null && k < tags.getChildCount(); k++)
                if (((TextView) tags.getChildAt(k)).getText().toString().equals("birds")) chip[0] = tags.getChildAt(k);
            return chip[0] != null;
        });
        // Only the two published quizzes with the tag, in the order they were created; Fish has
        // another tag and the draft is unpublished.
        QuizListActivity list = open(home, chip[0], Arrays.asList("Owls", "Eagles"));
        assertEquals("birds", ((TextView) list.findViewById(R.id.tviews_name)).getText().toString());
    }
}
