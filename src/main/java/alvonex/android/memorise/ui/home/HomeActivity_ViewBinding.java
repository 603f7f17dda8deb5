/*
 * Binds HomeActivity's views and click handlers by resource id, and releases them again in
 * unbind(). The constructor finds each required view under the source view, stores it in the
 * activity's fields, and attaches debounced click listeners that forward to onChatButtonClick,
 * onSettingsButtonClick and onInfoButtonClick. The clickable views are also kept in this class's
 * own fields so unbind() can detach their listeners. unbind() can run only once; a second call
 * throws IllegalStateException.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view7f0800af;

  private View view7f080152;

  private View view7f0800ca;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.cs_chat, "field 'cChat' and method 'onChatButtonClick'");
    target.cChat = view;
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iviews_settings, "field 'cSettings' and method 'onSettingsButtonClick'");
    target.cSettings = view;
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsButtonClick();
      }
    });
    // The info view is held only in this class, not on the activity, because only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.cs_info, "method 'onInfoButtonClick'");
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.adView = null;
    target.cChat = null;
    target.cSettings = null;

    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
  }
}
