/*
 * Fills the header holder's six view fields and wires the clear and practice views to
 * onClearButtonClick and onChoicesButtonClick; unbind undoes both. The two clickable views are
 * also kept in viewClear and viewChoices, so unbind can remove their listeners after it has nulled
 * the holder's fields.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailOfflineHeaderHolder_ViewBinding implements Unbinder {
  private QuizDetailOfflineHeaderHolder target;

  /**
   * Kept apart from target.cClear so unbind can still reach the view after clearing the target's
   * fields.
   */
  private View viewClear;

  private View viewChoices;

  @UiThread
  public QuizDetailOfflineHeaderHolder_ViewBinding(final QuizDetailOfflineHeaderHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cs_clear, "field 'cClear' and method 'onClearButtonClick'");
    target.cClear = view;
    viewClear = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous one has
    // been released, so a fast double tap normally runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClick();
      }
    });
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tviews_card_cnt, "field 'tvCardCount'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etexts_search, "field 'etSearch'", EditText.class);
    target.cSearch = Utils.findRequiredView(source, R.id.cs_search, "field 'cSearch'");
    target.cStartPlayingHint = Utils.findRequiredView(source, R.id.tviews_start_play_hint, "field 'cStartPlayingHint'");
    // Same pattern as the clear view: set the field, keep a reference, and attach a debounced
    // click that calls onChoicesButtonClick.
    view = Utils.findRequiredView(source, R.id.cs_choices, "field 'cChoices' and method 'onChoicesButtonClick'");
    target.cChoices = view;
    viewChoices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoicesButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailOfflineHeaderHolder target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cClear = null;
    target.tvCardCount = null;
    target.etSearch = null;
    target.cSearch = null;
    target.cStartPlayingHint = null;
    target.cChoices = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the holder.
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewChoices.setOnClickListener(null);
    viewChoices = null;
  }
}
