/*
 * Shows one practice card with a text question and image answers, with up to four choices. New
 * serializes the card data into the arguments. onCreateView binds the views and turns each choice
 * string into a bitmap through QuizBitmapsRepo, hiding rows that are not used.
 */
package alvonex.android.memorise.ui.practice;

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
import alvonex.android.memorise.ui.quiz.detail.QuizBitmapsRepo;

public class PracticeQuestionImagesFragment extends PracticeDataFragment{
    static private String DATA = "data";

    @BindView(R.id.tviews_question)
    TextView tvQuestion;
    @BindView(R.id.iviews_choice1)
    ImageView ivChoice1;
    @BindView(R.id.iviews_choice2)
    ImageView ivChoice2;
    @BindView(R.id.iviews_choice3)
    ImageView ivChoice3;
    @BindView(R.id.iviews_choice4)
    ImageView ivChoice4;

    public static PracticeQuestionImagesFragment New(CardRandomizer.Data data){
        Bundle args = new Bundle();
        // The JSON string under DATA is the only card state this factory puts in the arguments.
        args.putString(DATA, new Gson().toJson(data));

        PracticeQuestionImagesFragment fragment = new PracticeQuestionImagesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choices_longtxt_imgs, container, false);
        // Binding comes before any field access and also installs the base class's card click
        // listeners.
        ButterKnife.bind(this, view);

        tvQuestion.setText(data.getQuestion());
        // Each choice string is passed to QuizBitmapsRepo.bitmap and the result is shown; the
        // first two are read without a size check.
        ivChoice1.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(0)));
        ivChoice2.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(1)));

        // Image rows 3 and 4 follow the same rule as text rows: a missing or empty entry hides the
        // parent. For example, four entries with the last one empty show three images.
        if(data.getChoices().size() > 2 && data.getChoices().get(2).length() > 0) {
            ((ViewGroup)ivChoice3.getParent()).setVisibility(View.VISIBLE);
            ivChoice3.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(2)));
        }else
            ((ViewGroup)ivChoice3.getParent()).setVisibility(View.GONE);

        if(data.getChoices().size() > 3 && data.getChoices().get(3).length() > 0) {
            ((ViewGroup)ivChoice4.getParent()).setVisibility(View.VISIBLE);
            ivChoice4.setImageBitmap(QuizBitmapsRepo.bitmap(data.getChoices().get(3)));
        }
        else
            ((ViewGroup)ivChoice4.getParent()).setVisibility(View.GONE);

        return view;
    }
}
