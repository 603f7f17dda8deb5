/*
 * Extends the shared choice binding for ChallengeLongTextQuestionsFragment by setting its question
 * TextView and four choice TextViews. The parent constructor runs first and binds the cards and
 * click listeners, then these five required lookups follow. unbind nulls these fields before the
 * parent clears the rest.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengeLongTextQuestionsFragment_ViewBinding extends ChallengeDataFragment_ViewBinding {
  /**
   * This target is independent of the parent's. Each is checked and nulled by its own unbind, so a
   * repeated unbind throws here first.
   */
  private ChallengeLongTextQuestionsFragment target;

  public ChallengeLongTextQuestionsFragment_ViewBinding(ChallengeLongTextQuestionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if tviews_question is missing or is not a TextView. The base class binds the same id
    // only optionally, for clicks.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
    target.tvChoice4 = Utils.findRequiredViewAsType(source, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeLongTextQuestionsFragment target = this.target;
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
