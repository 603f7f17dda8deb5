/*
 * Shows one quiz's cards in a three-column grid, fetched from the server or, when that request
 * fails for any reason other than invalid access, read from a locally stored JSON copy. load()
 * stores or deletes that local copy according to the server's download flag, counts practice cards
 * and images still to fetch, builds a header row and hands off to updateLocalCards.
 * updateLocalCards rebuilds the adapter's shared item list from the current search text, sort mode
 * and show-all flag. Adapter callbacks change those settings or open practice, challenge, tag,
 * reference and publish flows, and storage-permission prompts park the pending action in
 * permissionCallback until the grant arrives. Child screens started with REQUEST_LOAD cause a
 * reload when they return RESULT_OK.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.data.db.DbHelper;
import alvonex.android.memorise.data.db.DbQuiz;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.card.add.CardAddDialog;
import alvonex.android.memorise.ui.card.details.CardPagerFragment;
import alvonex.android.memorise.ui.challenge.ChallengeActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.practice.PracticeActivity;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineFooter;
import alvonex.android.memorise.ui.quiz.detail.offline.QuizDetailOfflineHeader;
import alvonex.android.memorise.ui.quiz.ref.RefAddDialog;
import alvonex.android.memorise.ui.quiz.ref.RefEditDialog;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSearchApi;
import alvonex.android.memorise.ui.quiz.update_name.QuizNameUpdateDialog;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.FilesManager;

/**
 * Receives every row action from QuizDetailAdapter through its Callback interface, and also
 * exposes getData, isOnline, getCardsForDetails and navigatePractice as public entry points.
 */
