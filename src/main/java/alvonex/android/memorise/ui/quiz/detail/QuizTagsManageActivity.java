/*
 * Lists one quiz's tags and, for editors, lets them search, create, attach and remove tags.
 * onCreate reads the quiz id and the editor flag from the intent, then load() fetches the tags.
 * Every change calls the server, sets RESULT_OK and runs load() again, so the list reflects the
 * server's state. Creating a tag takes two requests in a row: addTag returns the new id, which
 * attach then links to the quiz. The loader is shown before each request and is hidden by load's
 * callbacks or on any failure.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.MyActivity;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.tag.QuizTagsApi;
import alvonex.android.memorise.ui.tag.TagAddApi;
import alvonex.android.memorise.ui.tag.TagAddToQuizApi;
import alvonex.android.memorise.ui.tag.TagRemoveFromQuizApi;
import alvonex.android.memorise.ui.tag.TagSearchApi;
import alvonex.android.memorise.utils.ErrorManager;

/**
 * Lists a quiz's tags. When the caller may edit the quiz ("add"), existing tags can be searched by
 * name and attached, a new tag created and attached, and attached tags removed. Any change sets
 * RESULT_OK so the detail screen reloads.
 */
public class QuizTagsManageActivity extends MyActivity {
    //region KEYS
    public static final String QUIZ_ID = "quiz_id";
    /**
     * Intent key for a boolean; true means the caller may edit the quiz's tags.
     */
    public static final String ADD = "add";
    //endregion

    //region VIEWS
    @BindView(R.id.cs_add) View cAdd;
    @BindView(R.id.etexts_name) EditText etName;
    @BindView(R.id.tviews_empty) View tvEmpty;
    @BindView(R.id.cs_tags) ViewGroup cTags;
    @BindView(R.id.cs_results) ViewGroup cResults;
    //endregion

    //region DATA
    private Loader loader;
    private long quizID;
    private boolean canEdit;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_tags_manage);
        ButterKnife.bind(this);
        loader = new Loader(this);

        // Missing extras read as quiz 0 and as read-only.
        quizID = getIntent().getLongExtra(QUIZ_ID, 0);
        canEdit = getIntent().getBooleanExtra(ADD, false);
        // This hides the add and search area for readers; the per-row action buttons are hidden
        // separately in addRow.
        cAdd.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        load();
    }

    private void load() {
        loader.show();
        new ApiRequest<>(ApiHelper.get().quizTagsManage(new QuizTagsApi.Request(quizID, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<QuizTagsApi.Response>() {
                    @Override
                    public void onSuccess(QuizTagsApi.Response response) {
                        loader.hide();
                        // The list is cleared first so each reload replaces the rows instead of
                        // appending to them.
                        cTags.removeAllViews();
                        for(QuizDetailApi.Tag tag : response.getData()){
                            // Each row captures its own tag, so its remove button acts on that tag
                            // only.
                            addRow(cTags, tag, R.string.t_remove, v -> remove(tag));
                        }
                        // The empty message shows only when the server returned no tags.
                        tvEmpty.setVisibility(response.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String message) {
                        loader.hide();
                        ErrorManager.showError(QuizTagsManageActivity.this, message);
                    }
                });
    }

    /**
     * One tag row; its action button is shown only to editors.
     */
    private void addRow(ViewGroup parent, QuizDetailApi.Tag tag, int action, View.OnClickListener onAction) {
        // The row is inflated with attachToRoot false and added explicitly, so it gets the
        // parent's layout params once.
        View row = LayoutInflater.from(this).inflate(R.layout.quiz_tags_manage_row, parent, false);
        ((TextView) row.findViewById(R.id.tviews_text)).setText(getString(R.string.hashtag, tag.getName()));
        TextView tvAction = row.findViewById(R.id.tviews_action);
        tvAction.setText(action);
        // The action button is hidden for readers, so both search results and tag rows become
        // read-only text for them.
        tvAction.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        tvAction.setOnClickListener(onAction);
        parent.addView(row);
    }

    private String name() {
        // The name is trimmed, so "  " becomes "" and counts as empty.
        String name = etName.getText().toString().trim();
        if(name.length() < 1){
            // This shows the error but still returns the name; each caller checks the length again
            // and stops on empty.
            ErrorManager.showError(this, getString(R.string.error_val_too_short, 1));
        }
        return name;
    }

    @OnClick(R.id.iviews_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.tviews_search)
    public void onSearchButtonClick() {
        String name = name();
        if(name.length() < 1) return;

        loader.show();
        new ApiRequest<>(ApiHelper.get().tagSearch(new TagSearchApi.Request(name, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<TagSearchApi.Response>() {
                    @Override
                    public void onSuccess(TagSearchApi.Response response) {
                        loader.hide();
                        // Old results are cleared so a new search replaces them.
                        cResults.removeAllViews();
                        for(QuizDetailApi.Tag tag : response.getData()){
                            // A result's button attaches that tag to the quiz by its id.
                            addRow(cResults, tag, R.string.t_add, v -> attach(tag.getTagID()));
                        }
                        // An empty search leaves the results area empty and only shows a short
                        // toast.
                        if(response.getData().isEmpty()){
                            Toast.makeText(QuizTagsManageActivity.this, R.string.no_items_to_display, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        loader.hide();
                        ErrorManager.showError(QuizTagsManageActivity.this, message);
                    }
                });
    }

    @OnClick(R.id.tviews_submit)
    public void onCreateButtonClick() {
        String name = name();
        if(name.length() < 1) return;

        loader.show();
        new ApiRequest<>(ApiHelper.get().addTag(new TagAddApi.Request(name, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {
                    // On success the loader stays up: attach shows it again, and load hides it
                    // when the list arrives.
                    @Override
                    public void onSuccess(StringResponse response) {
                        // The new tag's id comes back as the data.
                        attach(Long.parseLong(response.getData()));
                    }

                    @Override
                    public void onFailure(String message) {
                        loader.hide();
                        ErrorManager.showError(QuizTagsManageActivity.this, message);
                    }
                });
    }

    private void attach(long tagID) {
        loader.show();
        new ApiRequest<>(ApiHelper.get().tagAddToQuiz(new TagAddToQuizApi.Request(quizID, tagID, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse response) {
                        // RESULT_OK is set before reloading, so the detail screen refreshes on
                        // return even if the reload fails.
                        setResult(RESULT_OK);
                        // The input and old results are cleared, since the attached tag now
                        // appears in the tag list.
                        etName.setText("");
                        cResults.removeAllViews();
                        load();
                    }

                    @Override
                    public void onFailure(String message) {
                        loader.hide();
                        ErrorManager.showError(QuizTagsManageActivity.this, message);
                    }
                });
    }

    private void remove(QuizDetailApi.Tag tag) {
        loader.show();
        new ApiRequest<>(ApiHelper.get().tagRemoveFromQuiz(new TagRemoveFromQuizApi.Request(quizID, tag.getTagID(), FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse response) {
                        // The removed row stays on screen until load() rebuilds the list.
                        setResult(RESULT_OK);
                        load();
                    }

                    @Override
                    public void onFailure(String message) {
                        // Only failures hide the loader here; on success load() takes it over.
                        loader.hide();
                        ErrorManager.showError(QuizTagsManageActivity.this, message);
                    }
                });
    }
}
