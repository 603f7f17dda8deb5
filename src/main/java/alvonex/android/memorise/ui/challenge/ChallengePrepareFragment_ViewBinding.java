/*
 * Binds the two start areas of ChallengePrepareFragment. Each required view gets a debounced click
 * listener that calls onStartButtonClick, and unbind removes both. Unlike the choice bindings, it
 * sets no fields on the fragment; it keeps the views only so their listeners can be cleared.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengePrepareFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private ChallengePrepareFragment target;

  private View csBackgroundView;

  private View csForegroundView;

  public ChallengePrepareFragment_ViewBinding(final ChallengePrepareFragment target, View source) {
    this.target = target;

    View view;
    // Throws if cs_background is missing. The message names the handler method, since no field is
    // bound.
    view = Utils.findRequiredView(source, R.id.cs_background, "method 'onStartButtonClick'");
    csBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_foreground, "method 'onStartButtonClick'");
    csForegroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    csBackgroundView.setOnClickListener(null);
    csBackgroundView = null;
    csForegroundView.setOnClickListener(null);
    csForegroundView = null;
  }
}
