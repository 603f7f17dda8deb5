/*
 * Wires PracticeSummaryFragment to its inflated layout. The constructor looks up the score,
 * duration and ad views and assigns them to the fragment's fields, then attaches debounced click
 * listeners to the retry and close views that call the fragment's handlers. It keeps the target
 * and both clicked views so that unbind can undo all of this. Unbind may run only once, and
 * afterwards the fragment's fields are null.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

public class PracticeSummaryFragment_ViewBinding implements Unbinder{
    private PracticeSummaryFragment target;

    private View viewRetry, viewClose;

    public PracticeSummaryFragment_ViewBinding(final PracticeSummaryFragment target, final View view){
        this.target = target;
        // Each required lookup throws with the field name in its message if the id is missing or
        // the view has the wrong type, so a layout mismatch shows up at bind time.
        target.tvScore = Utils.findRequiredViewAsType(view, R.id.tviews_score, "field 'tvScore'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(view, R.id.tviews_duration, "field 'tvDuration'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);

        this.viewRetry = Utils.findRequiredView(view, R.id.cs_retry, "method 'onRestartButtonClick'");
        // The debouncing listener drops further clicks until the current one has been handled,
        // which guards against a double tap starting two retries.
        this.viewRetry.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onRestartButtonClick();
            }
        });

        this.viewClose = Utils.findRequiredView(view, R.id.cs_close, "method 'onCloseButtonClick'");
        this.viewClose.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind(){
        final PracticeSummaryFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if(target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScore = null;
        target.tvDuration = null;
        target.adView = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        this.viewRetry.setOnClickListener(null);
        this.viewRetry = null;

        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
    }
}
