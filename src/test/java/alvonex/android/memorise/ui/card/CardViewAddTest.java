/*
 * Robolectric tests of a quiz's card screens: paging through cards, and adding text and picture
 * cards through the add dialog, including the inputs it refuses. Each test sets up a quiz and its
 * cards on the backend with CardScreens helpers, then opens QuizDetailActivity on that quiz. It
 * drives the views by click, type or fake drag. It checks what the screen shows and, through card
 * lookups, what the backend stored. Success panels, grid tiles and pictures appear only after a
 * submit has been handled, so the tests poll for them with waitUntil or waitForPicture instead of
 * asserting at once.
 */
package alvonex.android.memorise.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.UploadFileBottomSheet;
import alvonex.android.memorise.ui.card.add.CardAddDialog;
import alvonex.android.memorise.ui.card.details.CardPagerFragment;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;

public class CardViewAddTest extends CardScreens {

    @Test
    public void viewCardsOneByOne() {
        long quiz = myQuiz("view@example.com", "Capitals", 1);
        textCard(quiz, "France", "Paris");
        textCard(quiz, "Japan", "Tokyo");
        textCard(quiz, "Peru", "Lima");
        // Adds "Lyon" as a choice on the France card directly through the backend, so the France
        // page has a first choice header to switch to.
        postAsMe("choice/addtext", "quiz_id", quiz, "card_id", card(quiz, "France").get("id").getAsLong(), "val", "Lyon");
        QuizDetailActivity a = openQuiz(quiz);

        // Cards come sorted by answer: Lima, Paris, Tokyo.
        CardPagerFragment pager = openCard(a, "France");
        // The answers in order are Lima, Paris and Tokyo, so the France/Paris card is second of
        // three.
        assertEquals("2 / 3", text(page(pager), R.id.tviews_card_num));
        assertEquals("France", text(page(pager), R.id.tviews_question));
        assertEquals("Paris", text(page(pager), R.id.tviews_answer));
        // Tapping a choice header swaps the answer field to that choice's text, and tapping the
        // answer header puts the real answer back.
        click(view(page(pager), R.id.cs_choice1_header));
        assertEquals("Lyon", text(page(pager), R.id.tviews_answer));
        click(view(page(pager), R.id.cs_answer_header));
        assertEquals("Paris", text(page(pager), R.id.tviews_answer));

        // Next moves from Paris to Tokyo, the last card, so next is disabled there. Two taps on
        // previous then reach Lima at 1 / 3, where previous is disabled.
        click(pager.getView().findViewById(R.id.cs_next));
        assertEquals("Japan", text(page(pager), R.id.tviews_question));
        assertFalse(pager.getView().findViewById(R.id.cs_next).isEnabled());
        click(pager.getView().findViewById(R.id.cs_prev));
        click(pager.getView().findViewById(R.id.cs_prev));
        assertEquals("1 / 3", text(page(pager), R.id.tviews_card_num));
        assertFalse(pager.getView().findViewById(R.id.cs_prev).isEnabled());

        // Drags the pager left by 80 percent of its width, enough for the ViewPager to settle on
        // the next item: from item 0 (Peru) to item 1 (France).
        ViewPager swipe = pager.getView().findViewById(R.id.pager);
        swipe.beginFakeDrag();
        swipe.fakeDragBy(-swipe.getWidth() * 0.8f);
        swipe.endFakeDrag();
        // The pager settles on its new item only after the drag ends, so the item is polled
        // instead of read at once.
        waitUntil("swipe", () -> swipe.getCurrentItem() == 1);
        assertEquals("France", text(page(pager), R.id.tviews_question));
        assertTrue(pager.getView().findViewById(R.id.cs_prev).isEnabled());

        // Closing hides the card container inside the activity and leaves QuizDetailActivity open.
        click(pager.getView().findViewById(R.id.cs_close));
        assertEquals(View.GONE, a.findViewById(R.id.cs_fragment).getVisibility());
    }

    @Test
    public void addTextCard() {
        QuizDetailActivity a = openQuiz(myQuiz("addtext@example.com", "Capitals", 1));
        click(createTile(a));
        CardAddDialog add = shown(a.getSupportFragmentManager(), CardAddDialog.class);
        // The padding spaces check trimming: the new tile is later found as "Chile" and shows
        // "Santiago".
        type(add, R.id.etexts_question, "  Chile ");
        type(add, R.id.etexts_answer, " Santiago");
        click(view(add, R.id.tviews_submit));
        waitUntil("success panel", () -> view(add, R.id.cs_success).getVisibility() == View.VISIBLE);
        waitUntil("tile", () -> tile(a, "Chile") != null);
        assertEquals("Santiago", text(tile(a, "Chile"), R.id.tviews_answer));

        click(view(add, R.id.buttons_success_add_more));
        // "Add more" puts a new dialog under the same tag, so the wait compares against the old
        // instance. The new dialog's question field must then start empty.
        waitUntil("a fresh dialog", () -> a.getSupportFragmentManager().findFragmentByTag(CardAddDialog.class.getName()) != add);
        CardAddDialog more = shown(a.getSupportFragmentManager(), CardAddDialog.class);
        assertEquals("", text(more, R.id.etexts_question));

        // Closed before the answer comes.
        type(more, R.id.etexts_question, "Peru");
        type(more, R.id.etexts_answer, "Lima");
        // clickAndDismiss submits and closes the dialog in one step. The check passes only once a
        // Peru card exists on the backend for the quiz id taken from the activity's "id" extra.
        answerAfterClosing(clickAndDismiss(view(more, R.id.tviews_submit), more), () -> card(a.getIntent().getLongExtra("id", 0), "Peru") != null);
    }

