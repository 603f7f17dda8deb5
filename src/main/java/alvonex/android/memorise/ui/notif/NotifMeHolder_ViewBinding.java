/*
 * Binds NotifMeHolder's time, message and avatar views by id from the row view passed in, failing
 * if any is missing or of another type. unbind nulls them again and throws if called a second
 * time.
 */
package alvonex.android.memorise.ui.notif;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class NotifMeHolder_ViewBinding implements Unbinder {
  private NotifMeHolder target;

  /**
   * Takes the row view explicitly because a holder has no window; ButterKnife.bind(this, itemView)
   * supplies it.
   */
  public NotifMeHolder_ViewBinding(NotifMeHolder target, View source) {
    this.target = target;

    target.tvEpoch = Utils.findRequiredViewAsType(source, R.id.tviews_epoch, "field 'tvEpoch'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tviews_message, "field 'tvMessage'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iviews_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotifMeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEpoch = null;
    target.tvMessage = null;
    target.ivAvatar = null;
  }
}
