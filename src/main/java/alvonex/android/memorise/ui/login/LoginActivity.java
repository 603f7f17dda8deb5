/*
 * Signs a user in through Firebase, either with an email and password typed into the form or with
 * a Facebook access token from the Facebook login button, then registers the session with the
 * app's backend before opening the home screen. Both paths end in login(), which sends the
 * Firebase user's email, uid and a token read from SharedPref. Only when that call succeeds does
 * the activity start HomeActivity and finish. A Loader is shown at the start of each attempt and
 * hidden on each failure path; on success it stays up until the activity finishes. The Facebook
 * callback only fires because onActivityResult forwards results to fbCallbackManager.
 */
package alvonex.android.memorise.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.home.HomeActivity;
import alvonex.android.memorise.utils.ErrorManager;

public class LoginActivity extends MyActivity
{
    //region CONSTANTS
    public static final String INTENTKEY_MESSAGE = "imsg";
    //endregion

    //region VIEWS
    @BindView(R.id.buttons_login_fb)
    LoginButton btLoginFb;
    @BindView(R.id.etexts_username)
    EditText etUsername;
    @BindView(R.id.etexts_password)
    EditText etPassword;
    @BindView(R.id.tviews_terms) TextView tvTerms;
    //endregion

    //region DATA
    public CallbackManager fbCallbackManager;
    /**
     * Progress overlay shared by both sign-in paths and the backend call in login(); each failure
     * branch hides it again.
     */
    private Loader loader;
    //endregion

    //region INIT METHODS
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login);
        // Must run after setContentView so the annotated fields and click handlers resolve against
        // the inflated layout; the view fields are null before this.
        ButterKnife.bind(this);

        // Turns the word "terms" in the text into a link: the span covers the five characters
        // starting at the first, case-sensitive occurrence of "terms". For "Accept our terms" that
        // is indices 11 to 16.
        SpannableString ss = new SpannableString(getResources().getString(R.string.login_terms));
        ClickableSpan clickableSpan = new URLSpan("http://app.example/privacy.html");

        ss.setSpan(clickableSpan, ss.toString().indexOf("terms"), ss.toString().indexOf("terms") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTerms.setText(ss);
        // Without LinkMovementMethod the span is drawn but taps on it do not open the link.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        loader = new Loader(this);

        //use Login native Facebook Button
        btLoginFb.setReadPermissions("email");

        fbCallbackManager = CallbackManager.Factory.create();
        btLoginFb.registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                // A successful Facebook login is not enough on its own; the token still has to be
                // exchanged for a Firebase sign-in.
                handleFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel()
            {
                // No loader has been shown yet on this path, so a cancelled Facebook login leaves
                // the screen unchanged.
                System.out.println("TESTX cancelled ");
            }

            @Override
            public void onError(FacebookException error)
            {
                ErrorManager.showError(LoginActivity.this, error.getMessage());
            }
        });
    }
    //endregion

    //region METHODS
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Without this forwarding, the callback registered on the Facebook button in onCreate
        // never receives the login result.
        fbCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.buttons_login)
    public void onLoginEmailButtonClick() {
        String username = etUsername.getText().toString();
        String password = etPassword.getText().toString();

        if (username.length() > 0) {
            if (password.length() > 0) {
                loader.show();

                // Passing the activity ties the listener to its lifecycle, so the Tasks API drops
                // it if the activity stops before the sign-in completes.
                FirebaseAuth.getInstance().signInWithEmailAndPassword(username, password)
                        .addOnCompleteListener(this, task -> {
                            if (task.isSuccessful()) {
                                login();
                            } else {
                                loader.hide();

                                // Failures are told apart by comparing the exception's message
                                // text exactly. An unknown email offers to open the account
                                // creation dialog, a wrong password shows a localized message, and
                                // anything else shows the raw message. Any change in Firebase's
                                // wording falls through to the last branch.
                                if (task.getException().getMessage().equals("There is no user record corresponding to this identifier. The user may have been deleted.")) {
                                    new AlertDialog.Builder(this)
                                            .setTitle("")
                                            .setMessage(R.string.email_not_found_create_account)
                                            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                                                dialogInterface.dismiss();
                                            })
                                            .setPositiveButton(R.string.create_account, (dialogInterface, i) -> {
                                                // Reuses the sign-up button's handler, so both
                                                // routes open the same AccountCreateDialog.
                                                createEmailCredentials();
                                                dialogInterface.dismiss();
                                            })
                                            .create()
                                            .show();
                                } else if (task.getException().getMessage().equals("The password is invalid or the user does not have a password.")){
                                    ErrorManager.showError(this, getString(R.string.incorrect_email_password));
                                } else {
                                    ErrorManager.showError(this, task.getException().getMessage());
                                }
                            }
                        });
            } else {
                new AlertDialog.Builder(
                        this)
                        .setTitle("")
                        .setMessage("Password should not be empty")
                        .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                        })
                        .create()
                        .show();
            }
        } else {
            new AlertDialog.Builder(
                    this)
                    .setTitle("")
                    .setMessage("Username should not be empty")
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .create()
                    .show();
        }
    }

    @OnClick(R.id.buttons_signup)
    public void createEmailCredentials() {
        new AccountCreateDialog()
                .show(getSupportFragmentManager(), AccountCreateDialog.class.getName());
    }

    private void handleFacebookAccessToken(AccessToken token)
    {
        loader.show();

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        login();
                    } else {
                        // If sign in fails, display a message to the user.
                        loader.hide();

                        Toast.makeText(this, "Authentication failed.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void login()
    {
        new ApiRequest<>(ApiHelper.get().emailLogin(
                new EmailLoginApi.Request(FirebaseAuth.getInstance().getCurrentUser().getEmail(),
                        FirebaseAuth.getInstance().getUid(),
                        SharedPref.get().getToken())))
                .enqueue(new ApiRequest.Callback<StringResponse>()
                {
                    @Override
                    public void onSuccess(StringResponse response)
                    {
                        // Tags later crash reports with the Firebase uid before leaving this
                        // screen.
                        FirebaseCrashlytics.getInstance().setUserId(FirebaseAuth.getInstance().getUid());
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        // Finishing removes the login screen from the back stack, so Back from
                        // HomeActivity does not return here.
                        finish();
                    }

                    @Override
                    public void onFailure(String error)
                    {
                        loader.hide();
                        LoginManager.getInstance().logOut();
                        FirebaseAuth.getInstance().signOut();
                        new AlertDialog.Builder(LoginActivity.this)
                                .setTitle("")
                                .setMessage(error)
                                .setPositiveButton(R.string.ok, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create()
                                .show();
                    }
                });
    }
    //endregion
}
