/*
 * Binds ChallengeActivity's five views and its cancel click handler, and clears them again on
 * unbind.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.NonSwipeableViewPager;

public class ChallengeActivity_ViewBinding implements Unbinder {
  private ChallengeActivity target;

  private View cancelView;

  /**
   * Searching from the window's decor view means every view in the activity's layout can be found.
   */
  @UiThread
  public ChallengeActivity_ViewBinding(ChallengeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeActivity_ViewBinding(final ChallengeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing. The AsType forms also check that the view has the
    // expected class.
    target.cTimer = Utils.findRequiredView(source, R.id.cs_timer, "field 'cTimer'");
    target.cTotalProgress = Utils.findRequiredView(source, R.id.cs_total_progress, "field 'cTotalProgress'");
    target.cProgress = Utils.findRequiredView(source, R.id.cs_progress, "field 'cProgress'");
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tviews_timer, "field 'tvTimer'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", NonSwipeableViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tviews_cancel, "method 'onCancelButtonClick'");
    cancelView = view;
    // The debounced listener ignores further taps that arrive before the previous one is handled,
    // so the confirm dialog opens once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeActivity target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cTimer = null;
    target.cTotalProgress = null;
    target.cProgress = null;
    target.tvTimer = null;
    target.pager = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
