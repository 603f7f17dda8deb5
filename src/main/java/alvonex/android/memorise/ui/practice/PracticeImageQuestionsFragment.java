/*
 * Shows one practice card whose question is an image and whose answers are text, with up to four
 * choices. New packs the card data into the arguments as JSON. onCreateView binds the views, loads
 * the question bitmap and fills or hides the choice rows.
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

public class PracticeImageQuestionsFragment extends PracticeDataFragment{

    static private String DATA = "data";

    @BindView(R.id.iviews_question)
    ImageView ivQuestion;
    @BindView(R.id.tviews_choice1)
    TextView tvChoice1;
    @BindView(R.id.tviews_choice2)
    TextView tvChoice2;
    @BindView(R.id.tviews_choice3)
    TextView tvChoice3;
    @BindView(R.id.tviews_choice4)
    TextView tvChoice4;

    public static PracticeImageQuestionsFragment New(CardRandomizer.Data data){
        Bundle args = new Bundle();
        // Gson turns the data into a JSON string stored under DATA, because fragment arguments
        // survive fragment recreation.
        args.putString(DATA, new Gson().toJson(data));

        PracticeImageQuestionsFragment fragment = new PracticeImageQuestionsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choices_img_longtxts, container, false);
        // Binding must happen before any field is read; it also attaches the base class's card
        // click listeners.
        ButterKnife.bind(this, view);

        ivQuestion.setImageBitmap(QuizBitmapsRepo.bitmap(data.getQuestion()));

        // Choices 0 and 1 are read without a size check, so a list with fewer than two entries
        // throws IndexOutOfBoundsException.
        tvChoice1.setText(data.getChoices().get(0));
        tvChoice2.setText(data.getChoices().get(1));

        // A third or fourth choice is shown only if it exists and is non-empty; otherwise its
        // parent row is set GONE so it takes no space. For example, choices [a, b, ""] hide both
        // rows 3 and 4.
        if(data.getChoices().size() > 2 && data.getChoices().get(2).length() > 0) {
            ((ViewGroup)tvChoice3.getParent()).setVisibility(View.VISIBLE);
            tvChoice3.setText(data.getChoices().get(2));
        }else
            ((ViewGroup)tvChoice3.getParent()).setVisibility(View.GONE);

        if(data.getChoices().size() > 3 && data.getChoices().get(3).length() > 0) {
            ((ViewGroup)tvChoice4.getParent()).setVisibility(View.VISIBLE);
            tvChoice4.setText(data.getChoices().get(3));
        }
        else
            ((ViewGroup)tvChoice4.getParent()).setVisibility(View.GONE);

        return view;
    }
}
