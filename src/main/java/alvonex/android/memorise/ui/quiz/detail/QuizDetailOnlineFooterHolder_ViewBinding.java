/*
 * Binds and releases the footer holder's view fields. The ButterKnife.bind call in the
 * QuizDetailOnlineFooterHolder constructor resolves to this class by its name. The constructor
 * looks up each annotated id in the item view and assigns the view to the matching field, and
 * unbind later clears all of them. Both lists of fields must stay in step with the holder's
 * @BindView declarations, or a field is left unset or never released.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.rey.material.widget.CheckBox;

import alvonex.android.memorise.R;

public class QuizDetailOnlineFooterHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private QuizDetailOnlineFooterHolder target;

  /**
   * Every lookup is required. Utils.findRequiredView throws an IllegalStateException naming the
   * field when the id is missing from source. findRequiredViewAsType also fails when the view is
   * not of the given class. As a result, a layout that lacks any of these ids fails at bind time
   * instead of leaving a null field to fail later.
   */
  public QuizDetailOnlineFooterHolder_ViewBinding(QuizDetailOnlineFooterHolder target,
      View source) {
    this.target = target;

    target.cSeeAll = Utils.findRequiredView(source, R.id.buttons_see_all, "field 'cSeeAll'");
    target.cCollapseCards = Utils.findRequiredView(source, R.id.buttons_collapse_cards, "field 'cCollapseCards'");
    target.cEmpty = Utils.findRequiredView(source, R.id.cs_empty, "field 'cEmpty'");
    target.cbAutoDownload = Utils.findRequiredViewAsType(source, R.id.cbox_download, "field 'cbAutoDownload'", CheckBox.class);
    target.cTagsLabel = Utils.findRequiredViewAsType(source, R.id.cs_tags_label, "field 'cTagsLabel'", ViewGroup.class);
    target.cardTags = Utils.findRequiredView(source, R.id.cards_tags, "field 'cardTags'");
    target.cTags = Utils.findRequiredViewAsType(source, R.id.cs_tags, "field 'cTags'", ViewGroup.class);
    target.cTagsEmpty = Utils.findRequiredView(source, R.id.cs_tags_empty, "field 'cTagsEmpty'");
    target.cSuggested = Utils.findRequiredView(source, R.id.cs_suggested, "field 'cSuggested'");
    target.cSuggestedItems = Utils.findRequiredViewAsType(source, R.id.cs_suggested_items, "field 'cSuggestedItems'", ViewGroup.class);
    target.cManageTags = Utils.findRequiredView(source, R.id.buttons_manage_tags, "field 'cManageTags'");
    target.cRefsContainer = Utils.findRequiredView(source, R.id.cs_reflist, "field 'cRefsContainer'");
    target.cReferences = Utils.findRequiredViewAsType(source, R.id.cs_refs, "field 'cReferences'", ViewGroup.class);
    target.cAddRef = Utils.findRequiredView(source, R.id.buttons_add_reference, "field 'cAddRef'");
    target.cRefsEmpty = Utils.findRequiredView(source, R.id.tviews_refs_empty, "field 'cRefsEmpty'");
    target.tvPracticeHeader = Utils.findRequiredViewAsType(source, R.id.tviews_practice_header, "field 'tvPracticeHeader'", TextView.class);
    target.cPracticeChart = Utils.findRequiredView(source, R.id.cs_practice_chart, "field 'cPracticeChart'");
    target.scoreChart = Utils.findRequiredViewAsType(source, R.id.charts_score, "field 'scoreChart'", CombinedChart.class);
    target.cManagePublish = Utils.findRequiredView(source, R.id.cs_manage_publish, "field 'cManagePublish'");
    target.cTopChallengers = Utils.findRequiredView(source, R.id.cs_top_challengers, "field 'cTopChallengers'");
    target.gTopChallengers = Utils.findRequiredViewAsType(source, R.id.cs_top_challenger_list, "field 'gTopChallengers'", ViewGroup.class);
    target.cChallengeEmpty = Utils.findRequiredView(source, R.id.tviews_challenge_empty, "field 'cChallengeEmpty'");
    target.cPublish = Utils.findRequiredView(source, R.id.cs_publish, "field 'cPublish'");
    target.cUnpublish = Utils.findRequiredView(source, R.id.cs_unpublish, "field 'cUnpublish'");
  }

  /**
   * Can succeed only once. The target reference is cleared before the fields, so a second call
   * finds it null and throws. Nulling every field drops the holder's references to the views.
   */
  @Override
  public void unbind() {
    QuizDetailOnlineFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cSeeAll = null;
    target.cCollapseCards = null;
    target.cEmpty = null;
    target.cbAutoDownload = null;
    target.cTagsLabel = null;
    target.cardTags = null;
    target.cTags = null;
    target.cTagsEmpty = null;
    target.cSuggested = null;
    target.cSuggestedItems = null;
    target.cManageTags = null;
    target.cRefsContainer = null;
    target.cReferences = null;
    target.cAddRef = null;
    target.cRefsEmpty = null;
    target.tvPracticeHeader = null;
    target.cPracticeChart = null;
    target.scoreChart = null;
    target.cManagePublish = null;
    target.cTopChallengers = null;
    target.gTopChallengers = null;
    target.cChallengeEmpty = null;
    target.cPublish = null;
    target.cUnpublish = null;
  }
}
