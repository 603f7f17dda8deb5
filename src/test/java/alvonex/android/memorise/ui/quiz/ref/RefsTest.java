/*
 * Drives the quiz detail screen's reference footer under Robolectric: an owner adds, edits, visits
 * and deletes references through RefAddDialog and RefEditDialog, another user only opens them in a
 * browser, and dialogs closed before the server answers are checked against the server's own data.
 * Quizzes and references are seeded through QuizSeed, as the signed-in uid or as a named user, and
 * then QuizDetailActivity is opened on the quiz id. Every check reaches the footer through refs or
 * QuizSeed.footer, which scroll the detail grid to its last item and wait until the reference rows
 * read as expected. Dialogs are reached through dialog, which finds a fragment by its class name
 * used as tag.
 */
package alvonex.android.memorise.ui.quiz.ref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSeed;

@Config(qualifiers = "w360dp-h2000dp")
public class RefsTest extends AppTest {

    /**
     * Passes the quiz as the long extra "id", the same key QuizSearchTest reads from the intent
     * the search screen starts.
     */
    private static QuizDetailActivity open(long quiz) {
        return launch(QuizDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuizDetailActivity.class).putExtra("id", quiz));
    }

    private static void click(View view) {
        view.performClick();
        // The condition is already true, so after performClick the test makes one pass through
        // waitUntil before going on.
        waitUntil("click", () -> true);
    }

    private static List<String> texts(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        // Each child of the reference container is cast to TextView, so any other kind of row
        // there would throw ClassCastException.
        for (int k = 0; k < rows.getChildCount(); k++) texts.add(((TextView) rows.getChildAt(k)).getText().toString());
        return texts;
    }

    /** The footer's reference rows once they read as expected. */
    private static ViewGroup refs(QuizDetailActivity detail, String... expected) {
        // One-slot array: the lambda below can only capture an effectively final local, so it
        // stores the container it found here for the return.
        ViewGroup[] refs = new ViewGroup[1];
        // With no expected texts, the wait holds only once the footer has no reference rows, as in
        // refs(detail) right after a delete.
        QuizSeed.footer(detail.findViewById(R.id.recyclerview), "references " + Arrays.toString(expected),
                f -> texts(refs[0] = f.findViewById(R.id.cs_refs)).equals(Arrays.asList(expected)));
        return refs[0];
    }

    /** The dialog fragment's view once it shows. */
    private static View dialog(QuizDetailActivity detail, Class<? extends DialogFragment> cls) {
        View[] view = new View[1];
        waitUntil(cls.getSimpleName(), () -> {
            // The fragment is looked up with the dialog class's full name as tag, so the dialogs
            // must be shown under that tag; the wait goes on until the fragment exists and has its
            // view.
            DialogFragment f = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(cls.getName());
            return f != null && (view[0] = f.getView()) != null;
        });
        return view[0];
    }

    @Test
    public void ownerAddsNumberedReferences() {
        signIn("ref-adder@example.com");
        QuizDetailActivity detail = open(QuizSeed.as(backend, FirebaseAuth.getInstance().getUid()).textQuiz("Volcanoes", "a"));
        // Waits for a footer with no reference rows before checking the empty-state text.
        refs(detail);
        RecyclerView grid = detail.findViewById(R.id.recyclerview);
        View footer = QuizSeed.footer(grid, "footer", f -> true);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.tviews_refs_empty).getVisibility());

        // One address without a scheme and one with https; both are expected to be listed exactly
        // as typed, numbered from 1 in the order they were added.
        for (String ref : new String[]{"example.org/lava", "https://example.org/ash"}) {
            // The footer is looked up again on each pass, so the button clicked is on the footer
            // row laid out at that moment.
            click(QuizSeed.footer(grid, "footer", f -> true).findViewById(R.id.buttons_add_reference));
            View add = dialog(detail, RefAddDialog.class);
            ((EditText) add.findViewById(R.id.etexts_name)).setText(ref);
            click(add.findViewById(R.id.tviews_submit));
            // Success is shown inside the dialog itself, which the test then closes with its own
            // close button.
            waitUntil("added", () -> add.findViewById(R.id.cs_success).getVisibility() == View.VISIBLE);
            click(add.findViewById(R.id.buttons_success_close));
        }
        refs(detail, "1. example.org/lava", "2. https://example.org/ash");
    }

    @Test
    public void referenceNeedsFourCharacters() {
        signIn("ref-short@example.com");
        QuizDetailActivity detail = open(QuizSeed.as(backend, FirebaseAuth.getInstance().getUid()).textQuiz("Glaciers", "a"));
        click(QuizSeed.footer(detail.findViewById(R.id.recyclerview), "footer", f -> true).findViewById(R.id.buttons_add_reference));
        View add = dialog(detail, RefAddDialog.class);
        ((EditText) add.findViewById(R.id.etexts_name)).setText(" abc ");
        click(add.findViewById(R.id.tviews_submit));
        assertEquals(detail.getString(R.string.error_name_too_short, 4), lastDialogMessage());
        // Rejected input must not show the success panel.
        assertEquals(View.GONE, add.findViewById(R.id.cs_success).getVisibility());
    }

    @Test
    public void ownerEditsVisitsAndDeletesAReference() {
        signIn("ref-editor@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        long quiz = me.textQuiz("Canyons", "a");
        me.ref(quiz, "example.org/rock");
        QuizDetailActivity detail = open(quiz);

        // The seeded reference is the only row; tapping it as the owner opens RefEditDialog filled
        // with its text.
        click(refs(detail, "1. example.org/rock").getChildAt(0));
        View edit = dialog(detail, RefEditDialog.class);
        EditText name = edit.findViewById(R.id.etexts_name);
        assertEquals("example.org/rock", name.getText().toString());
        click(edit.findViewById(R.id.buttons_visit_url));
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/rock", browser.getDataString());

        name.setText("example.org/stone");
        click(edit.findViewById(R.id.tviews_submit));
        waitUntil("edited", () -> edit.findViewById(R.id.cs_success).getVisibility() == View.VISIBLE);
        click(edit.findViewById(R.id.buttons_success_close));

        // After the dialog closes, the row shows the edited text, and tapping it again opens a new
        // edit dialog.
        click(refs(detail, "1. example.org/stone").getChildAt(0));
        View again = dialog(detail, RefEditDialog.class);
        click(again.findViewById(R.id.tviews_delete));
        // Delete first asks for confirmation in an alert with the confirm_delete_reference
        // message; the positive button carries out the delete.
        assertEquals(detail.getString(R.string.confirm_delete_reference), lastDialogMessage());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The delete empties the list and also removes the edit dialog.
        refs(detail);
        waitUntil("edit dialog closed", () -> detail.getSupportFragmentManager().findFragmentByTag(RefEditDialog.class.getName()) == null);
    }

    @Test
    public void anotherUsersTapOpensTheLinkInTheBrowser() {
        QuizSeed other = QuizSeed.user(backend, "author5");
        long quiz = other.published("Caves", other.tag("caves"));
        other.ref(quiz, "example.org/cave");
        signIn("ref-reader@example.com");
        QuizDetailActivity detail = open(quiz);

        ViewGroup refs = refs(detail, "1. example.org/cave");
        // A reader who does not own the quiz gets no add button.
        assertEquals(View.GONE, QuizSeed.footer(detail.findViewById(R.id.recyclerview), "footer", f -> true)
                .findViewById(R.id.buttons_add_reference).getVisibility());
        click(refs.getChildAt(0));
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/cave", browser.getDataString());
        // For a non-owner the tap goes straight to the browser, and no edit dialog is opened.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(RefEditDialog.class.getName()));
    }

    /** Closes the dialog at once; its answer, run once the server has done its part, must not crash. */
    private static void closeBeforeTheAnswer(QuizDetailActivity detail, Class<? extends DialogFragment> cls, long quiz, Predicate<String> refs) {
        // Dismisses the dialog found by its class-name tag and runs the pending fragment
        // transactions so that it is gone at once; the second block posts quiz/details as the
        // signed-in user and tests the JSON text of refs with the given predicate.
        answerAfterClosing(() -> {
            ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag(cls.getName())).dismiss();
            detail.getSupportFragmentManager().executePendingTransactions();
        }, () -> refs.test(post(FirebaseAuth.getInstance().getUid(), "quiz/details", "quiz_id", quiz, "lang_id", 1)
                .getAsJsonObject().get("refs").toString()));
    }

    @Test
    public void closingBeforeTheAnswerIsSafe() {
        signIn("ref-closer@example.com");
        QuizSeed me = QuizSeed.as(backend, FirebaseAuth.getInstance().getUid());
        long quiz = me.textQuiz("Deltas", "a");
        me.ref(quiz, "example.org/nile");
        QuizDetailActivity detail = open(quiz);

        click(QuizSeed.footer(detail.findViewById(R.id.recyclerview), "footer", f -> true).findViewById(R.id.buttons_add_reference));
        ((EditText) dialog(detail, RefAddDialog.class).findViewById(R.id.etexts_name)).setText("example.org/mekong");
        // Uses performClick rather than click, so no waitUntil pass runs between the submit and
        // the dismissal below.
        dialog(detail, RefAddDialog.class).findViewById(R.id.tviews_submit).performClick();
        closeBeforeTheAnswer(detail, RefAddDialog.class, quiz, refs -> refs.contains("mekong"));

        // The predicate expects the server's refs to contain mekong, yet the footer must still
        // read only nile, since the closed dialog's answer does not update the list.
        click(refs(detail, "1. example.org/nile").getChildAt(0));
        ((EditText) dialog(detail, RefEditDialog.class).findViewById(R.id.etexts_name)).setText("example.org/indus");
        dialog(detail, RefEditDialog.class).findViewById(R.id.tviews_submit).performClick();
        closeBeforeTheAnswer(detail, RefEditDialog.class, quiz, refs -> refs.contains("indus"));

        // Same check after the edit: the server's refs are expected to hold indus while the row
        // still reads nile.
        click(refs(detail, "1. example.org/nile").getChildAt(0));
        click(dialog(detail, RefEditDialog.class).findViewById(R.id.tviews_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the confirmed delete, the server's refs must no longer contain indus.
        closeBeforeTheAnswer(detail, RefEditDialog.class, quiz, refs -> !refs.contains("indus"));
    }
}
