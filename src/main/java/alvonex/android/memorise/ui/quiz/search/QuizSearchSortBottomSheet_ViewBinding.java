/*
 * Wires the four sort rows of QuizSearchSortBottomSheet to its click methods and removes that
 * wiring later. For each id the constructor finds the view, keeps it in a field and installs a
 * debouncing listener that forwards the click to the matching method on target. unbind clears
 * target, then detaches each stored view's listener and drops the view.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizSearchSortBottomSheet_ViewBinding implements Unbinder {
  private QuizSearchSortBottomSheet target;

  /**
   * The views are kept here so unbind can remove their listeners, since the sheet has no fields
   * for them.
   */
  private View popularityField;
  private View lastPracticedField;
  private View lastOpenedField;
  private View nameField;

  public QuizSearchSortBottomSheet_ViewBinding(QuizSearchSortBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cs_popularity, "method 'onPopularityFieldClick'");
    popularityField = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap is unlikely to
    // report a sort choice and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopularityFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_last_practiced, "method 'onLastPracticedFieldClick'");
    lastPracticedField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastPracticedFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_last_opened, "method 'onLastOpenedFieldClick'");
    lastOpenedField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastOpenedFieldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_name, "method 'onNameFieldClick'");
    nameField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameFieldClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked and nulled on the field itself, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    popularityField.setOnClickListener(null);
    popularityField = null;
    lastPracticedField.setOnClickListener(null);
    lastPracticedField = null;
    lastOpenedField.setOnClickListener(null);
    lastOpenedField = null;
    nameField.setOnClickListener(null);
    nameField = null;
  }
}
