/*
 * Binds CardReportBottomsheet's three check boxes, comment field and submit button by resource id.
 * Submit and cancel clicks go through debounced listeners to onSubmitButtonClick and
 * onCancelButtonClick. unbind nulls the fields and removes both listeners, and it can succeed only
 * once.
 */
package alvonex.android.memorise.ui.card.details;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.CheckBox;

import alvonex.android.memorise.R;

public class CardReportBottomsheet_ViewBinding implements Unbinder {
  private CardReportBottomsheet target;

  private View csSubmitView;
  private View csCancelView;

  public CardReportBottomsheet_ViewBinding(final CardReportBottomsheet target, View source) {
    this.target = target;

    // These are com.rey.material CheckBox widgets, matching the sheet's field type; a layout using
    // another class fails the cast here.
    target.cbIncorrectQuestion = Utils.findRequiredViewAsType(source, R.id.cbox_incorrect_question, "field 'cbIncorrectQuestion'", CheckBox.class);
    target.cbIncorrectAnswer = Utils.findRequiredViewAsType(source, R.id.cbox_incorrect_answer, "field 'cbIncorrectAnswer'", CheckBox.class);
    target.cbInappropriateContent = Utils.findRequiredViewAsType(source, R.id.cbox_inappropriate_content, "field 'cbInappropriateContent'", CheckBox.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etexts_comment, "field 'etComment'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cs_submit, "field 'cSubmit' and method 'onSubmitButtonClick'");
    target.cSubmit = view;
    csSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    // Cancel is bound only for its click; the sheet has no field for this view.
    view = Utils.findRequiredView(source, R.id.cs_cancel, "method 'onCancelButtonClick'");
    csCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardReportBottomsheet target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIncorrectQuestion = null;
    target.cbIncorrectAnswer = null;
    target.cbInappropriateContent = null;
    target.etComment = null;
    target.cSubmit = null;

    // Each listener captures the sheet, so removing the listeners drops that reference from the
    // views.
    csSubmitView.setOnClickListener(null);
    csSubmitView = null;
    csCancelView.setOnClickListener(null);
    csCancelView = null;
  }
}
