/*
 * Runs a timed practice session. It reads cards from the intent's JSON, keeps those flagged for
 * practice, turns them via CardRandomizer into one question page each, and adds a summary page
 * last in a non-swipeable pager. Question pages report each answer through setCardResult, which
 * plays a sound, records the result, grows the progress bar and moves on after a delay. A Timer
 * counts seconds on a background thread until the summary page is reached or the session is
 * cancelled. getScore sends the result to the server and returns a percentage of the requested
 * item count.
 */
package alvonex.android.memorise.ui.practice;

import android.animation.ValueAnimator;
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
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;

public class PracticeActivity extends MyActivity {

    public static final String QUIZ_ID = "quiz_id";
    public static final String CARDS = "cards";
    public static final String ITEMS = "items";
    public static final String VIP = "vip";

    private MediaPlayer mediaPlayer;
    private Timer timer;
    private List<PracticeFragment> frags;
    /**
     * Incremented on the Timer thread and read on the UI thread, hence volatile.
     */
    private volatile int seconds;
    private PracticeSummaryFragment practiceSummaryFragment;
    /**
     * Requested number of items from the ITEMS extra, 0 when absent. It also caps the generated
     * pages and is the divisor of the score getScore returns.
     */
    private int max;
    /**
     * Keyed by card ID, so a second result for the same card replaces the first.
     */
    private Map<Long, Boolean> cardResults;
    private PracticesAdapter adapter;
    private long quizID;

    @BindView(R.id.tviews_timer)
    TextView tvTimer;

    @BindView(R.id.pager)
    NonSwipeableViewPager pager;

    @BindView(R.id.cs_timer)
    View cTimer;

    @BindView(R.id.cs_total_progress)
    View cTotalProgress;

