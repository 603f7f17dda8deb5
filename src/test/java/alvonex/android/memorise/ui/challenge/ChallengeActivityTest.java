/*
 * Robolectric tests of the timed challenge. The quiz screen's challenge button starts
 * ChallengeActivity, whose pager runs a prepare page, one page per card, and then a summary page.
 * Helpers read the current page from ChallengesAdapter, start the timer from the prepare page, and
 * tap a right or wrong choice worked out from the page's own data. Click, tap, colour and sound
 * checks come from PracticeActivityTest, whose sound recording is switched on before each test.
 * One test follows a full run back to the quiz screen's top-challenger list; the other builds the
 * cards extra by hand to check pages with fewer than four choices.
 */
package alvonex.android.memorise.ui.challenge;

import static alvonex.android.memorise.ui.practice.PracticeActivityTest.click;
import static alvonex.android.memorise.ui.practice.PracticeActivityTest.colour;
import static alvonex.android.memorise.ui.practice.PracticeActivityTest.lastSound;
import static alvonex.android.memorise.ui.practice.PracticeActivityTest.openQuiz;
import static alvonex.android.memorise.ui.practice.PracticeActivityTest.tap;
import static alvonex.android.memorise.ui.practice.PracticeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.practice.CardRandomizer;
import alvonex.android.memorise.ui.practice.PracticeActivityTest;
import alvonex.android.memorise.ui.practice.QuizData;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;

/** A tall screen, so the quiz screen lays out its footer (challenge button, top challengers). */
@Config(qualifiers = "h2000dp")
public class ChallengeActivityTest extends AppTest {

    @Before
    public void setUp() {
        // Turns on sound recording so lastSound can report which sound a tap played.
        PracticeActivityTest.recordSounds();
    }

    static Fragment page(ChallengeActivity challenge) {
        // Asks the adapter for the fragment at the pager's current item, reaching the activity's
        // pager field directly.
        return ((ChallengesAdapter) challenge.pager.getAdapter()).getItem(challenge.pager.getCurrentItem());
    }

    /**
     * View ids of the four choice cards, in the same order as the page data's choices list.
     */
    private static final int[] CHOICES = {R.id.cs_choice1, R.id.cs_choice2, R.id.cs_choice3, R.id.cs_choice4};

