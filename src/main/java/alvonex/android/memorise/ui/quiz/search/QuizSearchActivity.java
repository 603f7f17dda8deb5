/*
 * Lets the user search quizzes by name, starting from the NAME intent extra and searching again as
 * they type. onCreate fills the search box and runs a first load, and only then attaches the text
 * watcher, so the initial setText does not schedule a second search. Each edit cancels any pending
 * Timer and starts a new one that posts load to the main thread after 300 ms. Only the last edit
 * in a quick burst therefore sends a request. load reads the trimmed box text, sends a NAME search
 * and refills the shared searchQuizzes list that the adapter displays.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.RecyclerItemClickListener;

public class QuizSearchActivity extends MyActivity{

    private Loader loader;
    private QuizSearchAdapter adapter;
    /**
     * Holds the pending search timer between edits; null until the first edit.
     */
    private Timer searchTimer;
    private QuizSearchApi.Type type;

    /**
     * Shared with the adapter and refilled in place by load.
     */
    private List<QuizSearchItem> searchQuizzes;

    public static final String NAME = "name";
    public static final String IS_VIP = "vip";
    private final int RESULT_LOAD = 1;

    @BindView(R.id.etexts_search)
    EditText etSearch;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * The search icon only moves focus to the text box; it does not send a request itself.
     */
    @OnClick(R.id.iviews_search)
    public void onSearchButtonClick(){
        etSearch.requestFocus();
    }
    @OnClick(R.id.buttons_back)
    public void onBackButtonClick(){
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_search);
        ButterKnife.bind(this);

        swipeRefreshLayout.setOnRefreshListener(this::load);
        searchQuizzes = new ArrayList<>();
        adapter = new QuizSearchAdapter(searchQuizzes);
        loader = new Loader(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only SearchQuiz rows open the detail screen; the spacer rows added by load are ignored.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,
                (view, position) -> {
                    if(searchQuizzes.get(position) instanceof QuizSearchApi.SearchQuiz){
                        Intent i = new Intent(this, QuizDetailActivity.class);
                        i.putExtra("id",
                                ((QuizSearchApi.SearchQuiz)searchQuizzes.get(position)).getQuizID());
                        startActivityForResult(i, RESULT_LOAD);
                    }
                }));
        // A missing NAME extra sets null text, which the EditText shows as empty, so the first
        // load then searches with an empty string.
        etSearch.setText(getIntent().getStringExtra(NAME));
        load();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling here drops the search scheduled by the previous edit before
                // afterTextChanged schedules a new one.
                if(searchTimer != null)
                    searchTimer.cancel();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Timer is made each time because a cancelled Timer cannot schedule again.
                // Typing "abc" quickly schedules three tasks, but the first two are cancelled, so
                // one load runs 300 ms after "c".
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the timer's own thread, and load touches views, so
                        // the call is posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> load());
                    }
                }, 300);
            }
        });

        // VIP users get no banner and no ads SDK initialisation.
        if(getIntent().getBooleanExtra(IS_VIP, false))
            adView.setVisibility(View.GONE);
        else{
            adView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, initializationStatus -> Log.e("TESTX", "ad init " + new Gson().toJson(initializationStatus)));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void load(){
        swipeRefreshLayout.setRefreshing(false);
        // Trimmed so that leading or trailing spaces do not change the query; a box holding only
        // spaces searches with an empty name.
        String searchText = etSearch.getText().toString().trim();

        loader.show();
        // Tag id is always 0 and the type always NAME here, unlike QuizListActivity.
        new ApiRequest<>(ApiHelper
                .get()
                .search(new QuizSearchApi.Request(
                        searchText,
                        0,
                        QuizSearchApi.Type.NAME,
                        SharedPref.get().getLangID(),
                        FirebaseAuth.getInstance().getUid()))).
                enqueue(new ApiRequest.Callback<QuizSearchApi.Response>() {
                    @Override
                    public void onSuccess(QuizSearchApi.Response response) {
                        // Rebuilt as spacer, results, spacer. With two results the list holds four
                        // items, and QuizSearchSpace sits at positions 0 and 3.
                        searchQuizzes.clear();
                        searchQuizzes.add(new QuizSearchSpace());
                        searchQuizzes.addAll(response.getQuizSearches());
                        searchQuizzes.add(new QuizSearchSpace());
                        adapter.notifyDataSetChanged();
                        loader.hide();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The previous results stay on screen when the request fails.
                        loader.hide();
                        ErrorManager.showError(QuizSearchActivity.this, errorMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the detail screen runs the current search again and forwards RESULT_OK
        // to this activity's caller.
        if(resultCode == RESULT_OK && requestCode == RESULT_LOAD) {
            load();
            setResult(RESULT_OK);
        }
    }

}
