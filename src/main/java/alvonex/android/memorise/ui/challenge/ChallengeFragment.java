/*
 * Empty Fragment subclass; ChallengePrepareFragment extends it and gains nothing extra.
 */
package alvonex.android.memorise.ui.challenge;

import androidx.fragment.app.Fragment;

public class ChallengeFragment extends Fragment {
}
