/*
 * Binds the short-text fragment's question and four choice text views on top of the base card
 * binding, and undoes this in unbind.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class PracticeQuestionTextsFragment_ViewBinding extends PracticeDataFragment_ViewBinding {
  private PracticeQuestionTextsFragment target;

  public PracticeQuestionTextsFragment_ViewBinding(PracticeQuestionTextsFragment target,
      View source) {
    // Running the base constructor first means the cards and the question-text listener exist
    // before these fields are filled.
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is absent or holds another view type.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
    target.tvChoice4 = Utils.findRequiredViewAsType(source, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeQuestionTextsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvChoice1 = null;
    target.tvChoice2 = null;
    target.tvChoice3 = null;
    target.tvChoice4 = null;

    // The base unbind removes the listeners; calling unbind twice throws at the null check above.
    super.unbind();
  }
}
