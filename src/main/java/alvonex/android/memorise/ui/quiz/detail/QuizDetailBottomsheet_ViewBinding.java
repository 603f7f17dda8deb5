/*
 * ButterKnife binding for QuizDetailBottomsheet. The constructor finds the two buttons in the
 * inflated view and routes their clicks to the sheet's handlers. unbind() removes those listeners
 * and may be called only once.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailBottomsheet_ViewBinding implements Unbinder {
  private QuizDetailBottomsheet target;

  private View updateNameView;
  private View deleteView;

  public QuizDetailBottomsheet_ViewBinding(final QuizDetailBottomsheet target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The string names the handler in that
    // error message.
    view = Utils.findRequiredView(source, R.id.cs_update_name, "method 'onUpdateNameButtonClick'");
    updateNameView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread next runs its queue,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateNameButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_delete, "method 'onDeleteButtonClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateNameView.setOnClickListener(null);
    updateNameView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
