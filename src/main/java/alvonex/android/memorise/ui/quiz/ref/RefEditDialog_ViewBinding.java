/*
 * Wires RefEditDialog to its layout. The constructor looks up three fields and five clickable
 * views by id from the source view, failing when any is absent, and attaches listeners that
 * forward clicks to the visit-url, close, delete, submit and success-close handlers. unbind clears
 * the fields, detaches every listener and drops the stored views, so nothing keeps the dialog
 * reachable. It must run at most once.
 */
package alvonex.android.memorise.ui.quiz.ref;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class RefEditDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RefEditDialog target;

  /**
   * Each of the five view fields exists only so unbind can remove the matching listener and
   * release the view.
   */
  private View view2131230826;

  private View view2131231218;

  private View view2131231219;

  private View view2131231241;

  private View view2131230825;

  @UiThread
  public RefEditDialog_ViewBinding(RefEditDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message, so a layout change that drops one fails at bind time.
    target.cName = Utils.findRequiredView(source, R.id.cs_name, "field 'cName'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etexts_name, "field 'etName'", EditText.class);
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    view = Utils.findRequiredView(source, R.id.buttons_visit_url, "method 'onVisitUrlButtonClick'");
    view2131230826 = view;
    // The debouncing listener ignores clicks that arrive too close together, so a double tap opens
    // the browser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisitUrlButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    // The delete handler only opens a confirmation, so debouncing here prevents two prompts from
    // stacking up.
    view = Utils.findRequiredView(source, R.id.tviews_delete, "method 'onDeleteButtonClick'");
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_submit, "method 'onSubmitButtonClick'");
    view2131231241 = view;
    // Debouncing keeps a fast double tap from sending two edit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    view2131230825 = view;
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
    RefEditDialog target = this.target;
    // Throws on a second call instead of operating on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields lets the view tree be collected even if the dialog object
    // outlives it.
    target.cName = null;
    target.etName = null;
    target.cSuccess = null;

    // Listeners are removed before the references are dropped, so the views stop forwarding clicks
    // to the dialog.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
