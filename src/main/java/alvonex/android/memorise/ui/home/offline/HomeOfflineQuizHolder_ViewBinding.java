/*
 * Connects each view field of HomeOfflineQuizHolder to its id in the inflated row. On unbind it
 * sets those fields to null, so the holder stops referencing its views. Each instance binds once,
 * and a second unbind throws.
 */
package alvonex.android.memorise.ui.home.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeOfflineQuizHolder_ViewBinding implements Unbinder {
  private HomeOfflineQuizHolder target;

  @UiThread
  public HomeOfflineQuizHolder_ViewBinding(HomeOfflineQuizHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing. The AsType variant also checks
    // the view's class, so tviews_name must be a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tviews_name, "field 'tvName'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tviews_details, "field 'tvDetails'", TextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iviews_answer, "field 'ivAnswer'", ImageView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tviews_answer, "field 'tvAnswer'", TextView.class);
    target.cEmpty = Utils.findRequiredView(source, R.id.cs_empty, "field 'cEmpty'");
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.cardBg = Utils.findRequiredView(source, R.id.cs_card_bg, "field 'cardBg'");
    target.cDetails = Utils.findRequiredView(source, R.id.cs_details, "field 'cDetails'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOfflineQuizHolder target = this.target;
    // Stops a second unbind, which would otherwise find target already null.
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
  }
}
