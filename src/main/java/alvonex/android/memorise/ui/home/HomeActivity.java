/*
 * Builds the home screen: a refreshable list that shows server-provided quiz sections when the
 * home request succeeds, and quizzes read from the local database when it fails with any message
 * other than the invalid-access one. load() drives both paths. Its success callback attaches the
 * online adapter and refills onlineItems. Its failure callback may first ask for storage
 * permission, parking loadQuizzesFromDB in permissionCallback until onRequestPermissionsResult
 * runs it. Profile values kept from the last successful load (avatar, username, isVip, rated,
 * language) feed the settings sheet and the list screens it opens, and every screen started with
 * RESULT_LOAD triggers load() again when it returns RESULT_OK.
 */
package alvonex.android.memorise.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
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

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.data.db.DbQuiz;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.home.offline.HomeOfflineAdapter;
import alvonex.android.memorise.ui.home.offline.HomeOfflineHeader;
import alvonex.android.memorise.ui.home.offline.HomeOfflineItem;
import alvonex.android.memorise.ui.notif.NotifActivity;
import alvonex.android.memorise.ui.quiz.add.QuizAddDialog;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSearchActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSearchApi;
import alvonex.android.memorise.ui.tutorial.TutorialActivity;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.RecyclerItemClickListener;

public class HomeActivity extends MyActivity {
    @BindView(R.id.swiperefreshlayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.adView) AdView adView;
    @BindView(R.id.cs_chat) View cChat;
    @BindView(R.id.iviews_settings) View cSettings;

    /**
     * Copied from the latest successful home response; until one arrives they hold Java defaults
     * (0, false, null).
     */
    private int avatar;
    private boolean isVip;
    private String language;
    private String username;
    private boolean rated;

    private Loader loader;
    /**
     * The list object is shared with onlineAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<HomeOnlineItem> onlineItems;
    private HomeOnlineAdapter onlineAdapter;

    /**
     * Shared with offlineAdapter in the same way and refilled only on the main thread.
     */
    private List<HomeOfflineItem> offlineItems;
    private HomeOfflineAdapter offlineAdapter;
    /**
     * Created on the first offline load and then reused, so the same instance can be removed again
     * when the list switches back to the online adapter.
     */
    private RecyclerView.OnItemTouchListener offlineItemTouch;

    private final int PERMISSION_STORAGE = 1;
    public static final int RESULT_LOAD = 1;
    /**
     * Work deferred until storage permission is granted; set only on load()'s failure path and
     * cleared after it runs once.
     */
    private PermissionCallback permissionCallback;
    private interface PermissionCallback {
        void onPermissionGranted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        ButterKnife.bind(this);

        loader = new Loader(this);
        // Pull-to-refresh runs the same load() as startup.
        swipeRefreshLayout.setOnRefreshListener(this::load);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built up front but attached to the list only when a load fails.
        offlineAdapter = new HomeOfflineAdapter(offlineItems = new ArrayList<>());

