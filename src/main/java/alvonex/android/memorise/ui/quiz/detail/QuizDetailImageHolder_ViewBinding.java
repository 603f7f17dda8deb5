/*
 * ButterKnife binding that fills QuizDetailImageHolder's three view fields from the row layout,
 * checking each view's type, and sets them back to null on unbind().
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailImageHolder_ViewBinding implements Unbinder {
  private QuizDetailImageHolder target;

  public QuizDetailImageHolder_ViewBinding(QuizDetailImageHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class.
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iviews_answer, "field 'ivAnswer'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.ivDownload = Utils.findRequiredView(source, R.id.iviews_download, "field 'ivDownload'");
  }

  @Override
  public void unbind() {
    QuizDetailImageHolder target = this.target;
    // A second unbind() throws. The local copy lets the fields be nulled after this.target has
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnswer = null;
    target.tvQuestion = null;
    target.ivDownload = null;
  }
}
