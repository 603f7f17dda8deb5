/*
 * Adds the question TextView and the four choice ImageViews of ChallengeQuestionImagesFragment to
 * the shared choice binding. The parent binds the cards and listeners first, then these five
 * required views are looked up. unbind nulls them and then calls the parent's unbind.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengeQuestionImagesFragment_ViewBinding extends ChallengeDataFragment_ViewBinding {
  /**
   * Kept apart from the parent's target. Each unbind checks and clears its own copy, so a second
   * call throws at this level.
   */
  private ChallengeQuestionImagesFragment target;

  public ChallengeQuestionImagesFragment_ViewBinding(ChallengeQuestionImagesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the view is missing or does not have the stated class.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.ivChoice1 = Utils.findRequiredViewAsType(source, R.id.iviews_choice1, "field 'ivChoice1'", ImageView.class);
    target.ivChoice2 = Utils.findRequiredViewAsType(source, R.id.iviews_choice2, "field 'ivChoice2'", ImageView.class);
    target.ivChoice3 = Utils.findRequiredViewAsType(source, R.id.iviews_choice3, "field 'ivChoice3'", ImageView.class);
    target.ivChoice4 = Utils.findRequiredViewAsType(source, R.id.iviews_choice4, "field 'ivChoice4'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChallengeQuestionImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.ivChoice1 = null;
    target.ivChoice2 = null;
    target.ivChoice3 = null;
    target.ivChoice4 = null;

    super.unbind();
  }
}
