/*
 * Binds the required row container of a LanguagesBottomsheet by id and nulls it on unbind. The
 * lookup throws if the layout lacks that view, and a second unbind throws IllegalStateException
 * because the target is already cleared.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class LanguagesBottomsheet_ViewBinding implements Unbinder {
  private LanguagesBottomsheet target;

  public LanguagesBottomsheet_ViewBinding(LanguagesBottomsheet target, View source) {
    this.target = target;

    target.cParent = Utils.findRequiredViewAsType(source, R.id.cs_parent, "field 'cParent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LanguagesBottomsheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cParent = null;
  }
}
