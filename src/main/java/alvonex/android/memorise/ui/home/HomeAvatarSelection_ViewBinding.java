/*
 * Wires the six avatar-choice views in a HomeAvatarSelection layout to that target's click
 * handlers, and removes that wiring again on unbind. The constructor looks up each required view
 * by id (cs_1 to cs_6) and keeps it in a field. It then attaches a debouncing listener that calls
 * the matching onCsNButtonClick on the target. unbind clears the target, detaches every listener
 * and drops the view references. It may run once after construction; a second call throws
 * IllegalStateException.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeAvatarSelection_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * released.
   */
  private HomeAvatarSelection target;

  /**
   * Each of these six view fields is kept only so unbind can remove its click listener; none is
   * exposed to the target.
   */
  private View cs1View;

  private View cs2View;

  private View cs3View;

  private View cs4View;

  private View cs5View;

  private View cs6View;

  public HomeAvatarSelection_ViewBinding(final HomeAvatarSelection target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only
    // names the handler in that error message.
    view = Utils.findRequiredView(source, R.id.cs_1, "method 'onCs1ButtonClick'");
    cs1View = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs1ButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_2, "method 'onCs2ButtonClick'");
    cs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs2ButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_3, "method 'onCs3ButtonClick'");
    cs3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs3ButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_4, "method 'onCs4ButtonClick'");
    cs4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs4ButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_5, "method 'onCs5ButtonClick'");
    cs5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs5ButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_6, "method 'onCs6ButtonClick'");
    cs6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCs6ButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a double unbind, which would otherwise hit the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // target.
    cs1View.setOnClickListener(null);
    cs1View = null;
    cs2View.setOnClickListener(null);
    cs2View = null;
    cs3View.setOnClickListener(null);
    cs3View = null;
    cs4View.setOnClickListener(null);
    cs4View = null;
    cs5View.setOnClickListener(null);
    cs5View = null;
    cs6View.setOnClickListener(null);
    cs6View = null;
  }
}
