/*
 * Connects QuizNameUpdateDialog's three view fields and three click methods to its layout and
 * disconnects them later. The constructor assigns the fields directly. For the close, submit and
 * success-close ids it stores the view and installs a debouncing listener that calls the matching
 * method on target. unbind nulls the fields, detaches each listener and drops the stored views.
 */
package alvonex.android.memorise.ui.quiz.update_name;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizNameUpdateDialog_ViewBinding implements Unbinder {
  private QuizNameUpdateDialog target;

  private View closeButton;
  private View submitButton;
  private View successCloseButton;

  public QuizNameUpdateDialog_ViewBinding(QuizNameUpdateDialog target, View source) {
    this.target = target;

    target.cName = Utils.findRequiredView(source, R.id.cs_name, "field 'cName'");
    // The lookup casts this view to EditText, so the layout must use an EditText or a subclass
    // under this id.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etexts_name, "field 'etName'", EditText.class);
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    View view;
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_submit, "method 'onSubmitButtonClick'");
    submitButton = view;
    // Rapid repeat taps are filtered here, which matters most for submit, since each accepted tap
    // can enqueue a rename request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    successCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizNameUpdateDialog target = this.target;
    // Unbinding twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cName = null;
    target.etName = null;
    target.cSuccess = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
    successCloseButton.setOnClickListener(null);
    successCloseButton = null;
  }
}
