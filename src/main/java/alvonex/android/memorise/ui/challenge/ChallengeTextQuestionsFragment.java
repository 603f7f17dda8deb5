/*
 * Shows one text challenge question with up to four answer choices. New packs a
 * CardRandomizer.Data into the fragment arguments as JSON, and onCreateView parses it back after
 * binding the views, so the fragment needs nothing but its arguments bundle.
 */
package alvonex.android.memorise.ui.challenge;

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
import alvonex.android.memorise.ui.practice.CardRandomizer;

public class ChallengeTextQuestionsFragment extends ChallengeDataFragment {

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

	private CardRandomizer.Data data;

	/**
	 * Arguments key under which New stores the JSON form of the data and onCreateView reads it
	 * back.
	 */
	private static String DATA = "data";

	/**
	 * Factory to use instead of the bare constructor, since onCreateView reads the DATA argument
	 * and fails without it.
	 */
	public static ChallengeTextQuestionsFragment New(CardRandomizer.Data data) {

		Bundle args = new Bundle();
		args.putString(DATA, new Gson().toJson(data));

		ChallengeTextQuestionsFragment fragment = new ChallengeTextQuestionsFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.v2_choices_txt_longtxts, container, false);
		ButterKnife.bind(this, view);

		// TypeToken gives Gson the full target type; the parsed object is kept in data for the
		// life of this fragment.
		data = new Gson().fromJson(getArguments().getString(DATA), new TypeToken<CardRandomizer.Data>(){}.getType());

		cChoices.setVisibility(View.VISIBLE);
		tvQuestion.setText(data.getQuestion());
		// Needs at least two choices, or get() throws. A missing third or fourth choice hides its card.
		// Any choices past the fourth are not shown.
		tvChoice1.setText(data.getChoices().get(0));
		tvChoice2.setText(data.getChoices().get(1));
		if(data.getChoices().size()>2) tvChoice3.setText(data.getChoices().get(2));
		else ((ViewGroup) tvChoice3.getParent()).setVisibility(View.GONE);
		if(data.getChoices().size()>3) tvChoice4.setText(data.getChoices().get(3));
		else ((ViewGroup) tvChoice4.getParent()).setVisibility(View.GONE);

		return view;
	}

}
