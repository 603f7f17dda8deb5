/*
 * Fills the image holder's answer image, question text and download indicator from the row view,
 * and nulls them on unbind. A missing id, or a view of the wrong type, makes the lookup throw with
 * the field named in the error.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailOfflineImageHolder_ViewBinding implements Unbinder {
  private QuizDetailOfflineImageHolder target;

  @UiThread
  public QuizDetailOfflineImageHolder_ViewBinding(QuizDetailOfflineImageHolder target,
      View source) {
    this.target = target;

    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iviews_answer, "field 'ivAnswer'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
    target.ivDownload = Utils.findRequiredView(source, R.id.iviews_download, "field 'ivDownload'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailOfflineImageHolder target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnswer = null;
    target.tvQuestion = null;
    target.ivDownload = null;
  }
}
