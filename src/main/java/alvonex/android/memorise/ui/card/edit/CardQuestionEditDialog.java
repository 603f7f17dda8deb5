/*
 * Lets the user edit a card's question text in a full-width dialog and send the change to the
 * server. The card id and current text come from the fragment arguments, and the quiz id from the
 * host activity's intent. A text watcher keeps submit disabled while the field still equals the
 * old text. On submit the trimmed text is checked for emptiness, then sent with the signed-in
 * user's id. On success the success view appears, the parent card page gets the new question and
 * the host activity reloads.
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

import androidx.annotation.NonNull;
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
import alvonex.android.memorise.ui.card.details.CardPageImage;
import alvonex.android.memorise.ui.card.details.CardPageText;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class CardQuestionEditDialog extends FullWidthDialogFragment {

    /**
     * Argument keys written by New and read back in onCreateView.
     */
    private static final String CARD_ID = "card_id";
    private static final String VAL = "val";

    @BindView(R.id.cs_val) View cVal;
    @BindView(R.id.cs_success) View cSuccess;
    @BindView(R.id.etexts_val) EditText etVal;
    @BindView(R.id.tviews_submit) View btSubmit;

    private Loader loader;

    private long quizID;
    private long cardID;
    private String val;

    /**
     * Storing the values as arguments lets them survive the system recreating the fragment.
     */
    public static CardQuestionEditDialog New(long cardID, String val){
        Bundle arg = new Bundle();
        arg.putLong(CARD_ID, cardID);
        arg.putString(VAL, val);

        CardQuestionEditDialog frag = new CardQuestionEditDialog();
        frag.setArguments(arg);

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.v2_card_question_edit, container, false);
        ButterKnife.bind(this, v);

        loader = new Loader(v);

        // The quiz id is read from the host activity's "id" extra, not from the arguments, and is
        // 0 if that extra is absent.
        quizID = getActivity().getIntent().getLongExtra("id", 0);
        cardID = getArguments().getLong(CARD_ID);
        val = getArguments().getString(VAL);

        // The border shows the error style while the field is empty. Submit is dimmed to 0.4 and
        // disabled while the raw text equals the stored question. The watcher is added before
        // setText, so the initial fill runs it and submit starts disabled.
        etVal.addTextChangedListener(new SimpleTextWatcher(text -> {
            cVal.setBackground(getResources().getDrawable(text.length() < 1 ? R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal));

            if(text.equals(val)){
                btSubmit.setAlpha(0.4f);
                btSubmit.setEnabled(false);
            }else{
                btSubmit.setAlpha(1);
                btSubmit.setEnabled(true);
            }
        }));
        etVal.setText(val);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops the title bar and makes the window background transparent, so only the layout's
        // own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    @OnClick(R.id.tviews_close) public void onCloseButtonClick(){
        dismiss();
    }

    @OnClick(R.id.tviews_submit) public void onSubmitButtonClick(){
        // This local shadows the field, so the request and the parent update both use the trimmed
        // text. A whitespace-only edit differs from the old text and enables submit, but it is
        // rejected here as empty.
        String val = etVal.getText().toString().trim();

        if(val.length() < 1){
            new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getResources().getString(R.string.error_val_too_short, 1))
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .create().show();
        }else{
            loader.show();
            // The loader stays up until either callback hides it. The request carries the card id,
            // the quiz id, the new text and the Firebase user id.
            new ApiRequest<>(ApiHelper.get().cardQuestionEdit(new CardQuestionEditApi.Request(cardID, quizID, val, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {
                @Override
                public void onSuccess(StringResponse data) {
                    // The reply can arrive after the dialog is gone. Returning when the fragment
                    // is not attached keeps the callback from touching views, resources or the
                    // parent.
                    if (!isAdded()) return;
                    loader.hide();
                    cSuccess.setVisibility(View.VISIBLE);

                    // The dialog must be shown as a child of a CardPageText or a CardPageImage,
                    // inside a QuizDetailActivity, or these casts fail.
                    if(getParentFragment() instanceof CardPageText){
                        ((CardPageText)getParentFragment()).updateQuestion(val);
                    }else{
                        ((CardPageImage)getParentFragment()).updateQuestion(val);
                    }

                    ((QuizDetailActivity) getActivity()).load();
                }

                @Override
                public void onFailure(String message) {
                    if (!isAdded()) return;
                    loader.hide();

                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .create().show();
                }
            });
        }
    }

    @OnClick(R.id.buttons_success_close) public void onSuccessCloseButtonClick(){
        dismiss();
    }
}