public class QuizDetailActivity extends MyActivity implements QuizDetailAdapter.Callback{
    /**
     * When this extra is true, a back press sets RESULT_OK before finishing, so the caller learns
     * that the new quiz now exists.
     */
    public static final String CALLED_FROM_CREATE_QUIZ = "from_create";
    /**
     * Required extra holding the quiz ID; if it is absent, onCreate shows an error dialog and
     * finishes once it is dismissed.
     */
    public static final String ID = "id";

    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tviews_name) TextView tvName;
    /**
     * Container for the card pager fragment; its visibility decides whether a back press closes
     * the pager or leaves the screen.
     */
    @BindView(R.id.cs_fragment) View cFragment;
    /**
     * Shown only when the server reports that the user can edit this quiz, and left in its layout
     * state while offline.
     */
    @BindView(R.id.iviews_options) View cOptions;
    @BindView(R.id.adView) AdView adView;
    Loader loader;

    /**
     * Sets the grid width (9 / 3 = 3 columns) and caps the rows updateLocalCards adds before "show
     * all" is enabled.
     */
    public static final int MIN_DISPLAYED_CARDS = 9;

    /**
     * Request code for storage prompts; onRequestPermissionsResult does not compare it, so every
     * grant result goes through the same path.
     */
    private final int PERMISSION_STORAGE = 1;
    /**
     * Holds at most one pending action, so a newer prompt replaces an older one. It runs and is
     * cleared on grant, and is left in place on denial.
     */
    private PermissionCallback permissionCallback;
    private interface PermissionCallback{
        void onPermissionGranted();
    }

    private long quizID;
    private String quizName;
    /**
     * Master card list in load order. It is cleared and refilled in place by both the online and
     * offline loaders.
     */
    private List<QuizDetailApi.Card> cards;
    /**
     * Lowercased search text; the empty string disables filtering.
     */
    private String q;
    /**
     * SORT_DEFAULT keeps cards in load order; SORT_ADDED orders them by ascending card ID.
     */
    private final int SORT_DEFAULT = 1;
    private final int SORT_ADDED = 2;
    /**
     * Request code for child screens; a RESULT_OK reply under this code triggers load() again.
     */
    private final int REQUEST_LOAD = 1;
    private int sort;
    /**
     * Number of cards whose isPractice flag is set, recounted on every load.
     */
    private int activeCardCount;
    private boolean showAllCards;
    /**
     * Image answers not yet present on disk, counted only when the server marks the quiz as
     * downloadable.
     */
    private int toDownloadImageCnt;
    private boolean isVip;

    /**
     * Backing list shared by reference with the adapter, so it must be mutated in place and never
     * reassigned.
     */
    private List<QuizDetailItem> items;
    private QuizDetailHeader rowHeader;
    private QuizDetailCreateCard rowCreateCard;
    private QuizDetailAdapter adapter;

    /**
     * Last successful server payload. It stays null until a request succeeds and keeps its
     * previous value after a failed load.
     */
    private QuizDetailApi.Data data;
    /**
     * Set true on a server success and false on a failure that falls back to the local copy; it
     * selects header, footer and image-row behaviour.
     */
    private boolean isOnline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_detail);

        // All list setup depends on the ID extra; without it only the error dialog runs.
        if(getIntent().hasExtra(ID)){
            ButterKnife.bind(this);
            loader = new Loader(this);

            showAllCards = false;
            q = "";
            sort = SORT_DEFAULT;
            // Falls back to 0 if the extra has another type.
            quizID = getIntent().getLongExtra(ID, 0);
            cards = new ArrayList<>();

            // Pull-to-refresh calls load(), which switches the swipe spinner off at once and shows
            // the app's own loader instead.
            swipeRefreshLayout.setOnRefreshListener(this::load);

            rowCreateCard = new QuizDetailCreateCard();
            items = new ArrayList<>();
            adapter = new QuizDetailAdapter(items, this);
            // 9 / 3 gives 3 spans. The lookup below makes header and footer rows span all three,
            // while card and create-card rows take one cell each.
            GridLayoutManager manager = new GridLayoutManager(this, MIN_DISPLAYED_CARDS/3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return ( (items.get(position) instanceof QuizDetailHeader) || (items.get(position) instanceof QuizDetailFooter) ) ? 3: 1;
                }
            });
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

            load();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("Required intent 'NAME' not passed!")
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .setOnDismissListener(dialog -> finish())
                    .create()
                    .show();
        }

        // Logs the SDK initialization status as JSON for debugging.
        MobileAds.initialize(this, initializationStatus -> Log.e("TESTX", "ad init "+ new Gson().toJson(initializationStatus)));
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // The ad can finish loading before the quiz data arrives, so data may still be
                // null here; in that case the ad is shown.
                adView.setVisibility(data != null && data.isVip()? View.GONE : View.VISIBLE);
                super.onAdLoaded();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    public void load(){
        // Clears any swipe spinner, since progress is shown through the loader overlay instead.
        swipeRefreshLayout.setRefreshing(false);
        loader.show();
        // Request carries the quiz ID, the saved language ID and the Firebase user ID, which may
        // be null when nobody is signed in.
        new ApiRequest<>(ApiHelper.get().quizDetails(new QuizDetailApi.Request(quizID, SharedPref.get().getLangID(), FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<QuizDetailApi.Response>() {
                    @Override
                    public void onSuccess(QuizDetailApi.Response response) {
                        isOnline = true;
                        data = response.getData();

                        // Called on both the success and offline paths, before the rows are
                        // rebuilt.
                        QuizBitmapsRepo.reset();

                        quizName = data.getQuizName();

                        // The local copy is kept only for downloadable quizzes: it is updated if
                        // present, inserted otherwise, and deleted when the flag is off. Database
                        // work runs off the main thread and is not awaited.
                        if(data.isDownload()){
                            new Thread(() -> {
                                if(DbHelper.quizDetail(quizID) != null){
                                    DbHelper.updateQuiz(quizID, quizName, new Gson().toJson(data.allCards()));
                                }else{
                                    DbHelper.insertQuiz(quizID, quizName, new Gson().toJson(data.allCards()));
                                }
                            }).start();
                        }else{
                            new Thread(() -> DbHelper.deleteQuiz(quizID)).start();
                        }

                        // VIP hides the banner, and the value is stored in SharedPref so the
                        // offline path can read it back.
                        isVip = data.isVip();
                        if(isVip){
                            adView.setVisibility(View.GONE);
                        }

                        SharedPref.get().updateVip(isVip);

                        tvName.setText(quizName);

                        if(data.canEdit()){
                            cOptions.setVisibility(View.VISIBLE);
                        }else{
                            cOptions.setVisibility(View.GONE);
                        }

                        cards.clear();
                        activeCardCount = 0;
                        toDownloadImageCnt = 0;
                        for(QuizDetailApi.Card card: data.allCards()){
                            cards.add(card);
                            if(card.isPractice()){
                                ++activeCardCount;
                            }
                            if(data.isDownload() && FilesManager.isImage(card.getAnswer()) && !FilesManager.get().exists(card.getAnswer())){
                                ++toDownloadImageCnt;
                            }
                        }

                        // The header must be built before updateLocalCards, which places rowHeader
                        // at position 0.
                        rowHeader = new QuizDetailOnlineHeader(data.isVip(), data.canEdit(), data.getPublishButton(), data.getCategoryID(), data.getCategoryName(), data.getCreatorName(), cards.size(), activeCardCount, toDownloadImageCnt);
                        updateLocalCards();
                        loader.hide();
                    }

                    @Override
                    public void onFailure(String err) {
                        // Exact string match; an access error only shows a message and skips the
                        // local fallback.
                        if(err.equals("Error! Invalid access")){
                            ErrorManager.showError(QuizDetailActivity.this, getString(R.string.invalid_access));
                        }else{
                            QuizBitmapsRepo.reset();

                            isOnline = false;

                            // Both read and write permission are checked, but only
                            // WRITE_EXTERNAL_STORAGE is requested; the database read is deferred
                            // until it is granted.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                if(ActivityCompat.checkSelfPermission(QuizDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(QuizDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                                    loadQuizFromDatabase();
                                }else{
                                    permissionCallback = () ->  loadQuizFromDatabase();
                                    requestPermissions(new String[]{
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    }, PERMISSION_STORAGE);
                                }
                            }else{
                                // Below Android M, permissions are granted at install time, so the
                                // local copy is read directly.
                                loadQuizFromDatabase();
                            }


                        }

                        // Hides the loader immediately, even though the local read continues on
                        // its own thread.
                        loader.hide();
                    }
                });
    }

    private void loadQuizFromDatabase() {
        // Runs on a worker thread. When no local copy exists, it returns silently and leaves the
        // list unchanged.
        new Thread(() -> {
            DbQuiz dbData = DbHelper.quizDetail(quizID);
            if(dbData == null) return;

            quizName = dbData.getName();

            // Parses the JSON list that load() stored from data.allCards().
            List<QuizDetailApi.Card> tempCards = new Gson().fromJson(dbData.getCards(), new TypeToken<List<QuizDetailApi.Card>>(){}.getType());

            cards.clear();
            activeCardCount = 0;
            for(QuizDetailApi.Card card: tempCards){
                if(card.isPractice()){
                    ++activeCardCount;
                }
                cards.add(card);
            }

            // Offline VIP status comes from the value saved during the last successful load.
            isVip = SharedPref.get().getVip();
            // The offline header shows only the total and practice counts.
            rowHeader = new QuizDetailOfflineHeader(cards.size(), activeCardCount);

            // View updates are posted to the main looper because views may only be touched on the
            // UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                tvName.setText(quizName);
                updateLocalCards();
            });

        }).start();
    }

    public QuizDetailApi.Data getData() {
        return data;
    }
    public boolean isOnline() {
        return isOnline;
    }

    @Override
    public void quizPractice() {
        // Practice is offered only with more than 3 cards; with 3 or fewer, nothing happens.
        if(cards.size() > 3){
            // counts the leading cards that share the first card's answer
            String firstAnswer = cards.get(0).getAnswer();
            int sameCnt = 0;
            for(QuizDetailApi.Card card: cards){
                if(card.getAnswer().equals(firstAnswer)){
                    ++sameCnt;
                }else{
                    break;
                }
            }

            // Refuses when the run of identical leading answers equals the practice count. For
            // example, answers A,A,A,B with 3 practice cards give sameCnt 3, which equals 3, so
            // the duplicates error is shown.
            if(sameCnt != activeCardCount){
                boolean hasLocalImages = false;
                for(QuizDetailApi.Card card: cards){
                    // Storage permission is needed only if at least one answer already exists as a
                    // local file; otherwise loading starts directly.
                    if(FilesManager.get().rootFile(card.getAnswer()).exists()){
                        hasLocalImages = true;
                        break;
                    }
                }

                if(hasLocalImages){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                            loadRemainingMediasForPractice();
                        }else{
                            permissionCallback = () ->  loadRemainingMediasForPractice();
                            requestPermissions(new String[]{
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, PERMISSION_STORAGE);
                        }
                    }else{
                        loadRemainingMediasForPractice();
                    }
                }else{
                    loadRemainingMediasForPractice();
                }
            }else{
                ErrorManager.showError(this, getResources().getString(R.string.cannot_practice_duplicates));
            }
        }
    }

    private void loadRemainingMediasForPractice() {
        // Runs the loader over the full card list with the loader overlay showing; on success it
        // opens the practice settings dialog with the practice card count.
        new QuizRemainingBitmapsLoader().start(this, cards, new QuizRemainingBitmapsLoader.Callback(){
            @Override
            public void onStartLoading() {
                loader.show();
            }

            @Override
            public void onLoadSuccess() {
                loader.hide();
                QuizPracticeSettingsDialog.New(activeCardCount).show(getSupportFragmentManager(), QuizPracticeSettingsDialog.class.getName());
            }

            @Override
            public void onSomeItemsFailed() {
                loader.hide();
                ErrorManager.showError(QuizDetailActivity.this, getResources().getString(R.string.some_images_failed_to_load));
            }
        });
    }

    @Override
    public void quizChallenge() {
        // Uses the server card list in data, not the local cards list, and does nothing when it is
        // null.
        if(data.allCards() != null) {
            boolean hasLocalImages = false;
            for (QuizDetailApi.Card card : data.allCards()) {
                if (FilesManager.get().rootFile(card.getAnswer()).exists()) {
                    hasLocalImages = true;
                    break;
                }
            }

            if(hasLocalImages){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                        loadRemainingMediasForChallenge();
                    }else{
                        permissionCallback = () ->  loadRemainingMediasForChallenge();
                        requestPermissions(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, PERMISSION_STORAGE);
                    }
                }else{
                    loadRemainingMediasForChallenge();
                }
            }else{
                loadRemainingMediasForChallenge();
            }
        }
    }

    private void loadRemainingMediasForChallenge() {
        new QuizRemainingBitmapsLoader().start(this, data.allCards(), new QuizRemainingBitmapsLoader.Callback(){
            @Override
            public void onStartLoading() {
                loader.show();
            }

            @Override
            public void onSomeItemsFailed() {
                loader.hide();
                ErrorManager.showError(QuizDetailActivity.this, getResources().getString(R.string.some_images_failed_to_load));
            }

            @Override
            public void onLoadSuccess() {
                loader.hide();
                // Passes the quiz ID, all server cards as JSON and the VIP flag to the challenge
                // screen.
                Intent nextIntent = new Intent(QuizDetailActivity.this, ChallengeActivity.class);
                nextIntent.putExtra("quiz_id", quizID);
                nextIntent.putExtra("cards", new Gson().toJson(data.allCards()));
                nextIntent.putExtra("vip", isVip);

                startActivityForResult(nextIntent, REQUEST_LOAD);
                // Marks this screen's own result OK, so its caller sees a change once it finishes.
                setResult(RESULT_OK);
                overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);
            }
        });
    }

    @Override
    public void quizSwitchToRelatedQuiz(QuizDetailApi.Quiz quiz) {
        // Opens a fresh detail screen for the related quiz and closes this one.
        Intent intent = new Intent(this, QuizDetailActivity.class);
        intent.putExtra(QuizDetailActivity.ID, quiz.getQuizID());
        startActivityForResult(intent, REQUEST_LOAD);
        finish();
    }

    @Override
    public void quizSetAutoDownload(boolean b, CompoundButton.OnCheckedChangeListener listener, CheckBox cbCheck) {
        loader.show();
        // Sends 1 or 0 for the checkbox state; on success the box already shows the new value.
        new ApiRequest<>(ApiHelper.get().setDownloadable(new QuizSetDownloadableApi.Request(quizID, b? 1:0, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                loader.hide();
            }

            @Override
            public void onFailure(String err) {
                loader.hide();
                ErrorManager.showError(QuizDetailActivity.this, err);
                // The listener is detached before the checkbox is reverted so the revert does not
                // fire another request, then reattached.
                cbCheck.setOnCheckedChangeListener(null);
                cbCheck.setChecked(!cbCheck.isChecked());
                cbCheck.setOnCheckedChangeListener(listener);
            }
        });
    }

    @Override
    public void quizImagesDownload() {
        // Same permission gate as the offline path: runs now if granted, otherwise after the WRITE
        // prompt is granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
                downloadAllDownloadableImages();
            }else{
                permissionCallback = () ->  downloadAllDownloadableImages();
                requestPermissions(new String[]{
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, PERMISSION_STORAGE);
            }
        }else{
            downloadAllDownloadableImages();
        }
    }

    @Override
    public void quizCardSearch(String s) {
        // Lowercased here so that updateLocalCards matches without regard to case.
        q = s.toLowerCase();
        updateLocalCards();
    }

    @Override
    public void quizCardCreate() {
        // The add-card dialog is configured by the quiz type from the server data.
        CardAddDialog.New(data.getType()).show(getSupportFragmentManager(), CardAddDialog.class.getName());
    }
    @Override
    public void quizCardDetailView(long cardID) {
        // The index comes from getCardsForDetails, which ignores the search filter and the row
        // cap. It stays 0 when the ID is not found.
        int currentCardIndexTapped = 0;
        List<QuizDetailApi.Card> displayedCards = getCardsForDetails();
        for(int i=0; i<displayedCards.size(); ++i){
            if(displayedCards.get(i).getCardID() == cardID){
                currentCardIndexTapped = i;
                break;
            }
        }

        // Hides the soft keyboard, which may still be open from the search field, before the pager
        // covers the list.
        if(getCurrentFocus() != null){
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.cs_fragment, CardPagerFragment.New(quizName, currentCardIndexTapped), CardPagerFragment.class.getName()).commit();
        cFragment.setVisibility(View.VISIBLE);
    }

    @Override
    public void cardSortByAnswer() {
        // Default mode keeps cards in load order; no comparison by answer happens in this class.
        sort = SORT_DEFAULT;
        updateLocalCards();
    }
    @Override
    public void cardSortByDateAdded() {
        sort = SORT_ADDED;
        updateLocalCards();
    }

    @Override
    public void quizShowAllCards(boolean b) {
        // When true, updateLocalCards drops the MIN_DISPLAYED_CARDS row cap.
        showAllCards = b;
        updateLocalCards();
    }

    @Override
    public void quizTagDetail(QuizDetailApi.Tag tag) {
        Intent nextInt = new Intent(this, QuizListActivity.class);
        // The tag list screen receives the VIP flag, the tag as JSON and the TAG search type name.
        nextInt.putExtra("vip", isVip);
        nextInt.putExtra("tag", new Gson().toJson(tag));
        nextInt.putExtra("sort", QuizSearchApi.Type.TAG.toString());
        startActivity(nextInt);
    }

    @Override
    public void quizTagsManage() {
        Intent intent = new Intent(this, QuizTagsManageActivity.class);
        intent.putExtra("quiz_id", quizID);
        // The tag screen gets the edit right under the "add" extra.
        intent.putExtra("add", data.canEdit());
        startActivityForResult(intent, REQUEST_LOAD);
    }

    @Override
    public void quizRefsAdd() {
        new RefAddDialog().show(getSupportFragmentManager(), RefAddDialog.class.getName());
    }

    @Override
    public void quizRefsEdit(QuizDetailApi.Reference ref) {
        // Editors get the edit dialog; everyone else opens the reference in a browser.
        if(data.canEdit()){
            RefEditDialog.New(ref).show(getSupportFragmentManager(), RefEditDialog.class.getName());
        }else{
            String val = ref.getVal();
            if(!val.startsWith("http://") && !val.startsWith("https://")){
                val = "http://"+val;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(val));
            startActivity(intent);
        }
    }

    @Override
    public void quizPublish() {
        // Publishing requires at least one tag; otherwise an error is shown instead of the confirm
        // dialog.
        if(data.getTags().size() > 0){
            QuizPublishConfirmDialog.New(quizID).show(getSupportFragmentManager(), QuizPublishConfirmDialog.class.getName());
        }else{
            ErrorManager.showError(this, getResources().getString(R.string.tag_required_to_publish));
        }
    }
    @Override
    public void quizUnpublish() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.confirm_unpublish_request)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.unpublish, (dialog, which) -> {
                    dialog.dismiss();
                    loader.show();
                    new ApiRequest<>(ApiHelper.get().unpublishQuiz(new QuizUnpublishApi.Request(quizID, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {
                        @Override
                        public void onSuccess(StringResponse response) {
                            loader.hide();
                            Toast.makeText(QuizDetailActivity.this, R.string.success, Toast.LENGTH_SHORT).show();
                            // After a successful unpublish, the quiz is reloaded and RESULT_OK is
                            // set so the caller can refresh.
                            load();
                            setResult(RESULT_OK);
                        }

                        @Override
                        public void onFailure(String err) {
                            loader.hide();
                            ErrorManager.showError(QuizDetailActivity.this, err);
                        }
                    });
                })
                .create()
                .show();
    }

    /**
     * Public entry point that starts practice with all cards as JSON, the chosen item count and
     * the VIP flag, then marks this screen's result OK.
     */
    public void navigatePractice(int quizItems) {
        Intent practiceIntent = new Intent(this, PracticeActivity.class);
        practiceIntent.putExtra("quiz_id", quizID);
        practiceIntent.putExtra("cards", new Gson().toJson(cards));
        practiceIntent.putExtra("items", quizItems);
        practiceIntent.putExtra("vip", isVip);

        startActivityForResult(practiceIntent, REQUEST_LOAD);
        setResult(RESULT_OK);
        overridePendingTransition(R.xml.transition_from_right, R.xml.transition_to_left);
    }

    private void downloadAllDownloadableImages(){
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(R.string.confirm_download)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            dialog.dismiss();
                            // Downloads images for every server card. Both outcomes call load(),
                            // which hides the loader and recounts the missing images in the
                            // header; on partial failure an error is also shown.
                            new QuizBitmapsDownloader().start(this, data.allCards(), new QuizBitmapsDownloader.Callback(){
                                @Override
                                public void onStartLoading() {
                                    loader.show();
                                }

                                @Override
                                public void onSomeItemsFailed() {
                                    load();
                                    ErrorManager.showError(QuizDetailActivity.this, getResources().getString(R.string.some_images_failed_to_load));
                                }

                                @Override
                                public void onLoadSuccess() {
                                    load();
                                }
                            });
                        })
                        .create()
                        .show();
    }

    public List<QuizDetailApi.Card> getCardsForDetails(){
        // Sorts a copy so the master list keeps its load order.
        List<QuizDetailApi.Card> tempCards = new ArrayList<>(cards);
        if(sort == SORT_ADDED){
            // Ascending card ID, matching the SORT_ADDED ordering used for the grid rows.
            Collections.sort(tempCards, (o1, o2) -> (int)(o1.getCardID() - o2.getCardID()));
        }
        return tempCards;
    }

    private void updateLocalCards(){
        // Rebuilds the shared list in place: header, optional create-card row, matching cards,
        // then footer.
        items.clear();
        items.add(rowHeader);

        // The create-card row appears only online and only for editors.
        if(isOnline && data.canEdit()){
            items.add(rowCreateCard);
        }

        for(QuizDetailApi.Card card: cards){
            // A card is added while fewer than 10 rows exist (unless show-all is on) and it
            // matches the search in its question, its hint, or its answer when the answer is not
            // an image. With header only, at most 9 cards fit; with the create-card row, at most
            // 8.
            if( (showAllCards || items.size() < MIN_DISPLAYED_CARDS+1) && (q.length() == 0 || ( (!FilesManager.isImage(card.getAnswer()) && card.getAnswer().toLowerCase().contains(q)) || card.getQuestion().toLowerCase().contains(q) || card.getHint().toLowerCase().contains(q) ) ) ){
                // Image rows are chosen by a case-sensitive .jpeg, .jpg or .png extension.
                if(card.getAnswer().endsWith(".jpeg") || card.getAnswer().endsWith(".jpg") || card.getAnswer().endsWith(".png")){
                    // Offline or downloadable quizzes report whether the image file exists
                    // locally; otherwise it counts as available.
                    items.add(new QuizDetailImage(card.getCardID(), card.getQuestion(), card.getAnswer(), card.getHint(), card.isPractice(), (!isOnline || data.isDownload()) ? FilesManager.get().exists(card.getAnswer()): true, isOnline));
                }else{
                    items.add(new QuizDetailText(card.getCardID(), card.getQuestion(), card.getAnswer(), card.getHint(), card.isPractice()));
                }
            }
        }
        // True when the cap was never reached or show-all is on. For example, 12 cards with header
        // only reach 10 rows, which gives false.
        boolean displayedAllCards = items.size() < MIN_DISPLAYED_CARDS+1 || showAllCards;

        if(isOnline){
            // The footer receives the row count before it is added itself, including the header
            // and any create-card row.
            items.add(new QuizDetailOnlineFooter(data.canEdit(), items.size(), displayedAllCards, data.isDownload(), data.getTags(), data.getSuggested(), data.getPracticeScore(), data.getPracticeScores(), data.getReferences(), data.getChallenges(), data.getPublishButton(), data.isPublished()));
        }else{
            items.add(new QuizDetailOfflineFooter(items.size(), displayedAllCards, new ArrayList<>()));
        }

        if(sort == SORT_ADDED){
            // Orders card rows by ascending ID; any comparison involving the header, create-card
            // or footer row returns 0.
            Collections.sort(items, (o1, o2) -> {
                if(o1 instanceof QuizDetailImage || o1 instanceof QuizDetailText){
                    if(o1 instanceof QuizDetailImage && o2 instanceof QuizDetailImage){
                        return (int)(((QuizDetailImage) o1).getCardID() - ((QuizDetailImage) o2).getCardID());
                    }else if(o1 instanceof QuizDetailImage && o2 instanceof QuizDetailText){
                        return (int)(((QuizDetailImage) o1).getCardID() - ((QuizDetailText) o2).getCardID());
                    }else if(o1 instanceof QuizDetailText && o2 instanceof QuizDetailText){
                        return (int)(((QuizDetailText) o1).getCardID() - ((QuizDetailText) o2).getCardID());
                    }else if(o1 instanceof QuizDetailText && o2 instanceof QuizDetailImage){
                        return (int)(((QuizDetailText) o1).getCardID() - ((QuizDetailImage) o2).getCardID());
                    }
                }
                return 0;
            });
        }

        // Full refresh, since rows may have been added, removed and reordered.
        adapter.notifyDataSetChanged();
    }

    public void editName() {
        // Prefills the rename dialog with the name currently displayed.
        QuizNameUpdateDialog.New(quizID, tvName.getText().toString()).show(getSupportFragmentManager(), QuizNameUpdateDialog.class.getName());
    }

    public void delete() {
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getResources().getString(R.string.confirm_delete, tvName.getText().toString()))
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    loader.show();
                    new ApiRequest<>(ApiHelper.get().deleteQuiz(new QuizDeleteApi.Request(quizID, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<QuizDeleteApi.Response>() {
                        @Override
                        public void onSuccess(QuizDeleteApi.Response response) {
                            loader.hide();
                            // On successful deletion, returns RESULT_OK to the caller and closes
                            // this screen.
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFailure(String err) {
                            loader.hide();
                            ErrorManager.showError(QuizDetailActivity.this, err);
                        }
                    });
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // An open card pager is closed first, before any exit handling.
        if(cFragment.getVisibility() == View.VISIBLE){
            cFragment.setVisibility(View.GONE);
        }else if(getIntent().hasExtra(CALLED_FROM_CREATE_QUIZ) && getIntent().getBooleanExtra(CALLED_FROM_CREATE_QUIZ, false)){
            setResult(RESULT_OK);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iviews_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.iviews_options)
    public void onOptionButtonClick() {
        new QuizDetailBottomsheet().show(getSupportFragmentManager(), QuizDetailBottomsheet.class.getName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which matches the single permission these prompts
        // request.
        if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if(permissionCallback != null){
                permissionCallback.onPermissionGranted();
                permissionCallback = null;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a child screen started with REQUEST_LOAD reports a change, such as
        // practice, challenge or tag management.
        if(resultCode == RESULT_OK && requestCode == REQUEST_LOAD){
            load();
        }
    }
}
