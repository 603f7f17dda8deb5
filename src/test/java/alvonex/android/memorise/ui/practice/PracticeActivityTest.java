/*
 * Runs whole practice sessions under Robolectric. A quiz made through QuizData is opened in
 * QuizDetailActivity, its settings dialog sets the card count, and PracticeActivity is launched
 * from the intent the start button records. Pages are answered with touch events sent after the
 * main looper has run on. Results come from the choice colours, the sounds caught by the media
 * player create listener, and the summary page's score. Tests cover the count controls, retry and
 * close results, ending early, cards that share one answer, pictures from the server, and an
 * offline quiz read from the local database and files.
 */
package alvonex.android.memorise.ui.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizBitmapsRepo;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizPracticeSettingsDialog;
import alvonex.android.memorise.utils.FilesManager;

/** A tall screen, so the quiz screen lays out its footer too. */
@Config(qualifiers = "h2000dp")
public class PracticeActivityTest extends AppTest {

    /** The sounds played (the media player stand-in knows every source). */
    public static final List<ShadowMediaPlayer> sounds = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test starts with an empty sound list and fresh listeners.
        recordSounds();
    }

    public static void recordSounds() {
        sounds.clear();
        // Gives every source an empty MediaInfo so the player accepts any sound resource.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Each player created is recorded, so the list follows the order sounds were made in.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
    }

    public static int lastSound() {
        // Throws if no sound was made yet; otherwise gives the raw resource id of the newest
        // player.
        return sounds.get(sounds.size() - 1).getSourceResId();
    }

    //region helpers
    public static QuizDetailActivity openQuiz(long id) {
        QuizDetailActivity detail = launch(QuizDetailActivity.class, new Intent().putExtra(QuizDetailActivity.ID, id));
        // The practice button appearing means the quiz header has been built.
        waitUntil("quiz header", () -> detail.findViewById(R.id.cs_choices) != null);
        return detail;
    }

    /** Taps the header's practice button and returns the settings dialog's view. */
    static View openSettings(QuizDetailActivity detail) {
        detail.findViewById(R.id.cs_choices).performClick();
        waitUntil("settings", () -> detail.getSupportFragmentManager().findFragmentByTag(QuizPracticeSettingsDialog.class.getName()) != null);
        return ((QuizPracticeSettingsDialog) detail.getSupportFragmentManager().findFragmentByTag(QuizPracticeSettingsDialog.class.getName())).getView();
    }

    /** The intent the last practice was started with (the quiz screen gets its result back by it). */
    static Intent started;

    static PracticeActivity start(Activity from, View startButton) {
        click(startButton);
        // The quiz screen only records the intent it starts, so the test launches PracticeActivity
        // itself; the intent is kept so it can be handed back as the result later.
        started = shadowOf(from).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), started.getComponent().getClassName());
        return launch(PracticeActivity.class, started);
    }

    static Fragment page(PracticeActivity practice) {
        // Asks the adapter for the fragment at the pager's current item.
        return ((PracticesAdapter) practice.pager.getAdapter()).getItem(practice.pager.getCurrentItem());
    }

    public static void click(View v) {
        v.performClick();
        // Running the main looper lets work posted by the click finish before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a finger does: a down and an up at its centre, sent to its window's decor view, once the screen
     * has settled (a page change scrolls for 400 ms, on drawn frames).
     */
    public static void tap(View v) {
        // 500 ms covers the 400 ms page scroll with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View decor = v.getRootView();
        // Draws the window into a scratch bitmap of its own size, giving the scroll a frame before
        // the touch is sent.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(decor, v, 0);
    }

    /** A down at the view's centre, a move by dx, and an up there, through its window's decor view. */
    static void touch(View decor, View v, float dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates, as the decor view expects: a 200 by 100 view at (40,
        // 300) gives (140, 350).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A non-zero dx adds a move 20 ms in, turning the tap into a drag; the swipe check in
        // practiseAQuiz uses this.
        if (dx != 0) decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Indexed like the entry's choice list, so choice k is drawn in CHOICES[k].
     */
    private static final int[] CHOICES = {R.id.cs_choice1, R.id.cs_choice2, R.id.cs_choice3, R.id.cs_choice4};

    /** Reveals the choices of the current page and taps the right one (or a wrong one); returns the tapped card. */
    static CardView answer(PracticeActivity practice, boolean right) {
        PracticeDataFragment f = (PracticeDataFragment) page(practice);
        View root = f.getView();
        // Choices start hidden; tapping the bottom area reveals them.
        assertEquals(View.GONE, root.findViewById(R.id.cs_choices).getVisibility());
        tap(root.findViewById(R.id.cs_bot));
        assertEquals(View.VISIBLE, root.findViewById(R.id.cs_choices).getVisibility());
        // The right card is at the answer's index in the choices; a wrong pick takes index 1 when
        // the answer is at 0, and index 0 otherwise.
        int pick = f.data.getChoices().indexOf(f.data.getAnswer());
        if (!right) pick = pick == 0 ? 1 : 0;
        CardView card = root.findViewById(CHOICES[pick]);
        assertEquals(View.VISIBLE, card.getVisibility());
        tap(card);
        return card;
    }

    public static int colour(CardView card) {
        // The default colour of the card's background list, used to tell the right mark from the
        // wrong one.
        return card.getCardBackgroundColor().getDefaultColor();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
    //endregion

    @Test
    public void practiseAQuiz() {
        Intent home = signIn("prac1@example.com");
        QuizData api = new QuizData();
        // Five text cards, so the count can be capped at five.
        long id = api.textQuiz("Capitals", "France", "Paris", "Spain", "Madrid", "Italy", "Rome", "Peru", "Lima", "Chile", "Santiago");
        QuizDetailActivity detail = openQuiz(id);

        View settings = openSettings(detail);
        EditText items = settings.findViewById(R.id.etexts_items);
        assertEquals("5", items.getText().toString()); // the remembered 10, capped at the 5 active cards
        // The minimum is four, where decrement is disabled; one increment reaches the five-card
        // ceiling and disables increment.
        click(settings.findViewById(R.id.cs_min));
        assertEquals("4", items.getText().toString());
        assertFalse(settings.findViewById(R.id.buttons_decrement).isEnabled());
        click(settings.findViewById(R.id.buttons_increment));
        assertEquals("5", items.getText().toString());
        assertFalse(settings.findViewById(R.id.buttons_increment).isEnabled());
        // Back down to four before starting, so four is the count that gets saved.
        click(settings.findViewById(R.id.buttons_decrement));
        PracticeActivity practice = start(detail, settings.findViewById(R.id.cs_start));
        Intent fromQuiz = started;
        assertEquals(4, SharedPref.get().getLastCountItems());
        assertEquals(5, practice.pager.getAdapter().getCount()); // 4 cards and the summary
        // Waiting for the timer to reach one second shows it runs and makes the duration checked
        // later at least 1.
        waitUntil("timer", () -> text(practice.getWindow().getDecorView(), R.id.tviews_timer).equals("1s"));

        PracticeDataFragment first = (PracticeDataFragment) page(practice);
        // A drag the full pager width to the left must leave the first page in place.
        touch(practice.getWindow().getDecorView(), practice.pager, -practice.pager.getWidth());
        assertEquals("a swipe does not turn the page", 0, practice.pager.getCurrentItem());
        CardView wrong = answer(practice, false);
        assertEquals(detail.getColor(R.color.wrong_answer), colour(wrong));
        CardView rightOne = first.getView().findViewById(CHOICES[first.data.getChoices().indexOf(first.data.getAnswer())]);
        assertEquals(detail.getColor(R.color.right_answer), colour(rightOne));
        assertEquals(R.raw.incorrect, lastSound());
        // Two idle seconds let the pager leave the first page after the wrong answer before the
        // loop expects item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Three right answers after one wrong make 3 of 4, the 75% checked on the summary.
        for (int k = 1; k < 4; k++) {
            assertEquals(k, practice.pager.getCurrentItem());
            CardView right = answer(practice, true);
            assertEquals(detail.getColor(R.color.right_answer), colour(right));
            assertEquals(R.raw.correct, lastSound());
        }
        waitUntil("summary", () -> page(practice) instanceof PracticeSummaryFragment);
        View summary = page(practice).getView();
        assertEquals("75%", text(summary, R.id.tviews_score));
        assertTrue(Integer.parseInt(text(summary, R.id.tviews_duration)) >= 1);

        // retry opens a new session on the same cards
        PracticeActivity retry = start(practice, summary.findViewById(R.id.cs_retry));
        // Retry starts from the same cards extra that the quiz screen sent.
        assertEquals(fromQuiz.getStringExtra(PracticeActivity.CARDS), retry.getIntent().getStringExtra(PracticeActivity.CARDS));
        assertTrue(practice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(practice).getResultCode());

        // practising again from the quiz starts from the remembered count
        settings = openSettings(detail);
        // The dialog now starts at four, the count saved when the first session began.
        assertEquals("4", ((EditText) settings.findViewById(R.id.etexts_items)).getText().toString());
        PracticeActivity again = start(detail, settings.findViewById(R.id.cs_start));
        fromQuiz = started;
        for (int k = 0; k < 4; k++) answer(again, true);
        waitUntil("summary", () -> page(again) instanceof PracticeSummaryFragment);
        assertEquals("100%", text(page(again).getView(), R.id.tviews_score));
        click(page(again).getView().findViewById(R.id.cs_close));
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());

        // back on the quiz: its practice history shows both sessions
        shadowOf(detail).receiveResult(fromQuiz, Activity.RESULT_OK, null);
        waitUntil("history", () -> detail.findViewById(R.id.tviews_practice_header) != null
                && detail.findViewById(R.id.tviews_practice_header).getVisibility() == View.VISIBLE);
        // The finished sessions scored 75 and 100; their average of 87.5 is shown as 87.
        assertEquals(detail.getString(R.string.last_practices, 2, 87) + "%", text(detail.getWindow().getDecorView(), R.id.tviews_practice_header));

        // and Home lists it under recently practised
        HomeActivity homeScreen = launch(HomeActivity.class, home);
        // Home's recently practised section must appear and list this quiz by name.
        waitUntil("recents", () -> findText(homeScreen.getWindow().getDecorView(), homeScreen.getString(R.string.recently_practiced)) != null);
        assertNotNull(findText(homeScreen.getWindow().getDecorView(), "Capitals"));
    }

    @Test
    public void cardsThatAllShareTheirAnswerAreRefused() {
        // (the button's gate on four active cards is tested with the quiz screen)
        signIn("prac2@example.com");
        QuizData api = new QuizData();
        // All four cards share the answer x.
        QuizDetailActivity same = openQuiz(api.textQuiz("Same", "a", "x", "b", "x", "c", "x", "d", "x"));
        // The button is enabled, so the refusal comes from the tap itself: a dialog, and no
        // settings fragment.
        assertTrue(same.findViewById(R.id.cs_choices).isEnabled());
        click(same.findViewById(R.id.cs_choices));
        assertEquals(same.getString(R.string.cannot_practice_duplicates), lastDialogMessage());
        assertNull(same.getSupportFragmentManager().findFragmentByTag(QuizPracticeSettingsDialog.class.getName()));
    }

    @Test
    public void endingEarlyAsksFirstAndScoresTheAnsweredCards() {
        signIn("prac3@example.com");
        QuizData api = new QuizData();
        long id = api.textQuiz("Colours", "sky", "blue", "grass", "green", "snow", "white", "coal", "black");
        QuizDetailActivity detail = openQuiz(id);
        PracticeActivity practice = start(detail, openSettings(detail).findViewById(R.id.cs_start));
        answer(practice, true);

        // Going back mid-session asks before ending it.
        practice.onBackPressed();
        assertEquals(practice.getString(R.string.confirm_end_session), lastDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        // The negative button keeps the session on page 1, the one after the card already
        // answered.
        assertEquals(1, practice.pager.getCurrentItem());

        click(practice.findViewById(R.id.tviews_cancel));
        assertEquals(practice.getString(R.string.confirm_end_session), lastDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The positive button jumps straight to the summary and hides the timer.
        assertTrue(page(practice) instanceof PracticeSummaryFragment);
        assertEquals(View.GONE, practice.findViewById(R.id.cs_timer).getVisibility());
        // shown: 1 right of the 4 chosen; sent: 1 right of the 1 answered
        assertEquals("25%", text(page(practice).getView(), R.id.tviews_score));
        // The server gets the score over answered cards only, 1 of 1, so it stores 100 while the
        // screen shows 25%.
        waitUntil("submit", () -> api.details(id).getAsJsonArray("pracs").size() == 1);
        assertEquals(100, api.details(id).getAsJsonArray("pracs").get(0).getAsInt());
    }

    /**
     * The page shows its pictures (the prompt's, or each choice's), which the repo holds. (The quiz grid may put
     * its own copy of a picture into the repo meanwhile, so the objects are not compared.)
     */
    private static void assertPicturesShown(PracticeDataFragment f) {
        View root = f.getView();
        // A picture card shows either its picture as the prompt or pictures as the choices; no
        // other page type is expected here.
        if (f instanceof PracticeImageQuestionsFragment) {
            assertNotNull(QuizBitmapsRepo.bitmap(f.data.getQuestion()));
            assertNotNull(bitmap(root, R.id.iviews_question));
        } else {
            assertTrue(f instanceof PracticeQuestionImagesFragment);
            int[] views = {R.id.iviews_choice1, R.id.iviews_choice2, R.id.iviews_choice3, R.id.iviews_choice4};
            // Math.min covers a choice list shorter than four.
            for (int k = 0; k < Math.min(4, f.data.getChoices().size()); k++) {
                assertNotNull(QuizBitmapsRepo.bitmap(f.data.getChoices().get(k)));
                assertNotNull(bitmap(root, views[k]));
            }
        }
    }

    private static Bitmap bitmap(View root, int id) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable();
        // Null when the image view holds no drawable.
        return shown == null ? null : shown.getBitmap();
    }

    @Test
    public void pictureQuizGetsItsPicturesFromTheServer() {
        signIn("prac4@example.com");
        QuizData api = new QuizData();
        // Four picture cards; each answer names an image that the repo has to fetch.
        long id = api.pictureQuiz("Shapes", "Circle", "Square", "Triangle", "Star");
        QuizDetailActivity detail = openQuiz(id);
        View settings = openSettings(detail);
        // By the time the settings dialog is open, every card's answer picture must already be in
        // the repo.
        for (JsonElement card : api.details(id).getAsJsonArray("cards")) {
            assertNotNull(QuizBitmapsRepo.bitmap(card.getAsJsonObject().get("a").getAsString()));
        }
        PracticeActivity practice = start(detail, settings.findViewById(R.id.cs_start));
        for (int k = 0; k < 4; k++) {
            PracticeDataFragment f = (PracticeDataFragment) page(practice);
            answer(practice, true);
            assertPicturesShown(f);
        }
        waitUntil("summary", () -> page(practice) instanceof PracticeSummaryFragment);
        assertEquals("100%", text(page(practice).getView(), R.id.tviews_score));
    }

    @Test
    public void practiseOfflineFromTheLocalCopy() throws Exception {
        // a picture quiz stored on the device with its pictures in the app's folder; no server
        long id = 990001;
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int k = 1; k <= 4; k++) {
            Map<String, Object> c = new HashMap<>();
            c.put("id", k); c.put("q", "shape " + k); c.put("a", "offline" + k + ".png"); c.put("h", ""); c.put("cs", new ArrayList<>()); c.put("b", 1);
            cards.add(c);
        }
        // The insert runs on a separate thread that is joined, so the quiz is stored before the
        // screen opens.
        Thread store = new Thread(() -> DbHelper.insertQuiz(id, "Offline shapes", new Gson().toJson(cards)));
        store.start();
        store.join();
        byte[] png = Base64.getDecoder().decode(QuizData.PNG);
        // Only pictures 1 to 3 are written, so offline4.png is missing at first.
        for (int k = 1; k <= 3; k++) Files.write(FilesManager.get().rootFile("offline" + k + ".png").toPath(), png);
        // Points the backend at a local port where nothing answers, so nothing can be fetched from
        // the server.
        SharedPref.get().updateBaseUrl("http://127.0.0.1:1");
        // Grants storage permissions so the picture files can be read and written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            QuizDetailActivity detail = openQuiz(id);

            // one picture is neither on the device nor reachable
            click(detail.findViewById(R.id.cs_choices));
            waitUntil("failure", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(detail.getString(R.string.some_images_failed_to_load), lastDialogMessage());
            ShadowDialog.getLatestDialog().dismiss();

            // Writing the missing fourth picture lets the same button open the settings.
            Files.write(FilesManager.get().rootFile("offline4.png").toPath(), png);
            PracticeActivity practice = start(detail, openSettings(detail).findViewById(R.id.cs_start));
            for (int k = 0; k < 4; k++) {
                PracticeDataFragment f = (PracticeDataFragment) page(practice);
                answer(practice, true);
                assertPicturesShown(f);
            }
            waitUntil("summary", () -> page(practice) instanceof PracticeSummaryFragment);
            assertEquals("100%", text(page(practice).getView(), R.id.tviews_score)); // the submit fails quietly
            // A second later the activity is still open and no dialog shows, so the failed score
            // upload leaves no visible trace.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(practice.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Cleanup runs in finally so the stored quiz and picture files are removed even when
            // an assertion fails.
            Thread drop = new Thread(() -> DbHelper.deleteQuiz(id));
            drop.start();
            drop.join();
            for (int k = 1; k <= 4; k++) FilesManager.get().delete("offline" + k + ".png");
        }
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, or null when none
     * does.
     */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                TextView t = findText(g.getChildAt(k), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
