/*
 * Lets the user rename a quiz in a full-width dialog and sends the new name to the server. New
 * packs the quiz id and current name into arguments. onCreateView checks the id, binds the views,
 * marks the field while its text is under four characters and prefills the name. Submit re-checks
 * the trimmed name, shows the loader and enqueues the rename. Success reveals the success panel
 * and makes the host reload, and failure shows the server's message. The host activity must be a
 * QuizDetailActivity, because success casts it to call load.
 */
package alvonex.android.memorise.ui.quiz.update_name;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class QuizNameUpdateDialog extends FullWidthDialogFragment {

    /**
     * Arguments survive fragment recreation, so the id and name are read back from the bundle
     * rather than kept in fields.
     */
    public static QuizNameUpdateDialog New(long quizId, String name) {
        Bundle b = new Bundle();
        b.putLong(ID, quizId);
        b.putString(NAME, name);

        QuizNameUpdateDialog dialog = new QuizNameUpdateDialog();
        dialog.setArguments(b);

        return dialog;
    }

    //dialog arguments
    private static final String ID = "id";
    private static final String NAME = "name";

    private Loader loader;

    @BindView(R.id.etexts_name) EditText etName;
    @BindView(R.id.cs_name) View cName;

    @BindView(R.id.cs_success) View cSuccess;

    //=====================================================================================================
    // VIEW
    //=====================================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.v2_quiz_name_update, container, false);

        // Both a missing bundle and an id of 0 or below are rejected. The 0 that getLong returns
        // for an absent key counts as missing. Either case shows an error, dismisses, and leaves
        // the views unbound.
        if(getArguments() == null ||
           getArguments().getLong(ID) <= 0) {
            ErrorManager.showError(getActivity(), "'id' is required!");
            dismiss();
        }
        else {
            ButterKnife.bind(this, v);

            loader = new Loader(v);

            // The watcher recomputes the border on every edit. For example, "abc" (3 characters)
            // gets the error border and "abcd" gets the normal one. This length is untrimmed,
            // unlike the check on submit.
            etName.addTextChangedListener(new SimpleTextWatcher(text -> {
                cName.setBackground(getResources().getDrawable(
                        text.length() < 4 ? R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal));
            }));

            // The text is set after the watcher is attached, so the prefilled name is checked at
            // once and the border matches it from the start.
            etName.setText(getArguments().getString(NAME));
        }
        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //---------------------------------------------------------------------
        // REMOVE THE TITLE AND WINDOW BACKGROUND SO THE DIALOG CORNERS SHOW
        //---------------------------------------------------------------------
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME,
                android.R.style.Theme);
    }

    //=====================================================================================================
    // CLICK LISTENER
    //=====================================================================================================
    @OnClick(R.id.tviews_close) public void onCloseButtonClick() {
        dismiss();
    }

    @OnClick(R.id.tviews_submit) public void onSubmitButtonClick() {
        //check the entered name
        String name = etName.getText().toString().trim();
        // Trimming comes first, so "  ab  " counts as 2 characters and is rejected here, even
        // though its untrimmed length of 6 showed the normal border.
        if (name.length() < 4) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getResources().getString(R.string.error_name_too_short, 4))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        } else {
            //show the loader
            loader.show();

            //make the api request
            long quizId = getArguments().getLong(ID);
            // The auth field carries the signed-in user's Firebase uid. It is read at submit time,
            // so it reflects whoever is signed in then.
            new ApiRequest<StringResponse>(
                    ApiHelper.get().updateQuizName(
                            new QuizNameUpdateApi.Request(
                                    quizId,
                                    name,
                                    FirebaseAuth.getInstance().getUid())))
                    .enqueue(new ApiRequest.Callback<StringResponse>() {
                        @Override
                        public void onSuccess(StringResponse response) {
                            // The response can arrive after the dialog has closed, and returning
                            // early when the fragment is not added keeps the callback from using a
                            // detached fragment's views or activity.
                            if (!isAdded()) return;
                            //dismiss the loader and display the success view
                            loader.hide();
                            // The success panel stays until the user taps its close button,
                            // because the dialog does not dismiss itself here.
                            cSuccess.setVisibility(View.VISIBLE);

                            //set result to activity and load the details
                            getActivity().setResult(Activity.RESULT_OK);
                            ((QuizDetailActivity)getActivity()).load();
                        }

                        @Override
                        public void onFailure(String message) {
                            // Uses the same guard as onSuccess. The loader is then hidden so the
                            // user can change the name and submit again after closing the error.
                            if (!isAdded()) return;

                            //hide the loader
                            loader.hide();

                            //show the error
                            new AlertDialog.Builder(getContext())
                                    .setTitle("")
                                    .setMessage(message)
                                    .setPositiveButton(R.string.ok,
                                            (dialog, which) -> dialog.dismiss()).create().show();
                        }
                    });
        }
    }

    //success view
    @OnClick(R.id.buttons_success_close) public void onSuccessCloseButtonClick() {
        dismiss();
    }

}
