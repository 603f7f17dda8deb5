/*
 * Binds a NotifMemoriseHolder's two text fields to the views with the matching ids under the given
 * root view, and unbind sets both fields back to null.
 */
package alvonex.android.memorise.ui.notif;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class NotifMemoriseHolder_ViewBinding implements Unbinder {
  private NotifMemoriseHolder target;

  public NotifMemoriseHolder_ViewBinding(NotifMemoriseHolder target, View source) {
    this.target = target;

    target.tvEpoch = Utils.findRequiredViewAsType(source, R.id.tviews_epoch, "field 'tvEpoch'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tviews_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotifMemoriseHolder target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEpoch = null;
    target.tvMessage = null;
  }
}
