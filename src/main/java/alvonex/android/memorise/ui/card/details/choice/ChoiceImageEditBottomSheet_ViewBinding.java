/*
 * Connects the three buttons in the image sheet's layout, cs_camera, cs_file and cs_delete, to the
 * sheet's click methods. Each view is looked up as required, so a layout that lacks one of these
 * ids fails at construction. Listeners are DebouncingOnClickListener instances, which guard
 * against a double tap firing twice. unbind detaches them and may run only once.
 */
package alvonex.android.memorise.ui.card.details.choice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChoiceImageEditBottomSheet_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its already-cleared marker.
   */
  private ChoiceImageEditBottomSheet target;

  /**
   * The three views are kept so unbind can remove their listeners later.
   */
  private View view7f0800ab;

  private View view7f0800c5;

  private View view7f0800be;

  @UiThread
  public ChoiceImageEditBottomSheet_ViewBinding(final ChoiceImageEditBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the method being bound and appears in the exception if the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.cs_camera, "method 'onCameraButtonClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_file, "method 'onFileButtonClick'");
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_delete, "method 'onDeleteButtonClick'");
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the lambda's reference to the sheet, so the views no longer
    // call into it.
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
