/*
 * Points HomeOfflineHeaderHolder's cEmpty field at the cs_empty view and clears that reference
 * again on unbind.
 */
package alvonex.android.memorise.ui.home.offline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeOfflineHeaderHolder_ViewBinding implements Unbinder {
  private HomeOfflineHeaderHolder target;

  @UiThread
  public HomeOfflineHeaderHolder_ViewBinding(HomeOfflineHeaderHolder target, View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the layout has no cs_empty view.
    target.cEmpty = Utils.findRequiredView(source, R.id.cs_empty, "field 'cEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOfflineHeaderHolder target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cEmpty = null;
  }
}
