/*
 * Tests the login screen. It checks that the package's launch intent opens the screen with every
 * control shown, and that email sign-in reaches HomeActivity. It also covers the empty-field,
 * wrong-password and unknown-email dialogs, a backend failure after FirebaseAuth accepts the
 * password, the Facebook button, and the terms link. typeAndLogIn is the shared path: a fresh
 * LoginActivity with both fields filled and login tapped. Each test then reads the outcome from
 * the latest dialog, the next started activity or FirebaseAuth's current user.
 */
package alvonex.android.memorise.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import alvonex.android.memorise.AppTest;
import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.home.HomeActivity;

public class LoginActivityTest extends AppTest {

    /**
     * Does not wait for the login to finish; the activity is returned so callers can wait on its
     * dialogs, fragments or strings.
     */
    private LoginActivity typeAndLogIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etexts_username)).setText(email);
        ((EditText) login.findViewById(R.id.etexts_password)).setText(password);
        login.findViewById(R.id.buttons_login).performClick();
        return login;
    }

    @Test
    public void appStartsOnTheLoginForm() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the manifest decides which
        // activity starts.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
        LoginActivity login = launch(LoginActivity.class, start);
        // isShown also needs every ancestor visible, so a control inside a hidden container fails
        // here.
        for (int id : new int[]{R.id.etexts_username, R.id.etexts_password, R.id.buttons_login,
                R.id.buttons_signup, R.id.buttons_login_fb, R.id.tviews_terms}) {
            assertTrue(login.findViewById(id).isShown());
        }
    }

    @Test
    public void logInWithEmailOpensHome() {
        Intent home = signIn("ann@example.com");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(FirebaseAuth.getInstance().getUid());
    }

    @Test
    public void logInErrorBranches() {
        // No wait precedes these reads, so the empty-field dialogs must be up right after the
        // click.
        typeAndLogIn("", "x");
        assertEquals("Username should not be empty", lastDialogMessage());
        typeAndLogIn("someone@example.com", "");
        assertEquals("Password should not be empty", lastDialogMessage());

        // Creates the account first so the wrong password meets an existing email and not the
        // not-found branch.
        signIn("bob@example.com");
        LoginActivity login = typeAndLogIn("bob@example.com", "wrong-password");
        waitUntil("error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(login.getString(R.string.incorrect_email_password), lastDialogMessage());

        // An email with no account gives an AlertDialog offering to create one; its positive
        // button must open AccountCreateDialog on this same activity.
        LoginActivity other = typeAndLogIn("nobody@example.com", "password1");
        waitUntil("offer", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(login.getString(R.string.email_not_found_create_account), lastDialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("account dialog", () -> other.getSupportFragmentManager().findFragmentByTag(AccountCreateDialog.class.getName()) != null);
    }

    @Test
    public void backendRefusalSignsOut() {
        // The account exists in FirebaseAuth, so the password check passes; the base URL then
        // points at a local port where nothing answers, so the backend step fails.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cat@example.com", "password1");
        SharedPref.get().updateBaseUrl("http://127.0.0.1:1");
        LoginActivity login = typeAndLogIn("cat@example.com", "password1");
        // Both conditions are required: the Firebase session is dropped and a dialog reports it,
        // while the activity stays open.
        waitUntil("refusal", () -> FirebaseAuth.getInstance().getUid() == null && ShadowDialog.getLatestDialog() != null);
        assertFalse(login.isFinishing());
    }

    @Test
    public void logInWithFacebook() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        login.findViewById(R.id.buttons_login_fb).performClick();
        // Nothing is typed; the Facebook path alone must finish the activity and start Home
        // without any toast.
        waitUntil("home to open", login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.getLatestToast() == null);
    }

    @Test
    public void termsLinkPointsAtPrivacyPage() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        TextView terms = login.findViewById(R.id.tviews_terms);
        Spanned text = (Spanned) terms.getText();
        // Exactly one link must cover exactly the word terms.
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals("terms", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // A URLSpan click starts an ACTION_VIEW intent for its URL, which Robolectric records as
        // the next started activity.
        spans[0].onClick(terms);
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://app.example/privacy.html", browser.getData().toString());
    }
}
