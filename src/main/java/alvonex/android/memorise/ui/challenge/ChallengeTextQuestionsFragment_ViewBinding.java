/*
 * Connects a ChallengeTextQuestionsFragment to its inflated view. After the superclass binding
 * runs, the question TextView and the four choice TextViews are found in source by id and stored
 * in the fragment's fields, and binding fails if any of them is absent. unbind clears these fields
 * and then lets the superclass clear its own.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengeTextQuestionsFragment_ViewBinding extends ChallengeDataFragment_ViewBinding {
  private ChallengeTextQuestionsFragment target;

  public ChallengeTextQuestionsFragment_ViewBinding(ChallengeTextQuestionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
    target.tvChoice4 = Utils.findRequiredViewAsType(source, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeTextQuestionsFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvChoice1 = null;
    target.tvChoice2 = null;
    target.tvChoice3 = null;
    target.tvChoice4 = null;

    super.unbind();
  }
}
