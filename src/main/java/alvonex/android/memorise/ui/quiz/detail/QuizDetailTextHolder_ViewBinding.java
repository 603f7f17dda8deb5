/*
 * Assigns QuizDetailTextHolder's answer and question TextViews from the inflated card layout.
 * unbind() clears them. There are no click bindings, since the holder sets its row click itself.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailTextHolder_ViewBinding implements Unbinder {
  private QuizDetailTextHolder target;

  public QuizDetailTextHolder_ViewBinding(QuizDetailTextHolder target, View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tviews_answer, "field 'tvAnswer'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizDetailTextHolder target = this.target;
    // A second unbind() throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvQuestion = null;
  }
}
