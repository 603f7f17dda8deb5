/*
 * Looks up the required tag container for a HomeTagsHolder and nulls it on unbind. The first
 * unbind drops the target reference, so a second call throws IllegalStateException.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeTagsHolder_ViewBinding implements Unbinder {
  private HomeTagsHolder target;

  public HomeTagsHolder_ViewBinding(HomeTagsHolder target, View source) {
    this.target = target;

    target.cTags = Utils.findRequiredViewAsType(source, R.id.cs_tags, "field 'cTags'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HomeTagsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cTags = null;
  }
}
