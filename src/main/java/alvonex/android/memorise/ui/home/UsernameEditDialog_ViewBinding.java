/*
 * Wires a UsernameEditDialog to its layout. It looks up the value container, text field, submit
 * button and success panel, and routes taps on submit, close and success close to the dialog's
 * handlers. Each tap goes through ButterKnife's debouncing listener. unbind nulls the fields,
 * detaches all three listeners, and may run only once.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class UsernameEditDialog_ViewBinding implements Unbinder {
  private UsernameEditDialog target;

  /**
   * Kept so unbind can remove the listeners from the same views this constructor wired.
   */
  private View view2131231241;
  private View view2131231218;
  private View view2131230825;

  public UsernameEditDialog_ViewBinding(final UsernameEditDialog target, View source) {
    this.target = target;

    View view;
    target.cVal = Utils.findRequiredView(source, R.id.cs_val, "field 'cVal'");
    target.etVal = Utils.findRequiredViewAsType(source, R.id.etexts_val, "field 'etVal'", EditText.class);
    // The submit view is both a bound field and a click source, so one lookup serves both. Its
    // description names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.tviews_submit, "field 'btSubmit' and method 'onSubmitButtonClick'");
    target.btSubmit = view;
    view2131231241 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after an accepted one, so a quick double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitButtonClick();
      }
    });
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuccessCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    UsernameEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cVal = null;
    target.etVal = null;
    target.btSubmit = null;
    target.cSuccess = null;

    // Detaching the listeners stops these views from calling into the dialog after the bindings
    // are cleared.
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
