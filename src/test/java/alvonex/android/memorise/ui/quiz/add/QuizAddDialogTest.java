/*
 * Robolectric tests for the quiz-create dialog opened from Home. Each test signs a user in,
 * launches HomeActivity, opens the dialog through the add card in the my-list section, then types
 * a name and taps the type choices and the submit control. One test follows a successful create
 * through the success panel into QuizDetailActivity and back, ending with Home's reloaded list.
 * Another checks the refusals for a missing type and for a trimmed name that is too short. The
 * last signs out and closes the dialog in the same step as submitting.
 */
package alvonex.android.memorise.ui.quiz.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.annotation.Config;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSeed;

@Config(qualifiers = "w360dp-h2000dp")
public class QuizAddDialogTest extends AppTest {

    /** Taps Home's my-list add card and returns the dialog's view. */
    private static View openDialog(HomeActivity home) {
        // Child 0 of the my-list section is the add card, so the first quiz created lands at child
        // 1, as the first test expects.
        QuizSeed.section(home, R.string.my_list).getChildAt(0).performClick();
        // A one-element array lets the lambda pass the view out, since a lambda can only capture
        // effectively final locals.
        View[] view = new View[1];
        waitUntil("the create dialog", () -> {
            QuizAddDialog dialog = (QuizAddDialog) home.getSupportFragmentManager().findFragmentByTag(QuizAddDialog.class.getName());
            // Both checks are needed because the fragment can be found by its class-name tag
            // before its view exists; the assignment keeps the view from the pass where both are
            // present.
            return dialog != null && (view[0] = dialog.getView()) != null;
        });
        return view[0];
    }

    private static void click(View view) {
        view.performClick();
        // The condition is true at once, so this is a single pass of waitUntil after each click.
        waitUntil("click", () -> true);
    }

    @Test
    public void createQuizFromHomeOpensIt() {
        HomeActivity home = launch(HomeActivity.class, signIn("creator@example.com"));
        View dialog = openDialog(home);
        ((EditText) dialog.findViewById(R.id.etexts_name)).setText("  Birds of prey ");
        click(dialog.findViewById(R.id.cs_image));
        // Image is tapped and then text, so the last tap decides: the detail screen later reports
        // type 1.
        click(dialog.findViewById(R.id.cs_text));
        click(dialog.findViewById(R.id.tviews_submit));
        waitUntil("created", () -> dialog.findViewById(R.id.cs_success).getVisibility() == View.VISIBLE);

        click(dialog.findViewById(R.id.buttons_success_close));
        // Closing the success panel starts QuizDetailActivity with from_create set to true.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_create", false));
        QuizDetailActivity detail = launch(QuizDetailActivity.class, next);
        TextView name = detail.findViewById(R.id.tviews_name);
        // The typed "  Birds of prey " is stored trimmed.
        waitUntil("the new quiz", () -> name.getText().toString().equals("Birds of prey"));
        assertEquals(1, detail.getData().getType());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not hand the result back on its own, so the test feeds RESULT_OK to
        // Home for the same intent.
        shadowOf(home).receiveResult(next, Activity.RESULT_OK, null);
        waitUntil("my list after reload", () -> {
            ViewGroup mine = QuizSeed.section(home, R.string.my_list);
            // Two children means the add card plus the new quiz, which has the trimmed title.
            return mine.getChildCount() == 2
                    && ((TextView) mine.getChildAt(1).findViewById(R.id.tviews_title)).getText().toString().equals("Birds of prey");
        });
    }

    @Test
    public void createChecksTypeAndTrimmedName() {
        HomeActivity home = launch(HomeActivity.class, signIn("checker@example.com"));
        View dialog = openDialog(home);
        EditText name = dialog.findViewById(R.id.etexts_name);
        name.setText("Trees");
        // A name is set but no type is chosen, so the refusal asks for a type.
        click(dialog.findViewById(R.id.tviews_submit));
        assertEquals(home.getString(R.string.select_quiz_type), lastDialogMessage());

        // " abc  " trims to three characters, below the minimum of 4 passed into the message, even
        // though the raw text is six characters long.
        name.setText(" abc  ");
        click(dialog.findViewById(R.id.cs_text));
        click(dialog.findViewById(R.id.tviews_submit));
        assertEquals(home.getString(R.string.error_name_too_short, 4), lastDialogMessage());
        assertEquals(View.GONE, dialog.findViewById(R.id.cs_success).getVisibility());
    }

    @Test
    public void closingBeforeTheAnswerIsSafe() {
        HomeActivity home = launch(HomeActivity.class, signIn("closer@example.com"));
        View dialog = openDialog(home);
        ((EditText) dialog.findViewById(R.id.etexts_name)).setText("Mountains");
        click(dialog.findViewById(R.id.cs_text));
        FirebaseAuth.getInstance().signOut(); // the answer is a failure
        // The sign-out makes the request fail, and the dialog is dismissed as submit is clicked.
        // The check is always true, so the test only requires that the late answer is handled with
        // the dialog gone.
        answerAfterClosing(clickAndDismiss(dialog.findViewById(R.id.tviews_submit),
                (QuizAddDialog) home.getSupportFragmentManager().findFragmentByTag(QuizAddDialog.class.getName())), () -> true);
    }
}