    /** Taps the right choice (or a wrong one) of the current page, whose choices show at once; returns the tapped card. */
    static CardView answer(ChallengeActivity challenge, boolean right) {
        ChallengeDataFragment f = (ChallengeDataFragment) page(challenge);
        View root = f.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cs_choices).getVisibility());
        // The right index is the answer's position in choices. For a wrong tap, 0 becomes 1 and
        // any other index becomes 0, which always differs from the right one. Example: answer at 2
        // gives a wrong tap at 0, and answer at 0 gives a wrong tap at 1.
        int pick = f.data.getChoices().indexOf(f.data.getAnswer());
        if (!right) pick = pick == 0 ? 1 : 0;
        CardView card = root.findViewById(CHOICES[pick]);
        tap(card);
        return card;
    }

    /** Starts the challenge with a tap on the prepare page. */
    static void begin(ChallengeActivity challenge) {
        assertTrue(page(challenge) instanceof ChallengePrepareFragment);
        // The timer is hidden on the prepare page and shows once the pager reaches item 1, the
        // first card.
        assertEquals(View.GONE, challenge.findViewById(R.id.cs_timer).getVisibility());
        tap(page(challenge).getView().findViewById(R.id.cs_foreground));
        assertEquals(1, challenge.pager.getCurrentItem());
        assertEquals(View.VISIBLE, challenge.findViewById(R.id.cs_timer).getVisibility());
    }

    /** The cards extra as the quiz screen sends it: question/answer pairs, no stored choices, all active. */
    static String cards(String... qa) {
        List<Map<String, Object>> cards = new ArrayList<>();
        // Reads the arguments in pairs, so ids come out as 1, 3, 5, 7 for four pairs. An odd
        // number of arguments would fail on qa[k + 1].
        for (int k = 0; k < qa.length; k += 2) {
            Map<String, Object> c = new HashMap<>();
            c.put("id", k + 1); c.put("q", qa[k]); c.put("a", qa[k + 1]); c.put("h", ""); c.put("cs", new ArrayList<>()); c.put("b", 1);
            cards.add(c);
        }
        return new Gson().toJson(cards);
    }

    @Test
    public void takeAChallenge() {
        signIn("chal1@example.com");
        QuizData api = new QuizData();
        // Four cards give a six-page challenge. The quiz is published before the challenge button
        // is used.
        long id = api.textQuiz("Rivers", "Egypt", "Nile", "Brazil", "Amazon", "England", "Thames", "Germany", "Rhine");
        api.publish(id);
        QuizDetailActivity detail = openQuiz(id);

        click(detail.findViewById(R.id.buttons_challenge));
        // The one-element array lets the lambda keep the started intent for use after the wait.
        Intent[] started = new Intent[1];
        waitUntil("challenge", () -> (started[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(ChallengeActivity.class.getName(), started[0].getComponent().getClassName());
        ChallengeActivity challenge = launch(ChallengeActivity.class, started[0]);
        assertEquals(6, challenge.pager.getAdapter().getCount()); // prepare, all 4 cards, summary

        begin(challenge);
        // Waiting for the timer to read 2s makes the final duration at least 2 seconds, which the
        // summary check relies on.
        waitUntil("two ticks", () -> text(challenge.findViewById(R.id.cs_timer), R.id.tviews_timer).equals("2s"));
        // The first card is answered wrong. Idling the main looper for 2000 ms lets the pager move
        // on to item 2.
        CardView wrong = answer(challenge, false);
        assertEquals(detail.getColor(R.color.wrong_answer), colour(wrong));
        assertEquals(R.raw.incorrect, lastSound());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Items 2 to 4 are answered right, and each must already be current when the loop reaches
        // it.
        for (int k = 2; k < 5; k++) {
            assertEquals(k, challenge.pager.getCurrentItem());
            CardView right = answer(challenge, true);
            assertEquals(detail.getColor(R.color.right_answer), colour(right));
            assertEquals(R.raw.correct, lastSound());
        }
        waitUntil("summary", () -> page(challenge) instanceof ChallengeSummaryFragment);
        View summary = page(challenge).getView();
        // Three right answers out of four give 75%.
        assertEquals("75%", text(summary, R.id.tviews_score));
        String duration = text(summary, R.id.tviews_duration);
        assertTrue(Integer.parseInt(duration) >= 2);
        click(summary.findViewById(R.id.cs_close));
        assertTrue(challenge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(challenge).getResultCode());

        // back on the quiz, the top challengers list the user
        shadowOf(detail).receiveResult(started[0], Activity.RESULT_OK, null);
        waitUntil("top challengers", () -> {
            ViewGroup top = detail.findViewById(R.id.cs_top_challenger_list);
            return top != null && top.getChildCount() == 1;
        });
        View row = ((ViewGroup) detail.findViewById(R.id.cs_top_challenger_list)).getChildAt(0);
        // The row shows the part of the email before @. The best line is formatted from score "75"
        // and the same duration text.
        assertEquals("chal1", text(row, R.id.tviews_name));
        assertEquals(detail.getString(R.string.best, "75", duration), text(row, R.id.tviews_best));
    }

    @Test
    public void pagesWithFewerThanFourChoices() {
        // only two distinct answers: every page is left with two choices
        ChallengeActivity challenge = launch(ChallengeActivity.class, new Intent().putExtra(ChallengeActivity.CARDS,
                cards("Cat", "mammal", "Dog", "mammal", "Eagle", "a bird with feathers", "Owl", "a bird with feathers")));
        begin(challenge);
        // Items 1 to 4 are the card pages. Answering all four right gives 100%.
        for (int k = 1; k < 5; k++) {
            View root = page(challenge).getView();
            assertEquals(View.GONE, root.findViewById(R.id.cs_choice3).getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.cs_choice4).getVisibility());
            answer(challenge, true);
        }
        waitUntil("summary", () -> page(challenge) instanceof ChallengeSummaryFragment);
        assertEquals("100%", text(page(challenge).getView(), R.id.tviews_score));

        // every kind of page, the picture ones too, shows a two-choice entry
        for (int type = 1; type <= 5; type++) {
            // One static choice besides the answer gives each page exactly two choices. The
            // ternary chain below maps types 1 to 5 to the five page fragments.
            CardRandomizer.Data data = new CardRandomizer.Data(1, type, "q.png", "a.png");
            data.addStaticChoice("b.png");
            Fragment f = type == 1 ? ChallengeQuestionTextsFragment.New(data) : type == 2 ? ChallengeTextQuestionsFragment.New(data)
                    : type == 3 ? ChallengeQuestionImagesFragment.New(data) : type == 4 ? ChallengeImageQuestionsFragment.New(data)
                    : ChallengeLongTextQuestionsFragment.New(data);
            // Each fragment is added straight onto the activity's content with commitNow, so its
            // view exists for the checks that follow.
            challenge.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            assertEquals(View.VISIBLE, f.getView().findViewById(R.id.cs_choice2).getVisibility());
            assertEquals(View.GONE, f.getView().findViewById(R.id.cs_choice3).getVisibility());
            assertEquals(View.GONE, f.getView().findViewById(R.id.cs_choice4).getVisibility());
        }
    }
}
