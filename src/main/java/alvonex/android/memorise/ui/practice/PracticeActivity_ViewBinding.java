/*
 * Looks up PracticeActivity's five view fields by id under a root view, and routes clicks on the
 * cancel view to onCancelButtonClick. The one-argument constructor uses the window's decor view as
 * that root. unbind nulls the fields, detaches the listener, and fails if called twice.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.NonSwipeableViewPager;

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View cancelButtonView;

  public PracticeActivity_ViewBinding(PracticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found.
    target.cTimer = Utils.findRequiredView(source, R.id.cs_timer, "field 'cTimer'");
    target.cTotalProgress = Utils.findRequiredView(source, R.id.cs_total_progress, "field 'cTotalProgress'");
    target.cProgress = Utils.findRequiredView(source, R.id.cs_progress, "field 'cProgress'");
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tviews_timer, "field 'tvTimer'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.tviews_cancel, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cTimer = null;
    target.cTotalProgress = null;
    target.cProgress = null;
    target.tvTimer = null;
    target.pager = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
