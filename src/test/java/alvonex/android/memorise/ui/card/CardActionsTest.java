/*
 * Drives a card's page against the backend: the practice switch, deleting a card, copying it to
 * another quiz and reporting it. Each test builds its data with posts, opens the quiz and the
 * card's page, acts by clicks and confirmations, then checks both the screen and the server's
 * record of the card. Several tests end with answerAfterClosing, where a request's answer arrives
 * after its page or sheet is closed. These pass only if that late answer crashes nothing, because
 * AppTest fails on any uncaught exception.
 */
package alvonex.android.memorise.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.card.details.CardCopyBottomsheet;
import alvonex.android.memorise.ui.card.details.CardReportBottomsheet;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.FilesManager;

public class CardActionsTest extends CardScreens {

    /** Another user's published text quiz (France / Paris among four cards), opened by a new user on that card's page. */
    private Fragment othersCard(String owner, String viewer) {
        // All the setup, including the tag and publishing, happens before signIn(viewer). The card
        // page is therefore opened by a user other than the quiz's creator.
        long quiz = myQuiz(owner, "Capitals", 1);
        textCard(quiz, "France", "Paris");
        textCard(quiz, "Japan", "Tokyo");
        textCard(quiz, "Peru", "Lima");
        textCard(quiz, "Chile", "Santiago");
        long tag = postAsMe("tag/add", "name", "Geography", "lang_id", 1).getAsLong();
        postAsMe("tag/quizadd", "quiz_id", quiz, "tag_id", tag);
        postAsMe("quiz/publish", "quiz_id", quiz);
        signIn(viewer);
        return page(openCard(openQuiz(quiz), "France"));
    }

    /**
     * Tiles of inactive cards are drawn at 0.4 opacity, as the list rows do, and active ones at 1.
     */
    private static float alpha(QuizDetailActivity a, String question) {
        return tile(a, question).getAlpha();
    }

    @Test
    public void excludeFromPractice() {
        long quiz = myQuiz("practice@example.com", "Capitals", 1);
        textCard(quiz, "France", "Paris");
        textCard(quiz, "Japan", "Tokyo");
        QuizDetailActivity a = openQuiz(quiz);
        Fragment p = page(openCard(a, "France"));
        CompoundButton active = (CompoundButton) view(p, R.id.sw_enabled);
        assertTrue(active.isChecked());
        click(active);
        // The switch sends a request, and the tile dims only once its answer arrives, so the test
        // waits instead of asserting at once.
        waitUntil("dimmed tile", () -> alpha(a, "France") < 1);
        assertEquals(0.4f, alpha(a, "France"), 0.01f);
        // Only the toggled card changes. France at 0.4 and Japan at 1 show the dimming is applied
        // per card.
        assertEquals(1f, alpha(a, "Japan"), 0.01f);

        // Kept on the server for this user: the quiz opened again still has it excluded.
        QuizDetailActivity again = openQuiz(quiz);
        assertEquals(0.4f, alpha(again, "France"), 0.01f);
        Fragment q = page(openCard(again, "France"));
        // The page's switch starts unchecked too, read from the same server state as the dimmed
        // tile.
        assertFalse(((CompoundButton) view(q, R.id.sw_enabled)).isChecked());

        // Switched back, with the page closed (another card opened) before the answer comes.
        answerAfterClosing(() -> {
            view(q, R.id.sw_enabled).performClick();
            again.onBackPressed();
            // Opening Japan replaces France's page while the switch request is still in flight, so
            // its answer lands on a closed page.
            tile(again, "Japan").performClick();
            again.getSupportFragmentManager().executePendingTransactions();
        }, () -> card(quiz, "France").get("b").getAsInt() == 1);
    }

    @Test
    public void practiceSwitchGoesBackOnFailure() {
        long quiz = myQuiz("practicefail@example.com", "Capitals", 1);
        textCard(quiz, "France", "Paris");
        QuizDetailActivity a = openQuiz(quiz);
        Fragment p = page(openCard(a, "France"));
        // A data step against the backend, made while the page is open. The switch is expected to
        // end up checked again, with an error dialog shown.
        postAsMe("card/deleteimage", "quiz_id", quiz, "card_id", card(quiz, "France").get("id").getAsLong(), "image_name", "Paris");
        CompoundButton active = (CompoundButton) view(p, R.id.sw_enabled);
        click(active);
        // The click unchecked the switch. The wait ends only when it is checked again after the
        // answer.
        waitUntil("error", () -> active.isChecked());
        assertNotNull(lastDialogMessage());
    }

    @Test
    public void deleteCard() {
        long quiz = myQuiz("delete@example.com", "Capitals", 1);
        textCard(quiz, "France", "Paris");
        textCard(quiz, "Japan", "Tokyo");
        QuizDetailActivity a = openQuiz(quiz);
        Fragment p = page(openCard(a, "France"));
        click(view(p, R.id.cs_delete));
        // Deletion takes two dialogs: a confirmation before the request and a success message
        // after it.
        confirm(a.getString(R.string.confirm_card_delete));
        waitUntil("done", () -> a.getString(R.string.success).equals(dialogMessage()));
        confirm(a.getString(R.string.success));
        // Confirming the success message closes the card page container.
        assertEquals(View.GONE, a.findViewById(R.id.cs_fragment).getVisibility());
        // Waits for France to be gone while Japan stays, so the list was refreshed and not just
        // emptied.
        waitUntil("tile gone", () -> tile(a, "France") == null && tile(a, "Japan") != null);
        assertNull(card(quiz, "France"));
    }

