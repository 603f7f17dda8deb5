/*
 * Robolectric tests of editing a card on its page: the question, a text or picture answer, and
 * adding, editing and deleting text and picture choices. Each test makes a quiz and card over HTTP
 * as a newly signed-in user and opens the quiz screen, then that card's page. It then clicks and
 * types through the dialogs and bottom sheets and checks three places: the page, the grid tile and
 * the backend copy read back with card(). Picture tests grant permissions before opening a picker
 * and let pick play the camera, file manager and cropper.
 */
package alvonex.android.memorise.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.UploadFileBottomSheet;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageEditBottomSheet;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextAddDialog;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextEditDialog;
import alvonex.android.memorise.ui.card.edit.CardAnswerTextEditDialog;
import alvonex.android.memorise.ui.card.edit.CardQuestionEditDialog;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;

public class CardEditTest extends CardScreens {

    /**
     * Quiz screen of the running test, set by frenchCard or at the start of a picture test; tile
     * lookups, getString and the quiz id taken from its intent all read it.
     */
    private QuizDetailActivity a;

    /** A text quiz of mine with France / Paris (and the given choices), open on that card's page. */
    private Fragment frenchCard(String email, String... choices) {
        // myQuiz signs in this email, so each test passes its own address and gets a quiz under a
        // fresh user; type 1 makes a text quiz.
        long quiz = myQuiz(email, "Capitals", 1);
        textCard(quiz, "France", "Paris");
        // Choices are posted before the quiz opens, so the page shows them from its first load;
        // the card id is looked up again for each choice.
        for (String c : choices) postAsMe("choice/addtext", "quiz_id", quiz, "card_id", card(quiz, "France").get("id").getAsLong(), "val", c);
        a = openQuiz(quiz);
        // openCard has already waited until the pager's current page has a view, so page returns
        // it rather than null here.
        return page(openCard(a, "France"));
    }

    /**
     * Pictures are filled with one colour, so the pixel at (5, 5) stands for the whole; the
     * thresholds allow for JPEG and scaling drift, e.g. Color.GREEN gives green 255 and red 0 and
     * passes.
     */
    private static boolean isGreen(Bitmap b) { return Color.green(b.getPixel(5, 5)) > 200 && Color.red(b.getPixel(5, 5)) < 50; }
    private static boolean isBlue(Bitmap b) { return Color.blue(b.getPixel(5, 5)) > 200 && Color.red(b.getPixel(5, 5)) < 50; }

    /**
     * Width tells the pictures apart, since each test gives them different sizes (30 first, then
     * 20, 24, 40 or 32); it returns false while the view holds no BitmapDrawable, so it can be
     * polled before the loader has set anything.
     */
    private static boolean shows(Fragment page, int width) {
        Bitmap b = bitmap(view(page, R.id.iviews_answer));
        return b != null && b.getWidth() == width;
    }

