/*
 * Connects QuizTagsManageActivity to its layout. The constructor fills the activity's five view
 * fields by id and gives the back, search and create views click listeners that call the matching
 * handlers. unbind() clears those fields and listeners and can be called only once.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

/**
 * Binds QuizTagsManageActivity's views and its back, search and create clicks. unbind() releases
 * them.
 */
public class QuizTagsManageActivity_ViewBinding implements Unbinder {
  private QuizTagsManageActivity target;

  /**
   * The three views below are kept only so unbind() can detach their listeners; the activity holds
   * no fields for them.
   */
  private View view7f0801a0;

  private View view7f0801a1;

  private View view7f0801a2;

  public QuizTagsManageActivity_ViewBinding(QuizTagsManageActivity target) {
    // For an activity, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuizTagsManageActivity_ViewBinding(final QuizTagsManageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the quoted text names the field in the error. cAdd and tvEmpty
    // are kept as plain Views because the activity only changes their visibility.
    target.cAdd = Utils.findRequiredView(source, R.id.cs_add, "field 'cAdd'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etexts_name, "field 'etName'", EditText.class);
    target.tvEmpty = Utils.findRequiredView(source, R.id.tviews_empty, "field 'tvEmpty'");
    target.cTags = Utils.findRequiredViewAsType(source, R.id.cs_tags, "field 'cTags'", ViewGroup.class);
    target.cResults = Utils.findRequiredViewAsType(source, R.id.cs_results, "field 'cResults'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iviews_back, "method 'onBackButtonClick'");
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_search, "method 'onSearchButtonClick'");
    view7f0801a1 = view;
    // The listener is debounced, so taps that arrive before the first has been handled are dropped
    // rather than starting a second search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_submit, "method 'onCreateButtonClick'");
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizTagsManageActivity target = this.target;
    // A second call throws, since the first already cleared every reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cAdd = null;
    target.etName = null;
    target.tvEmpty = null;
    target.cTags = null;
    target.cResults = null;

    // Removing the listeners releases their hold on the activity.
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
  }
}
