/*
 * Fragment that shows one quiz card with a text answer, rebuilt from JSON that New() puts into its
 * arguments. It lets the user switch the lower pane between the answer and up to three choices. It
 * reads online state and edit rights from the hosting QuizDetailActivity and offers editing
 * dialogs, delete and add-choice only when both hold. Server calls run through ApiRequest with the
 * loader shown until the callback; a success sets RESULT_OK and makes the activity reload.
 */
package alvonex.android.memorise.ui.card.details;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextAddDialog;
import alvonex.android.memorise.ui.card.details.choice.ChoiceTextEditDialog;
import alvonex.android.memorise.ui.card.edit.CardAnswerTextEditDialog;
import alvonex.android.memorise.ui.card.edit.CardQuestionEditDialog;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;

public class CardPageText extends CardPage implements CompoundButton.OnCheckedChangeListener {
    /**
     * Argument keys written by New() and read back in onCreate and onCreateView.
     */
    private static final String CARD = "card", NUMBER = "no", TOTAL = "total";

    /**
     * The card is stored as a Gson JSON string and parsed back in onCreate. Android keeps fragment
     * arguments when it recreates the fragment, which plain fields would not survive.
     */
    public static CardPageText New(QuizDetailApi.Card card, int number, int total) {
        Bundle args = new Bundle();
        args.putString(CARD, new Gson().toJson(card));
        args.putInt(NUMBER, number);
        args.putInt(TOTAL, total);

        CardPageText page = new CardPageText();
        page.setArguments(args);
        return page;
    }

    @BindView(R.id.tviews_card_num) TextView tvCardNumber;
    @BindView(R.id.sw_enabled) SwitchCompat swActive;
    @BindView(R.id.tviews_question) TextView tvQuestion;
    @BindView(R.id.tviews_answer) TextView tvAnswer;
    @BindView(R.id.cs_answer_header) TextView cAnswerHeader;
    @BindView(R.id.cs_choice1_header) TextView cChoice1Header;
    @BindView(R.id.cs_choice2_header) TextView cChoice2Header;
    @BindView(R.id.cs_choice3_header) TextView cChoice3Header;
    @BindView(R.id.cs_add_choice) View cAddChoice;
    @BindView(R.id.cs_delete) View cDelete;
    @BindView(R.id.cs_report) View cReport;

    /**
     * Created in onCreateView and shared with CardImageDeleteCallback, which hides it when the
     * delete request ends.
     */
    Loader loader;

