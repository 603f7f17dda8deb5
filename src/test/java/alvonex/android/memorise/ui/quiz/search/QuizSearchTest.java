/*
 * Searches quizzes from Home. The search screen first lists every published quiz plus the user's
 * own, then narrows the list by name, shows each row's details and its answer text or picture, and
 * opens the detail screen of the tapped quiz. Data is seeded through QuizSeed after Home is
 * launched, both as the signed-in user and as another user.
 */
package alvonex.android.memorise.ui.quiz.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;

@Config(qualifiers = "w360dp-h2000dp")
public class QuizSearchTest extends AppTest {

    @Test
    public void searchByNameFromHome() {
        HomeActivity home = launch(HomeActivity.class, signIn("searcher@example.com"));
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        QuizSeed other = QuizSeed.user(backend, "author1");
        long tag = other.tag("places");
        long capitals = other.published("Capital Cities", tag);
        // One practice gives Capital Cities the popularity of 1 that is checked in its row.
        other.practice(capitals);
        // A type 2 quiz with four image cards built from QuizSeed's PNG, then tagged and published
        // like the text quizzes.
        long flags = other.quiz("Flags of capitals", 2);
        for (int k = 0; k < 4; k++) other.imageCard(flags);
        other.attach(flags, tag);
        other.publish(flags);
        other.textQuiz("Capital drafts", "x");          // another user's unpublished quiz: never found
        me.textQuiz("my capital notes", "Paris");
        me.quiz("Rivers", 1);

        waitUntil("home", () -> home.findViewById(R.id.cs_search) != null);
        home.findViewById(R.id.cs_search).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizSearchActivity.class.getName(), next.getComponent().getClassName());
        QuizSearchActivity search = launch(QuizSearchActivity.class, next);
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // empty text lists every published quiz and the user's own
        waitUntil("all quizzes", () -> QuizSeed.names(list).size() == 4);
        assertEquals(Arrays.asList("Capital Cities", "Flags of capitals", "my capital notes", "Rivers"), QuizSeed.names(list));

        ((EditText) search.findViewById(R.id.etexts_search)).setText("CAPITAL");
        waitUntil("the search after the pause", () -> QuizSeed.names(list).size() == 3);
        assertEquals(Arrays.asList("Capital Cities", "Flags of capitals", "my capital notes"), QuizSeed.names(list));

        View published = QuizSeed.row(list, "Capital Cities");
        assertEquals(search.getString(R.string.search_quiz_user_popularity, "author1", 1),
                ((TextView) published.findViewById(R.id.tviews_details)).getText().toString());
        // The answer shown is the first card's answer, "a Capital Cities", as QuizSeed.published
        // builds it.
        assertEquals("a Capital Cities", ((TextView) published.findViewById(R.id.tviews_answer)).getText().toString());
        View own = QuizSeed.row(list, "my capital notes");
        // The user's own quiz shows no author or popularity line.
        assertEquals(View.GONE, own.findViewById(R.id.cs_details).getVisibility());
        assertEquals("Paris", ((TextView) own.findViewById(R.id.tviews_answer)).getText().toString());
        ImageView picture = QuizSeed.row(list, "Flags of capitals").findViewById(R.id.iviews_answer);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The picture's drawable is waited for, because it is set only after it loads.
        waitUntil("the picture from the uploads", () -> picture.getDrawable() != null);

        // Sends a touch down and up on the row through QuizSeed.tap instead of performClick.
        QuizSeed.tap(list, QuizSeed.row(list, "Capital Cities"));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(QuizDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the quiz id as the long extra "id".
        assertEquals(capitals, detail.getLongExtra("id", 0));

        search.findViewById(R.id.buttons_back).performClick();
        waitUntil("back", search::isFinishing);
    }
}
