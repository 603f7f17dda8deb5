/*
 * Connects CardAnswerTextEditDialog to its layout. The constructor looks up each id, assigns the
 * field views on the dialog and attaches click listeners that forward to its handler methods,
 * keeping the clicked views so unbind can detach them. A lookup fails with an error naming the
 * field or method when its id is missing, so layout ids and the dialog's annotations must change
 * together.
 */
package alvonex.android.memorise.ui.card.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class CardAnswerTextEditDialog_ViewBinding implements Unbinder {
  private CardAnswerTextEditDialog target;

  /**
   * Held only so unbind can remove their listeners; the close and success-close views have no
   * field on the dialog.
   */
  private View btSubmitView;
  private View btCloseView;
  private View btSuccessCloseView;

  public CardAnswerTextEditDialog_ViewBinding(final CardAnswerTextEditDialog target, View source) {
    this.target = target;

    View view;
    target.cVal = Utils.findRequiredView(source, R.id.cs_val, "field 'cVal'");
    target.etVal = Utils.findRequiredViewAsType(source, R.id.etexts_val, "field 'etVal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tviews_submit, "field 'btSubmit' and method 'onSubmitButtonClick'");
    target.btSubmit = view;
    btSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call the submit handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
    view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
    btCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
    btSuccessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardAnswerTextEditDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cVal = null;
    target.etVal = null;
    target.btSubmit = null;
    target.cSuccess = null;

    // Removing the listeners drops the anonymous classes that refer to the dialog through target.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    btSuccessCloseView.setOnClickListener(null);
    btSuccessCloseView = null;
  }
}