    @BindView(R.id.cs_progress)
    View cProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.v2_choices);

        overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);

        ButterKnife.bind(this);

        quizID = getIntent().getLongExtra(QUIZ_ID, 0);

        cardResults = new HashMap<>();
        practiceSummaryFragment = new PracticeSummaryFragment();
        frags = new ArrayList<>();

        List<QuizDetailApi.Card> cards = new ArrayList<>();
        // The CARDS extra is a JSON array of cards, and only those with isPractice set take part.
        for(QuizDetailApi.Card c: (List<QuizDetailApi.Card>) new Gson().fromJson(getIntent().getStringExtra(CARDS), new TypeToken<List<QuizDetailApi.Card>>() {}.getType())) {
            if(c.isPractice()) {
                cards.add(c);
            }
        }
        this.max = getIntent().getIntExtra(ITEMS, 0);
        CardRandomizer cr = new CardRandomizer(cards, max);
        // Each of the five type codes maps to its own fragment class, so every generated entry
        // gets a page.
        for(CardRandomizer.Data data: cr.generateList()) {

            if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_TXTS) {

                frags.add(PracticeQuestionTextsFragment.New(data));

            } else if(data.getType() == CardRandomizer.Data.TYPE_TXT_LONGTXTS) {

                frags.add(PracticeTextQuestionsFragment.New(data));

            } else if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_IMGS) {

                frags.add(PracticeQuestionImagesFragment.New(data));

            } else if(data.getType() == CardRandomizer.Data.TYPE_IMG_LONGTXTS) {

                frags.add(PracticeImageQuestionsFragment.New(data));

            } else if(data.getType() == CardRandomizer.Data.TYPE_LONGTXT_LONGTXTS) {

                frags.add(PracticeLongTextQuestionsFragment.New(data));

            }

        }
        // The summary is always the last page. nextPage and the cancel dialog rely on that
        // position.
        frags.add(practiceSummaryFragment);

        // With this behavior only the visible page is moved to the resumed state.
        adapter = new PracticesAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, frags);
        pager.setAdapter(adapter);
        cTimer.setVisibility(View.VISIBLE);
        pager.setCurrentItem(0, false);

        tvTimer.setText("0s");
        seconds = 0;

        timer = new Timer();
        // The first tick comes after one second, then one tick every second.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                seconds++;
                // the timer runs on a background thread, views must be touched on the UI thread
                runOnUiThread(() -> tvTimer.setText(seconds + "s"));
            }
        }, 1000, 1000);

    }

    /**
     * Called by a question page after a tap. nextDelay is how long the answer stays visible before
     * advancing: 0 for a correct answer and 2000 ms for a wrong one in PracticeDataFragment.
     */
    public void setCardResult(long cardID, boolean isCorrect, long nextDelay) {

        // The previous sound is stopped and released first, so only one player is held at a time.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if(isCorrect) {
            mediaPlayer = MediaPlayer.create(this, R.raw.correct);
            mediaPlayer.start();
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.incorrect);
            mediaPlayer.start();
        }

        cardResults.put(cardID, isCorrect);
        updateProgressBar();

        // Posted to the calling thread's looper, which is the UI thread when called from a click.
        new Handler().postDelayed(() -> {
            nextPage();
        }, nextDelay);

    }

    /**
     * Counts correct results. The ratio over answered cards is sent to the server as a percent,
     * while the returned value is the ratio over max. For example, 3 correct of 4 answered with
     * max 5 sends 75 and returns 60. The request callbacks are empty, so the server reply is not
     * used.
     */
    public int getScore() {

        int counter = 0;
        for(long key: cardResults.keySet()) {
            if(cardResults.get(key)) {
                counter++;
            }
        }

        float score = counter / (float) cardResults.size();

        new ApiRequest<StringResponse>(ApiHelper.get().submitPractice(
                new SubmitPracticeApi.Request((int)(score * 100), seconds, quizID, FirebaseAuth.getInstance().getUid())
        )).enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

        // Casting to int truncates, so 2 of 3 gives (int) 66.67 = 66.
        score = counter / (float) max;

        return (int) (score * 100);

    }

    /**
     * Does nothing on the last page. When the next page is the summary, the timer is stopped
     * first, so the summary sees the final seconds count.
     */
    private void nextPage() {
        if(pager.getCurrentItem() + 1 < frags.size()) {

            if(frags.get(pager.getCurrentItem() + 1) instanceof PracticeSummaryFragment) {
                cTimer.setVisibility(View.GONE);
                timer.cancel();
            }

            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Posted so that the view widths are measured before use. Each call animates cProgress from
     * its current width by one question's share of the total bar over one second. For example, 4
     * questions on a 400 px bar add 100 px per answer.
     */
    private void updateProgressBar() {

        cTotalProgress.post(() -> {

            // The summary page is excluded from the count, so the bar fills after the last
            // question.
            final float pageShare = 1.0f / (frags.size() - 1);

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(
                    cProgress.getWidth(),
                    cProgress.getWidth() + (cTotalProgress.getWidth() * pageShare)
            );

            valueAnimator.setDuration(1000);

            valueAnimator.addUpdateListener(updatedAnimation -> {

                float updatedValue = (float) updatedAnimation.getAnimatedValue();
                // The width is set directly on the layout params, 2 px wider than the animated
                // value.
                cProgress.getLayoutParams().width = (int) updatedValue + 2;
                cProgress.requestLayout();

            });

            valueAnimator.start();

        });

    }

    /**
     * Elapsed whole seconds as a bare number with no unit.
     */
    public String getDuration() {
        return String.valueOf(seconds);
    }

    /**
     * Asks for confirmation. Yes stops the timer and jumps straight, without animation, to the
     * last page, where the summary sits.
     */
    @OnClick(R.id.tviews_cancel)
    public void onCancelButtonClick() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.confirm_end_session)
                .setNegativeButton(R.string.no, (dlg, i) -> {
                    dlg.dismiss();
                })
                .setPositiveButton(R.string.yes, (dlg, i) -> {
                    dlg.dismiss();
                    cTimer.setVisibility(View.GONE);
                    timer.cancel();
                    pager.setCurrentItem(adapter.getCount() - 1, false);
                })
                .create()
                .show();
    }

    /**
     * On the summary page Back returns RESULT_OK and closes. On any other page it opens the same
     * end-session dialog as the cancel button.
     */
    @Override
    public void onBackPressed() {
        if(frags.get(pager.getCurrentItem()) instanceof PracticeSummaryFragment) {
            setResult(RESULT_OK);
            finish();
        } else {
            onCancelButtonClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tick task so it no longer updates views after destroy, and releases the last
        // sound. Cancelling an already-cancelled Timer has no effect.
        timer.cancel();
        if(mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

}
