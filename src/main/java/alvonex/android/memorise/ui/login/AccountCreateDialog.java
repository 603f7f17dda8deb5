/*
 * Dialog for creating an account with an email and a password. Every edit to any of the three
 * fields reruns updateFields, which gives invalid fields an error border and enables submit only
 * when AccountCreateLogic accepts the email, the password length and the matching confirmation.
 * Submit checks the values again, shows the loader and asks FirebaseAuth to create the user.
 * Success opens an alert whose dismissal also closes this dialog, while failure hides the loader
 * and shows an error. onCreateView must bind the views and create accountCreateLogic before any
 * watcher or click can run.
 */
package alvonex.android.memorise.ui.login;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class AccountCreateDialog extends FullWidthDialogFragment {
    @BindView(R.id.cs_email) View cEmail;
    @BindView(R.id.cs_password) View cPassword;
    @BindView(R.id.cs_confirm_password) View cConfirmPassword;
    @BindView(R.id.tviews_password_error) TextView cPasswordError;
    @BindView(R.id.etexts_email) EditText etEmail;
    @BindView(R.id.etexts_password) EditText etPassword;
    @BindView(R.id.etexts_confirm_passwrd) EditText etConfirmPassword;
    @BindView(R.id.tviews_submit) View cSubmit;
    @BindView(R.id.cs_success) View cSuccess;
    /**
     * Progress overlay attached to the inflated view; it is shown while the account request is in
     * flight.
     */
    private Loader loader;
    private AccountCreateLogic accountCreateLogic;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_create_account, container, false);
        ButterKnife.bind(this, view);
        loader = new Loader(view);
        // Puts the minimum length, currently 8, into the error text, so the message and the check
        // in AccountCreateLogic always use the same number.
        cPasswordError.setText(
                getResources().getString(
                        R.string.password_should_be_at_least_x_characters,
                        AccountCreateLogic.MIN_PASSWORD_LENGTH
                )
        );
        // setup logic
        accountCreateLogic = new AccountCreateLogic();
        // form field health checker
        etEmail.addTextChangedListener(new SimpleTextWatcher(s -> updateFields()));
        etPassword.addTextChangedListener(new SimpleTextWatcher(s -> updateFields()));
        etConfirmPassword.addTextChangedListener(new SimpleTextWatcher(s -> updateFields()));
        return view;
    }

    private void updateFields() {
        // Values are trimmed before checking, so "  abcdefg " counts as 7 characters and fails the
        // 8-character minimum.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        // check form errors
        cEmail.setBackgroundResource(
                accountCreateLogic.validateEmail(email) ? R.drawable.bg_roundedrec_border_normal : R.drawable.bg_roundedrec_border_error
        );
        // The confirmation is compared with the trimmed password, so the two must match exactly
        // after trimming, including letter case.
        cConfirmPassword.setBackgroundResource(
                accountCreateLogic.validateConfirmPassword(password, confirmPassword) ? R.drawable.bg_roundedrec_border_normal : R.drawable.bg_roundedrec_border_error
        );
        if (accountCreateLogic.validatePassword(password)) {
            cPassword.setBackgroundResource(R.drawable.bg_roundedrec_border_normal);
            cPasswordError.setVisibility(View.GONE);
        } else {
            cPassword.setBackgroundResource(R.drawable.bg_roundedrec_border_error);
            cPasswordError.setVisibility(View.VISIBLE);
        }
        // enable/disable button
        if (accountCreateLogic.validateEmail(email)
                && accountCreateLogic.validatePassword(password)
                && accountCreateLogic.validateConfirmPassword(password, confirmPassword)) {
            // Full opacity when enabled and 0.4 when disabled, so the button's state is visible as
            // well as enforced.
            cSubmit.setAlpha(1.0f);
            cSubmit.setEnabled(true);
        } else {
            cSubmit.setAlpha(0.4f);
            cSubmit.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops the title bar and makes the window background transparent, so only the layout's
        // own shape is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle( STYLE_NO_FRAME, android.R.style.Theme);
    }

    @OnClick(R.id.tviews_close)
    public void onCloseButtonClick() {
        // close
        dismiss();
    }

    @OnClick(R.id.tviews_submit)
    public void onSubmitButtonClick() {
        // Uses the same trimmed values and the same three checks as updateFields; if any check
        // fails, an error message is shown and no request is made.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String confirmPassword = etConfirmPassword.getText().toString().trim();
        // validate form
        if (accountCreateLogic.validateEmail(email)
                && accountCreateLogic.validatePassword(password)
                && accountCreateLogic.validateConfirmPassword(password, confirmPassword)) {
            // create account
            loader.show();
            // The trimmed password is the one sent, so leading or trailing spaces the user typed
            // are not part of the account password. The listener is scoped to the activity, so it
            // is removed when that activity stops.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                    .addOnCompleteListener(getActivity(), task -> {
                        // The loader stays visible on success; the alert's dismiss listener closes
                        // this dialog, and the loader's view goes with it.
                        if (task.isSuccessful()) {
                            // success. show success dialog
                            new AlertDialog.Builder(getContext())
                                    .setTitle("")
                                    .setMessage(R.string.account_create_success)
                                    .setPositiveButton(R.string.ok, (d,w)->d.dismiss())
                                    .setOnDismissListener((d)->dismiss())
                                    .create().show();
                        } else {
                            String message = task.getException().getMessage();
                            // Compares against Firebase's message text exactly; any other text
                            // falls through to showing the raw message.
                            if (message.equals("The email address is already in use by another account.")) {
                                // account already exists
                                loader.hide();
                                ErrorManager.showError(getContext(), getResources().getString(R.string.email_not_available));
                            } else {
                                loader.hide();
                                ErrorManager.showError(getContext(), message);
                            }
                        }
                    });
        } else {
            ErrorManager.showError(getContext(), getResources().getString(R.string.all_fields_with_ast_required));
        }
    }

    @OnClick(R.id.buttons_success_close)
    public void onSuccessCloseButtonClick() {
        dismiss();
    }
}
