/*
 * Looks up the four footer views by id, stores them in the holder's fields, and clears them again
 * on unbind. ButterKnife.bind in the holder creates this object. findRequiredView throws when an
 * id is missing from the inflated layout, and the description string names the field in that
 * error.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizDetailOfflineFooterHolder_ViewBinding implements Unbinder {
  private QuizDetailOfflineFooterHolder target;

  @UiThread
  public QuizDetailOfflineFooterHolder_ViewBinding(QuizDetailOfflineFooterHolder target,
      View source) {
    this.target = target;

    target.cSeeAll = Utils.findRequiredView(source, R.id.buttons_see_all, "field 'cSeeAll'");
    target.cCollapseCards = Utils.findRequiredView(source, R.id.buttons_collapse_cards, "field 'cCollapseCards'");
    // Checked as ViewGroup because the holder adds and removes tag views in these containers.
    target.cTagsLabel = Utils.findRequiredViewAsType(source, R.id.cs_tags_label, "field 'cTagsLabel'", ViewGroup.class);
    target.cTags = Utils.findRequiredViewAsType(source, R.id.cs_tags, "field 'cTags'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizDetailOfflineFooterHolder target = this.target;
    // A second unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cSeeAll = null;
    target.cCollapseCards = null;
    target.cTagsLabel = null;
    target.cTags = null;
  }
}
