/*
 * Row holder for the offline header: it shows the card and active-card counts, the search field
 * and the practice button. The constructor installs a text watcher that passes each search text to
 * callback.quizCardSearch and toggles the clear button. bind sets the counts and enables or
 * disables practice. Clear and practice clicks arrive through the @OnClick methods.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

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
import alvonex.android.memorise.ui.quiz.detail.QuizDetailAdapter;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class QuizDetailOfflineHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tviews_card_cnt) TextView tvCardCount;
    @BindView(R.id.cs_search) View cSearch;
    @BindView(R.id.cs_clear) View cClear;
    @BindView(R.id.tviews_start_play_hint) View cStartPlayingHint;
    @BindView(R.id.etexts_search) EditText etSearch;
    @BindView(R.id.cs_choices) View cChoices;

    private QuizDetailAdapter.Callback callback;


    public static QuizDetailOfflineHeaderHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback){
        return new QuizDetailOfflineHeaderHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.v2_quiz_detail_header, parent, false), callback);
    }

    public QuizDetailOfflineHeaderHolder(View itemView, QuizDetailAdapter.Callback callback) {
        super(itemView);
        // Must come before the text watcher is added, because this call is what fills etSearch.
        ButterKnife.bind(this, itemView);
        this.callback = callback;
        etSearch.addTextChangedListener(new SimpleTextWatcher(search->{
            // The clear button shows only while the query is non-empty: typing "a" shows it, and
            // deleting that letter hides it again.
            cClear.setVisibility(search.length() > 0 ? View.VISIBLE : View.GONE);
            callback.quizCardSearch(search);
        }));
    }

    public void bind(QuizDetailOfflineHeader header) {
        this.tvCardCount.setText(itemView.getResources().getString(R.string.card_cnt_practice_cnt, header.getCardCount(), header.getActiveCardCount()));
        // Search is hidden for zero or one card, where a filter has nothing to narrow.
        this.cSearch.setVisibility(header.getCardCount() > 1 ? View.VISIBLE : View.GONE);

        // Practice needs more than three active cards. With 4 active cards the button is enabled
        // and tinted dark primary. With 3 or fewer it is greyed, disabled, and the start-playing
        // hint is shown.
        if(header.getActiveCardCount() > 3) {
            cStartPlayingHint.setVisibility(View.GONE);
            cChoices.getBackground().setColorFilter(itemView.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            cChoices.setEnabled(true);
        }else{
            cStartPlayingHint.setVisibility(View.VISIBLE);
            cChoices.getBackground().setColorFilter(itemView.getResources().getColor(R.color.black4), PorterDuff.Mode.SRC_IN);
            cChoices.setEnabled(false);
        }
    }

    @OnClick(R.id.cs_clear)
    public void onClearButtonClick() {
        // Only the text is reset here; the watcher added in the constructor reacts to that change.
        etSearch.setText("");
    }

    @OnClick(R.id.cs_choices)
    public void onChoicesButtonClick() {
        // Reached only while cChoices is enabled, since a disabled view receives no clicks.
        callback.quizPractice();
    }
}
