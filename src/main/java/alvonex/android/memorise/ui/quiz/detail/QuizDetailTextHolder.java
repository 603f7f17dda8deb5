/*
 * Shows one QuizDetailText row and opens that card's detail on click. bind() stores the item as
 * the view tag. The click listener, set once in the constructor, reads the tag back, so a recycled
 * view always reports the item it currently shows.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import alvonex.android.memorise.R;

public class QuizDetailTextHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.tviews_answer) TextView tvAnswer;
    @BindView(R.id.tviews_question) TextView tvQuestion;

//region INSTANCE
    public static QuizDetailTextHolder New (ViewGroup parent, final QuizDetailAdapter.Callback callback) {
        return new QuizDetailTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_card_text, parent, false), callback);
    }
//endregion

    public QuizDetailTextHolder(View itemView, final QuizDetailAdapter.Callback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The item is read at click time rather than captured, so bind() must have run before any
        // click.
        itemView.setOnClickListener( v -> callback.quizCardDetailView(((QuizDetailText) itemView.getTag()).getCardID()));
    }

    public void bind(QuizDetailText item, int position) {
        itemView.setTag(item);

        tvAnswer.setText(item.getAnswerText());
        tvQuestion.setText(item.getQuestion());

        // Inactive cards stay clickable and are only dimmed to 40% opacity.
        itemView.setAlpha(item.isActive() ? 1 : .4f);
    }
}
