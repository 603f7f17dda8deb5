/*
 * Shows a refreshable list of quizzes for one fixed category, chosen by the intent extras:
 * practiced, popular, the user's own list, or a single tag. onCreate works out the category and
 * title from the extras, sets up the list and calls load once. load also runs on swipe-to-refresh
 * and when a detail screen returns RESULT_OK. Each load sends one search request and, on success,
 * refills searchQuizzes in place. The adapter holds that same list, so notifyDataSetChanged is
 * enough to redraw it. The ad banner is hidden when the VIP extra is true.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.RecyclerItemClickListener;

public class QuizListActivity extends MyActivity{

    /**
     * Intent extra keys. TAG carries a tag as a JSON string, TITLE a string resource id, TYPE the
     * string form of a QuizSearchApi.Type, and IS_VIP a boolean that hides the ad.
     */
    public static final String TAG = "tag";
    public static final String TITLE = "title";
    public static final String TYPE = "sort";
    public static final String IS_VIP = "vip";

    private Loader loader;
    private QuizSearchApi.Type type;
    private QuizSearchAdapter adapter;
    private QuizDetailApi.Tag tag;
    /**
     * Backing list shared with the adapter. It is cleared and refilled but never replaced, so the
     * adapter always sees the same instance.
     */
    private List<QuizSearchItem> searchQuizzes;

    /**
     * Request code for the detail screen, matched again in onActivityResult.
     */
    private final int RESULT_LOAD = 1;

    @BindView(R.id.tviews_name)
    TextView tvTitle;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @OnClick(R.id.buttons_back)
    public void onBackButtonClick(){
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_list);
        ButterKnife.bind(this);

        // The tag is optional. It stays null unless the extra is present, and load then sends tag
        // id 0.
        if(getIntent().hasExtra(TAG))
            tag = new Gson().fromJson(getIntent().getStringExtra(TAG),
                    new TypeToken<QuizDetailApi.Tag>(){}.getType());

        // TYPE is compared against each Type's toString value (for example "practiced"), not its
        // enum name, so callers must pass Type.toString(). The extra is read without a null check,
        // so it must always be supplied. Any unmatched value falls through to TAG, whose title
        // comes from the tag itself, so a TAG extra is needed in that case.
        if(getIntent().getStringExtra(TYPE).equals(QuizSearchApi.Type.PRACTICED.toString())){
            type = QuizSearchApi.Type.PRACTICED;
            tvTitle.setText(getIntent().getIntExtra(TITLE, 0));
        }
        else if(getIntent().getStringExtra(TYPE).equals(QuizSearchApi.Type.POPULARITY.toString())) {
            type = QuizSearchApi.Type.POPULARITY;
            tvTitle.setText(getIntent().getIntExtra(TITLE, 0));
        }
        else if(getIntent().getStringExtra(TYPE).equals(QuizSearchApi.Type.MYLIST.toString())) {
            type = QuizSearchApi.Type.MYLIST;
            tvTitle.setText(getIntent().getIntExtra(TITLE, 0));
        }
        else {
            type = QuizSearchApi.Type.TAG;
            tvTitle.setText(tag.getName());
        }

        // Pull-to-refresh reuses load, which stops the refresh spinner at once and shows the
        // loader instead.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        searchQuizzes = new ArrayList<>();
        adapter = new QuizSearchAdapter(searchQuizzes);
        loader = new Loader(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Taps map a position back to searchQuizzes. Only SearchQuiz entries open the detail
        // screen, so the spacer rows at both ends ignore taps.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,
                (view, position) -> {
                    if(searchQuizzes.get(position) instanceof QuizSearchApi.SearchQuiz){
                        Intent i = new Intent(this, QuizDetailActivity.class);
                        i.putExtra("id",
                                ((QuizSearchApi.SearchQuiz)searchQuizzes.get(position)).getQuizID());
                        // Started for a result so that a change on the detail screen can trigger a
                        // reload here.
                        startActivityForResult(i, RESULT_LOAD);
                    }
                }));
        load();

        // When IS_VIP is true the banner is hidden and the ads SDK is not initialised at all.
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
        loader.show();
        // Sends an empty name, the tag id (0 when no tag was passed), the category, the stored
        // language id and the current Firebase user id.
        new ApiRequest<>(ApiHelper
                .get()
                .search(new QuizSearchApi.Request(
                        "",
                        tag != null ? tag.getTagID() : 0,
                        type,
                        SharedPref.get().getLangID(),
                        FirebaseAuth.getInstance().getUid()))).
                enqueue(new ApiRequest.Callback<QuizSearchApi.Response>() {
                    @Override
                    public void onSuccess(QuizSearchApi.Response response) {
                        // The list is rebuilt as spacer, results, spacer. With three results
                        // searchQuizzes holds five items, and positions 0 and 4 are
                        // QuizSearchSpace.
                        searchQuizzes.clear();
                        searchQuizzes.add(new QuizSearchSpace());
                        searchQuizzes.addAll(response.getQuizSearches());
                        searchQuizzes.add(new QuizSearchSpace());
                        adapter.notifyDataSetChanged();
                        loader.hide();
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // On failure the old list is left untouched; only the loader is hidden
                        // before the error is shown.
                        loader.hide();
                        ErrorManager.showError(QuizListActivity.this, errorMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen reports RESULT_OK, the list is fetched again and RESULT_OK is
        // passed on to this screen's own caller so it can refresh too.
        if(resultCode == RESULT_OK && requestCode == RESULT_LOAD) {
            load();
            setResult(RESULT_OK);
        }
    }

}
