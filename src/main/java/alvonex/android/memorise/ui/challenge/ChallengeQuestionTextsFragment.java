/*
 * Shows a challenge item with a text question and up to four short text choices. New puts a
 * CardRandomizer.Data into the arguments bundle as JSON under DATA. onCreateView inflates the
 * text-choices layout, binds views and fills them from the inherited data. Clicks on the choice
 * cards go through the ChallengeDataFragment binding.
 */
package alvonex.android.memorise.ui.challenge;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.practice.CardRandomizer;

public class ChallengeQuestionTextsFragment extends ChallengeDataFragment {

    @BindView(R.id.tviews_question) TextView tvQuestion;
    @BindView(R.id.tviews_choice1) TextView tvChoice1;
    @BindView(R.id.tviews_choice2) TextView tvChoice2;
    @BindView(R.id.tviews_choice3) TextView tvChoice3;
    @BindView(R.id.tviews_choice4) TextView tvChoice4;

    /**
     * The JSON string in the arguments bundle travels with the fragment, so the data is kept when
     * the system recreates it.
     */
    public static ChallengeQuestionTextsFragment New(CardRandomizer.Data data) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA, new Gson().toJson(data));
        ChallengeQuestionTextsFragment fragment = new ChallengeQuestionTextsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choices_longtxt_txts, container, false);
        // bind fills the text views below and the inherited cards and container, and must run
        // before they are read.
        ButterKnife.bind(this, view);

        Log.e("TESTX", "data "+data);
        cChoices.setVisibility(View.VISIBLE);
        tvQuestion.setText(data.getQuestion());
        // choices must hold at least two entries. The first two are always shown; entries 2 and 3
        // are shown only when present and non-empty.
        tvChoice1.setText(data.getChoices().get(0));
        tvChoice2.setText(data.getChoices().get(1));
        // Choices 3 and 4 show only when the list is long enough and the entry is non-empty.
        // Example: with choices ["A","B"], size 2 fails both checks, so both containers are set to
        // GONE.
        if(data.getChoices().size()>2 && data.getChoices().get(2).length()>0) {
            ((ViewGroup) tvChoice3.getParent()).setVisibility(View.VISIBLE);
            tvChoice3.setText(data.getChoices().get(2));
        }else((ViewGroup) tvChoice3.getParent()).setVisibility(View.GONE);
        if(data.getChoices().size()>3 && data.getChoices().get(3).length()>0) {
            ((ViewGroup) tvChoice4.getParent()).setVisibility(View.VISIBLE);
            tvChoice4.setText(data.getChoices().get(3));
        }else ((ViewGroup) tvChoice4.getParent()).setVisibility(View.GONE);
        return view;
    }
}
