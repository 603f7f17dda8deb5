/*
 * Shows one practice card with a text question and short text answers, with up to four choices.
 * New keeps the card data as JSON in the arguments. onCreateView binds the views and fills or
 * hides the choice rows.
 */
package alvonex.android.memorise.ui.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import alvonex.android.memorise.R;

public class PracticeQuestionTextsFragment extends PracticeDataFragment{
    @BindView(R.id.tviews_question)
    TextView tvQuestion;
    @BindView(R.id.tviews_choice1)
    TextView tvChoice1;
    @BindView(R.id.tviews_choice2)
    TextView tvChoice2;
    @BindView(R.id.tviews_choice3)
    TextView tvChoice3;
    @BindView(R.id.tviews_choice4)
    TextView tvChoice4;

    public static PracticeQuestionTextsFragment New(CardRandomizer.Data data){
        Bundle args = new Bundle();
        // DATA is the inherited key, since this class declares none of its own.
        args.putString(DATA, new Gson().toJson(data));

        PracticeQuestionTextsFragment fragment = new PracticeQuestionTextsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choices_longtxt_txts, container, false);
        // Binding must come before the setText calls; it also wires the base card click handlers.
        ButterKnife.bind(this, view);

        tvQuestion.setText(data.getQuestion());

        // The first two choices are mandatory; a list shorter than two throws on get.
        tvChoice1.setText(data.getChoices().get(0));
        tvChoice2.setText(data.getChoices().get(1));

        // Rows 3 and 4 appear only for present, non-empty entries; otherwise their parent is set
        // GONE. For example, a list of size 3 with a non-empty third entry shows three rows.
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
