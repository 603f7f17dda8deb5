/*
 * Full-width dialog where the user types a new text choice for a card. Submit trims the input and
 * rejects it when empty; otherwise it sends the quiz id, card id, text and Firebase user id to the
 * add-text endpoint while a loader is shown. On success it shows a success panel, rebuilds the
 * parent CardPageText's choices from the response and reloads the QuizDetailActivity; on failure
 * it shows the error. The dialog depends on being shown from a CardPageText inside a
 * QuizDetailActivity, and the casts fail otherwise.
 */
package alvonex.android.memorise.ui.card.details.choice;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.ui.card.details.CardPageText;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class ChoiceTextAddDialog extends FullWidthDialogFragment {
    @BindView(R.id.cs_success) View cSuccess;
    @BindView(R.id.cs_val) View cVal;
    @BindView(R.id.etexts_val) EditText etVal;
    private Loader loader;
    /**
     * Read from the hosting activity's intent extra id, and 0 when that extra is absent.
     */
    private long quizID;

    private static final String ID = "id";
    /**
     * The id stored here is the card id, read back from the arguments when the user submits.
     */
    public static ChoiceTextAddDialog New(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(ID, id);

        ChoiceTextAddDialog dialog = new ChoiceTextAddDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_choice_text_add, container, false);
        ButterKnife.bind(this, view);
        loader = new Loader(view);
        // The border watcher added below looks at raw length, so text of only spaces still shows
        // the normal border even though submit will reject it after trimming.
        quizID = getActivity().getIntent().getLongExtra("id", 0);

        //update field border that tracks the length of text in it
        etVal.addTextChangedListener(new SimpleTextWatcher((editable) ->
                cVal.setBackground(getResources().getDrawable(editable.length() < 1 ? R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal))
        ));

        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title bar and makes the window background transparent, so only the layout's
        // own rounded background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

    @OnClick(R.id.tviews_close) public void onCloseButtonClick() {
        dismiss();
    }

    @OnClick(R.id.tviews_submit) public void onSubmitButtonClick() {
        // Trimming means an entry of two spaces becomes an empty string of length 0 and brings up
        // the error dialog; the 1 passed to the message is the minimum length shown.
        String val = etVal.getText().toString().trim();
        if(val.length() < 1) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getResources().getString(R.string.error_val_too_short, 1))
                    .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                    .create()
                    .show();
        }
        else {
            // The loader stays up until one of the two callbacks hides it.
            loader.show();
            // The card id falls back to 0 when the argument is missing. The auth value is the
            // Firebase uid, which is null when no user is signed in.
            new ApiRequest<ChoiceTextAddApi.Response>(ApiHelper.get().choiceTextAdd(new ChoiceTextAddApi.Request(quizID, getArguments().getLong(ID, 0), val, FirebaseAuth.getInstance().getUid())))
                    .enqueue(new ApiRequest.Callback<ChoiceTextAddApi.Response>(){

                        @Override
                        public void onSuccess(ChoiceTextAddApi.Response response) {
                            // A reply can arrive after the dialog has been dismissed. Returning
                            // when the dialog is not added avoids touching views, the parent
                            // fragment or the activity while detached.
                            if (!isAdded()) return;
                            loader.hide();
                            // The success panel appears over the form; the dialog closes only
                            // through its own close button.
                            cSuccess.setVisibility(View.VISIBLE);

                            //update choices at the parent fragment
                            List<QuizDetailApi.Choice> list = new ArrayList<>();
                            // Each TextChoice is copied into the QuizDetailApi.Choice shape the
                            // parent expects. For example, three returned choices give a list of
                            // size 3, and the count 3 is passed with it.
                            for (ChoiceTextAddApi.TextChoice tChoice : response.getData())
                                list.add(new QuizDetailApi.Choice(tChoice.getChoiceID(), tChoice.getVal()));

                            //refresh
                            ((CardPageText)getParentFragment()).updateActions(list, list.size());
                            ((QuizDetailActivity)getActivity()).load();
                        }

                        @Override
                        public void onFailure(String msg) {
                            // The same detach guard applies as on success, so no error dialog is
                            // built on a fragment that has already gone.
                            if (!isAdded()) return;
                            loader.hide();
                            ErrorManager.showError(getContext(), msg);
                        }
                    });
        }
    }

    @OnClick(R.id.buttons_success_close) public void onSuccessCloseButtonClick() {
        dismiss();
    }
}
