/*
 * Shows one stored quiz as a list row: its name plus a preview of the answer on its last card,
 * either as text or as an image loaded from a file. bind decodes the quiz's card JSON with the
 * type the adapter passes in, switches visibility among the answer views, the empty view and the
 * card, and then shades the row by its position.
 */
package alvonex.android.memorise.ui.home.offline;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.db.DbQuiz;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.FilesManager;

public class HomeOfflineQuizHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tviews_name) TextView tvName;
    @BindView(R.id.tviews_details) TextView tvDetails;
    @BindView(R.id.iviews_answer) ImageView ivAnswer;
    @BindView(R.id.tviews_answer) TextView tvAnswer;
    @BindView(R.id.cs_empty) View cEmpty;
    @BindView(R.id.card) View card;
    @BindView(R.id.cs_card_bg) View cardBg;
    @BindView(R.id.cs_details) View cDetails;

    public static HomeOfflineQuizHolder New(ViewGroup parent) {
        return new HomeOfflineQuizHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.v2_search_quiz_row, parent, false
                ));
    }

    public HomeOfflineQuizHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The details area of this row layout is hidden for every offline row.
        cDetails.setVisibility(View.GONE);
    }

    public void bind(DbQuiz dbQuiz, int position, Type cardsType) {
        tvName.setText(dbQuiz.getName());
        // set answer
        Gson gson = new Gson();
        // The JSON is decoded again on every bind, so a row that scrolls back into view parses its
        // cards once more.
        List<QuizDetailApi.Card> cards = gson.fromJson(dbQuiz.getCards(), cardsType);
        if (cards.size() > 0) {
            card.setVisibility(View.VISIBLE);
            // Only the last card's answer is previewed; with three cards, for example, the third
            // card's answer is shown.
            QuizDetailApi.Card lastCard = cards.get(cards.size() - 1);
            cardBg.setVisibility(View.VISIBLE);
            // Matching is by suffix and is case-sensitive, so an answer ending in .PNG goes to the
            // text branch.
            if (lastCard.getAnswer().endsWith(".jpeg") || lastCard.getAnswer().endsWith(".jpg") || lastCard.getAnswer().endsWith(".png")) {
                cEmpty.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);
                // The answer is treated as a path under FilesManager's root and is decoded into a
                // bitmap synchronously during the bind.
                ivAnswer.setImageBitmap(BitmapFactory.decodeFile(FilesManager.get().rootFile(lastCard.getAnswer()).getAbsolutePath()));
            } else {
                cEmpty.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.VISIBLE);
                tvAnswer.setText(lastCard.getAnswer());
            }
        } else {
            // With no cards, the card and its background are hidden and only the empty view stays
            // visible.
            card.setVisibility(View.INVISIBLE);
            cardBg.setVisibility(View.INVISIBLE);
            cEmpty.setVisibility(View.VISIBLE);
            ivAnswer.setVisibility(View.INVISIBLE);
            tvAnswer.setVisibility(View.INVISIBLE);
        }
        // set background
        if (position > 0) {
            itemView.setBackgroundColor(
                    itemView.getResources().getColor(position % 2 == 0 ? R.color.whitept5 : R.color.background)
            );
        } else {
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
        }
    }
}
