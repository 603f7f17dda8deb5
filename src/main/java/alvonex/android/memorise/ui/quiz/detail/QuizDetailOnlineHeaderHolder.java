/*
 * Drives the header row at the top of an online quiz's card list. The constructor binds the views
 * and installs a search watcher that forwards each query to the shared QuizDetailAdapter.Callback.
 * bind() then shows or hides search, sort, download and the practice button from a
 * QuizDetailOnlineHeader's counts. The click handlers, wired by the generated binding class,
 * report actions back to that same callback.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import alvonex.android.memorise.R;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class QuizDetailOnlineHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cs_clear) View cClear;
    @BindView(R.id.etexts_search) EditText etSearch;
    @BindView(R.id.cs_choices) View cChoices;
    @BindView(R.id.tviews_card_cnt) TextView tvCardCount;
    @BindView(R.id.iviews_download) View cDownload;
    @BindView(R.id.tviews_start_play_hint) View cStartPlayingHint;
    @BindView(R.id.cs_search) View cSearch;
    @BindView(R.id.cs_sort) View cSort;
    @BindView(R.id.tviews_sort_default) TextView tvSortAnswer;
    @BindView(R.id.tviews_sort_added) TextView tvSortAdded;

    private QuizDetailAdapter.Callback callback;

//region INSTANCE
    public static QuizDetailOnlineHeaderHolder New (ViewGroup parent, QuizDetailAdapter.Callback callback){
        // Inflates with attachToRoot false because RecyclerView attaches item views itself.
        return new QuizDetailOnlineHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_header, parent, false), callback);
    }
//endregion

    public QuizDetailOnlineHeaderHolder(View itemView, QuizDetailAdapter.Callback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callback = callback;
        // Each text change toggles the clear control and sends the current text to the callback,
        // so filtering happens as the user types.
        etSearch.addTextChangedListener(new SimpleTextWatcher(s -> {
            cClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            callback.quizCardSearch(s);
        }));
    }

    public void bind(QuizDetailOnlineHeader header) {
        tvCardCount.setText(itemView.getResources().getString(R.string.card_cnt_practice_cnt, header.getCardCount(), header.getActiveCardCount()));

        // Search needs at least two cards, and sort also needs isCanEdit(): with 5 cards and no
        // edit right, search shows but sort stays hidden.
        if (header.getCardCount() > 1) {//cards can be sorted and searched when card count is more than one
            cSearch.setVisibility(View.VISIBLE);
            cSort.setVisibility(header.isCanEdit() ? View.VISIBLE : View.GONE);
        }
        else {//no search and sort options available when the quiz only has one card
            cSearch.setVisibility(View.GONE);
            cSort.setVisibility(View.GONE);
        }

        cDownload.setVisibility(header.getToDownloadImageCount() > 0 ? View.VISIBLE : View.GONE);//allow downloading images not already saved to device

        // A quiz with 3 active cards shows the hint and a disabled, greyed practice button; 4
        // active cards hide the hint and enable it.
        if (header.getActiveCardCount() > 3) {//can only play practice if there are more than 3 active cards
            cStartPlayingHint.setVisibility(View.GONE);
            // The tint is applied to the background drawable itself, so this colour stays until
            // the other branch of a later bind() replaces it.
            cChoices.getBackground().setColorFilter(itemView.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            cChoices.setEnabled(true);
        }
        else {//need to display hint to inform not having enough active cards
            cStartPlayingHint.setVisibility(View.VISIBLE);
            cChoices.getBackground().setColorFilter(itemView.getResources().getColor(R.color.black4), PorterDuff.Mode.SRC_IN);
            cChoices.setEnabled(false);
        }
    }

//region BUTTON EVENTS
    @OnClick(R.id.cs_clear) public void onClearButtonClick () {
        // The watcher from the constructor sees this empty text, hides the clear control and
        // passes the empty query to the callback.
        etSearch.setText("");
    }

    @OnClick(R.id.cs_choices) public void onChoicesButtonClick () {
        callback.quizPractice();
    }

    @OnClick(R.id.iviews_download) public void onDownloadButtonClick () {
        callback.quizImagesDownload();
    }

    /**
     * The chosen sort option turns black and the other turns lighter. bind() does not reset these
     * colours, so the highlight lasts until the other option is clicked.
     */
    @OnClick(R.id.tviews_sort_default) public void onSortAnswerButtonClick () {
        tvSortAnswer.setTextColor(itemView.getResources().getColor(R.color.black));
        tvSortAdded.setTextColor(itemView.getResources().getColor(R.color.black3));

        callback.cardSortByAnswer();
    }

    @OnClick(R.id.tviews_sort_added) public void onSortAddedButtonClick () {
        tvSortAnswer.setTextColor(itemView.getResources().getColor(R.color.black3));
        tvSortAdded.setTextColor(itemView.getResources().getColor(R.color.black));

        callback.cardSortByDateAdded();
    }
//endregion
}