    /**
     * Granted on the shadow application before any file or camera picker is opened.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editQuestion() {
        Fragment p = frenchCard("editq@example.com");
        click(view(p, R.id.tviews_question));
        CardQuestionEditDialog d = shown(p.getChildFragmentManager(), CardQuestionEditDialog.class);
        // The trailing space is dropped, since the page must show plain "Spain" afterwards.
        type(d, R.id.etexts_val, "Spain ");
        click(view(d, R.id.tviews_submit));
        // The success panel appears only once the backend has answered, so it is waited for, not
        // asserted at once.
        waitUntil("success panel", () -> view(d, R.id.cs_success).getVisibility() == View.VISIBLE);
        assertEquals("Spain", text(p, R.id.tviews_question));
        // The page shows the new question at once, but the grid tile is refreshed later, hence the
        // wait.
        waitUntil("grid", () -> tile(a, "Spain") != null);
    }

    @Test
    public void editTextAnswer() {
        Fragment p = frenchCard("edita@example.com", "Lyon");
        click(view(p, R.id.tviews_answer));
        CardAnswerTextEditDialog d = shown(p.getChildFragmentManager(), CardAnswerTextEditDialog.class);
        type(d, R.id.etexts_val, "Paris!");
        click(view(d, R.id.tviews_submit));
        waitUntil("success panel", () -> view(d, R.id.cs_success).getVisibility() == View.VISIBLE);
        click(view(d, R.id.buttons_success_close));
        assertEquals("Paris!", text(p, R.id.tviews_answer));
        waitUntil("grid", () -> tile(a, "France") != null && "Paris!".equals(text(tile(a, "France"), R.id.tviews_answer)));

        // The answer tab shown again keeps the edited answer.
        click(view(p, R.id.cs_choice1_header));
        assertEquals("Lyon", text(p, R.id.tviews_answer));
        click(view(p, R.id.cs_answer_header));
        assertEquals("Paris!", text(p, R.id.tviews_answer));
    }

    @Test
    public void editDialogsRefuseBlankAndUnchanged() {
        Fragment p = frenchCard("editblank@example.com");
        click(view(p, R.id.tviews_question));
        CardQuestionEditDialog q = shown(p.getChildFragmentManager(), CardQuestionEditDialog.class);
        // Submit starts disabled while the field still holds the card's current value.
        assertFalse(view(q, R.id.tviews_submit).isEnabled());
        type(q, R.id.etexts_val, " ");
        click(view(q, R.id.tviews_submit));
        // A lone space differs from the old value, so submit is enabled, but it counts as blank
        // and gives the too-short error with a minimum of 1.
        assertEquals(a.getString(R.string.error_val_too_short, 1), lastDialogMessage());
        type(q, R.id.etexts_val, "France");
        // Typing back the unchanged question disables submit again.
        assertFalse(view(q, R.id.tviews_submit).isEnabled());
        click(view(q, R.id.tviews_close));

        click(view(p, R.id.tviews_answer));
        CardAnswerTextEditDialog d = shown(p.getChildFragmentManager(), CardAnswerTextEditDialog.class);
        assertFalse(view(d, R.id.tviews_submit).isEnabled());
        type(d, R.id.etexts_val, "");
        click(view(d, R.id.tviews_submit));
        assertEquals(a.getString(R.string.error_val_too_short, 1), lastDialogMessage());
        // After both refusals the backend answer is still the original one.
        assertEquals("Paris", card(a.getIntent().getLongExtra("id", 0), "France").get("a").getAsString());
    }

    @Test
    public void replacePictureAnswer() {
        // Type 2 makes a picture quiz; the stored answer is a file name.
        long quiz = myQuiz("editpic@example.com", "Flags", 2);
        String before = pictureCard(quiz, "Flag", 30, Color.GREEN);
        a = openQuiz(quiz);
        Fragment p = page(openCard(a, "Flag"));
        // waitForPicture moves the paused clock so the image loader can deliver the 30 pixel wide
        // picture.
        waitForPicture("picture", () -> shows(p, 30));

        grantStorage();
        click(view(p, R.id.iviews_answer));
        UploadFileBottomSheet sheet = shown(p.getChildFragmentManager(), UploadFileBottomSheet.class);
        click(view(sheet, R.id.cs_file));
        // pick returns true only when the cropper was started, so replacing a picture answer must
        // go through it; the page is then expected at width 20, the shorter side of the 50 by 20
        // file.
        assertTrue(pick(a, picture("new.png", 50, 20, Color.BLUE)));
        waitForPicture("new picture", () -> shows(p, 20));
        assertTrue(isBlue(bitmap(view(p, R.id.iviews_answer))));
        String after = card(quiz, "Flag").get("a").getAsString();
        // The new upload is stored under a different file name that keeps the .png extension.
        assertNotEquals(before, after);
        assertTrue(after.endsWith(".png"));
        waitForPicture("grid", () -> tile(a, "Flag") != null && bitmap(tile(a, "Flag").findViewById(R.id.iviews_answer)) != null
                && bitmap(tile(a, "Flag").findViewById(R.id.iviews_answer)).getWidth() == 20);
    }

    /**
     * Adds one choice through the add dialog; once it is closed, the page must show the new choice
     * in its answer view.
     */
    private static void addTextChoice(Fragment p, String val) {
        click(view(p, R.id.cs_add_choice));
        ChoiceTextAddDialog d = shown(p.getChildFragmentManager(), ChoiceTextAddDialog.class);
        type(d, R.id.etexts_val, val);
        click(view(d, R.id.tviews_submit));
        waitUntil("success panel", () -> view(d, R.id.cs_success).getVisibility() == View.VISIBLE);
        click(view(d, R.id.buttons_success_close));
        assertEquals(val, text(p, R.id.tviews_answer));
    }

