/*
 * Row holder that draws the offline footer: it toggles the see-all and collapse buttons and fills
 * the tag list from a QuizDetailOfflineFooter. The constructor wires both buttons once to
 * callback.quizShowAllCards, with true for see-all and false for collapse. bind only changes
 * visibility and rebuilds the tags, so it can run again whenever the holder is reused for another
 * footer.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.db.DbTag;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailAdapter;

public class QuizDetailOfflineFooterHolder extends RecyclerView.ViewHolder {

    private QuizDetailAdapter.Callback callback;

    @BindView(R.id.buttons_see_all) View cSeeAll;
    @BindView(R.id.buttons_collapse_cards) View cCollapseCards;
    @BindView(R.id.cs_tags_label) ViewGroup cTagsLabel;
    @BindView(R.id.cs_tags) ViewGroup cTags;


    public static QuizDetailOfflineFooterHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback){
        return new QuizDetailOfflineFooterHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.v2_quiz_detail_footer, parent, false), callback);
    }

    public QuizDetailOfflineFooterHolder(View itemView, QuizDetailAdapter.Callback callback) {
        super(itemView);
        // Fills the @BindView fields, so it must run before bind touches cSeeAll, cCollapseCards
        // or the tag views.
        ButterKnife.bind(this, itemView);
        this.callback = callback;

        // The layout's download checkbox is hidden for every footer this holder shows.
        itemView.findViewById(R.id.cbox_download).setVisibility(View.GONE);
        itemView.findViewById(R.id.buttons_see_all).setOnClickListener(view->callback.quizShowAllCards(true));
        itemView.findViewById(R.id.buttons_collapse_cards).setOnClickListener(view->callback.quizShowAllCards(false));
    }

    public void bind(QuizDetailOfflineFooter footer) {
        // Exactly one of the two buttons shows once cardCount exceeds MIN_DISPLAYED_CARDS: see-all
        // while collapsed, collapse while expanded. At or below that count both are hidden, so a
        // cardCount equal to MIN_DISPLAYED_CARDS shows neither.
        cSeeAll.setVisibility(footer.getCardCount() > QuizDetailActivity.MIN_DISPLAYED_CARDS && !footer.isSeeAll() ? View.VISIBLE : View.GONE);
        cCollapseCards.setVisibility(footer.getCardCount() > QuizDetailActivity.MIN_DISPLAYED_CARDS &&  footer.isSeeAll() ? View.VISIBLE : View.GONE);

        // Old tag views are removed first, or a reused holder would append the new tags after
        // those of its previous footer.
        cTags.removeAllViews();
        for(DbTag tag : footer.getTags()){
            TextView tvTag = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.v2_quiz_detail_tag, cTags, false);
            // Each tag is formatted through the hashtag string resource, with the tag's name as
            // the argument.
            tvTag.setText(itemView.getResources().getString(R.string.hashtag, tag.getName()));
            cTags.addView(tvTag);
        }

        // An empty tag list hides both the label and the container, so no label appears without
        // tags under it.
        if(footer.getTags().size() == 0){
            cTagsLabel.setVisibility(View.GONE);
            cTags.setVisibility(View.GONE);
        }else {
            cTagsLabel.setVisibility(View.VISIBLE);
            cTags.setVisibility(View.VISIBLE);
        }
    }
}
