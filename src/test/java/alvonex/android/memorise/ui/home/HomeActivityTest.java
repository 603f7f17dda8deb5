/*
 * Robolectric tests of the home screen: the order of its section rows, where its cards and tags
 * lead, pull to refresh, hiding the ad for VIP users, the offline list of stored quizzes, the
 * invalid-access error and the random-quiz button. Data is seeded through OtherUser posts to the
 * backend before HomeActivity is launched with the sign-in intent. rowTitles and section read only
 * rows the RecyclerView has actually laid out, which is why the screen is configured tall.
 * openHome treats the chat view becoming visible as the sign that loading finished.
 */
package alvonex.android.memorise.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.ui.home.offline.HomeOfflineAdapter;
import alvonex.android.memorise.ui.quiz.add.QuizAddDialog;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;

/** Tall screen, so every home row is laid out at once. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomeActivityTest extends AppTest {

    @Before
    public void tutorialSeen() {
        // Sets the tutorial flag before any launch, since the tests expect home to show its
        // sections directly.
        SharedPref.get().setTutorial();
    }

    private static HomeActivity openHome(Intent start) {
        HomeActivity home = launch(HomeActivity.class, start);
        // The chat view turning visible marks a finished online load. The offline test expects it
        // to stay GONE, so that test waits on the adapter instead.
        waitUntil("home to load", () -> home.findViewById(R.id.cs_chat).getVisibility() == View.VISIBLE);
        return home;
    }

    /** The section rows as laid out: the header's title, or "search" for the search/random row, or "tags". */
    private static List<String> rowTitles(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        List<String> titles = new ArrayList<>();
        // Walks only the laid-out children. A row is named by its header text, otherwise "search"
        // if it holds the search view, and any other row is reported as "tags".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tviews_header);
            titles.add(header != null ? header.getText().toString() : row.findViewById(R.id.cs_search) != null ? "search" : "tags");
        }
        return titles;
    }

    /** The card strip of the row titled with this string resource. */
    private static ViewGroup section(HomeActivity home, int title) {
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // Compares each header's text with the resolved string resource. Throws if no laid-out row
        // carries that title.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.tviews_header);
            if (header != null && header.getText().toString().equals(home.getString(title))) {
                return list.getChildAt(i).findViewById(R.id.cs_items);
            }
        }
        throw new AssertionError("no section " + home.getString(title));
    }

    private static String cardTitle(View card) {
        TextView title = card.findViewById(R.id.tviews_title);
        // Returns null for a card that has no title view, such as the add card at the head of My
        // list.
        return title == null ? null : title.getText().toString();
    }

    private static Intent nextStarted(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void browseHomeSections() {
        // Two Geography quizzes are published by another user. The signed-in user then creates a
        // quiz and submits a practice on Capitals, so every section has content.
        OtherUser publisher = new OtherUser("publisher-browse", 1);
        long capitals = publisher.publishQuiz("Capitals", "Geography");
        publisher.publishQuiz("Rivers", "Geography");
        Intent start = signIn("browse@example.com");
        // This OtherUser carries the signed-in user's uid, so its posts count as that user's own
        // actions.
        OtherUser me = new OtherUser(FirebaseAuth.getInstance().getUid(), 0);
        me.post("quiz/create", "name", "My own quiz", "type", 1);
        me.post("quiz/submitpractice", "quiz_id", capitals, "score", 75, "sec", 30);

        HomeActivity home = openHome(start);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iviews_settings).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
        List<String> expected = new ArrayList<>();
        expected.add("search");
        // Expected order: search row, recently practised, my list, popular, recently published,
        // then tags.
        for (int title : new int[]{R.string.recently_practiced, R.string.my_list, R.string.popular, R.string.recently_published}) {
            expected.add(home.getString(title));
        }
        expected.add("tags");
        assertEquals(expected, rowTitles(home));

        ViewGroup myList = section(home, R.string.my_list);
        // My list starts with the add card, so the user's own quiz is the second child.
        assertNull("the add card comes first", cardTitle(myList.getChildAt(0)));
        assertEquals("My own quiz", cardTitle(myList.getChildAt(1)));
        assertEquals("Capitals", cardTitle(section(home, R.string.recently_practiced).getChildAt(0)));
        assertEquals("Rivers", cardTitle(section(home, R.string.recently_published).getChildAt(0)));
        assertEquals("Capitals", cardTitle(section(home, R.string.popular).getChildAt(0)));
        RecyclerView list = home.findViewById(R.id.recyclerview);
        ViewGroup tags = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.cs_tags);
        assertEquals("Geography", ((TextView) tags.getChildAt(0)).getText().toString());

        // A popular card opens QuizDetailActivity with the quiz id in the "id" extra.
        section(home, R.string.popular).getChildAt(0).performClick();
        Intent detail = nextStarted(home);
        assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(capitals, detail.getLongExtra("id", 0));

        // The add card opens QuizAddDialog, found by its class-name tag.
        myList.getChildAt(0).performClick();
        waitUntil("quiz add dialog", () -> home.getSupportFragmentManager().findFragmentByTag(QuizAddDialog.class.getName()) != null);
    }

    @Test
    public void seeAllTagsAndPullToRefresh() throws Exception {
        OtherUser publisher = new OtherUser("publisher-seeall", 1);
        // Six quizzes are published. The last child of Popular then opens QuizListActivity with
        // sort "popular" and the section's title resource as extras.
        for (int i = 1; i <= 6; i++) publisher.publishQuiz("Seeall " + i, "History");
        HomeActivity home = openHome(signIn("seeall@example.com"));
        // Nothing has been practised yet, so the recently practised row is absent.
        assertFalse("nothing practised yet", rowTitles(home).contains(home.getString(R.string.recently_practiced)));

        ViewGroup popular = section(home, R.string.popular);
        popular.getChildAt(popular.getChildCount() - 1).performClick();
        Intent seeAll = nextStarted(home);
        assertEquals(QuizListActivity.class.getName(), seeAll.getComponent().getClassName());
        assertEquals("popular", seeAll.getStringExtra("sort"));
        assertEquals(R.string.popular, seeAll.getIntExtra("title", 0));

        RecyclerView list = home.findViewById(R.id.recyclerview);
        ViewGroup tags = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.cs_tags);
        // The first tag chip opens QuizListActivity with sort "tag" and a tag extra containing
        // History.
        tags.getChildAt(0).performClick();
        Intent byTag = nextStarted(home);
        assertEquals(QuizListActivity.class.getName(), byTag.getComponent().getClassName());
        assertEquals("tag", byTag.getStringExtra("sort"));
        assertTrue(byTag.getStringExtra("tag").contains("History"));

        // A practice made elsewhere shows after the swipe.
        new OtherUser(FirebaseAuth.getInstance().getUid(), 0)
                .post("quiz/submitpractice", "quiz_id", publisher.publishQuiz("Practised", "History"), "score", 50, "sec", 20);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swiperefreshlayout);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and its onRefresh is called the way a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil("the practised row", () -> rowTitles(home).contains(home.getString(R.string.recently_practiced)));
        assertEquals("Practised", cardTitle(section(home, R.string.recently_practiced).getChildAt(0)));
    }

    @Test
    public void adHidesForVip() {
        Intent start = signIn("vip@example.com");
        backend.makeVip(FirebaseAuth.getInstance().getUid());
        HomeActivity home = openHome(start);
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void offlineListShowsStoredQuizzes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The DbHelper writes run on their own thread, and get() blocks until they finish. The
        // finally block deletes both rows the same way, so they are removed whether or not the
        // test passes.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Quiz 901 holds one card whose answer is Robin; quiz 902 holds no cards.
            DbHelper.insertQuiz(901, "Stored birds", "[{\"id\":1,\"q\":\"q\",\"a\":\"Robin\",\"h\":\"\",\"cs\":[],\"b\":1}]");
            DbHelper.insertQuiz(902, "Stored trees", "[]");
            return null;
        }).get();
        try {
            Intent start = signIn("offline@example.com");
            // An unreachable base URL makes the online load fail, so home falls back to
            // HomeOfflineAdapter.
            SharedPref.get().updateBaseUrl("http://127.0.0.1:1");
            HomeActivity home = launch(HomeActivity.class, start);
            RecyclerView list = home.findViewById(R.id.recyclerview);
            // Child 0 is not a quiz row. Children 1 and 2 are the two stored quizzes in insert
            // order.
            waitUntil("stored quizzes", () -> list.getAdapter() instanceof HomeOfflineAdapter && list.getChildCount() == 3);
            assertEquals(View.GONE, home.findViewById(R.id.cs_chat).getVisibility());
            assertEquals("Stored birds", ((TextView) list.getChildAt(1).findViewById(R.id.tviews_name)).getText().toString());
            assertEquals("Robin", ((TextView) list.getChildAt(1).findViewById(R.id.tviews_answer)).getText().toString());
            assertEquals("Stored trees", ((TextView) list.getChildAt(2).findViewById(R.id.tviews_name)).getText().toString());

            View row = list.getChildAt(1);
            // The tap is sent as down and up events at the centre of the row, dispatched through
            // the RecyclerView.
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
            Intent detail = nextStarted(home);
            assertNotNull("tapping a stored quiz opens it", detail);
            assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
            // Tapping the first stored quiz opens it by its stored id, 901.
            assertEquals(901, detail.getLongExtra("id", 0));
        } finally {
            Executors.newSingleThreadExecutor().submit(() -> {
                DbHelper.deleteQuiz(901);
                DbHelper.deleteQuiz(902);
            }).get();
        }
    }

    @Test
    public void invalidAccessShowsItsMessageInstead() {
        // After signing out, a fresh account is created outside signIn. Home then shows
        // invalid_access and never sets the offline adapter.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("unknown@example.com", "password1");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals(home.getString(R.string.invalid_access), lastDialogMessage());
        assertNull("no offline list", ((RecyclerView) home.findViewById(R.id.recyclerview)).getAdapter());
    }

    @Test
    public void randomQuizOpensAPublishedOne() {
        // Afrikaans: a language no other test here publishes in.
        SharedPref.get().updateLangID(3);
        HomeActivity home = openHome(signIn("random@example.com"));
        RecyclerView list = home.findViewById(R.id.recyclerview);
        // With no published quiz in this language, random shows the error text and starts no
        // activity.
        list.getChildAt(0).findViewById(R.id.cs_random).performClick();
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Error! There is no published quiz yet", lastDialogMessage());
        assertNull(nextStarted(home));

        OtherUser publisher = new OtherUser("publisher-random", 3);
        // An unpublished quiz sits next to the published one, so the random pick must skip it and
        // open the published quiz.
        publisher.post("quiz/create", "name", "Not published", "type", 1);
        long published = publisher.publishQuiz("Published", "Plants");
        list.getChildAt(0).findViewById(R.id.cs_random).performClick();
        // peek leaves the intent queued, so nextStarted can still read it.
        waitUntil("the quiz to open", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent detail = nextStarted(home);
        assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(published, detail.getLongExtra("id", 0));
    }
}
