package alvonex.android.memorise.ui.practice;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over the practice pages; the summary page is the last one.
 */
public class PracticesAdapter extends FragmentPagerAdapter {
    private final List<PracticeFragment> pages;

    public PracticesAdapter(FragmentManager fm, int behavior, List<PracticeFragment> pages){
        super(fm, behavior);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) { return pages.get(position); }

    @Override
    public int getCount() { return pages.size(); }
}
