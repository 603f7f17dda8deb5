/*
 * Binds the image-choice fragment's question text and four choice images after the base card
 * binding, and clears them on unbind.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class PracticeQuestionImagesFragment_ViewBinding extends PracticeDataFragment_ViewBinding {
  private PracticeQuestionImagesFragment target;

  public PracticeQuestionImagesFragment_ViewBinding(PracticeQuestionImagesFragment target,
      View source) {
    // The base constructor runs first on the same root; since tviews_question is required below,
    // the base binding has already given it the onChoicesButtonClick listener.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type makes these lookups throw instead of leaving a null
    // field.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.ivChoice1 = Utils.findRequiredViewAsType(source, R.id.iviews_choice1, "field 'ivChoice1'", ImageView.class);
    target.ivChoice2 = Utils.findRequiredViewAsType(source, R.id.iviews_choice2, "field 'ivChoice2'", ImageView.class);
    target.ivChoice3 = Utils.findRequiredViewAsType(source, R.id.iviews_choice3, "field 'ivChoice3'", ImageView.class);
    target.ivChoice4 = Utils.findRequiredViewAsType(source, R.id.iviews_choice4, "field 'ivChoice4'", ImageView.class);
  }

  @Override
  public void unbind() {
    PracticeQuestionImagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.ivChoice1 = null;
    target.ivChoice2 = null;
    target.ivChoice3 = null;
    target.ivChoice4 = null;

    // Clearing here before super.unbind leaves the base to null the cards and remove every
    // listener it set.
    super.unbind();
  }
}