    @Test
    public void addTextCardRefusesBlankQuestionOrAnswer() {
        QuizDetailActivity a = openQuiz(myQuiz("blank@example.com", "Capitals", 1));
        click(createTile(a));
        CardAddDialog add = shown(a.getSupportFragmentManager(), CardAddDialog.class);
        // A question of only spaces counts as empty after trimming and gets the too-short error
        // with a minimum of 1. A one-space answer gets the matching answer error.
        type(add, R.id.etexts_question, "   ");
        type(add, R.id.etexts_answer, "Santiago");
        click(view(add, R.id.tviews_submit));
        assertEquals(a.getString(R.string.error_question_too_short, 1), lastDialogMessage());
        type(add, R.id.etexts_question, "Chile");
        type(add, R.id.etexts_answer, " ");
        click(view(add, R.id.tviews_submit));
        assertEquals(a.getString(R.string.error_answer_too_short, 1), lastDialogMessage());
        // Neither refused submit reached the backend, so no Chile card exists.
        assertNull(card(a.getIntent().getLongExtra("id", 0), "Chile"));
    }

    @Test
    public void addPictureCard() {
        long quiz = myQuiz("addpic@example.com", "Flags", 2);
        QuizDetailActivity a = openQuiz(quiz);
        click(createTile(a));
        CardAddDialog add = shown(a.getSupportFragmentManager(), CardAddDialog.class);
        type(add, R.id.etexts_question, "Red flag");
        // The image is chosen through the upload sheet. Its camera option needs CAMERA and
        // WRITE_EXTERNAL_STORAGE granted before the tap.
        click(view(add, R.id.tviews_select_image));
        UploadFileBottomSheet sheet = shown(add.getChildFragmentManager(), UploadFileBottomSheet.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(view(sheet, R.id.cs_camera));
        // A 60x40 red picture comes back as the camera result, and pick returns true when the
        // dialog accepts it.
        assertTrue(pick(a, picture("camera.jpg", 60, 40, Color.RED)));
        // The crop made it square.
        assertEquals(40, bitmap(view(add, R.id.iviews_answer)).getWidth());
        assertEquals(40, bitmap(view(add, R.id.iviews_answer)).getHeight());

        click(view(add, R.id.tviews_submit));
        waitUntil("success panel", () -> view(add, R.id.cs_success).getVisibility() == View.VISIBLE);
        // A picture card stores a file name as its answer, so the answer must end in .jpg. The
        // name also serves as the assertion message.
        String name = card(quiz, "Red flag").get("a").getAsString();
        assertTrue(name, name.endsWith(".jpg"));
        click(view(add, R.id.buttons_success_close));

        // The picture loads into the grid tile and the card page only after storage, hence the
        // picture waits.
        waitForPicture("picture in the grid", () -> tile(a, "Red flag") != null && bitmap(tile(a, "Red flag").findViewById(R.id.iviews_answer)) != null);
        CardPagerFragment pager = openCard(a, "Red flag");
        waitForPicture("picture on the page", () -> bitmap(view(page(pager), R.id.iviews_answer)) != null);
        Bitmap shown = bitmap(view(page(pager), R.id.iviews_answer));
        assertEquals(40, shown.getWidth());
        // The centre pixel (20, 20) of the 40x40 picture must be strongly red with little green,
        // so the red image survived upload and download.
        assertTrue(Color.red(shown.getPixel(20, 20)) > 200 && Color.green(shown.getPixel(20, 20)) < 50);
    }

    @Test
    public void addPictureCardRefusesNoPictureAndOtherFiles() {
        long quiz = myQuiz("nopic@example.com", "Flags", 2);
        QuizDetailActivity a = openQuiz(quiz);
        click(createTile(a));
        CardAddDialog add = shown(a.getSupportFragmentManager(), CardAddDialog.class);
        type(add, R.id.etexts_question, "Red flag");
        // Submitting with a question but no image shows please_select_image.
        click(view(add, R.id.tviews_submit));
        assertEquals(a.getString(R.string.please_select_image), lastDialogMessage());

        click(view(add, R.id.tviews_select_image));
        UploadFileBottomSheet sheet = shown(add.getChildFragmentManager(), UploadFileBottomSheet.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file option needs READ and WRITE external storage. A .gif is rejected with
        // invalid_file_type, pick returns false, and no card is stored.
        click(view(sheet, R.id.cs_file));
        assertFalse(pick(a, picture("flag.gif", 10, 10, Color.RED)));
        assertEquals(a.getString(R.string.invalid_file_type), lastDialogMessage());
        assertNull(card(quiz, "Red flag"));
    }
}