    /**
     * Package-visible because CardImageDeleteCallback passes it to FilesManager after a delete; it
     * is also sent in the delete request.
     */
    String answer;
    private String question;
    /**
     * Header currently highlighted. Each header click resets this one before marking its own, so
     * only one header stays highlighted.
     */
    private TextView vLastSelection;
    private boolean canEdit;
    private List<QuizDetailApi.Choice> choices;
    private QuizDetailApi.Card card;
    private boolean isOnline;
    /**
     * Taken from the activity's "id" intent extra, 0 when absent, and sent with both the delete
     * and the set-active requests.
     */
    private long quizID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The casts here and below assume the host is QuizDetailActivity; any other host throws
        // ClassCastException.
        isOnline = ((QuizDetailActivity) getActivity()).isOnline();
        quizID = getActivity().getIntent().getLongExtra("id", 0);
        canEdit = isOnline && ((QuizDetailActivity) getActivity()).getData().canEdit();
        card = new Gson().fromJson(getArguments().getString(CARD), new TypeToken<QuizDetailApi.Card>(){}.getType());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.v2_card_page_txt2, container, false);
        ButterKnife.bind(this, root);
        loader = new Loader(root);
        tvCardNumber.setText(getResources().getString(R.string.n_over_n, getArguments().getInt(NUMBER), getArguments().getInt(TOTAL)));

        // Must be set before updateActions below, because the header handlers it calls reset the
        // previous selection's look.
        vLastSelection = cAnswerHeader;
        // Report is the reverse of editing rights: it is hidden for users who can edit online and
        // shown for everyone else.
        cReport.setVisibility(isOnline && ((QuizDetailActivity) getActivity()).getData().canEdit() ? View.GONE : View.VISIBLE);

        // The checked state is set before the listener is attached, so the initial value sends no
        // request.
        swActive.setChecked(card.isPractice());
        swActive.setOnCheckedChangeListener(this);
        View vCopy = root.findViewById(R.id.cs_copy);
        vCopy.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        updateQuestion(card.getQuestion());
        updateAnswer(card.getAnswer());
        // Created before updateActions, which clears and refills it; passing 0 selects the answer
        // header.
        choices = new ArrayList<>();
        updateActions(card.getChoices(), 0);
        return root;
    }

    @OnClick(R.id.tviews_question)
    public void onQuestionFieldClick() {
        if(isOnline && canEdit)
            CardQuestionEditDialog.New(card.getCardID(), question).show(getChildFragmentManager(), CardQuestionEditDialog.class.getName());
    }

    @OnClick(R.id.cs_copy)
    public void onCopyButtonClick() {
        CardCopyBottomsheet.New(card.getQuestion(), card.getAnswer(), card.getHint()).show(getChildFragmentManager(), CardCopyBottomsheet.class.getName());
    }

    /**
     * Nothing is sent until the positive button is pressed. CardImageDeleteCallback then hides the
     * loader and finishes the flow.
     */
    @OnClick(R.id.cs_delete)
    public void onDeleteButtonClick() {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.confirm_card_delete)
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(R.string.delete, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    loader.show();

                    // The request carries the card id, the quiz id, the current answer text and
                    // the signed-in user's Firebase uid.
                    new ApiRequest<>(ApiHelper.get().cardImageDelete(new CardImageDeleteApi.Request(card.getCardID(),
                            quizID,
                            answer,
                            FirebaseAuth.getInstance().getUid())))
                            .enqueue(new CardImageDeleteCallback(this));
                })
                .create()
                .show();
    }

    @OnClick(R.id.cs_report)
    public void onReportButtonClick() {
        CardReportBottomsheet.New(card.getCardID()).show(getChildFragmentManager(), CardReportBottomsheet.class.getName());
    }

    @OnClick(R.id.cs_add_choice)
    public void onAddChoiceButtonClick() {
        ChoiceTextAddDialog.New(card.getCardID()).show(getChildFragmentManager(), ChoiceTextAddDialog.class.getName());
    }

    public void updateQuestion(String question) {
        this.question = question;
        tvQuestion.setText(question);
        // The line count is known only after layout, so gravity is set in a posted runnable: a
        // question that wraps to two or more lines is start-aligned, and a single line is centred.
        tvQuestion.post(() -> tvQuestion.setGravity(tvQuestion.getLineCount() > 1  ? Gravity.START : Gravity.CENTER));
    }

    public void updateAnswer(String answer) {
        this.answer = answer;
        tvAnswer.setText(answer);
    }

    /**
     * Shows one header per choice, up to three, then selects a header. For example, three choices
     * with preselect 2 show all three headers, hide add-choice and display choice 2. Any preselect
     * other than 0, 1 or 2 selects choice 3, which must exist because the handlers read choices by
     * index.
     */
    public void updateActions(List<QuizDetailApi.Choice> choices, int preselect) {
        this.choices.clear();
        this.choices.addAll(choices);
        cChoice1Header.setVisibility(View.GONE);
        cChoice2Header.setVisibility(View.GONE);
        cChoice3Header.setVisibility(View.GONE);
        if(this.choices.size() > 0) cChoice1Header.setVisibility(View.VISIBLE);
        if(this.choices.size() > 1) cChoice2Header.setVisibility(View.VISIBLE);
        if(this.choices.size() > 2) cChoice3Header.setVisibility(View.VISIBLE);

        if(isOnline && canEdit) {
            cDelete.setVisibility(View.VISIBLE);
            // Only three choice headers exist, so adding is offered only while fewer than three
            // choices are present.
            cAddChoice.setVisibility(this.choices.size() > 2 ? View.GONE : View.VISIBLE);
        }
        else {
            cDelete.setVisibility(View.GONE);
            cAddChoice.setVisibility(View.GONE);
        }

        if(preselect == 0) {
            onAnswerHeaderClick();
        }
        else if(preselect == 1) {
            onAnswerChoice1Click();
        }
        else if(preselect == 2) {
            onAnswerChoice2Click();
        }
        else {
            onChoice3HeaderClick();
        }
    }

    /**
     * All four header handlers follow one pattern: reset the previous header to transparent and
     * black2, highlight this one, remember it and show its text.
     */
    @OnClick(R.id.cs_answer_header)
    public void onAnswerHeaderClick() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));
        cAnswerHeader.setBackgroundResource(R.drawable.bg_card_text_upper);
        cAnswerHeader.setTextColor(getResources().getColor(R.color.black));
        vLastSelection = cAnswerHeader;
        tvAnswer.setText(answer);
    }

    @OnClick(R.id.cs_choice1_header)
    public void onAnswerChoice1Click() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));
        cChoice1Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice1Header.setTextColor(getResources().getColor(R.color.black));
        vLastSelection = cChoice1Header;
        // Choice headers 1 to 3 map to list indexes 0 to 2; a header is visible only when its
        // index exists.
        tvAnswer.setText(choices.get(0).getVal());
    }

    @OnClick(R.id.cs_choice2_header)
    public void onAnswerChoice2Click() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));
        cChoice2Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice2Header.setTextColor(getResources().getColor(R.color.black));
        vLastSelection = cChoice2Header;
        tvAnswer.setText(choices.get(1).getVal());
    }

    @OnClick(R.id.cs_choice3_header)
    public void onChoice3HeaderClick() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));
        cChoice3Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice3Header.setTextColor(getResources().getColor(R.color.black));
        vLastSelection = cChoice3Header;
        tvAnswer.setText(choices.get(2).getVal());
    }

    @OnClick(R.id.tviews_answer)
    public void onAnswerFieldClick() {
        if(isOnline && canEdit) {
            // Maps the highlighted header to 0 for the answer or to 1–3 for a choice. With choice
            // 2 highlighted, index 2 edits choices.get(1) and passes 2 to the dialog.
            int selectionIndex = vLastSelection == cChoice1Header ? 1 : vLastSelection == cChoice2Header ? 2 : vLastSelection == cChoice3Header ? 3 : 0;
            if(selectionIndex == 0)
                CardAnswerTextEditDialog.New(card.getCardID(), answer).show(getChildFragmentManager(), CardAnswerTextEditDialog.class.getName());
            else {
                QuizDetailApi.Choice choice = choices.get(selectionIndex - 1);
                ChoiceTextEditDialog.New(choice.getChoiceID(), card.getCardID(), choice.getVal(), selectionIndex).show(getChildFragmentManager(), ChoiceTextEditDialog.class.getName());
            }
        }
    }

    /**
     * Sends 1 when checked and 0 when unchecked. The switch has already changed on screen, so the
     * failure path has to undo it.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        loader.show();

        new ApiRequest<>(ApiHelper.get().cardSetActive(new CardSetActiveApi.Request(card.getCardID(),
                quizID,
                b ? 1 : 0,
                FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse value) {
                        if (getActivity() == null) return;
                        getActivity().setResult(Activity.RESULT_OK);
                        loader.hide();
                        ((QuizDetailActivity) getActivity()).load();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (getActivity() == null) return;
                        loader.hide();
                        ErrorManager.showError(getContext(), error);

                        // The listener is removed while the switch is reverted, so the rollback
                        // sends no second request; then it is reattached.
                        swActive.setOnCheckedChangeListener(null);
                        swActive.setChecked(!swActive.isChecked());
                        swActive.setOnCheckedChangeListener(CardPageText.this);
                    }
                });
    }
}
