/*
 * Wires NotifActivity's annotated views and click handlers to its layout and removes them on
 * unbind. The submit view is both assigned to the cSubmit field and given a debounced listener
 * that calls onSubmitButtonClick. The back image only gets a listener that calls
 * onBackButtonClick. unbind nulls every bound field and listener reference and throws if called a
 * second time.
 */
package alvonex.android.memorise.ui.notif;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class NotifActivity_ViewBinding implements Unbinder {
  private NotifActivity target;

  /**
   * Submit view, kept so unbind can clear its listener.
   */
  private View view7f0800e8;

  /**
   * Back image, kept so unbind can clear its listener.
   */
  private View view7f080146;

  public NotifActivity_ViewBinding(NotifActivity target) {
    // Searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public NotifActivity_ViewBinding(final NotifActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, and the string names
    // the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etexts_message, "field 'etMessage'", EditText.class);
    target.tvMinMessageHint = Utils.findRequiredViewAsType(source, R.id.tviews_min_message_hint, "field 'tvMinMessageHint'", TextView.class);
    // Looked up as a plain View, so any view type with this id is accepted. The same reference
    // serves as the cSubmit field and as the click source.
    view = Utils.findRequiredView(source, R.id.cs_submit, "field 'cSubmit' and method 'onSubmitButtonClick'");
    target.cSubmit = view;
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iviews_back, "method 'onBackButtonClick'");
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotifActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.etMessage = null;
    target.tvMinMessageHint = null;
    target.cSubmit = null;

    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
  }
}
