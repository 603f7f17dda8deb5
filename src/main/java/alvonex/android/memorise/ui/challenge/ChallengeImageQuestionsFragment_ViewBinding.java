/*
 * Adds to the shared choice binding the question ImageView and the four choice TextViews of
 * ChallengeImageQuestionsFragment. The constructor lets the parent bind the cards and click
 * handlers first, then looks up these five required views. unbind clears them and then hands over
 * to the parent's unbind.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengeImageQuestionsFragment_ViewBinding extends ChallengeDataFragment_ViewBinding {
  /**
   * Separate from the parent's own target field. Each unbind nulls its own copy, and throws if
   * that copy is already null.
   */
  private ChallengeImageQuestionsFragment target;

  public ChallengeImageQuestionsFragment_ViewBinding(ChallengeImageQuestionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is not found under source, or if the view is not of the given
    // class.
    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iviews_question, "field 'ivQuestion'", ImageView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
    target.tvChoice4 = Utils.findRequiredViewAsType(source, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
  }

  @Override
  public void unbind() {
    ChallengeImageQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestion = null;
    target.tvChoice1 = null;
    target.tvChoice2 = null;
    target.tvChoice3 = null;
    target.tvChoice4 = null;

    super.unbind();
  }
}
