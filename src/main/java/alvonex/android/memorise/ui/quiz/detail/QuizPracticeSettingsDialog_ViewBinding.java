/*
 * Connects QuizPracticeSettingsDialog's annotated views and click methods to its inflated layout.
 * It assigns the count field and the decrement, increment and start views, and attaches debounced
 * listeners that call the dialog's handlers. It keeps every clicked view so unbind() can detach
 * the listeners after clearing the dialog's fields.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizPracticeSettingsDialog_ViewBinding implements Unbinder {
  private QuizPracticeSettingsDialog target;

  /**
   * One reference is kept per clickable view. Min and max have no dialog field, so these are their
   * only handles for unbind().
   */
  private View decrementButtonView;
  private View incrementButtonView;
  private View startButtonView;
  private View minButtonView;
  private View maxButtonView;

  public QuizPracticeSettingsDialog_ViewBinding(final QuizPracticeSettingsDialog target,
      View source) {
    this.target = target;

    View view;
    // A missing or non-EditText view makes this throw an exception naming etItems.
    target.etItems = Utils.findRequiredViewAsType(source, R.id.etexts_items, "field 'etItems'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttons_decrement, "field 'btDecrement' and method 'onDecrementButtonClick'");
    target.btDecrement = view;
    decrementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecrementButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_increment, "field 'btIncrement' and method 'onIncrementButtonClick'");
    target.btIncrement = view;
    incrementButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncrementButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_start, "field 'cStart' and method 'onStartButtonClick'");
    target.cStart = view;
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartButtonClick();
      }
    });
    // Min and max are looked up only to attach listeners. The dialog holds no field for them, so
    // nothing is assigned to target.
    view = Utils.findRequiredView(source, R.id.cs_min, "method 'onMinButtonClick'");
    minButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_max, "method 'onMaxButtonClick'");
    maxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaxButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizPracticeSettingsDialog target = this.target;
    // A second unbind() throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etItems = null;
    target.btDecrement = null;
    target.btIncrement = null;
    target.cStart = null;

    // Listeners hold the dialog as target, so they are removed to stop the views keeping it
    // reachable.
    decrementButtonView.setOnClickListener(null);
    decrementButtonView = null;
    incrementButtonView.setOnClickListener(null);
    incrementButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    minButtonView.setOnClickListener(null);
    minButtonView = null;
    maxButtonView.setOnClickListener(null);
    maxButtonView = null;
  }
}
