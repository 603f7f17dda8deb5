/*
 * Runs a six-page tutorial pager. onCreate binds the views, attaches an Adapter that serves
 * fragments from the pages list, and keeps the cs_dots child for the selected page highlighted.
 * The skip button calls SharedPref's setTutorial and closes the activity.
 */
package alvonex.android.memorise.ui.tutorial;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.CustomViewPager;

public class TutorialActivity extends MyActivity
{
    @BindView(R.id.pager)       CustomViewPager pager;
    @BindView(R.id.cs_dots)     ViewGroup cDots;

    private View prevSelectedDot;
    private List<Fragment> pages;
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial);
        // Comes after setContentView, because the binding searches the window's decor view.
        ButterKnife.bind(this);

        pages = new ArrayList<>();
        adapter = new Adapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrollStateChanged (int state)                         {}
            @Override
            public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position)
            {
                if(prevSelectedDot != null)
                    prevSelectedDot.setAlpha(0.4f);
                // cs_dots needs a child for each page index, or getChildAt returns null. Example:
                // moving from page 2 to 3 dims dot 2 to 0.4 and lights dot 3.
                cDots.getChildAt(position).setAlpha(1.f);
                prevSelectedDot = cDots.getChildAt(position);
            }
        });

        pages.add(new Tutorial1());
        pages.add(new Tutorial2());
        pages.add(new Tutorial3());
        pages.add(new Tutorial4());
        pages.add(new Tutorial5());
        pages.add(new Tutorial6());

        // The pager read a count of zero at setAdapter, so it must be told that the list now holds
        // six pages.
        adapter.notifyDataSetChanged();

        // onPageSelected fires only when the item changes, so starting at page 0 lights no dot.
        // Hopping to 1 and back leaves dot 0 at 1.0 and dot 1 at 0.4.
        pager.post(() ->
        {
            pager.setCurrentItem(1);
            pager.setCurrentItem(0);
        });
    }

    @OnClick(R.id.cs_skip)
    public void onSkipButtonClick()
    {
        SharedPref.get().setTutorial();
        finish();
    }

    private class Adapter extends FragmentPagerAdapter
    {
        public Adapter(FragmentManager fm, int behavior){ super(fm, behavior); }

        @Override
        public Fragment getItem(int position) { return pages.get(position); }

        @Override
        public int getCount() { return pages.size(); }
    }
}
