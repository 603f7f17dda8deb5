/*
 * Shows the challenge start screen and starts the challenge when either of two areas is tapped.
 */
package alvonex.android.memorise.ui.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import alvonex.android.memorise.R;

public class ChallengePrepareFragment extends ChallengeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_challenge_prepare, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * cs_background and cs_foreground both call this. The host activity must be a
     * ChallengeActivity, or the cast fails.
     */
    @OnClick({R.id.cs_background, R.id.cs_foreground})
    public void onStartButtonClick(){
        ((ChallengeActivity) getActivity()).start();
    }

}
