/*
 * Wires the text-add dialog to its layout. It assigns cVal, etVal and cSuccess from their ids and
 * attaches debounced click listeners for close, submit and success-close. unbind nulls the three
 * fields and removes the listeners, and it may run only once.
 */
package alvonex.android.memorise.ui.card.details.choice;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChoiceTextAddDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then refuses a second call.
   */
  private ChoiceTextAddDialog target;

  /**
   * The three clickable views are held so unbind can detach their listeners.
   */
  private View view7f0801f2;

  private View view7f080209;

  private View view7f080069;

  @UiThread
  public ChoiceTextAddDialog_ViewBinding(final ChoiceTextAddDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id throws with the quoted field or method text in the
    // message. etVal is also checked to be an EditText.
    target.cVal = Utils.findRequiredView(source, R.id.cs_val, "field 'cVal'");
    target.etVal = Utils.findRequiredViewAsType(source, R.id.etexts_val, "field 'etVal'", EditText.class);
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    // Close, submit and success-close each forward to the matching dialog method. A tap that
    // repeats before the debounce resets is dropped.
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_submit, "method 'onSubmitButtonClick'");
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    view7f080069 = view;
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
    // A local copy lets the dialog's fields still be cleared after this.target has been set to
    // null.
    ChoiceTextAddDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the dialog's references to views that belong to the dismissed
    // layout.
    target.cVal = null;
    target.etVal = null;
    target.cSuccess = null;

    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
  }
}
