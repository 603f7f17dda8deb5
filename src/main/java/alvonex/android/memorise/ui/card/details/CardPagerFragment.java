/*
 * Shows a quiz's cards one per page in a swipeable pager, opening at the card index passed in the
 * arguments. onCreateView builds one page fragment per card from the hosting QuizDetailActivity,
 * and CardPagerAdapter hands those prebuilt fragments to the pager by index. Both the page-change
 * listener and the initial position call updateSwipeButtons, which dims and disables the previous
 * and next buttons at either end. The host must be a QuizDetailActivity, because onCreateView
 * casts getActivity() to it.
 */
package alvonex.android.memorise.ui.card.details;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.custom.CustomViewPager;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.FilesManager;

public class CardPagerFragment extends Fragment {
  /**
   * Argument keys written by New and read back in onCreateView.
   */
  private static final String NAME = "name";
  private static final String POS = "pos";
  @BindView(R.id.tviews_name) TextView tvName;
  @BindView(R.id.pager) CustomViewPager pager;
  @BindView(R.id.cs_prev) View cPrev;
  @BindView(R.id.cs_next) View cNext;
  @BindView(R.id.adView) AdView adView;
  private CardPagerAdapter adapter;
  /**
   * Built in onCreateView. The adapter, updateSwipeButtons and next all read it, so none of them
   * may run before the view is created.
   */
  private List<CardPage> cardPages;

  /**
   * Stores the title and start index in the arguments bundle, so they are available again when the
   * fragment is recreated.
   */
  public static CardPagerFragment New(String name, int pos) {
    Bundle args = new Bundle();
    args.putString(NAME, name);
    args.putInt(POS, pos);

    CardPagerFragment curFragment = new CardPagerFragment();
    curFragment.setArguments(args);
    return curFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.v2_card_pages, container, false);
    ButterKnife.bind(this, view);
    tvName.setText(getArguments().getString(NAME));

    // init fragments
    cardPages = new ArrayList<>();
    // Card numbers shown on the pages start at 1. For example, the third card is numbered 3 of
    // cards.size().
    int pos = 1;
    // A card whose answer FilesManager.isImage accepts gets an image page; every other card gets a
    // text page.
    List<QuizDetailApi.Card> cards = ((QuizDetailActivity) getActivity()).getCardsForDetails();
    for (QuizDetailApi.Card c : cards){
      if (FilesManager.isImage(c.getAnswer())){
        cardPages.add(CardPageImage.New(c, pos, cards.size()));
      }else {
        cardPages.add(CardPageText.New(c, pos, cards.size()));
      }
      pos++;
    }

    // pager
    adapter = new CardPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed. The child
    // fragment manager ties all pages to this fragment's lifecycle.
    pager.setAdapter(adapter);
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // enabled or disabled prev or next button
        updateSwipeButtons(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
    int page = getArguments().getInt(POS);
    // setCurrentItem is posted so it runs after the pager has taken its adapter, and false jumps
    // straight to the page without animating. The buttons are updated at once with the same index,
    // so they are already correct before the posted call runs.
    pager.post(() -> pager.setCurrentItem(page, false));
    updateSwipeButtons(page);

    // ad
    if (!SharedPref.get().getVip()){
      adView.setVisibility(View.VISIBLE);
      MobileAds.initialize(getActivity(), initializationStatus -> Log.e("TESTX", "ad init "+new Gson().toJson(initializationStatus)));
      adView.loadAd(new AdRequest.Builder().build());
    }else {
      adView.setVisibility(View.GONE);
    }

    return view;
  }

  /**
   * Disabled buttons are drawn at 40% opacity. With 5 pages, index 0 dims prev and index 4 dims
   * next. With a single page, index 0 dims both.
   */
  private void updateSwipeButtons(int page){
    if (page==0){
      cPrev.setAlpha(0.4f);
      cPrev.setEnabled(false);
    }else {
      cPrev.setAlpha(1f);
      cPrev.setEnabled(true);
    }
    if (page==(cardPages.size()-1)) {
      cNext.setAlpha(0.4f);
      cNext.setEnabled(false);
    }else{
      cNext.setAlpha(1f);
      cNext.setEnabled(true);
    }
  }

  @OnClick(R.id.cs_prev) public void prev(){
    if (pager.getCurrentItem()>0)
      pager.setCurrentItem(pager.getCurrentItem()-1);
  }

  @OnClick(R.id.cs_next) public void next(){
    if (pager.getCurrentItem()<cardPages.size())
      pager.setCurrentItem(pager.getCurrentItem()+1);

  }

  @OnClick(R.id.cs_close) public void onCloseButtonClick(){
    getActivity().onBackPressed();
  }

  /**
   * Returns the fragments already built in cardPages rather than creating a new one for each
   * position.
   */
  private class CardPagerAdapter extends FragmentPagerAdapter {
    public CardPagerAdapter(FragmentManager fm, int behavior) {
      super(fm, behavior);
    }

    @Override
    public Fragment getItem(int pos) {
      return cardPages.get(pos);
    }

    @Override
    public int getCount() {
      return cardPages.size();
    }
  }
}
