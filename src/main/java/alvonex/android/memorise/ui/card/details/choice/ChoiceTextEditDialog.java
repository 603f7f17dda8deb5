/*
 * Lets the user change or delete one text choice of a card in a full-width dialog. New packs the
 * choice id, card id, current text and list position into the arguments. onCreateView reads them,
 * takes the quiz id from the hosting activity's intent, and wires the text field so the submit
 * button follows whether the text differs from the original. Submit and the confirmed delete each
 * show the loader and send a request. On success they turn the returned choice list into
 * QuizDetailApi.Choice objects for the parent CardPageText and ask QuizDetailActivity to reload,
 * so the casts require the dialog to be shown under those two.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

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

public class ChoiceTextEditDialog extends FullWidthDialogFragment {
    /**
     * Keys for the arguments Bundle; New writes them, and onCreateView and the edit callback read
     * them back.
     */
    private static final String ID = "id";
    private static final String POS = "pos";
    private static final String CARD_ID = "card_id";
    private static final String VAL = "val";

    /** view elements **/
    @BindView(R.id.cs_val) View cVal;
    @BindView(R.id.etexts_val) EditText etVal;
    @BindView(R.id.tviews_submit) View btSubmit;
    @BindView(R.id.cs_success) View cSuccess;
    /**
     * Built from the inflated view in onCreateView rather than bound, and shown over the dialog
     * while a request is in flight.
     */
    Loader loader;

    /** local variables **/
    private long quizID, choiceID, cardID;
    /**
     * The choice text as it was when the dialog opened, used as the baseline for the unchanged
     * check in the watcher.
     */
    private String val;

    /**
     * The framework needs a no-argument constructor to recreate the fragment, and every value the
     * dialog uses is carried in the arguments, so create instances through New.
     */
    public ChoiceTextEditDialog(){
    }

    /**
     * pos is the choice's index in the parent's list; only the edit callback reads it back, and
     * delete passes 0 instead.
     */
    public static ChoiceTextEditDialog New(long id, long cardID, String val, int pos){
        Bundle args = new Bundle();
        args.putLong(ID, id);
        args.putLong(CARD_ID, cardID);
        args.putString(VAL, val);
        args.putInt(POS, pos);

        ChoiceTextEditDialog dialog = new ChoiceTextEditDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /** inflate the view **/
        View v = inflater.inflate(R.layout.v2_choice_text_edit, container, false);
        ButterKnife.bind(this, v);
        loader = new Loader(v);

        // Read from the hosting activity's intent under the key "id"; if that extra is missing the
        // quiz id sent to the server is 0.
        quizID = getActivity().getIntent().getLongExtra("id", 0);
        choiceID = getArguments().getLong(ID);
        cardID = getArguments().getLong(CARD_ID);
        val = getArguments().getString(VAL);

        /** listen to etVal changes **/
        etVal.addTextChangedListener(new SimpleTextWatcher(s -> {
            /** show error if empty **/
            cVal.setBackground(getResources().getDrawable(s.length() < 1 ? R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal));

            /** disable submit button if unchanged **/
            if(s.equals(val)){
                // While the text matches the original, submit is dimmed to 0.4 alpha and disabled.
                // Any other text, including an empty one when the original was not, re-enables it
                // and leaves the check to onSubmitButtonClick.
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

        // The watcher is registered before etVal.setText(val), so populating the field also passes
        // through it, and the initial border and submit state come from the same code as later
        // edits.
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

    /**
     * BUTTON EVENT HANDLERS
     **/
    @OnClick(R.id.tviews_delete) public void onDeleteButtonClick(){
        // Asks for confirmation first; only the positive button sends the delete request.
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.confirm_delete)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // Closes the confirmation before the loader is shown over this dialog.
                    dialog.dismiss();

                    /** Show load before making the call **/
                    loader.show();

                    /** perform api call **/
                    new ApiRequest<>(ApiHelper.get().choiceTextDelete(new ChoiceTextDeleteApi.Request(quizID, choiceID, cardID, FirebaseAuth.getInstance().getUid())))
                            .enqueue(new ApiRequest.Callback<ChoiceTextAddApi.Response>() {
                                @Override
                                public void onSuccess(ChoiceTextAddApi.Response response) {
                                    // The response can arrive after the fragment is detached, so
                                    // this returns early instead of touching views,
                                    // getParentFragment() and getActivity() without a live host.
                                    if (!isAdded()) return;
                                    loader.hide();

                                    // The response lists the choices left after the delete, and
                                    // each is copied with its id and text. The parent then
                                    // receives position 0 rather than the stored pos.
                                    List<QuizDetailApi.Choice> choices = new ArrayList<>();
                                    for(ChoiceTextAddApi.TextChoice choice : response.getData())
                                        choices.add(new QuizDetailApi.Choice(choice.getChoiceID(), choice.getVal()));

                                    ((CardPageText)getParentFragment()).updateActions(choices, 0);
                                    ((QuizDetailActivity)getActivity()).load();
                                    // Unlike an edit, a successful delete closes the dialog
                                    // straight away.
                                    dismiss();
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    if (!isAdded()) return;
                                    loader.hide();
                                    // Delete failures go through ErrorManager, while the edit path
                                    // builds its own alert.
                                    ErrorManager.showError(getContext(), errorMessage);
                                }
                            });
                })
                .create()
                .show();
    }
    @OnClick(R.id.tviews_close) public void onCloseButtonClick(){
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
        new ApiRequest<>(ApiHelper.get().choiceTextEdit(new ChoiceTextEditApi.Request(quizID, choiceID, cardID, val, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<ChoiceTextAddApi.Response>() {
                    @Override
                    public void onSuccess(ChoiceTextAddApi.Response response) {
                        if (!isAdded()) return;
                        loader.hide();
                        // After a successful edit the success panel is shown instead of closing
                        // the dialog; the user leaves through the success close button.
                        cSuccess.setVisibility(View.VISIBLE);

                        // Same conversion as for delete, but here the parent receives the pos that
                        // New stored in the arguments.
                        List<QuizDetailApi.Choice> choices = new ArrayList<>();
                        for(ChoiceTextAddApi.TextChoice choice : response.getData())
                            choices.add(new QuizDetailApi.Choice(choice.getChoiceID(), choice.getVal()));

                        ((CardPageText)getParentFragment()).updateActions(choices, getArguments().getInt(POS));
                        ((QuizDetailActivity)getActivity()).load();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if (!isAdded()) return;
                        loader.hide();
                        // Shows the server message in a plain alert and leaves the dialog open
                        // with the user's text, so the submit can be tried again.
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
