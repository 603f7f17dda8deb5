/*
 * Binds CardPagerFragment's fields to its layout and wires the previous, next and close buttons to
 * prev, next and onCloseButtonClick through debounced click listeners. The clickable views are
 * also held here so unbind can detach their listeners. unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package alvonex.android.memorise.ui.card.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.CustomViewPager;

public class CardPagerFragment_ViewBinding implements Unbinder {
  private CardPagerFragment target;

  /**
   * These are the views that carry listeners, kept for unbind. Close has no field on the fragment
   * and is held only here.
   */
  private View csPrevView;
  private View csNextView;
  private View csCloseView;

  public CardPagerFragment_ViewBinding(final CardPagerFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tviews_name, "field 'tvName'", TextView.class);
    // The cast fails if the layout uses any class other than CustomViewPager for this id.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cs_prev, "field 'cPrev' and method 'prev'");
    target.cPrev = view;
    csPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_next, "field 'cNext' and method 'next'");
    target.cNext = view;
    csNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The ad view only gets its field assigned; it has no listener.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.cs_close, "method 'onCloseButtonClick'");
    csCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardPagerFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.pager = null;
    target.cPrev = null;
    target.cNext = null;
    target.adView = null;

    // Each listener captures the fragment, so detaching them releases that reference.
    csPrevView.setOnClickListener(null);
    csPrevView = null;
    csNextView.setOnClickListener(null);
    csNextView = null;
    csCloseView.setOnClickListener(null);
    csCloseView = null;
  }
}
