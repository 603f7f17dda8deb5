/*
 * Shows the end-of-practice screen: the score as a coloured percentage, the elapsed duration, a
 * banner ad unless the launching intent carries a true "vip" extra, and retry and close buttons.
 * Score and duration come from the hosting PracticeActivity, so results can only be drawn once the
 * page is both visible and inflated. setMenuVisibility and onCreateView share the
 * showResultsOnCreate flag, so whichever of the two happens last triggers showResults. Retry
 * relaunches PracticeActivity with the same extras, and close finishes the activity; both report
 * RESULT_OK.
 */
package alvonex.android.memorise.ui.practice;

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
import com.google.gson.Gson;

import alvonex.android.memorise.R;

public class PracticeSummaryFragment extends PracticeFragment{
    @BindView(R.id.tviews_score)TextView tvScore;
    @BindView(R.id.tviews_duration)TextView tvDuration;
    @BindView(R.id.adView)AdView adView;

    /**
     * Set when the page becomes visible before its view exists, so that onCreateView can show the
     * results once the TextViews are bound.
     */
    private boolean showResultsOnCreate = false;

    @Override
    public void setMenuVisibility (final boolean visible){
        super.setMenuVisibility(visible);
        // The else pairs with the inner if. When the page is visible and has a view, results show
        // now; when it is visible without a view, showing is deferred; when it is hidden, nothing
        // happens.
        if(visible)
            if(this.getView() != null)showResults();
            else this.showResultsOnCreate = true;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.v2_choices_summary, container, false);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, because showResults writes to the bound TextViews.
        if(this.showResultsOnCreate)showResults();

        // A true "vip" extra hides the banner. Otherwise the ads SDK is initialised, its status is
        // logged as JSON, and an ad request is loaded.
        if(this.getActivity().getIntent().getBooleanExtra("vip", false))adView.setVisibility(View.GONE);
        else{
            MobileAds.initialize(this.getContext(), initializationStatus -> Log.e("TESTX", "ad init " + new Gson().toJson(initializationStatus)));
            adView.loadAd(new AdRequest.Builder().build());
        }

        return view;
    }

    /**
     * Requires the host activity to be a PracticeActivity. Colour bands: below 50 is red (e.g.
     * 49), 50 to 99 is dark yellow (e.g. 75, shown as "75%"), and 100 or more is green.
     */
    private void showResults(){
        int score = ((PracticeActivity) getActivity()).getScore();
        this.tvScore.setText(score+"%");

        if(score < 50)this.tvScore.setTextColor(this.getResources().getColor(R.color.delete_red));
        else if(score < 100)this.tvScore.setTextColor(this.getResources().getColor(R.color.yellow_darkest));
        else this.tvScore.setTextColor(this.getResources().getColor(R.color.green_accept));

        this.tvDuration.setText(((PracticeActivity)this.getActivity()).getDuration());
    }

    @OnClick(R.id.cs_retry)public void onRestartButtonClick(){
        final Intent intent = new Intent(this.getActivity(), PracticeActivity.class);
        // Copying every extra of the current intent gives the new run the same settings, including
        // "vip".
        intent.putExtras(this.getActivity().getIntent().getExtras());
        this.getActivity().setResult(Activity.RESULT_OK);

        // The new activity starts before this one finishes, and the transition is overridden right
        // after finish so that it applies to this switch.
        this.getActivity().startActivity(intent);
        this.getActivity().finish();
        this.getActivity().overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);
    }

    @OnClick(R.id.cs_close)public void onCloseButtonClick(){
        // RESULT_OK is set before finish so the calling activity receives it.
        this.getActivity().setResult(Activity.RESULT_OK);
        this.getActivity().finish();
    }
}