        onlineAdapter = new HomeOnlineAdapter(onlineItems = new ArrayList<>(), new HomeOnlineAdapter.Callback() {
            @Override public void onSearchClick() {
                Intent i = new Intent(HomeActivity.this, QuizSearchActivity.class);
                i.putExtra("vip", isVip);
                i.putExtra("name", "");
                startActivityForResult(i, RESULT_LOAD);
            }
            @Override public void onRandomClick() {
                // The loader stays up until the random-quiz request either succeeds or fails; on
                // success, the quiz id from the response opens its detail screen.
                loader.show();
                ApiRequest<QuizRandomApi.Response> apiRequest = new ApiRequest<>(ApiHelper.get().quizRandom(new QuizRandomApi.Request(FirebaseAuth.getInstance().getUid())));
                apiRequest.enqueue(new ApiRequest.Callback<QuizRandomApi.Response>() {
                    @Override public void onSuccess(QuizRandomApi.Response response) {
                        loader.hide();
                        Intent i = new Intent(HomeActivity.this, QuizDetailActivity.class);
                        i.putExtra("id", response.getQuizID());
                        startActivityForResult(i, RESULT_LOAD);
                    }
                    @Override public void onFailure(String msg) {
                        loader.hide();
                        ErrorManager.showError(HomeActivity.this, msg);
                    }
                });
            }

            @Override public void onQuizClick(long id) {
                Log.e("TESTX", "quizud " + id);
                Intent i = new Intent(HomeActivity.this, QuizDetailActivity.class);
                i.putExtra("id", id);
                startActivityForResult(i, RESULT_LOAD);
            }
        });
        // The first load runs only after both adapters exist, because load()'s callbacks attach
        // them to the list.
        load();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {
            Log.e("TESTX", "ad init " + new Gson().toJson(initializationStatus));
        });
        // The banner loads at once; for VIP users it is hidden only after the first successful
        // home response.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The tutorial opens on top of home whenever the saved tutorial flag is false, while home
        // keeps loading behind it.
        if (!SharedPref.get().getTutorial()) {
            startActivity(new Intent(this, TutorialActivity.class));
        }
    }

    /**
     * Requests the home payload for the saved language id and the current Firebase user id. Chat
     * and settings are hidden for the duration of the request and shown again only on success, so
     * the settings sheet only opens once profile values from a successful response are in place.
     */
    public void load() {
        cChat.setVisibility(View.GONE);
        cSettings.setVisibility(View.GONE);
        // The swipe spinner stops at once because the Loader shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
        loader.show();
        ApiRequest<HomeApi.Response> apiRequest = new ApiRequest<>(ApiHelper.get().home(new HomeApi.Request(SharedPref.get().getLangID(), FirebaseAuth.getInstance().getUid())));
        apiRequest.enqueue(new ApiRequest.Callback<HomeApi.Response>() {
            @Override public void onSuccess(HomeApi.Response response) {
                // Switching back to the online adapter also removes the offline touch listener,
                // which would otherwise keep mapping taps to offlineItems positions.
                recyclerView.setAdapter(onlineAdapter);
                if (offlineItemTouch != null) {
                    recyclerView.removeOnItemTouchListener(offlineItemTouch);
                }
                loader.hide();
                cChat.setVisibility(View.VISIBLE);
                cSettings.setVisibility(View.VISIBLE);

                avatar = response.getData().getAvatar();
                username = response.getData().getUsername();
                isVip = response.getData().isVip();
                rated = response.getData().doneRating();
                language = response.getData().getLanguage();

                if (isVip) {
                    adView.setVisibility(View.GONE);
                }

                HomeApi.Response.Data data = response.getData();
                // Rebuilt from scratch on each load: header, then recently practiced only when it
                // has entries, then my list, popular, recently published and finally tags.
                onlineItems.clear();
                onlineItems.add(new HomeOnlineHeader());

                if (data.getRecentQuizzes().size() > 0) {
                    // The fifth argument is null here; only the my-list section passes a lambda in
                    // that slot, which opens QuizAddDialog.
                    onlineItems.add(new HomeOnline(R.drawable.icon_play, R.string.recently_practiced, data.getRecentQuizzes(), data.getRecentQuizTotal(), null, () -> {
                        Intent i = new Intent(HomeActivity.this, QuizListActivity.class);
                        i.putExtra("vip", isVip);
                        i.putExtra("sort", QuizSearchApi.Type.PRACTICED.toString());
                        i.putExtra("title", R.string.recently_practiced);
                        startActivityForResult(i, RESULT_LOAD);
                    }));
                }

                onlineItems.add(new HomeOnline(R.drawable.icon_user, R.string.my_list, data.getMyList(), data.getMyListTotal(), () -> {
                    QuizAddDialog fragment = new QuizAddDialog();
                    fragment.show(getSupportFragmentManager(), QuizAddDialog.class.getName());
                }, () -> {
                    Intent i = new Intent(HomeActivity.this, QuizListActivity.class);
                    i.putExtra("vip", isVip);
                    i.putExtra("sort", QuizSearchApi.Type.MYLIST.toString());
                    i.putExtra("title", R.string.my_list);
                    startActivityForResult(i, RESULT_LOAD);
                }));

                // Popular previews the top global quizzes but shows publishedTotal as its count.
                onlineItems.add(new HomeOnline(R.drawable.icon_star, R.string.popular, data.getTopGlobalQuizzes(), data.getPublishedTotal(), null, () -> {
                    Intent i = new Intent(HomeActivity.this, QuizListActivity.class);
                    i.putExtra("vip", isVip);
                    i.putExtra("sort", QuizSearchApi.Type.POPULARITY.toString());
                    i.putExtra("title", R.string.popular);
                    startActivityForResult(i, RESULT_LOAD);
                }));

                // The count here is simply the preview list's size, and both action slots are
                // null.
                onlineItems.add(new HomeOnline(R.drawable.icon_add, R.string.recently_published, data.getRecentlyPublishedQuizzes(), data.getRecentlyPublishedQuizzes().size(), null, null));
                onlineItems.add(new HomeTag(response.getData().getTags(), HomeActivity.this, isVip));
                onlineAdapter.notifyDataSetChanged();
            }

            @Override public void onFailure(String msg) {
                // Only this exact message is shown as an error; any other failure is handled as
                // offline and falls back to the local database.
                if (msg.equals("Error! Invalid access")) {
                    ErrorManager.showError(HomeActivity.this, getString(R.string.invalid_access));
                } else {
                    // From API 23 on, permission is checked at runtime. Both read and write must
                    // already be granted to load straight away; otherwise only write is requested,
                    // and the load waits in permissionCallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            loadQuizzesFromDB();
                        } else {
                            permissionCallback = () -> loadQuizzesFromDB();
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
                        }
                    } else {
                        loadQuizzesFromDB();
                    }
                }
                // Hidden right away even on the fallback path, because the database read never
                // reports back to the loader.
                loader.hide();
            }
        });
    }

    /**
     * Switches the list to the offline adapter and fills it from DbHelper without blocking the
     * main thread.
     */
    private void loadQuizzesFromDB() {
        if (offlineItemTouch == null) {
            offlineItemTouch = new RecyclerItemClickListener(this, (view, position) -> {
               // Taps on the header row are ignored; only DbQuiz rows open the detail screen,
               // using the quiz id stored in the row.
               if (offlineItems.get(position) instanceof DbQuiz) {
                   Intent i = new Intent(this, QuizDetailActivity.class);
                   i.putExtra("id", ((DbQuiz) offlineItems.get(position)).getQuizID());
                   startActivityForResult(i, RESULT_LOAD);
               }
            });
        }

        recyclerView.setAdapter(offlineAdapter);
        // avoid registering the same listener twice on repeated offline loads
        recyclerView.removeOnItemTouchListener(offlineItemTouch);
        recyclerView.addOnItemTouchListener(offlineItemTouch);

        // The database is read on a worker thread. The list is filled and the adapter notified on
        // the main looper.
        new  Thread(() -> {
            List<DbQuiz> quizzes = DbHelper.quizzes();
            new Handler(Looper.getMainLooper()).post(() -> {
                // Clearing and refilling both happen inside the posted runnable, so the adapter is
                // only notified once the list is complete.
                offlineItems.clear();
                offlineItems.add(new HomeOfflineHeader());
                offlineItems.addAll(quizzes);
                Log.e("TESTX", "offline items " + recyclerView.getAdapter().getItemCount());
                offlineAdapter.notifyDataSetChanged();
            });
        }).start();
    }

    @OnClick(R.id.cs_info) public void onInfoButtonClick() {
        startActivity(new Intent(this, TutorialActivity.class));
    }

    @OnClick(R.id.cs_chat) public void onChatButtonClick() {
        startActivity(new Intent(this, NotifActivity.class));
    }

    @OnClick(R.id.iviews_settings) public void onSettingsButtonClick() {
        // Opens the settings sheet with the cached profile values; an avatar change made from it
        // comes back through updateAvatar.
        HomeBottomSheet.New(username, isVip, rated, avatar, language).show(getSupportFragmentManager(), HomeBottomSheet.class.getName());
    }

    /**
     * Called by HomeAvatarSelection after the server accepts a new avatar, so a reopened settings
     * sheet shows it without a reload.
     */
    public void updateAvatar(int avatar) {
        this.avatar = avatar;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for RESULT_LOAD reloads the home data; any other result leaves the
        // current list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_LOAD) {
                load();
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, which is the write permission requested in load().
        // The callback is cleared afterwards, so it runs at most once per request.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
                permissionCallback = null;
            }
        }
    }
}
