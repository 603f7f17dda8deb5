/*
 * Connects a CardPageImage to the views of its layout. The constructor finds each required view by
 * id under the given root, casts it to the field's type and stores it in the target. For clickable
 * views it also installs a listener that calls the matching handler on the target. Each clickable
 * view is kept in a private field so unbind() can later remove its listener. unbind() clears the
 * target's view fields and all listeners, and a second call throws.
 */
package alvonex.android.memorise.ui.card.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class CardPageImage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also makes it the guard against a second unbind.
   */
  private CardPageImage target;

  /**
   * These view fields exist only so unbind() can detach the click listeners; each is assigned
   * right after its view is looked up.
   */
  private View view2131231232;

  private View view2131231043;

  private View view2131230886;

  private View view2131230899;

  private View view2131230901;

  private View view2131230903;

  private View view2131230885;

  private View view2131230910;

  private View view2131230946;

  private View view2131230909;

  /**
   * Views that are both fields and click targets are fetched once with findRequiredView and then
   * cast, so a single lookup serves both. The description strings go into the exception message if
   * an id is missing from the layout or the view has the wrong type.
   */
  public CardPageImage_ViewBinding(final CardPageImage target, View source) {
    this.target = target;

    View view;
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tviews_card_num, "field 'tvCardNumber'", TextView.class);
    target.swActive = Utils.findRequiredViewAsType(source, R.id.sw_enabled, "field 'swActive'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tviews_question, "field 'tvQuestion' and method 'onQuestionFieldClick'");
    target.tvQuestion = Utils.castView(view, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    view2131231232 = view;
    // The anonymous listener captures target, which is why unbind() must detach it. Debouncing
    // drops rapid repeated clicks so one double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iviews_answer, "field 'ivAnswer' and method 'onAnswerFieldClick'");
    target.ivAnswer = Utils.castView(view, R.id.iviews_answer, "field 'ivAnswer'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_answer_header, "field 'cAnswerHeader' and method 'onAnswerHeaderClick'");
    target.cAnswerHeader = Utils.castView(view, R.id.cs_answer_header, "field 'cAnswerHeader'", TextView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerHeaderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice1_header, "field 'cChoice1Header' and method 'onAnswerChoice1Click'");
    target.cChoice1Header = Utils.castView(view, R.id.cs_choice1_header, "field 'cChoice1Header'", TextView.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerChoice1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice2_header, "field 'cChoice2Header' and method 'onAnswerChoice2Click'");
    target.cChoice2Header = Utils.castView(view, R.id.cs_choice2_header, "field 'cChoice2Header'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerChoice2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice3_header, "field 'cChoice3Header' and method 'onChoice3HeaderClick'");
    target.cChoice3Header = Utils.castView(view, R.id.cs_choice3_header, "field 'cChoice3Header'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice3HeaderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_add_choice, "field 'cAddChoice' and method 'onAddChoiceButtonClick'");
    // These targets are declared as plain View, so no cast is needed.
    target.cAddChoice = view;
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChoiceButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_delete, "field 'cDelete' and method 'onDeleteCardButtonClick'");
    target.cDelete = view;
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteCardButtonClick();
      }
    });
    // The loader view is only stored: it gets no listener and no private field.
    target.cAnswerLoader = Utils.findRequiredView(source, R.id.iviews_answer_loader, "field 'cAnswerLoader'");
    view = Utils.findRequiredView(source, R.id.cs_report, "field 'cReport' and method 'onReportButtonClick'");
    target.cReport = view;
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportButtonClick();
      }
    });
    // The copy button has a handler but no target field, so it is kept only in the private field
    // that unbind() uses.
    view = Utils.findRequiredView(source, R.id.cs_copy, "method 'onCopyButtonClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardPageImage target = this.target;
    // The target is swapped to null before anything else, so a repeated call fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNumber = null;
    target.swActive = null;
    target.tvQuestion = null;
    target.ivAnswer = null;
    target.cAnswerHeader = null;
    target.cChoice1Header = null;
    target.cChoice2Header = null;
    target.cChoice3Header = null;
    target.cAddChoice = null;
    target.cDelete = null;
    target.cAnswerLoader = null;
    target.cReport = null;

    // Removing each listener drops the anonymous objects that hold the target; then the view
    // reference itself is released.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