    @Test
    public void addTextChoicesUpToThree() {
        Fragment p = frenchCard("choices@example.com");
        click(view(p, R.id.cs_add_choice));
        ChoiceTextAddDialog blank = shown(p.getChildFragmentManager(), ChoiceTextAddDialog.class);
        // Two spaces count as blank, giving the same too-short error as the question dialog.
        type(blank, R.id.etexts_val, "  ");
        click(view(blank, R.id.tviews_submit));
        assertEquals(a.getString(R.string.error_val_too_short, 1), lastDialogMessage());
        click(view(blank, R.id.tviews_close));

        addTextChoice(p, "Lyon");
        // One choice shows only the first choice header.
        assertEquals(View.VISIBLE, view(p, R.id.cs_choice1_header).getVisibility());
        assertEquals(View.GONE, view(p, R.id.cs_choice2_header).getVisibility());
        addTextChoice(p, "Nice");
        addTextChoice(p, "Metz");
        assertEquals(View.VISIBLE, view(p, R.id.cs_choice3_header).getVisibility());
        // With three choices the add button is hidden, so three is the most a card takes here.
        assertEquals(View.GONE, view(p, R.id.cs_add_choice).getVisibility());
        click(view(p, R.id.cs_choice2_header));
        assertEquals("Nice", text(p, R.id.tviews_answer));
        // The backend holds all three choices.
        assertEquals(3, card(a.getIntent().getLongExtra("id", 0), "France").getAsJsonArray("cs").size());
    }

    @Test
    public void textDialogsClosedBeforeTheAnswer() {
        Fragment p = frenchCard("closed@example.com", "Nice");
        long quiz = a.getIntent().getLongExtra("id", 0);
        click(view(p, R.id.cs_add_choice));
        ChoiceTextAddDialog add = shown(p.getChildFragmentManager(), ChoiceTextAddDialog.class);
        type(add, R.id.etexts_val, "Lyon");
        // The dialog is dismissed right as submit is pressed; the check reads the backend, which
        // must still end with two choices, Nice and Lyon.
        answerAfterClosing(clickAndDismiss(view(add, R.id.tviews_submit), add), () -> card(quiz, "France").getAsJsonArray("cs").size() == 2);

        click(view(p, R.id.tviews_answer));
        CardAnswerTextEditDialog answer = shown(p.getChildFragmentManager(), CardAnswerTextEditDialog.class);
        type(answer, R.id.etexts_val, "Paris!");
        answerAfterClosing(clickAndDismiss(view(answer, R.id.tviews_submit), answer), () -> card(quiz, "France").get("a").getAsString().equals("Paris!"));

        click(view(p, R.id.tviews_question));
        CardQuestionEditDialog question = shown(p.getChildFragmentManager(), CardQuestionEditDialog.class);
        type(question, R.id.etexts_val, "Spain");
        // The question is now Spain, so later backend lookups use that question.
        answerAfterClosing(clickAndDismiss(view(question, R.id.tviews_submit), question), () -> card(quiz, "Spain") != null);

        // Choice 1 is Nice; it is edited to Nantes with its dialog closed early as well.
        click(view(p, R.id.cs_choice1_header));
        click(view(p, R.id.tviews_answer));
        ChoiceTextEditDialog choice = shown(p.getChildFragmentManager(), ChoiceTextEditDialog.class);
        type(choice, R.id.etexts_val, "Nantes");
        answerAfterClosing(clickAndDismiss(view(choice, R.id.tviews_submit), choice),
                () -> card(quiz, "Spain").getAsJsonArray("cs").get(0).getAsJsonObject().get("val").getAsString().equals("Nantes"));
    }

