/*
 * Wires QuizDetailActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches click listeners that call the activity's option
 * and back handlers. unbind() undoes this by nulling the fields and listeners, and it may run only
 * once per binding.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

/**
 * Binds QuizDetailActivity's views and its back and options clicks. unbind() releases them.
 */
public class QuizDetailActivity_ViewBinding implements Unbinder {
  private QuizDetailActivity target;

  /**
   * The options view, kept so unbind() can remove the click listener it was given.
   */
  private View view7f0800f4;

  /**
   * The back view, held only so its listener can be cleared; the activity has no field for it.
   */
  private View view7f0800ee;

  public QuizDetailActivity_ViewBinding(QuizDetailActivity target) {
    // For an activity, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QuizDetailActivity_ViewBinding(final QuizDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id, and the quoted text names the field or
    // method in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tviews_name, "field 'tvName'", TextView.class);
    target.cFragment = Utils.findRequiredView(source, R.id.cs_fragment, "field 'cFragment'");
    view = Utils.findRequiredView(source, R.id.iviews_options, "field 'cOptions' and method 'onOptionButtonClick'");
    target.cOptions = view;
    view7f0800f4 = view;
    // The debouncing listener drops repeat clicks until the main thread has finished handling the
    // current one, so a fast double tap opens the options once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionButtonClick();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.iviews_back, "method 'onBackButtonClick'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizDetailActivity target = this.target;
    // A second unbind() throws instead of passing silently, because the fields were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvName = null;
    target.cFragment = null;
    target.cOptions = null;
    target.adView = null;

    // Removing the listeners drops their references to the target, so the activity can be
    // collected after unbind().
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
  }
}
