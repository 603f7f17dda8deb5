/*
 * Connects each view field of QuizSearchHolder to its view in the row layout and later disconnects
 * them. The constructor looks up all nine ids in the source view and writes them straight into the
 * holder's package-visible fields, so the layout must contain every id. A missing id makes the
 * lookup fail with the quoted field description. unbind nulls the same fields and may be called
 * only once.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizSearchHolder_ViewBinding implements Unbinder {
  private QuizSearchHolder target;

  public QuizSearchHolder_ViewBinding(QuizSearchHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tviews_name, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tviews_details, "field 'tvDetails'", TextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iviews_answer, "field 'ivAnswer'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tviews_answer, "field 'tvAnswer'", TextView.class);
    target.cEmpty = Utils.findRequiredView(source, R.id.cs_empty, "field 'cEmpty'");
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.cardBg = Utils.findRequiredView(source, R.id.cs_card_bg, "field 'cardBg'");
    target.cDetails = Utils.findRequiredView(source, R.id.cs_details, "field 'cDetails'");
    target.imageLoader = Utils.findRequiredView(source, R.id.iviews_loader, "field 'imageLoader'");
  }

  @Override
  public void unbind() {
    QuizSearchHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetails = null;
    target.ivAnswer = null;
    target.tvAnswer = null;
    target.cEmpty = null;
    target.card = null;
    target.cardBg = null;
    target.cDetails = null;
    target.imageLoader = null;
  }
}