    @Test
    public void pictureChoiceSentAfterThePageIsRecreatedWhileCropping() {
        long quiz = myQuiz("picrecreate@example.com", "Flags", 2);
        pictureCard(quiz, "Flag", 30, Color.RED);
        ActivityController<QuizDetailActivity> c = Robolectric.buildActivity(QuizDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class).putExtra(QuizDetailActivity.ID, quiz)).setup();
        // Built with a controller instead of openQuiz so the test can recreate the activity later.
        waitUntil("quiz to load", () -> c.get().getData() != null);
        while (shadowOf(c.get()).getNextStartedActivityForResult() != null) ;
        Fragment p = page(openCard(c.get(), "Flag"));
        grantStorage();
        click(view(p, R.id.cs_add_choice));
        click(view(shown(p.getChildFragmentManager(), UploadFileBottomSheet.class), R.id.cs_file));
        // The supplier recreates the activity while the cropper runs and returns the new instance,
        // which then receives the crop result.
        assertTrue(pick(c.get(), picture("choice.png", 24, 24, Color.GREEN), () -> {
            c.recreate();
            waitUntil("quiz to load again", () -> c.get().getData() != null);
            return c.get();
        }));
        // Even though the page was rebuilt, the cropped picture must reach the backend as the
        // card's one choice.
        waitUntil("choice sent", () -> card(quiz, "Flag").getAsJsonArray("cs").size() == 1);
    }

    @Test
    public void editAndDeleteTextChoice() {
        Fragment p = frenchCard("choiceedit@example.com", "Lyon", "Nice");
        // The second header is Nice, the choice edited below.
        click(view(p, R.id.cs_choice2_header));
        click(view(p, R.id.tviews_answer));
        ChoiceTextEditDialog edit = shown(p.getChildFragmentManager(), ChoiceTextEditDialog.class);
        // Submit stays disabled until the text differs from the choice's value.
        assertFalse(view(edit, R.id.tviews_submit).isEnabled());
        type(edit, R.id.etexts_val, "Nantes");
        click(view(edit, R.id.tviews_submit));
        waitUntil("success panel", () -> view(edit, R.id.cs_success).getVisibility() == View.VISIBLE);
        click(view(edit, R.id.buttons_success_close));
        assertEquals("Nantes", text(p, R.id.tviews_answer));

        // The first header is Lyon, the choice deleted here.
        click(view(p, R.id.cs_choice1_header));
        click(view(p, R.id.tviews_answer));
        ChoiceTextEditDialog delete = shown(p.getChildFragmentManager(), ChoiceTextEditDialog.class);
        click(view(delete, R.id.tviews_delete));
        confirm(a.getString(R.string.confirm_delete));
        // With one choice left the second header hides, and the page falls back to the answer tab
        // showing Paris.
        waitUntil("one choice left", () -> view(p, R.id.cs_choice2_header).getVisibility() == View.GONE);
        assertEquals("Paris", text(p, R.id.tviews_answer));
        click(view(p, R.id.cs_choice1_header));
        // Nantes, formerly second, is now the first and only choice.
        assertEquals("Nantes", text(p, R.id.tviews_answer));
        JsonArray left = card(a.getIntent().getLongExtra("id", 0), "France").getAsJsonArray("cs");
        assertEquals(1, left.size());
        assertEquals("Nantes", left.get(0).getAsJsonObject().get("val").getAsString());
    }

    @Test
    public void pictureChoices() {
        long quiz = myQuiz("picchoice@example.com", "Flags", 2);
        pictureCard(quiz, "Flag", 30, Color.RED);
        a = openQuiz(quiz);
        Fragment p = page(openCard(a, "Flag"));
        grantStorage();

        click(view(p, R.id.cs_add_choice));
        UploadFileBottomSheet add = shown(p.getChildFragmentManager(), UploadFileBottomSheet.class);
        click(view(add, R.id.cs_file));
        // A 24 by 24 green file becomes the first choice through the cropper.
        assertTrue(pick(a, picture("choice.png", 24, 24, Color.GREEN)));
        waitForPicture("choice picture", () -> view(p, R.id.cs_choice1_header).getVisibility() == View.VISIBLE && shows(p, 24));
        assertTrue(isGreen(bitmap(view(p, R.id.iviews_answer))));
        // The stored file name of the first choice, compared after the replacement.
        String first = card(quiz, "Flag").getAsJsonArray("cs").get(0).getAsJsonObject().get("val").getAsString();

        click(view(p, R.id.iviews_answer));
        ChoiceImageEditBottomSheet replace = shown(p.getChildFragmentManager(), ChoiceImageEditBottomSheet.class);
        click(view(replace, R.id.cs_file));
        assertTrue(pick(a, picture("other.png", 40, 40, Color.BLUE)));
        waitForPicture("replaced picture", () -> shows(p, 40));
        assertTrue(isBlue(bitmap(view(p, R.id.iviews_answer))));
        assertNotEquals(first, card(quiz, "Flag").getAsJsonArray("cs").get(0).getAsJsonObject().get("val").getAsString());

        click(view(p, R.id.iviews_answer));
        // The camera button needs CAMERA granted as well as the storage permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(view(shown(p.getChildFragmentManager(), ChoiceImageEditBottomSheet.class), R.id.cs_camera));
        // pick's camera branch copies this JPEG to where the app's EXTRA_OUTPUT Uri points.
        assertTrue(pick(a, picture("photo.jpg", 32, 32, Color.GREEN)));
        waitForPicture("photo", () -> shows(p, 32));

        click(view(p, R.id.iviews_answer));
        ChoiceImageEditBottomSheet delete = shown(p.getChildFragmentManager(), ChoiceImageEditBottomSheet.class);
        click(view(delete, R.id.cs_delete));
        confirm(a.getString(R.string.confirm_delete));
        waitUntil("choice gone", () -> view(p, R.id.cs_choice1_header).getVisibility() == View.GONE);
        // Deleting the only choice brings back the answer picture, 30 pixels wide.
        waitForPicture("answer picture", () -> shows(p, 30));
        assertEquals(0, card(quiz, "Flag").getAsJsonArray("cs").size());
    }
}
