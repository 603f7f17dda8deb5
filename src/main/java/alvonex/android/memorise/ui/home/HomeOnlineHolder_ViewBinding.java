/*
 * Binds the header image, header text and item container of a HomeOnlineHolder to views found by
 * id in the source view, and nulls those fields on unbind. Each lookup is required, so a missing
 * or wrongly typed view fails during construction.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeOnlineHolder_ViewBinding implements Unbinder {
  private HomeOnlineHolder target;

  public HomeOnlineHolder_ViewBinding(HomeOnlineHolder target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iviews_header, "field 'ivHeader'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tviews_header, "field 'tvHeader'", TextView.class);
    target.cItems = Utils.findRequiredViewAsType(source, R.id.cs_items, "field 'cItems'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HomeOnlineHolder target = this.target;
    // The first unbind drops the target reference, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvHeader = null;
    target.cItems = null;
  }
}
