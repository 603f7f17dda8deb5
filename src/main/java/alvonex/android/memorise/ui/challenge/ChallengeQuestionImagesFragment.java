/*
 * Shows a challenge item with a text question and up to four image answers. New stores a
 * CardRandomizer.Data as JSON in the arguments bundle. onCreateView inflates the image-choices
 * layout, binds views and sets each choice image from its string in the inherited data. Choice
 * taps are routed by the ChallengeDataFragment binding that this class's binding extends.
 */
package alvonex.android.memorise.ui.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.practice.CardRandomizer;
import alvonex.android.memorise.ui.quiz.detail.QuizBitmapsRepo;

public class ChallengeQuestionImagesFragment extends ChallengeDataFragment {

    /**
     * Arguments key for the JSON card data.
     */
    private static String DATA = "data";

    @BindView(R.id.tviews_question) TextView tvQuestion;
    @BindView(R.id.iviews_choice1) ImageView ivChoice1;
    @BindView(R.id.iviews_choice2) ImageView ivChoice2;
    @BindView(R.id.iviews_choice3) ImageView ivChoice3;
    @BindView(R.id.iviews_choice4) ImageView ivChoice4;

    /**
     * The card data is stored in the arguments bundle, which the fragment keeps across recreation,
     * rather than in a field set after construction.
     */
    public static ChallengeQuestionImagesFragment New(CardRandomizer.Data data) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA, new Gson().toJson(data));
        ChallengeQuestionImagesFragment fragment = new ChallengeQuestionImagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choices_longtxt_imgs, container, false);
        // Binding sets this class's image views and the inherited cards and container, so it must
        // come before the code below.
        ButterKnife.bind(this, view);


        cChoices.setVisibility(View.VISIBLE);
        tvQuestion.setText(data.getQuestion());
        // Each choice string is handed to QuizBitmapsRepo to get its image. choices must hold at
        // least two entries.
        ivChoice1.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(0)));
        ivChoice2.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(1)));
        // An image container is shown only if the index exists and its string is non-empty.
        // Otherwise the parent of the ImageView is set to GONE. Example: choices ["a","b","c",""]
        // shows three images and hides the fourth.
        if(data.getChoices().size()>2 && data.getChoices().get(2).length()>0) {
            ((ViewGroup) ivChoice3.getParent()).setVisibility(View.VISIBLE);
            ivChoice3.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(2)));
        }else((ViewGroup) ivChoice3.getParent()).setVisibility(View.GONE);
        if(data.getChoices().size()>3 && data.getChoices().get(3).length()>0) {
            ((ViewGroup) ivChoice4.getParent()).setVisibility(View.VISIBLE);
            ivChoice4.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(3)));
        }else ((ViewGroup) ivChoice4.getParent()).setVisibility(View.GONE);
        return view;
    }
}
