/*
 * Row holder for an offline text card: bind writes the question and answer and dims inactive
 * cards, and a click passes the card id to callback.quizCardDetailView.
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
import alvonex.android.memorise.ui.quiz.detail.QuizDetailAdapter;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailText;

public class QuizDetailOfflineTextHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tviews_question) TextView tvQuestion;
    @BindView(R.id.tviews_answer) TextView tvAnswer;


    public static QuizDetailOfflineTextHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback){
        return new QuizDetailOfflineTextHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_card_text, parent, false), callback);
    }

    public QuizDetailOfflineTextHolder(View itemView, QuizDetailAdapter.Callback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The listener reads the card from the tag at click time. It therefore follows whatever
        // bind last stored, not the card present when the holder was built.
        itemView.setOnClickListener(view->callback.quizCardDetailView(((QuizDetailText) itemView.getTag()).getCardID()));
    }

    public void bind(QuizDetailText card, int position) {
        // Stored for the click listener; it must be set on every bind, or a reused row would open
        // its previous card.
        itemView.setTag(card);
        tvAnswer.setText(card.getAnswerText());
        tvQuestion.setText(card.getQuestion());
        // Full opacity for active cards and 0.4 for inactive ones. It is set on every bind so a
        // reused row doesn't keep the previous card's alpha.
        itemView.setAlpha( card.isActive() ? 1f : 0.4f);
    }

}
