/*
 * Runs a timed multiple-choice challenge over a quiz's cards, in a pager the user cannot swipe.
 * The pages are a prepare page, one question page per generated card, and a summary page. start
 * leaves the prepare page and starts a one-second timer. setCardResult records each answer, plays
 * a sound, widens the progress bar and moves on after a delay, and reaching the summary stops the
 * timer. getScore sends the score and elapsed seconds to the server and returns a percentage.
 */
package alvonex.android.memorise.ui.challenge;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.NonSwipeableViewPager;
import alvonex.android.memorise.ui.practice.CardRandomizer;
import alvonex.android.memorise.ui.quiz.detail.QuizChallengeSubmitApi;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

public class ChallengeActivity extends MyActivity {

    /**
     * Intent extra keys. CARDS holds the quiz's cards as a JSON list of QuizDetailApi.Card.
     */
    public static final String QUIZ_ID = "quiz_id";
    public static final String CARDS = "cards";
    public static final String VIP = "vip";

    @BindView(R.id.cs_timer) View cTimer;
    @BindView(R.id.cs_total_progress) View cTotalProgress;
    @BindView(R.id.cs_progress) View cProgress;
    @BindView(R.id.tviews_timer) TextView tvTimer;
    @BindView(R.id.pager) NonSwipeableViewPager pager;

    private List<ChallengeFragment> frags;

    private long quizID;
    private ChallengesAdapter adapter;
    private ChallengeSummaryFragment challengeSummaryFragment;
    private int max;

    private Timer timer;
    /**
     * Written by the timer thread and read on the main thread, hence volatile.
     */
    private volatile int seconds;

