/*
 * Renders one HomeOnline as a header plus a container of cards that is rebuilt on every bind: an
 * optional add card, one card per quiz and an optional see-all card. Each quiz card shows an
 * image, text or an empty placeholder depending on the quiz's val. Image values are loaded through
 * Picasso while the shared blinking loader runs, and both ImageTarget callbacks stop the blink and
 * hide the loader. Card taps go to the adapter Callback with the quiz id, and add or see-all taps
 * go to the HomeOnline actions.
 */
package alvonex.android.memorise.ui.home;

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

public class HomeOnlineHolder extends RecyclerView.ViewHolder {
    /**
     * The see-all threshold, compared both with the number of cards built and with the total quiz
     * count.
     */
    private final int MAX_ITEMS = 5;

    @BindView(R.id.iviews_header)
    ImageView ivHeader;
    @BindView(R.id.tviews_header)
    TextView tvHeader;
    @BindView(R.id.cs_items)
    ViewGroup cItems;

    public HomeOnlineHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public static HomeOnlineHolder New(ViewGroup parent){
        return new HomeOnlineHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row, parent, false));
    }

    public void bind(HomeOnline home, HomeOnlineAdapter.Callback callback, Animation anim){
        ivHeader.setImageResource(home.getHeaderIconResourceID());
        tvHeader.setText(home.getHeaderTextResource());
        // Holders are recycled, so the old cards are cleared first; without this, another row's
        // cards would remain.
        cItems.removeAllViews();

        //add button
        if(home.getAddButtonAction() != null){
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_card_add, cItems, false);
            v.setOnClickListener(view-> home.getAddButtonAction().perform());
            cItems.addView(v);
        }

        //items
        for(HomeApi.Response.Data.Quiz quiz : home.getQuizzes()){
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_card, cItems, false);
            ImageView ivAnswer = v.findViewById(R.id.iviews_answer);
            TextView tvAnswer = v.findViewById(R.id.tviews_answer);
            View cEmpty = v.findViewById(R.id.cs_empty);
            View cCardBg = v.findViewById(R.id.cs_card_bg);
            View cCard = v.findViewById(R.id.card);

            //VALIDATE if val is existed
            if(quiz.getVal() != null && quiz.getVal().length() > 0){
                cCardBg.setVisibility(View.VISIBLE);
                cCard.setVisibility(View.VISIBLE);

                //image
                if(quiz.getVal().endsWith(".jpeg") || quiz.getVal().endsWith(".jpg") || quiz.getVal().endsWith(".png")){
                    cEmpty.setVisibility(View.INVISIBLE);
                    tvAnswer.setVisibility(View.INVISIBLE);
                    ivAnswer.setVisibility(View.VISIBLE);
                    // For example, with val "map.png" the URL is the stored base URL followed by
                    // "/memorise/uploads/docs/map.png".
                    final String url = SharedPref.get().getBaseUrl() + "/memorise/uploads/docs/" + quiz.getVal();

                    final View vLoadingIcon = v.findViewById(R.id.iviews_loader);
                    vLoadingIcon.setVisibility(View.VISIBLE);
                    // The same Animation object from the adapter is started on every loading icon
                    // in the list.
                    vLoadingIcon.startAnimation(anim);

                    Picasso.with(itemView.getContext())
                            .load(url)
                            .into(new ImageTarget(ivAnswer, null, new ImageTarget.Callback() {
                                @Override
                                public void onBitmapNotLoadedAfter5Sec() {
                                    vLoadingIcon.clearAnimation();
                                    vLoadingIcon.setVisibility(View.GONE);
                                }

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    vLoadingIcon.clearAnimation();
                                    vLoadingIcon.setVisibility(View.GONE);
                                }
                            }));
                }else{
                    cEmpty.setVisibility(View.INVISIBLE);
                    ivAnswer.setVisibility(View.INVISIBLE);
                    tvAnswer.setVisibility(View.VISIBLE);
                    tvAnswer.setText(quiz.getVal());
                }

            }else{
                //sample item to show empty
                cCardBg.setVisibility(View.GONE);
                // The background is GONE but the card is only INVISIBLE, so the card keeps its
                // space while the empty view shows.
                cCard.setVisibility(View.INVISIBLE);
                cEmpty.setVisibility(View.VISIBLE);
                ivAnswer.setVisibility(View.INVISIBLE);
                tvAnswer.setVisibility(View.INVISIBLE);
            }

            ((TextView)v.findViewById(R.id.tviews_title)).setText(quiz.getName());
            // Each card's lambda captures its own quiz, so a tap reports that card's quiz id.
            v.setOnClickListener(view-> callback.onQuizClick(quiz.getQuizID()));
            cItems.addView(v);
        }

        //see all
        if(home.getSeeAllButtonAction() != null && cItems.getChildCount() >= MAX_ITEMS && home.getTotalQuizCount() > MAX_ITEMS){
            View v = LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_card_see_all, cItems, false);
            v.setOnClickListener(view-> home.getSeeAllButtonAction().perform());
            cItems.addView(v);
        }
    }

}
