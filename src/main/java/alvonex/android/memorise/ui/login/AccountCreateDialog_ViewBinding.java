/*
 * Binds AccountCreateDialog's fields to views in its inflated layout and routes clicks on submit,
 * close and success-close to the dialog's handlers. It keeps references to those three clickable
 * views so that unbind can remove their listeners after clearing the dialog's fields.
 */
package alvonex.android.memorise.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class AccountCreateDialog_ViewBinding implements Unbinder {
  private AccountCreateDialog target;

  /**
   * Kept only so that unbind can detach the listener; the same view is also exposed as
   * target.cSubmit.
   */
  private View submitView;

  private View closeView;

  private View successCloseView;

  @UiThread
  public AccountCreateDialog_ViewBinding(final AccountCreateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, if the id is absent. The AsType lookups also
    // check the view's class.
    target.cEmail = Utils.findRequiredView(source, R.id.cs_email, "field 'cEmail'");
    target.cPassword = Utils.findRequiredView(source, R.id.cs_password, "field 'cPassword'");
    target.cPasswordError = Utils.findRequiredViewAsType(source, R.id.tviews_password_error, "field 'cPasswordError'", TextView.class);
    target.cConfirmPassword = Utils.findRequiredView(source, R.id.cs_confirm_password, "field 'cConfirmPassword'");
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etexts_email, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etexts_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etexts_confirm_passwrd, "field 'etConfirmPassword'", EditText.class);
    // The description names both the field and the click method, because this one view serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.tviews_submit, "field 'cSubmit' and method 'onSubmitButtonClick'");
    target.cSubmit = view;
    submitView = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap on submit does not
    // start two account requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    // Close and success-close have no field on the dialog; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    successCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCreateDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cEmail = null;
    target.cPassword = null;
    target.cPasswordError = null;
    target.cConfirmPassword = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.cSubmit = null;
    target.cSuccess = null;

    // The listeners are removed so these views no longer hold the anonymous listeners, which refer
    // to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    successCloseView.setOnClickListener(null);
    successCloseView = null;
  }
}
