/*
 * Butter Knife binding that finds the cs_parent ViewGroup in the inflated view and stores it in
 * the sheet's cParent field. Unbind clears that field.
 */
package alvonex.android.memorise.ui.card.details;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class CardCopyBottomsheet_ViewBinding implements Unbinder {
  private CardCopyBottomsheet target;

  @UiThread
  public CardCopyBottomsheet_ViewBinding(CardCopyBottomsheet target, View source) {
    this.target = target;

    target.cParent = Utils.findRequiredViewAsType(source, R.id.cs_parent, "field 'cParent'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCopyBottomsheet target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cParent = null;
  }
}
