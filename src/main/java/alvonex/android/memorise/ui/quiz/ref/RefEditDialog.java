/*
 * Shows a dialog for one existing quiz reference. New serialises the reference to JSON in the
 * arguments, and onCreateView reads it back and fills the text field with its value. From there
 * the user can open the text as a web address, save an edited value of at least four trimmed
 * characters through editReference, or confirm and delete the reference through deleteReference.
 * The quiz id comes from the host activity's intent. A successful edit or delete makes the host
 * QuizDetailActivity reload, and a failure shows the server message.
 */
package alvonex.android.memorise.ui.quiz.ref;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class RefEditDialog extends FullWidthDialogFragment {

    @BindView(R.id.cs_name)
    View cName;

    @BindView(R.id.cs_success)
    View cSuccess;

    @BindView(R.id.etexts_name)
    EditText etName;
    /**
     * Shown while the edit request runs and hidden when an edit or delete answer arrives.
     */
    Loader loader;

    /**
     * Rebuilt from the arguments' JSON in each onCreateView; it supplies the ref id for both edit
     * and delete.
     */
    private QuizDetailApi.Reference reference;
    private long quizID;

    private static final String REF = "ref";
    /**
     * Fragment arguments are kept when the fragment is re-created, so the reference travels there
     * as a JSON string under "ref" instead of in a field set on the instance.
     */
    public static RefEditDialog New(QuizDetailApi.Reference ref){
        Bundle args = new Bundle();
        args.putString(REF, new Gson().toJson(ref));
        RefEditDialog fragment = new RefEditDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.v2_quiz_ref_edit, container, false);
        ButterKnife.bind(this, rootView);

        loader = new Loader(rootView);
        etName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etName.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT );

        // Read from the host intent under "id"; it is 0 when that extra is absent.
        quizID = getActivity().getIntent().getLongExtra(Keys.id, 0);
        // Same live border rule as RefAddDialog: the error drawable shows while the raw text is
        // under 4 characters.
        etName.addTextChangedListener(new SimpleTextWatcher(s ->
                cName.setBackground(getResources().getDrawable(s.length() < 4 ?
                        R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal))));

        // Needs the "ref" argument that New stores, so the dialog has to be created through New.
        reference = new Gson().fromJson(getArguments().getString(REF), new TypeToken<QuizDetailApi.Reference>(){}.getType());
        // The text is set after the watcher is added, so the border already reflects the loaded
        // value; a 3-character value opens with the error border.
        etName.setText(reference.getVal());

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    @OnClick(R.id.buttons_visit_url)
    public void onVisitUrlButtonClick(){
        String url = etName.getText().toString().trim();
        if(!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @OnClick(R.id.tviews_close)
    public void onCloseButtonClick(){
        dismiss();
    }

    private interface Keys{
        String id = "id";
    }

    @OnClick(R.id.tviews_delete)
    public void onDeleteButtonClick(){
        // Nothing is sent until the user confirms. Only the positive button sends the delete with
        // the reference id, quiz id and user id; cancel just closes the prompt.
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.confirm_delete_reference)
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                .setPositiveButton(R.string.delete, (dialog, id) -> new ApiRequest<>(ApiHelper.get()
                        .deleteReference(new RefDeleteApi.Request(reference.getRefID(), quizID,
                                FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {

                    @Override
                    public void onSuccess(StringResponse response) {
                        // Skips the callback if the fragment was detached while the request ran.
                        if (!isAdded()) return;
                        loader.hide();
                        ((QuizDetailActivity)getActivity()).load();
                        // After a delete the reference no longer exists, so the dialog closes
                        // itself instead of showing the success panel.
                        RefEditDialog.this.dismiss();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isAdded()) return;
                        loader.hide();
                        // A failed delete leaves the dialog open and reports the server message
                        // through ErrorManager.
                        ErrorManager.showError(getContext(), message);
                    }
                }))
                .create().show();
    }

    @OnClick(R.id.tviews_submit)
    public void onSubmitButtonClick(){
        // Trimmed before the check, so leading and trailing spaces neither count toward the
        // 4-character minimum nor get saved.
        String name = etName.getText().toString().trim();
        if(name.length() < 4){
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getResources().getString(R.string.error_name_too_short, 4))
                    .setPositiveButton(R.string.ok, (dialog, id) ->
                            dialog.dismiss())
                    .create().show();

            return;
        }

        loader.show();
        // Sends the stored ref id with the new trimmed text.
        new ApiRequest<>(ApiHelper.get().editReference(
                new RefEditApi.Request(reference.getRefID(), quizID, name, FirebaseAuth.getInstance().getUid())
        )).enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                // Ignores a late answer once the fragment is no longer added.
                if (!isAdded()) return;
                loader.hide();
                // The dialog stays open with the success panel; the next line reloads the host,
                // which must be a QuizDetailActivity for the cast to work.
                cSuccess.setVisibility(View.VISIBLE);
                ((QuizDetailActivity)getActivity()).load();
            }

            @Override
            public void onFailure(String message) {
                if (!isAdded()) return;
                loader.hide();
                // An edit failure keeps the entered text so the user can retry.
                new AlertDialog.Builder(getContext())
                        .setTitle("")
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, (dialog, id) -> dialog.dismiss())
                        .create().show();
            }
        });
    }

    @OnClick(R.id.buttons_success_close)
    public void onSuccessCloseButtonClick(){
        dismiss();
    }
}
