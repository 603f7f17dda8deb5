/*
 * Connects a ChallengeSummaryFragment to its layout. The score, duration and ad views are looked
 * up and stored in the fragment's fields. The retry and close views get click listeners that call
 * onRestartButtonClick and onCloseButtonClick, and the clicked views are kept in fields so unbind
 * can detach those listeners later.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

public class ChallengeSummaryFragment_ViewBinding implements Unbinder {
  private ChallengeSummaryFragment target;

  /**
   * Kept only so unbind can remove the retry listener; view7f0800bb plays the same role for the
   * close view.
   */
  private View view7f0800e3;

  private View view7f0800bb;

  public ChallengeSummaryFragment_ViewBinding(final ChallengeSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tviews_score, "field 'tvScore'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tviews_duration, "field 'tvDuration'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.cs_retry, "method 'onRestartButtonClick'");
    view7f0800e3 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start two restarts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_close, "method 'onCloseButtonClick'");
    view7f0800bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvDuration = null;
    target.adView = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields have just been
    // cleared.
    view7f0800e3.setOnClickListener(null);
    view7f0800e3 = null;
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
  }
}
