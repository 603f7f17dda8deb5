/*
 * Displays one multiple-choice question whose data arrives as JSON inside the fragment arguments.
 * New serialises a CardRandomizer.Data with Gson into the arguments bundle. onCreateView parses it
 * back, fills in the question and the first two choices, and shows the third and fourth choice
 * rows only when they are present and non-empty.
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
import com.google.gson.reflect.TypeToken;

import alvonex.android.memorise.R;

public class PracticeTextQuestionsFragment extends PracticeDataFragment{
    /**
     * Key under which New stores the JSON and onCreateView reads it back.
     */
    private static String DATA = "data";

    private CardRandomizer.Data data;
    @BindView(R.id.tviews_question)TextView tvQuestion;
    @BindView(R.id.tviews_choice1)TextView tvChoice1;
    @BindView(R.id.tviews_choice2)TextView tvChoice2;
    @BindView(R.id.tviews_choice3)TextView tvChoice3;
    @BindView(R.id.tviews_choice4)TextView tvChoice4;

    /**
     * Keeping the data as a JSON string in the arguments, rather than in a field, lets the
     * framework hand it back when it recreates the fragment.
     */
    public static PracticeTextQuestionsFragment New(final CardRandomizer.Data data){
        final Bundle params = new Bundle();
        params.putString(DATA, new Gson().toJson(data));
        final PracticeTextQuestionsFragment fragment = new PracticeTextQuestionsFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.v2_choices_txt_longtxts, container, false);
        ButterKnife.bind(this, view);

        // Parsed after binding so the views exist to receive text. The choices list needs at least
        // two entries, because indexes 0 and 1 are read unconditionally.
        this.data = new Gson().fromJson(getArguments().getString(DATA), new TypeToken<CardRandomizer.Data>(){}.getType());
        this.tvQuestion.setText(this.data.getQuestion());
        this.tvChoice1.setText(this.data.getChoices().get(0));
        this.tvChoice2.setText(this.data.getChoices().get(1));

        // Hiding the parent row, not just the TextView, removes the whole choice container. With
        // choices ["A", "B", ""], size is 3 but the third choice is empty, so row 3 is hidden; row
        // 4 is hidden because size is not above 3.
        if(this.data.getChoices().size() > 2 && this.data.getChoices().get(2).length() > 0){
            ((ViewGroup)this.tvChoice3.getParent()).setVisibility(View.VISIBLE);
            this.tvChoice3.setText(this.data.getChoices().get(2));
        }else((ViewGroup)this.tvChoice3.getParent()).setVisibility(View.GONE);

        if(this.data.getChoices().size() > 3 && this.data.getChoices().get(3).length() > 0){
            ((ViewGroup)this.tvChoice4.getParent()).setVisibility(View.VISIBLE);
            this.tvChoice4.setText(this.data.getChoices().get(3));
        }else((ViewGroup)this.tvChoice4.getParent()).setVisibility(View.GONE);

        return view;
    }
}
