/*
 * Looks up the text holder's answer and question views, checking that each is a TextView, and
 * nulls both fields on unbind.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailOfflineTextHolder_ViewBinding implements Unbinder {
  private QuizDetailOfflineTextHolder target;

  @UiThread
  public QuizDetailOfflineTextHolder_ViewBinding(QuizDetailOfflineTextHolder target, View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tviews_answer, "field 'tvAnswer'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailOfflineTextHolder target = this.target;
    // A second unbind throws IllegalStateException right away instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
    target.tvQuestion = null;
  }
}
