/*
 * Lets the user edit the text answer of one card in a full-width dialog. New packs the card id and
 * current answer into the arguments. onCreateView reads them, takes the quiz id from the hosting
 * activity's intent, and keeps submit disabled while the text equals the original. Submit trims
 * and checks the text, then sends it through cardAnswerTextEdit. On success it shows a success
 * panel, passes the trimmed text to the parent CardPageText and asks QuizDetailActivity to reload,
 * so the casts require the dialog to be shown under those two.
 */
package alvonex.android.memorise.ui.card.edit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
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
import alvonex.android.memorise.ui.card.details.CardPageText;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class CardAnswerTextEditDialog extends FullWidthDialogFragment {
    /**
     * Keys for the arguments Bundle written by New and read in onCreateView.
     */
    private static final String CARD_ID = "card_id";
    private static final String VAL = "val";

    /** view elements **/
    @BindView(R.id.cs_val) View cVal;
    @BindView(R.id.etexts_val) EditText etVal;
    @BindView(R.id.tviews_submit) View btSubmit;
    @BindView(R.id.cs_success) View cSuccess;
    /**
     * Built from the inflated view in onCreateView rather than bound, and shown while the edit
     * request is in flight.
     */
    private Loader loader;

    /** local variables **/
    private long quizID, cardID;
    /**
     * The answer as it was when the dialog opened, used by the watcher to tell whether anything
     * changed.
     */
    private String val;

    /**
     * The framework needs a no-argument constructor to recreate the fragment, and everything else
     * comes from the arguments, so create instances through New.
     */
    public CardAnswerTextEditDialog(){
    }

    /**
     * Only the card id and current answer go into the arguments; the quiz id is not passed here
     * and is read from the activity intent instead.
     */
    public static CardAnswerTextEditDialog New(long cardID, String val){
        Bundle args = new Bundle();
        args.putLong(CARD_ID, cardID);
        args.putString(VAL, val);

        CardAnswerTextEditDialog dialog = new CardAnswerTextEditDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /** inflate the view **/
        View v = inflater.inflate(R.layout.v2_card_answer_text_edit, container, false);
        ButterKnife.bind(this, v);
        loader = new Loader(v);

        // Read from the activity's intent under the key "id"; when the extra is missing, 0 is sent
        // as the quiz id.
        quizID = getActivity().getIntent().getLongExtra("id", 0);
        cardID = getArguments().getLong(CARD_ID);
        val = getArguments().getString(VAL);

        /** listen to etVal changes **/
        etVal.addTextChangedListener(new SimpleTextWatcher(s -> {
            /** show error if empty **/
            cVal.setBackground(getResources().getDrawable(s.length() < 1 ? R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal));

            /** disable submit button if unchanged **/
            if(s.equals(val)){
                // While the text equals the original, submit is dimmed to 0.4 alpha and disabled;
                // any other text re-enables it.
                btSubmit.setAlpha(0.4f);
                btSubmit.setEnabled(false);
            }
            else{
                btSubmit.setAlpha(1f);
                btSubmit.setEnabled(true);
            }
        }));

        /** populate original values **/
        etVal.setText(val);

        // The watcher is registered before etVal.setText(val), so filling in the original answer
        // also passes through it and sets the initial border and submit state.
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops the dialog title and makes the window background transparent, so only the layout's
        // own background is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    /** BUTTON EVENT HANDLERS **/
    @OnClick(R.id.tviews_close) public void onCloseButtonClick(){
        // Closes without saving; nothing is sent and the parent is not updated.
        dismiss();
    }
    @OnClick(R.id.tviews_submit) public void onSubmitButtonClick(){
        /** validate etVal field **/
        String val = etVal.getText().toString().trim();
        if(val.length() < 1){
            // The message is formatted with 1, the minimum length the check above enforces.
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getResources().getString(R.string.error_val_too_short, 1))
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
            return;
        }

        /** Show load before making the call **/
        loader.show();

        /** perform api call **/
        new ApiRequest<>(ApiHelper.get().cardAnswerTextEdit(new CardAnswerTextEditApi.Request(cardID, quizID, val, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse response) {
                        // The reply can arrive after the fragment is detached, so this returns
                        // early instead of touching views, the parent or the activity without a
                        // host.
                        if (!isAdded()) return;
                        loader.hide();
                        // The success panel is shown and the dialog stays open until a close
                        // button is pressed. The parent receives the trimmed text that was sent,
                        // not the field holding the original.
                        cSuccess.setVisibility(View.VISIBLE);

                        ((CardPageText)getParentFragment()).updateAnswer(val);
                        ((QuizDetailActivity)getActivity()).load();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Same detached-fragment guard as onSuccess.
                        if (!isAdded()) return;
                        loader.hide();
                        // Shows the server message and leaves the dialog open with the user's
                        // text, so the submit can be tried again.
                        new AlertDialog.Builder(getContext())
                                .setTitle("")
                                .setMessage(errorMessage)
                                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                    }
                });
    }
    /**
     * Closes the dialog from the success panel; the parent and activity were already updated in
     * the success callback.
     */
    @OnClick(R.id.buttons_success_close) public void onSuccessCloseButtonClick(){
        dismiss();
    }
}