    @Test
    public void deletePictureCardAlsoDeletesLocalPicture() throws Exception {
        long quiz = myQuiz("deletepic@example.com", "Flags", 2);
        String name = pictureCard(quiz, "Flag", 20, Color.RED);
        File local = FilesManager.get().rootFile(name);
        // createNewFile returns false if the file already exists, so this also proves the image
        // name was unused before the test.
        assertTrue(local.createNewFile());
        QuizDetailActivity a = openQuiz(quiz);
        Fragment p = page(openCard(a, "Flag"));
        click(view(p, R.id.cs_delete));
        confirm(a.getString(R.string.confirm_card_delete));
        waitUntil("done", () -> a.getString(R.string.success).equals(dialogMessage()));
        // Deleting the card must remove the file that shares its image name in the app's folder.
        assertFalse(local.exists());
        assertNull(card(quiz, "Flag"));
    }

    @Test
    public void copyCardToAnotherQuizOfMine() {
        long quiz = myQuiz("copy@example.com", "Capitals", 1);
        textCard(quiz, "France", "Paris");
        long rivers = postAsMe("quiz/create", "name", "Rivers", "type", 1).getAsLong();
        postAsMe("quiz/create", "name", "Flags", "type", 2);
        QuizDetailActivity a = openQuiz(quiz);
        Fragment p = page(openCard(a, "France"));
        // Report is hidden on the user's own card. It shows only for another user's card (see
        // reportCard).
        assertEquals(View.GONE, view(p, R.id.cs_report).getVisibility());
        click(view(p, R.id.cs_copy));
        CardCopyBottomsheet sheet = shown(p.getChildFragmentManager(), CardCopyBottomsheet.class);
        ViewGroup rows = (ViewGroup) view(sheet, R.id.cs_parent);
        waitUntil("rows", () -> rows.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tviews_text)).getText().toString());
        // Only Rivers is offered: Capitals, the card's own quiz, is left out, and so is Flags,
        // created with type 2 while Capitals has type 1.
        assertEquals(List.of("Rivers"), names);

        click(rows.getChildAt(0));
        confirm(a.getString(R.string.copy_confirm, "Rivers"));
        waitUntil("copied", () -> a.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()));
        // The copied card in Rivers carries Paris under the server's a field.
        assertEquals("Paris", card(rivers, "France").get("a").getAsString());

        // A copy whose answer comes after the sheet was closed.
        click(view(p, R.id.cs_copy));
        CardCopyBottomsheet again = shown(p.getChildFragmentManager(), CardCopyBottomsheet.class);
        ViewGroup rowsAgain = (ViewGroup) view(again, R.id.cs_parent);
        waitUntil("rows", () -> rowsAgain.getChildCount() > 0);
        click(rowsAgain.getChildAt(0));
        answerAfterClosing(() -> {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            while (view(again, R.id.loader).getVisibility() != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask();
            again.dismiss();
            p.getChildFragmentManager().executePendingTransactions();
        }, () -> postAsMe("quiz/details", "quiz_id", rivers, "lang_id", 1).getAsJsonObject().getAsJsonArray("cards").size() == 2);
    }

    @Test
    public void copyWithNoQuizOfMineToCopyTo() {
        // The viewer owns no quiz, so the copy sheet has nothing to offer.
        Fragment p = othersCard("copyowner@example.com", "copyviewer@example.com");
        // The list comes after the sheet was closed.
        answerAfterClosing(() -> {
            view(p, R.id.cs_copy).performClick();
            p.getChildFragmentManager().executePendingTransactions();
            ((DialogFragment) p.getChildFragmentManager().findFragmentByTag(CardCopyBottomsheet.class.getName())).dismiss();
            p.getChildFragmentManager().executePendingTransactions();
        }, () -> true);
        click(view(p, R.id.cs_copy));
        // On the second try the app reports no_items_to_display in a dialog instead of listing
        // quizzes.
        waitUntil("message", () -> p.getString(R.string.no_items_to_display).equals(dialogMessage()));
    }

    @Test
    public void reportCard() {
        Fragment p = othersCard("reportowner@example.com", "reporter@example.com");
        assertEquals(View.GONE, view(p, R.id.cs_delete).getVisibility());
        click(view(p, R.id.cs_report));
        CardReportBottomsheet sheet = shown(p.getChildFragmentManager(), CardReportBottomsheet.class);
        View submit = view(sheet, R.id.cs_submit);
        CompoundButton question = (CompoundButton) view(sheet, R.id.cbox_incorrect_question);
        CompoundButton answer = (CompoundButton) view(sheet, R.id.cbox_incorrect_answer);
        CompoundButton rude = (CompoundButton) view(sheet, R.id.cbox_inappropriate_content);
        // Submit stays disabled until at least one reason is ticked.
        assertFalse(submit.isEnabled());
        click(question);
        assertTrue(submit.isEnabled());
        click(answer);
        // Ticking answer clears question, so only one of these two is ticked at a time.
        assertFalse(question.isChecked());
        assertTrue(answer.isChecked());
        click(answer);
        // Unticking the only ticked reason disables submit again.
        assertFalse(submit.isEnabled());
        click(rude);
        type(sheet, R.id.etexts_comment, "Not nice");
        click(submit);
        waitUntil("reported", () -> p.getString(R.string.card_has_been_reported).equals(dialogMessage()));

        // A report whose answer comes after the sheet was closed.
        click(view(p, R.id.cs_report));
        CardReportBottomsheet again = shown(p.getChildFragmentManager(), CardReportBottomsheet.class);
        click(view(again, R.id.cbox_incorrect_answer));
        // clickAndDismiss sends the report and closes the sheet in the same step, so the answer
        // reaches a dismissed sheet.
        answerAfterClosing(clickAndDismiss(view(again, R.id.cs_submit), again), () -> true);
    }
}
