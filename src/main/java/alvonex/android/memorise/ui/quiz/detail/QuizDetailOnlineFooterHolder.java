/*
 * Renders the footer row of the online quiz detail list: the card-list expand and collapse
 * buttons, an auto-download toggle, tag chips, suggested quizzes, a practice score chart, numbered
 * references, a top challengers table and publish controls. The constructor binds the views, wires
 * the fixed buttons to the adapter callback and configures the chart once. bind then rebuilds
 * every dynamic section from a QuizDetailOnlineFooter each time the row is shown. User actions are
 * not handled here; they go out through the shared QuizDetailAdapter.Callback. Because the holder
 * is recycled, bind clears each container and resets each visibility it touches before filling it.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.rey.material.widget.CheckBox;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.utils.ImageTarget;

public class QuizDetailOnlineFooterHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    /**
     * Inflates the footer layout without attaching it, because RecyclerView adds the item view to
     * the parent itself.
     */
    public static QuizDetailOnlineFooterHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback){
        return new QuizDetailOnlineFooterHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_footer, parent, false), callback);
    }

    @BindView(R.id.buttons_see_all) View cSeeAll;
    @BindView(R.id.buttons_collapse_cards) View cCollapseCards;

    @BindView(R.id.cs_empty) View cEmpty;

    @BindView(R.id.cbox_download) CheckBox cbAutoDownload;

    @BindView(R.id.cs_tags_label) ViewGroup cTagsLabel;
    @BindView(R.id.cards_tags) View cardTags;
    @BindView(R.id.cs_tags) ViewGroup cTags;
    @BindView(R.id.cs_tags_empty) View cTagsEmpty;

    @BindView(R.id.cs_suggested) View cSuggested;
    @BindView(R.id.cs_suggested_items) ViewGroup cSuggestedItems;

    @BindView(R.id.buttons_manage_tags) View cManageTags;

    @BindView(R.id.cs_reflist) View cRefsContainer;
    @BindView(R.id.cs_refs) ViewGroup cReferences;
    @BindView(R.id.buttons_add_reference) View cAddRef;
    @BindView(R.id.tviews_refs_empty) View cRefsEmpty;

    @BindView(R.id.tviews_practice_header) TextView tvPracticeHeader;
    @BindView(R.id.cs_practice_chart) View cPracticeChart;
    @BindView(R.id.charts_score) CombinedChart scoreChart;

    @BindView(R.id.cs_manage_publish) View cManagePublish;
    @BindView(R.id.cs_top_challengers) View cTopChallengers;
    @BindView(R.id.cs_top_challenger_list) ViewGroup gTopChallengers;
    @BindView(R.id.tviews_challenge_empty) View cChallengeEmpty;
    @BindView(R.id.cs_publish) View cPublish;
    @BindView(R.id.cs_unpublish) View cUnpublish;

    private QuizDetailAdapter.Callback callback;
    /**
     * ButterKnife.bind must run first, because the chart setup below reads the bound scoreChart
     * field. Click handlers on the fixed buttons are set once here because they do not depend on
     * the bound footer data.
     */
    public QuizDetailOnlineFooterHolder(View v, QuizDetailAdapter.Callback callback) {
        super(v);
        ButterKnife.bind(this, v);
        this.callback = callback;

        animBlink.setDuration(800);
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(Animation.INFINITE); // repeat animation indefinitely
        animBlink.setRepeatMode(Animation.REVERSE); // animation will start from end point once ended.

        v.findViewById(R.id.buttons_see_all).setOnClickListener(v2 -> callback.quizShowAllCards(true));

        v.findViewById(R.id.buttons_collapse_cards).setOnClickListener(v2 -> callback.quizShowAllCards(false));

        v.findViewById(R.id.buttons_manage_tags).setOnClickListener(v2 -> callback.quizTagsManage());

        v.findViewById(R.id.buttons_add_reference).setOnClickListener(v2 -> callback.quizRefsAdd());

        v.findViewById(R.id.buttons_challenge).setOnClickListener(v2 -> callback.quizChallenge());

        v.findViewById(R.id.cs_publish).setOnClickListener(v2 -> callback.quizPublish());

        v.findViewById(R.id.cs_unpublish).setOnClickListener(v2 -> callback.quizUnpublish());

        //initialize score chart
        scoreChart.getLegend().setEnabled(false);
        // Along with the hidden legend, this strips the description, borders, grid and axis
        // labels, so only the line, its points and the bottom x-axis labels remain.
        scoreChart.getDescription().setEnabled(false);
        scoreChart.setDrawBorders(false);
        scoreChart.setDrawGridBackground(false);
        scoreChart.getAxisRight().setDrawLabels(false);
        scoreChart.getAxisRight().setDrawGridLines(false);
        scoreChart.getAxisRight().setDrawAxisLine(false);
        scoreChart.getAxisLeft().setDrawLabels(false);
        scoreChart.getAxisLeft().setDrawGridLines(false);
        scoreChart.getXAxis().setDrawGridLines(false);
        scoreChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Fixes the y-axis from -15 to 115 instead of scaling it to the data. Every chart then
        // uses the same vertical scale, and points near 0 or 100 have room for the value text
        // drawn at them. The extra offsets add space above and below the plot.
        scoreChart.getAxisLeft().setAxisMinimum(-15);
        scoreChart.getAxisLeft().setAxisMaximum(115);
        scoreChart.setExtraTopOffset(17);
        scoreChart.setExtraBottomOffset(12);
    }

    /**
     * Must be called on every bind. It reads only the footer and overwrites the state left by the
     * previously bound footer.
     */
    public void bind(QuizDetailOnlineFooter footer){
        // When there are more than MIN_DISPLAYED_CARDS cards, exactly one of see-all and collapse
        // is shown, chosen by isSeeAll: false shows see-all and true shows collapse. At or below
        // the minimum, both are hidden.
        cSeeAll.setVisibility(footer.getCardCount() > QuizDetailActivity.MIN_DISPLAYED_CARDS && !footer.isSeeAll() ? View.VISIBLE : View.GONE);
        cCollapseCards.setVisibility(footer.getCardCount() > QuizDetailActivity.MIN_DISPLAYED_CARDS && footer.isSeeAll() ? View.VISIBLE : View.GONE);

        // The empty hint appears only when the card count is exactly 1.
        cEmpty.setVisibility(footer.getCardCount() == 1 ? View.VISIBLE : View.GONE);

        if(footer.getCardCount() >= 4){//only show auto download check box when there are atleast 4 cards
            cbAutoDownload.setVisibility(View.VISIBLE);
            // The listener is detached while the stored state is applied. Otherwise setChecked
            // would fire onCheckedChanged and send a quizSetAutoDownload for data that did not
            // change. The listener is reattached right after.
            cbAutoDownload.setOnCheckedChangeListener(null);//unregister listener
            cbAutoDownload.setChecked(footer.isDownloaded());
            cbAutoDownload.setOnCheckedChangeListener(this);
        }else{
            cbAutoDownload.setVisibility(View.GONE);
        }

        // Each container is cleared before refilling. The same holder can be bound again, and
        // without this, rows from earlier footers would stack up.
        cTags.removeAllViews();
        if(footer.getTags().size() > 0){
            cardTags.setVisibility(View.VISIBLE);
            for(QuizDetailApi.Tag tag : footer.getTags()){
                TextView view = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.v2_quiz_detail_tag, cTags, false);
                view.setText(itemView.getResources().getString(R.string.hashtag, tag.getName()));
                // Each chip captures its own tag, so a tap reports that tag to the callback.
                view.setOnClickListener(view1 -> callback.quizTagDetail(tag));
                cTags.addView(view);
            }
        }else{
            cardTags.setVisibility(View.GONE);
        }

        cSuggestedItems.removeAllViews();
        if(footer.getSuggestedQuizzes().size() > 0){
            cSuggested.setVisibility(View.VISIBLE);
            for(QuizDetailApi.Quiz q : footer.getSuggestedQuizzes()){
                addSuggestedQuizCard(q);
            }
        } else {
            cSuggested.setVisibility(View.GONE);
        }

        int practiceCount = footer.getScores().size();
        // The chart needs at least two scores. With one score or none, both the header and the
        // chart are hidden.
        if(practiceCount > 1){
            tvPracticeHeader.setVisibility(View.VISIBLE);
            cPracticeChart.setVisibility(View.VISIBLE);

            // A literal percent sign is appended after the resource string has been filled with
            // the practice count and the practice score.
            tvPracticeHeader.setText(itemView.getResources().getString(R.string.last_practices, practiceCount, footer.getPracticeScore()) + "%");

            // Forcing the label count to the number of practices gives one x label per entry. This
            // matches the x values 1 to n produced by getChartData.
            scoreChart.getXAxis().setLabelCount(practiceCount, true);
            scoreChart.setData(getChartData(footer.getScores()));
        }else{
            tvPracticeHeader.setVisibility(View.GONE);
            cPracticeChart.setVisibility(View.GONE);
        }

        //set references
        cReferences.removeAllViews();
        if(footer.getRefs().size() > 0) {
            cRefsEmpty.setVisibility(View.GONE);
            // i is the 1-based position shown before each reference.
            int i = 1;
            for(QuizDetailApi.Reference ref : footer.getRefs()){
                TextView tt = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.v2_quiz_text_row, cReferences, false);
                SpannableString text = new SpannableString(itemView.getResources().getString(R.string.ordered_string, i, ref.getVal()));
                // The link span covers only the text after the first ". " in the formatted row.
                // For a row "2. abc", indexOf gives 1, so the span runs from index 3 to the end.
                // The span's URL is the raw reference value.
                text.setSpan(new URLSpan(ref.getVal()), text.toString().indexOf(". ") + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tt.setText(text);
                // Tapping a row sends that reference to the edit callback.
                tt.setOnClickListener(v -> callback.quizRefsEdit(ref));
                cReferences.addView(tt);
                i++;
            }
        }else{
            cRefsEmpty.setVisibility(View.VISIBLE);
        }

        // The publish controls start hidden on every bind. Only the editor branch below shows them
        // again, and only with at least 4 cards and a publish button that is not the hidden value.
        cManagePublish.setVisibility(View.GONE);
        //challenge
        if(footer.isPublished()){
            cTopChallengers.setVisibility(View.VISIBLE);

            gTopChallengers.removeAllViews();
            if(footer.getChallenges().size() > 0) {//has challenges
                cChallengeEmpty.setVisibility(View.GONE);

                // Rank is the 1-based position in the list as given; no sorting happens here.
                int i = 1;
                for (QuizDetailApi.Challenge item : footer.getChallenges()) {
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.quiz_challenge_row, gTopChallengers, false);
                    loadAvatar(view.findViewById(R.id.iviews_avatar), item.getAvatar());//avatar
                    ((TextView) view.findViewById(R.id.tviews_rank)).setText(String.valueOf(i));//Rank
                    ((TextView) view.findViewById(R.id.tviews_name)).setText(item.getUsername());//username

                    SpannableString text = new SpannableString(itemView.getResources().getString(R.string.best, item.getScore(), item.getDuration()));
                    // The colour span starts after the first ": " in the formatted best line,
                    // which highlights the part after the label. For example, with "Best: 90",
                    // indexOf gives 4, so the span covers index 6 onward.
                    text.setSpan(new ForegroundColorSpan(itemView.getResources().getColor(R.color.com_facebook_blue)), text.toString().indexOf(": ") + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) view.findViewById(R.id.tviews_best)).setText(text);//best score
                    // Rows alternate colours by rank: even ranks get whitept5 and odd ranks get
                    // the background colour.
                    view.setBackgroundColor(itemView.getResources().getColor(i % 2 == 0 ? R.color.whitept5 : R.color.background));//odd even

                    // The current user's row replaces the alternating colour with its own
                    // drawable. That is why this step must come after the colour is set.
                    if(item.isMe())
                        view.setBackground(itemView.getResources().getDrawable(R.drawable.bg_challenge_me));

                    gTopChallengers.addView(view);
                    i++;
                }
            }else{//no one challenged before
                cChallengeEmpty.setVisibility(View.VISIBLE);
            }
        }else{
            cTopChallengers.setVisibility(View.GONE);
        }

        // Editors always see the references container, tag management and the add-reference
        // button. Viewers see tags and references only when some exist.
        if(footer.isCanEdit()) {
            cRefsContainer.setVisibility(View.VISIBLE);
            cManageTags.setVisibility(View.VISIBLE);
            cAddRef.setVisibility(View.VISIBLE);
            cTagsLabel.setVisibility(View.VISIBLE);
            cTags.setVisibility(View.VISIBLE);

            // Publishing controls need at least 4 cards, the same threshold as the auto-download
            // box.
            if(footer.getCardCount() >= 4) {
                if(footer.getPublishButton() != QuizDetailApi.HIDE_PUBLISH_BUTTON){//0 hides the publish controls
                    cManagePublish.setVisibility(View.VISIBLE);

                    if(footer.getPublishButton() == QuizDetailApi.SHOW_PUBLISH_BUTTON){//1 offers publishing, anything else unpublishing
                        cPublish.setVisibility(View.VISIBLE);
                        cUnpublish.setVisibility(View.GONE);
                    }else{
                        cPublish.setVisibility(View.GONE);
                        cUnpublish.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Editors see the empty-tags hint when there are no tags; viewers never see it.
            cTagsEmpty.setVisibility(footer.getTags().size() == 0 ? View.VISIBLE : View.GONE);
        }else{
            cManageTags.setVisibility(View.GONE);
            cAddRef.setVisibility(View.GONE);
            cTagsEmpty.setVisibility(View.GONE);

            if(footer.getTags().size() == 0){
                cTagsLabel.setVisibility(View.GONE);
                cTags.setVisibility(View.GONE);
            }else{
                cTagsLabel.setVisibility(View.VISIBLE);
                cTags.setVisibility(View.VISIBLE);
            }

            // A viewer with no references loses the whole references container.
            if(footer.getRefs().size() == 0) {
                cRefsContainer.setVisibility(View.GONE);
                cRefsEmpty.setVisibility(View.VISIBLE);
            }else{
                cRefsContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a single cubic line set whose x positions start at 1. For example, scores [70, 85,
     * 90] become the entries (1,70), (2,85) and (3,90). Values are drawn at each point through
     * valueFormatter. The set is wrapped in CombinedData because scoreChart is a CombinedChart.
     * The "Scores" label never shows, since the constructor disables the legend.
     */
    private CombinedData getChartData(List<Integer> scores) {
        List<Entry> values = new ArrayList<>();

        for(int i=0; i<scores.size(); i++)
            values.add(new Entry(i + 1, scores.get(i)));

        LineDataSet lineSet = new LineDataSet(values, "Scores");
        lineSet.setColor(itemView.getResources().getColor(R.color.black4));
        lineSet.setLineWidth(2f);
        lineSet.setCircleColor(itemView.getResources().getColor(R.color.black));
        lineSet.setCircleRadius(4f);
        lineSet.setCircleHoleColor(itemView.getResources().getColor(android.R.color.transparent));
        lineSet.setFillColor(itemView.getResources().getColor(R.color.black));
        lineSet.setDrawValues(true);
        lineSet.setValueTextSize(9f);
        lineSet.setForm(Legend.LegendForm.LINE);
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineSet.setValueTextColor(itemView.getResources().getColor(R.color.black));
        lineSet.setValueFormatter(valueFormatter);
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(new LineData(lineSet));

        return combinedData;
    }

    /**
     * Maps avatar indices 1 to 6 to bundled drawables. Any other index leaves whatever image the
     * freshly inflated row already has.
     */
    private void loadAvatar(ImageView avatar, int avatarIdx){
        switch (avatarIdx){
            case 1:avatar.setImageResource(R.drawable.av_1  );
                break;
            case 2:avatar.setImageResource(R.drawable.av_2  );
                break;
            case 3:avatar.setImageResource(R.drawable.av_3  );
                break;
            case 4:avatar.setImageResource(R.drawable.av_4  );
                break;
            case 5:avatar.setImageResource(R.drawable.av_5  );
                break;
            case 6:avatar.setImageResource(R.drawable.av_6  );
                break;
        }
    }

    /**
     * Inflates one suggested-quiz card and appends it to cSuggestedItems. A non-empty value that
     * ends in .jpeg, .jpg or .png is shown as an image; any other non-empty value is shown as
     * text. A null or empty value shows the placeholder instead. The extension test is
     * case-sensitive, so "A.PNG" is shown as text.
     */
    private void addSuggestedQuizCard(QuizDetailApi.Quiz item){
        View row = LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_card, cSuggestedItems, false);
        ImageView ivAnswer = row.findViewById(R.id.iviews_answer);
        TextView tvAnswer = row.findViewById(R.id.tviews_answer);
        View vPlaceholderCs = row.findViewById(R.id.cs_empty);
        View vPlaceholderCard = row.findViewById(R.id.cs_card_bg);
        View vCard = row.findViewById(R.id.card);

        if(item.getVal() != null && item.getVal().length() > 0){
            vPlaceholderCard.setVisibility(View.VISIBLE);
            vCard.setVisibility(View.VISIBLE);

            if(!item.getVal().endsWith(".jpeg") && !item.getVal().endsWith(".jpg") && !item.getVal().endsWith(".png")){//load text
                vPlaceholderCs.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.VISIBLE);
                tvAnswer.setText(item.getVal());
            }else{//load image
                vPlaceholderCs.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);

                // The file name is appended to the stored base URL. For example, the value "a.png"
                // becomes the base URL followed by /memorise/uploads/docs/a.png.
                String docUrl = SharedPref.get().getBaseUrl() + "/memorise/uploads/docs/" + item.getVal();
                Picasso.with(itemView.getContext())
                        .load(docUrl)
                        .into(new ImageTarget(ivAnswer, null, new ImageTarget.Callback() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap) {

                            }

                            @Override
                            public void onBitmapNotLoadedAfter5Sec() {

                            }
                        }));
            }
        }else{
            // Without a value, the card body is hidden and only the placeholder shows. vCard is
            // made INVISIBLE rather than GONE, so it keeps its space.
            vPlaceholderCard.setVisibility(View.GONE);
            vCard.setVisibility(View.INVISIBLE);
            vPlaceholderCs.setVisibility(View.VISIBLE);
            ivAnswer.setVisibility(View.INVISIBLE);
            tvAnswer.setVisibility(View.INVISIBLE);
        }

        ((TextView) row.findViewById(R.id.tviews_title)).setText(item.getName());

        // Tapping a suggestion asks the callback to switch to that quiz.
        row.setOnClickListener(view -> callback.quizSwitchToRelatedQuiz(item));

        cSuggestedItems.addView(row);
    }

    /**
     * Runs only when the user toggles the box, because bind detaches this listener while applying
     * the stored state. The callback receives the new state together with this holder and the
     * checkbox.
     */
    @Override
    public void onCheckedChanged(CompoundButton view, boolean b) {//auto download
        if(view == cbAutoDownload) {
            callback.quizSetAutoDownload(b, this, cbAutoDownload);
        }
    }

    /**
     * Casts each value to int, which truncates toward zero: 89.9 is shown as "89".
     */
    private ValueFormatter valueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.valueOf((int) value);
        }
    };

    private Animation animBlink = new AlphaAnimation(1.0f, 0.0f);
}
