package alvonex.android.memorise.ui.challenge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over the challenge pages; the summary page is the last one.
 */
public class ChallengesAdapter extends FragmentPagerAdapter {
    private final List<ChallengeFragment> pages;

    public ChallengesAdapter(FragmentManager fm, int behavior, List<ChallengeFragment> pages){
        super(fm, behavior);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) { return pages.get(position); }

    @Override
    public int getCount() { return pages.size(); }
}
