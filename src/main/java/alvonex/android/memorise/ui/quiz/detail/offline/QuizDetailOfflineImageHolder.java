/*
 * Row holder for an offline image card: it shows the question text and the answer image read from
 * local storage, and dims inactive cards. An image comes from the QuizBitmapsRepo cache when one
 * is present. Otherwise Picasso loads the file, the result is cached for later binds, and the
 * Loader covers the wait. The card is kept as the row's tag, so the click listener and the async
 * load can both tell which card the row shows now.
 */
package alvonex.android.memorise.ui.quiz.detail.offline;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizBitmapsRepo;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailAdapter;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailImage;
import alvonex.android.memorise.utils.FilesManager;
import alvonex.android.memorise.utils.ImageTarget;

public class QuizDetailOfflineImageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iviews_download) View ivDownload;
    @BindView(R.id.iviews_answer) ImageView ivAnswer;
    @BindView(R.id.tviews_question) TextView tvQuestion;

    /**
     * Created over the row's view. It is shown while a file load is pending and hidden on success
     * or after the five-second timeout.
     */
    private Loader loader;

    public static QuizDetailOfflineImageHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback) {
        return new QuizDetailOfflineImageHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_card_img, parent, false), callback);
    }

    public QuizDetailOfflineImageHolder(View itemView, QuizDetailAdapter.Callback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        loader = new Loader(itemView);

        // Installed once; the card id comes from the tag set in bind, so a reused row opens the
        // card it currently shows.
        itemView.setOnClickListener(view->callback.quizCardDetailView(((QuizDetailImage) itemView.getTag()).getCardID()));
    }

    public void bind(QuizDetailImage card, int position) {
        // Set first, so the load callback below can compare the tag against this card.
        itemView.setTag(card);
        // The download indicator is always hidden in this offline row.
        ivDownload.setVisibility(View.GONE);
        tvQuestion.setText(card.getQuestion());
        // Inactive cards are drawn at 40% opacity.
        itemView.setAlpha( card.isActive() ? 1f : 0.4f);

        // A cache hit shows the bitmap at once and skips the file load.
        if(QuizBitmapsRepo.bitmap(card.getAnswerImageSrc()) != null) {
            ivAnswer.setImageBitmap(QuizBitmapsRepo.bitmap(card.getAnswerImageSrc()));
            loader.hide();
        }
        else {
            loader.show();
            // On a miss, the image is read from the file that FilesManager.rootFile returns for
            // the card's source path.
            Picasso.with(itemView.getContext())
                    .load(FilesManager.get().rootFile(card.getAnswerImageSrc()))
                    .into(new ImageTarget(null, null, new ImageTarget.Callback() {
                        @Override
                        public void onBitmapNotLoadedAfter5Sec() {
                            // Only the loader is hidden; ivAnswer keeps whatever it showed before.
                            loader.hide();
                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            // Cached before the tag check, so a result that arrives after the row
                            // moved on still serves the next bind of this card.
                            QuizBitmapsRepo.add(card.getAnswerImageSrc(), bitmap);
                            // A row rebound to another card meanwhile keeps that card's image.
                            if(itemView.getTag() != card) return;
                            ivAnswer.setImageBitmap(bitmap);
                            loader.hide();
                        }
                    }));
        }
    }
}
