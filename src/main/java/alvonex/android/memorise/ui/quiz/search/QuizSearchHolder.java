package alvonex.android.memorise.ui.quiz.search;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.utils.ImageTarget;

/**
 * Holder for one quiz row in the search list. Rows are recycled, so bind sets the visibility of
 * every view in both branches and leaves no state from the previous item.
 */
public class QuizSearchHolder extends RecyclerView.ViewHolder {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    public static QuizSearchHolder New(ViewGroup viewGroup){
        return new QuizSearchHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.v2_search_quiz_row, viewGroup, false));
    }

    @BindView(R.id.tviews_name)
    TextView tvName;

    @BindView(R.id.tviews_details)
    TextView tvDetails;

    @BindView(R.id.iviews_answer)
    ImageView  ivAnswer;

    @BindView(R.id.tviews_answer)
    TextView tvAnswer;

    //panel shown when there is no card
    @BindView(R.id.cs_empty)
    View cEmpty;

    //card
    @BindView(R.id.card)
    View card;

    //card background
    @BindView(R.id.cs_card_bg)
    View cardBg;

    //this container holds the details of the quiz which includes:
        //popularity ranking
        //author of the quiz
    //handled by:
        //publication status
    @BindView(R.id.cs_details)
    View cDetails;

    @BindView(R.id.iviews_loader)
    View imageLoader;
    //==========================
    //   CONSTRUCTOR / VIEW
    //==========================
    public QuizSearchHolder(View view) {
        super(view);
        // The bound fields stay null until this call, so nothing may touch them before the
        // constructor finishes.
        ButterKnife.bind(this, view);
    }

    //==========================
    //          BINDER
    //==========================
    public void bind(QuizSearchApi.SearchQuiz item, int position, Animation animation) {
        //set the quiz name
        tvName.setText(item.getName());

        //show the author of the quiz
        if(item.isPublished()) {
            // Username and popularity fill the format arguments of search_quiz_user_popularity in
            // that order.
            cDetails.setVisibility(View.VISIBLE);
            tvDetails.setText(
                    itemView.getResources().getString(
                            R.string.search_quiz_user_popularity,
                            item.getUsername(),
                            item.getPopularity()));
        }
        else cDetails.setVisibility(View.GONE);

        //handle the sample question
        //hide it if no answer is defined
        if(item.getVal() != null && item.getVal().length() > 0) {

            //show the card
            card.setVisibility(View.VISIBLE);
            // Null and "" both take the empty-panel branch below.
            cardBg.setVisibility(View.VISIBLE);

            //check if answer is plain text rather than an image
            if (!item.getVal().endsWith(".jpeg") &&
                !item.getVal().endsWith(".jpg") &&
                !item.getVal().endsWith(".png")) {

                //hide views
                cEmpty.setVisibility(View.INVISIBLE);
                // Image detection is a case-sensitive suffix match, so "a.png" loads as an image
                // while "a.PNG" or "a.gif" is shown as plain text.
                ivAnswer.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.VISIBLE);

                // The text path hides imageLoader, which a recycled image row may have left on.
                imageLoader.setVisibility(View.GONE);
                tvAnswer.setText(item.getVal());
            } else {
                //hide views
                cEmpty.setVisibility(View.INVISIBLE);
                // Mirror of the text branch: the image view replaces the answer text.
                tvAnswer.setVisibility(View.INVISIBLE);
                ivAnswer.setVisibility(View.VISIBLE);

                //generate path for image
                String url = SharedPref.get().getBaseUrl() +
                        "/memorise/uploads/docs/" + item.getVal();

                //start the animation
                imageLoader.setVisibility(View.VISIBLE);
                // The loader keeps spinning until one of the two callbacks below stops it. The
                // image is cleared next so a recycled row does not flash the previous bitmap.
                imageLoader.startAnimation(animation);

                //clear the image
                ivAnswer.setImageResource(0);

                //cancel the previous item's pending load, set tag and load image asyncly
                Picasso.with(itemView.getContext()).cancelRequest((ImageTarget) ivAnswer.getTag());
                ivAnswer.setTag(new ImageTarget(
                        ivAnswer,
                        null,
                        new ImageTarget.Callback() {
                            @Override
                            public void onBitmapNotLoadedAfter5Sec() {
                                // Both outcomes end the same way, so the loader never stays on
                                // screen after a timeout.
                                imageLoader.clearAnimation();
                                imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onBitmapLoaded(Bitmap bitmap) {
                                imageLoader.clearAnimation();
                                imageLoader.setVisibility(View.GONE);
                            }
                        }));
                // Picasso holds targets weakly, so the target is kept in the view's tag to stay
                // reachable until the load ends.
                Picasso.with(itemView.getContext()).load(url).into((ImageTarget)ivAnswer.getTag());
            }
        }
        else {
            //show the empty card panel
            card.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the card's space, so empty and filled rows have the
            // same height.
            cardBg.setVisibility(View.INVISIBLE);
            cEmpty.setVisibility(View.VISIBLE);
            ivAnswer.setVisibility(View.INVISIBLE);
            tvAnswer.setVisibility(View.INVISIBLE);
            imageLoader.setVisibility(View.GONE);
        }

        //set colored background, if even
        itemView.setBackgroundColor(
                itemView.getResources().getColor(
                        position % 2 == 0 ? R.color.whitept5 : R.color.background));
    }
}
