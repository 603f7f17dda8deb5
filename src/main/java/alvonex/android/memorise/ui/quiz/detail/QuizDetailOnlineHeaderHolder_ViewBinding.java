/*
 * Wires QuizDetailOnlineHeaderHolder's annotated fields and click methods to views in the inflated
 * header layout. ButterKnife.bind in the holder's constructor creates it. The constructor looks up
 * each view and assigns it to the holder. It also keeps the clickable views so unbind() can detach
 * their listeners later.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailOnlineHeaderHolder_ViewBinding implements Unbinder {
  private QuizDetailOnlineHeaderHolder target;

  /**
   * These keep the clickable views even after the holder's fields are nulled, so unbind() can
   * still reach them to remove listeners.
   */
  private View clearButtonView;
  private View choicesButtonView;
  private View downloadButtonView;
  private View sortAnswerButtonView;
  private View sortAddedButtonView;

  public QuizDetailOnlineHeaderHolder_ViewBinding(final QuizDetailOnlineHeaderHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.cs_clear, "field 'cClear' and method 'onClearButtonClick'");
    target.cClear = view;
    clearButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so
    // double taps do not fire a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClick();
      }
    });
    // The typed lookup also casts, failing with the field name if the view is not a TextView.
    target.tvCardCount = Utils.findRequiredViewAsType(source, R.id.tviews_card_cnt, "field 'tvCardCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cs_choices, "field 'cChoices' and method 'onChoicesButtonClick'");
    target.cChoices = view;
    choicesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoicesButtonClick();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etexts_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iviews_download, "field 'cDownload' and method 'onDownloadButtonClick'");
    target.cDownload = view;
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadButtonClick();
      }
    });
    target.cStartPlayingHint = Utils.findRequiredView(source, R.id.tviews_start_play_hint, "field 'cStartPlayingHint'");
    target.cSearch = Utils.findRequiredView(source, R.id.cs_search, "field 'cSearch'");
    target.cSort = Utils.findRequiredView(source, R.id.cs_sort, "field 'cSort'");
    view = Utils.findRequiredView(source, R.id.tviews_sort_default, "field 'tvSortAnswer' and method 'onSortAnswerButtonClick'");
    // The sort views need both a typed field and a listener, so the view found once is cast for
    // the field and kept untyped for the listener.
    target.tvSortAnswer = Utils.castView(view, R.id.tviews_sort_default, "field 'tvSortAnswer'", TextView.class);
    sortAnswerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortAnswerButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_sort_added, "field 'tvSortAdded' and method 'onSortAddedButtonClick'");
    target.tvSortAdded = Utils.castView(view, R.id.tviews_sort_added, "field 'tvSortAdded'", TextView.class);
    sortAddedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortAddedButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuizDetailOnlineHeaderHolder target = this.target;
    // A second unbind() throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cClear = null;
    target.tvCardCount = null;
    target.cChoices = null;
    target.etSearch = null;
    target.cDownload = null;
    target.cStartPlayingHint = null;
    target.cSearch = null;
    target.cSort = null;
    target.tvSortAnswer = null;
    target.tvSortAdded = null;

    // Listeners are removed because each anonymous listener holds the holder as target. Leaving
    // them would keep the holder reachable from its views.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    choicesButtonView.setOnClickListener(null);
    choicesButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    sortAnswerButtonView.setOnClickListener(null);
    sortAnswerButtonView = null;
    sortAddedButtonView.setOnClickListener(null);
    sortAddedButtonView = null;
  }
}
