/*
 * Binds a CardPageText instance to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the target's fields, and attaches a debounced click listener that
 * forwards to the matching handler on the target. Views that get a listener are also kept in this
 * object's own fields, so unbind can detach them later. No handler can fire before the constructor
 * has run. unbind can succeed only once; a second call throws IllegalStateException because target
 * is already null.
 */
package alvonex.android.memorise.ui.card.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class CardPageText_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CardPageText target;

  /**
   * Each of these holds a view that received a click listener, so unbind can still remove the
   * listener after the target's fields are cleared. cs_copy is held only here, because the target
   * has no field for it.
   */
  private View csAnswerHeaderView;
  private View csChoice1HeaderView;
  private View csChoice2HeaderView;
  private View csChoice3HeaderView;
  private View csAddChoiceView;
  private View tvQuestionView;
  private View tvAnswerView;
  private View csDeleteView;
  private View csReportView;
  private View csCopyView;

  public CardPageText_ViewBinding(final CardPageText target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout. A layout that drops one of these ids therefore fails at bind time rather than
    // leaving a null field.
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tviews_card_num, "field 'tvCardNumber'", TextView.class);
    target.swActive = Utils.findRequiredViewAsType(source, R.id.sw_enabled, "field 'swActive'", SwitchCompat.class);
    View view;
    // The description string only feeds the error message if the view is missing. The view is cast
    // in a separate step so the same reference can serve as both the typed field and the listener
    // holder.
    view = Utils.findRequiredView(source, R.id.cs_answer_header, "field 'cAnswerHeader' and method 'onAnswerHeaderClick'");
    target.cAnswerHeader = Utils.castView(view, R.id.cs_answer_header, "field 'cAnswerHeader'", TextView.class);
    csAnswerHeaderView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerHeaderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice1_header, "field 'cChoice1Header' and method 'onAnswerChoice1Click'");
    target.cChoice1Header = Utils.castView(view, R.id.cs_choice1_header, "field 'cChoice1Header'", TextView.class);
    csChoice1HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerChoice1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice2_header, "field 'cChoice2Header' and method 'onAnswerChoice2Click'");
    target.cChoice2Header = Utils.castView(view, R.id.cs_choice2_header, "field 'cChoice2Header'", TextView.class);
    csChoice2HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerChoice2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice3_header, "field 'cChoice3Header' and method 'onChoice3HeaderClick'");
    target.cChoice3Header = Utils.castView(view, R.id.cs_choice3_header, "field 'cChoice3Header'", TextView.class);
    csChoice3HeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice3HeaderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_add_choice, "field 'cAddChoice' and method 'onAddChoiceButtonClick'");
    // Add-choice, delete and report are declared as plain View on the target, so they are assigned
    // without a cast.
    target.cAddChoice = view;
    csAddChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChoiceButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_question, "field 'tvQuestion' and method 'onQuestionFieldClick'");
    target.tvQuestion = Utils.castView(view, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_answer, "field 'tvAnswer' and method 'onAnswerFieldClick'");
    target.tvAnswer = Utils.castView(view, R.id.tviews_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_delete, "field 'cDelete' and method 'onDeleteButtonClick'");
    target.cDelete = view;
    csDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_report, "field 'cReport' and method 'onReportButtonClick'");
    target.cReport = view;
    csReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportButtonClick();
      }
    });
    // Copy is bound only for its click; the target keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.cs_copy, "method 'onCopyButtonClick'");
    csCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardPageText target = this.target;
    // target is nulled before anything else, so any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references into the view tree, so the layout can
    // be released once the view is destroyed.
    target.tvCardNumber = null;
    target.swActive = null;
    target.cAnswerHeader = null;
    target.cChoice1Header = null;
    target.cChoice2Header = null;
    target.cChoice3Header = null;
    target.cAddChoice = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
    target.cDelete = null;
    target.cReport = null;

    // Each anonymous listener captures target, so removing the listeners breaks the path from the
    // views back to the fragment.
    csAnswerHeaderView.setOnClickListener(null);
    csAnswerHeaderView = null;
    csChoice1HeaderView.setOnClickListener(null);
    csChoice1HeaderView = null;
    csChoice2HeaderView.setOnClickListener(null);
    csChoice2HeaderView = null;
    csChoice3HeaderView.setOnClickListener(null);
    csChoice3HeaderView = null;
    csAddChoiceView.setOnClickListener(null);
    csAddChoiceView = null;
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
    csDeleteView.setOnClickListener(null);
    csDeleteView = null;
    csReportView.setOnClickListener(null);
    csReportView = null;
    csCopyView.setOnClickListener(null);
    csCopyView = null;
  }
}
