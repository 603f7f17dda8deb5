/*
 * Final page of a challenge: it shows the score and duration read from the hosting
 * ChallengeActivity, plus a banner ad unless the activity's intent carries a true vip extra.
 * Results are filled in when the fragment becomes menu-visible, either at once or later in
 * onCreateView once the views are bound. Both buttons end the activity with RESULT_OK, and retry
 * first starts a fresh ChallengeActivity with the same extras.
 */
package alvonex.android.memorise.ui.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;

import alvonex.android.memorise.R;

public class ChallengeSummaryFragment extends ChallengeFragment {
	
	@BindView(R.id.adView)
	AdView adView;
	
	@BindView(R.id.tviews_score)
	TextView tvScore;
	
	@BindView(R.id.tviews_duration)
	TextView tvDuration;
	
	/**
	 * Set when the fragment becomes menu-visible before its view exists, so onCreateView shows the
	 * results right after binding.
	 */
	private boolean showResultsOnCreate = false;
	
	@Override
	public void setMenuVisibility(boolean menuVisible) {
		super.setMenuVisibility(menuVisible);
		
		if(menuVisible) {
			
			// tvScore and tvDuration stay null until onCreateView binds them, so without a view
			// the work is put off.
			if(getView() != null) showResults();
			else showResultsOnCreate = true;
			
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.v2_choices_summary, container, false);
		ButterKnife.bind(this, view);
		
		if(showResultsOnCreate) showResults();
		
		// With vip true the ad view is hidden and no ad is requested; otherwise ads are
		// initialised and a banner load starts.
		if(getActivity().getIntent().getBooleanExtra("vip", false)) {
			
			adView.setVisibility(View.GONE);
			
		}else {
			
			MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
					
					Log.e("TESTX", "ad init " + new Gson().toJson(initializationStatus));
					
				}
			});
			
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
		}
		
		return view;
	}
	
	private void showResults() {
		
		int score = ((ChallengeActivity)getActivity()).getScore();
		tvScore.setText((score) + "%");
		
		// Colour bands: below 50 is red, 50 to 99 is dark yellow, and 100 or more is green; a
		// score of 75 shows "75%" in dark yellow.
		if(score < 50) tvScore.setTextColor(getResources().getColor(R.color.delete_red));
		else if(score < 100) tvScore.setTextColor(getResources().getColor(R.color.yellow_darkest));
		else tvScore.setTextColor(getResources().getColor(R.color.green_accept));
		
		tvDuration.setText(((ChallengeActivity)getActivity()).getDuration());
		
	}
	
	@OnClick(R.id.cs_retry)
	public void onRestartButtonClick() {
		
		Intent intent = new Intent(getActivity(), ChallengeActivity.class);
		// Copying the current extras, including vip when present, makes the new challenge start
		// with the same settings.
		intent.putExtras(getActivity().getIntent().getExtras());
		
		getActivity().setResult(Activity.RESULT_OK);
		getActivity().startActivity(intent);
		getActivity().finish();
		getActivity().overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);
		
	}
	
	@OnClick(R.id.cs_close)
	public void onCloseButtonClick() {
		
		getActivity().setResult(Activity.RESULT_OK);
		getActivity().finish();
		
	}
	
}
