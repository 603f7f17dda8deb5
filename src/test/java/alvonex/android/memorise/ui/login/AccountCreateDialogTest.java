/*
 * Tests the sign-up dialog reached from the login screen. openForm launches LoginActivity, taps
 * sign up and returns the view of the dialog fragment, which fill then types into. One test
 * creates an account, reads the success dialog and signs in with that email after signing out. The
 * other checks that submit stays disabled for a bad email, a short password or a mismatched
 * confirmation, and that tapping it anyway shows the required-fields message. It also checks that
 * an email already registered with FirebaseAuth is refused.
 */
package alvonex.android.memorise.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;

public class AccountCreateDialogTest extends AppTest {

    private View openForm() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.buttons_signup).performClick();
        // The click may not add the fragment at once, so the wait comes first; reading the
        // fragment by its class-name tag before it exists would give null.
        waitUntil("form", () -> login.getSupportFragmentManager().findFragmentByTag(AccountCreateDialog.class.getName()) != null);
        return ((AccountCreateDialog) login.getSupportFragmentManager()
                .findFragmentByTag(AccountCreateDialog.class.getName())).getView();
    }

    private static void fill(View form, String email, String password, String confirm) {
        ((EditText) form.findViewById(R.id.etexts_email)).setText(email);
        ((EditText) form.findViewById(R.id.etexts_password)).setText(password);
        ((EditText) form.findViewById(R.id.etexts_confirm_passwrd)).setText(confirm);
    }

    @Test
    public void createAccountThenLogIn() {
        View form = openForm();
        fill(form, "dan@example.com", "password1", "password1");
        assertTrue(form.findViewById(R.id.tviews_submit).isEnabled());
        form.findViewById(R.id.tviews_submit).performClick();
        waitUntil("success", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(form.getContext().getString(R.string.account_create_success), lastDialogMessage());
        // Drops the session so signIn below starts from a signed-out state with the email just
        // registered.
        FirebaseAuth.getInstance().signOut();
        signIn("dan@example.com");
    }

    @Test
    public void liveChecksAndRefusals() {
        View form = openForm();
        View submit = form.findViewById(R.id.tviews_submit);
        fill(form, "not-an-email", "password1", "password1");
        assertFalse(submit.isEnabled());
        fill(form, "eve@example.com", "short", "short");
        assertFalse(submit.isEnabled());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tviews_password_error).getVisibility());
        fill(form, "eve@example.com", "password1", "password2");
        assertFalse(submit.isEnabled());
        // performClick runs the click listener even on a disabled view, so this reaches the
        // dialog's own refusal.
        submit.performClick();
        assertEquals(form.getContext().getString(R.string.all_fields_with_ast_required), lastDialogMessage());

        ShadowDialog.getLatestDialog().dismiss();
        // Registers the email directly, and the wait ends once the account exists and is signed
        // in, so the valid form below meets an address already taken.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("eve@example.com", "password1");
        waitUntil("account", () -> FirebaseAuth.getInstance().getUid() != null);
        fill(form, "eve@example.com", "password1", "password1");
        // The password error line clears once the password is accepted again.
        assertEquals(View.GONE, form.findViewById(R.id.tviews_password_error).getVisibility());
        submit.performClick();
        waitUntil("refusal", () -> lastDialogMessageOrNull() != null
                && lastDialogMessageOrNull().equals(form.getContext().getString(R.string.email_not_available)));
    }

    /**
     * Gives null unless the latest dialog is also showing, so the wait above keeps polling past an
     * older dialog that was dismissed.
     */
    private static String lastDialogMessageOrNull() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() ? lastDialogMessage() : null;
    }
}
