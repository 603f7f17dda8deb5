/*
 * Binds a QuizDetailImage into a row that shows the question text and the answer picture. The
 * click listener is set once and reads the card from the row's tag, which bind() replaces each
 * time the row is reused. Pictures come from QuizBitmapsRepo first. On a miss, an online card is
 * fetched with Picasso and added to the repo, and an offline card is decoded from a local file. A
 * Loader covers the picture until a load finishes or the five-second timeout callback fires.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.FilesManager;
import alvonex.android.memorise.utils.ImageTarget;

public class QuizDetailImageHolder extends RecyclerView.ViewHolder {

    public static QuizDetailImageHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback) {
        return new QuizDetailImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_card_img, parent, false), callback);
    }

    @BindView(R.id.iviews_answer) ImageView ivAnswer;
    @BindView(R.id.tviews_question) TextView tvQuestion;
    @BindView(R.id.iviews_download) View ivDownload;
    private Loader loader;

    public QuizDetailImageHolder(View v, QuizDetailAdapter.Callback callback) {
        super(v);
        ButterKnife.bind(this, v);
        loader = new Loader(v);

        // A click before bind() finds a null tag, and getCardID() then throws.
        v.setOnClickListener(cs -> callback.quizCardDetailView(((QuizDetailImage)v.getTag()).getCardID()));
    }

    public void bind(QuizDetailImage finalImageCard, int index) {
        // The tag is set first so that both the click listener and the late image callback see
        // this card.
        itemView.setTag(finalImageCard);

        ivDownload.setVisibility(finalImageCard.isDownloaded() ? View.GONE : View.VISIBLE);
        tvQuestion.setText(finalImageCard.getQuestion());
        // Inactive cards are drawn at 40 percent opacity.
        itemView.setAlpha(finalImageCard.isActive() ? 1 : 0.4f);

        if(QuizBitmapsRepo.bitmap(finalImageCard.getAnswerImageSrc()) != null) {
            ivAnswer.setImageBitmap(QuizBitmapsRepo.bitmap(finalImageCard.getAnswerImageSrc()));
            loader.hide();
        } else {
            loader.show();

            if(finalImageCard.isOnline()) {
                // Clears the recycled row's previous picture while the download runs.
                ivAnswer.setImageResource(0);
                // The target is stored as the view's tag to keep a strong reference to it. Picasso
                // holds targets only weakly and could otherwise drop it before it fires.
                ivAnswer.setTag(new ImageTarget(null, null, new ImageTarget.Callback() {
                    @Override
                    public void onBitmapNotLoadedAfter5Sec() {
                        loader.hide();
                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        // The bitmap is cached even if the row has been rebound, so a later bind
                        // of this card finds it.
                        QuizBitmapsRepo.add(finalImageCard.getAnswerImageSrc(), bitmap);
                        // A row rebound to another card meanwhile keeps that card's image.
                        if(itemView.getTag() != finalImageCard) return;
                        ivAnswer.setImageBitmap(bitmap);
                        loader.hide();
                    }
                }));

                // The image path is appended directly to the upload URL, with no separator added.
                Picasso.with(itemView.getContext()).load(SharedPref.get().getUploadUrl() +finalImageCard.getAnswerImageSrc()).into((ImageTarget) ivAnswer.getTag());
            } else {
                // The file is decoded synchronously. A missing or undecodable file makes
                // decodeFile return null, which clears the picture.
                ivAnswer.setImageBitmap(BitmapFactory.decodeFile(FilesManager.get().rootFile(finalImageCard.getAnswerImageSrc()).getAbsolutePath()));
                loader.hide();
            }
        }
    }
}