    /**
     * Maps each card id to whether it was answered right. A second answer for the same card
     * replaces the first.
     */
    private Map<Long, Boolean> cardResults;
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v2_choices);

        overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);

        ButterKnife.bind(this);

        cTimer.setVisibility(View.GONE);

        quizID = getIntent().getLongExtra(QUIZ_ID, 0);

        cardResults = new HashMap<>();

        challengeSummaryFragment = new ChallengeSummaryFragment();

        frags = new ArrayList<>();
        // The CARDS extra is required: without it Gson returns null and cards.size() throws.
        List<QuizDetailApi.Card> cards = new Gson().fromJson(getIntent().getStringExtra(CARDS), new TypeToken<List<QuizDetailApi.Card>>(){}.getType());
        frags.add(new ChallengePrepareFragment());

        max = cards.size();
        // the card type picks the fragment layout used to show it
        for(CardRandomizer.Data data : new CardRandomizer(cards, max).generateList()){
            // A type that matches none of these branches gets no page, so the pager can hold fewer
            // than max + 2 pages.
            if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_TXTS){
                frags.add(ChallengeQuestionTextsFragment.New(data));
            }else if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_IMGS){
                frags.add(ChallengeQuestionImagesFragment.New(data));
            }else if(data.getType() == CardRandomizer.Data.TYPE_TXT_LONGTXTS){
                frags.add(ChallengeTextQuestionsFragment.New(data));
            }else if(data.getType() == CardRandomizer.Data.TYPE_IMG_LONGTXTS){
                frags.add(ChallengeImageQuestionsFragment.New(data));
            }else if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_LONGTXTS){
                frags.add(ChallengeLongTextQuestionsFragment.New(data));
            }
        }

        frags.add(challengeSummaryFragment);

        // Only the visible page reaches the resumed state; the others stop at started.
        adapter = new ChallengesAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, frags);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0, false);
    }

    public void start(){
        nextPage();

        cTimer.setVisibility(View.VISIBLE);

        tvTimer.setText("0s");
        seconds = 0;
        // The timer ticks on its own thread, first 1 s after start and then every 1 s. The text
        // update goes through runOnUiThread because views may only be changed on the main thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                seconds+=1;
                runOnUiThread(() -> tvTimer.setText(seconds + "s"));
            }
        }, 1000, 1000);
    }

    public void setCardResult(long id, boolean isCorrect, long delay){
        // The previous sound is stopped and released first, so only one plays and its native
        // player is freed.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if(isCorrect){
            mediaPlayer = MediaPlayer.create(this, R.raw.correct);
            mediaPlayer.start();
        }else{
            mediaPlayer = MediaPlayer.create(this, R.raw.incorrect);
            mediaPlayer.start();
        }

        cardResults.put(id, isCorrect);
        updateProgressBar();

        // The Handler posts to the calling thread's looper. The delay comes from the caller: 0 ms
        // after a right answer and 2000 ms after a wrong one in ChallengeDataFragment.
        new Handler().postDelayed(() -> nextPage(), delay);
    }

    public int getScore(){
        int correctCount = 0;
        for(long id : cardResults.keySet()){
            if(cardResults.get(id)){
                correctCount++;
            }
        }

        // Each call also sends a request whose result is ignored. The sent score divides by the
        // cards answered, while the returned one divides by all cards: 4 right out of 5 answered,
        // with 8 cards, sends 80 and returns 50.
        int score = (int) (((float) correctCount / cardResults.size()) * 100);
        new ApiRequest<>(ApiHelper.get().submitChallenge(new QuizChallengeSubmitApi.Request(score, seconds, quizID, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override
            public void onSuccess(StringResponse data) {/* NO-OP */}

            @Override
            public void onFailure(String message) {/* NO-OP */}
        });

        return (int) (((float)correctCount / max) * 100);
    }

    private void nextPage(){
        // Does nothing on the last page. Stepping onto the summary hides and cancels the timer,
        // which relies on start having created it.
        if(pager.getCurrentItem() + 1 < frags.size()){
            if(frags.get(pager.getCurrentItem() + 1) instanceof ChallengeSummaryFragment){
                cTimer.setVisibility(View.GONE);
                timer.cancel();
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Widens the bar by one share of the full width, with the prepare and summary pages excluded.
     * Five cards make seven pages, so the share is 1/5. Posting waits until widths are measured.
     */
    private void updateProgressBar(){
        cTotalProgress.post(() -> {
            float partial = 1 / ((float)(frags.size() - 2));

            ValueAnimator anim = ValueAnimator.ofFloat(cProgress.getWidth(), cProgress.getWidth() + (cTotalProgress.getWidth() * partial));
            anim.setDuration(1000);
            anim.addUpdateListener(a -> {
                // Setting the layout width and then requesting layout makes each animated width
                // take effect on its frame.
                cProgress.getLayoutParams().width = (int) ((float) a.getAnimatedValue()) + 2;
                cProgress.requestLayout();
            });

            anim.start();
        });
    }

    public String getDuration(){
        // Whole seconds counted by the timer, which keeps its last value after it is cancelled.
        return String.valueOf(seconds);
    }

    @OnClick(R.id.tviews_cancel) public void onCancelButtonClick(){
        new AlertDialog.Builder(ChallengeActivity.this)
                .setTitle("")
                .setMessage(R.string.confirm_end_session)
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    cTimer.setVisibility(View.GONE);
                    // The user can cancel on the prepare page, before start has created the timer,
                    // hence the null check.
                    if(timer != null){
                        timer.cancel();
                    }
                    // Jumps straight to the summary, the last page, without animation, leaving any
                    // remaining cards unanswered.
                    pager.setCurrentItem(adapter.getCount() - 1, false);
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back leaves only from the summary, returning RESULT_OK. On any other page it asks the
        // user to confirm ending the session.
        if(frags.get(pager.getCurrentItem()) instanceof ChallengeSummaryFragment){
            setResult(Activity.RESULT_OK);
            finish();
        }else{
            onCancelButtonClick();
        }
    }

    /**
     * Cancels the timer so its thread does not outlive the activity, and releases the last sound.
     */
    @Override
    protected void onDestroy() {
        if(timer != null){
            timer.cancel();
        }
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
