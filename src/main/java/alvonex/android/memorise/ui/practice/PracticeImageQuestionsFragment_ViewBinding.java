/*
 * Binds the image-question fragment's question image and four choice text views on top of the base
 * class's card bindings, and clears them again on unbind.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class PracticeImageQuestionsFragment_ViewBinding extends PracticeDataFragment_ViewBinding {
  private PracticeImageQuestionsFragment target;

  public PracticeImageQuestionsFragment_ViewBinding(PracticeImageQuestionsFragment target,
      View source) {
    // The base binding runs first on the same root, so the required iviews_question found below
    // has already been given the onChoicesButtonClick listener there.
    super(target, source);

    this.target = target;

    target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iviews_question, "field 'ivQuestion'", ImageView.class);
    target.tvChoice1 = Utils.findRequiredViewAsType(source, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
    target.tvChoice2 = Utils.findRequiredViewAsType(source, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
    target.tvChoice3 = Utils.findRequiredViewAsType(source, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
    target.tvChoice4 = Utils.findRequiredViewAsType(source, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeImageQuestionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestion = null;
    target.tvChoice1 = null;
    target.tvChoice2 = null;
    target.tvChoice3 = null;
    target.tvChoice4 = null;

    // Subclass fields are cleared first; the base call then clears the shared cards and listeners,
    // and a repeated unbind throws at the check above before reaching it.
    super.unbind();
  }
}
