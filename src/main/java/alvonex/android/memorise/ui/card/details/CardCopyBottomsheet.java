/*
 * Bottom sheet that copies one card's question, answer and hint into another of the user's
 * quizzes. New packs the three texts into the fragment arguments. onCreateView fetches the user's
 * quizzes of the host quiz's type and lists every one except the quiz the host activity shows. A
 * confirmed tap sends the stored texts to the chosen quiz. Both network callbacks return early
 * once the fragment is detached.
 */
package alvonex.android.memorise.ui.card.details;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.card.add.CardTextAddApi;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.ErrorManager;

public class CardCopyBottomsheet extends BottomSheetDialogFragment {

    private static final String QUESTION_KEY ="q", ANSWER_KEY="a", HINT_KEY="h";

    /**
     * Use this instead of the constructor: the texts travel in the arguments Bundle, which the
     * framework restores on recreation, so they are read back from getArguments at copy time.
     */
    public static CardCopyBottomsheet New(String question, String answer, String hint) {

        Bundle bundle = new Bundle();
        bundle.putString(QUESTION_KEY, question);
        bundle.putString(ANSWER_KEY, answer);
        bundle.putString(HINT_KEY, hint);

        CardCopyBottomsheet bs = new CardCopyBottomsheet();
        bs.setArguments(bundle);

        return bs;
    }

    @BindView(R.id.cs_parent)
    ViewGroup cParent;

    /**
     * Shown while a request is in flight and hidden in each callback that gets past its isAdded
     * check.
     */
    Loader loader;

    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.card_copy_bottomsheet, container, false);
        ButterKnife.bind(this, v);

        // The host must be a QuizDetailActivity; any other activity makes this cast throw
        // ClassCastException.
        type = ((QuizDetailActivity) getActivity()).getData().getType();

        loader = new Loader(v); loader.show();

        new ApiRequest<>(ApiHelper.get().myQuizzes(new CardCopyApi.Request(type, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<CardCopyApi.Response>() {
                    @Override
                    public void onSuccess(CardCopyApi.Response response) {
                        // The request can finish after the sheet is dismissed; without this check,
                        // getActivity and getResources below would fail on a detached fragment.
                        if (!isAdded()) return;
                        loader.hide();

                        // An empty list closes the sheet with an error. A list holding only the
                        // quiz being viewed adds no rows and leaves the sheet open and empty.
                        if (response.getQuizzes().size() > 0) {
                            for (int iRow=0; iRow<response.getQuizzes().size(); iRow++) {
                                // A quiz is skipped when its id equals the host intent's id extra,
                                // which reads as 0 when absent.
                                final CardCopyApi.Quiz quiz = response.getQuizzes().get(iRow);

                                //skip populating current quiz
                                if (quiz.getQuizID() != getActivity().getIntent().getLongExtra("id", 0)) {
                                    View row = inflater.inflate(R.layout.card_copy_row, cParent, false);
                                    ((TextView) row.findViewById(R.id.tviews_text)) .setText(quiz.getName());
                                    row.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                                            .setTitle("")
                                            .setMessage(getResources().getString(R.string.copy_confirm, quiz.getName()))
                                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton(R.string.ok, (dialog, which) -> {
                                                loader.show();

                                                // Reuses the card-add request with the chosen quiz
                                                // as target; auth is the Firebase uid, which is null
                                                // when nobody is signed in.
                                                new ApiRequest<>(ApiHelper.get().cardTextAdd(new CardTextAddApi.Request(
                                                        quiz.getQuizID(),
                                                        getArguments().getString(QUESTION_KEY),
                                                        getArguments().getString(ANSWER_KEY),
                                                        getArguments().getString(HINT_KEY),
                                                        FirebaseAuth.getInstance().getUid()
                                                ))).enqueue(new ApiRequest.Callback<StringResponse>() {
                                                    @Override
                                                    public void onSuccess(StringResponse copyResponse) {
                                                        if (!isAdded()) return;
                                                        loader.hide();
                                                        Toast.makeText(getActivity(), R.string.success, Toast.LENGTH_SHORT).show();
                                                        // When the host finishes, a caller that started it
                                                        // for a result gets RESULT_OK.
                                                        getActivity().setResult(Activity.RESULT_OK);
                                                        dismiss();
                                                    }

                                                    @Override
                                                    public void onFailure(String message) {
                                                        if (!isAdded()) return;
                                                        loader.hide();
                                                        // A failed copy only shows the message; the sheet
                                                        // stays open so another row can be tried.
                                                        ErrorManager.showError(getContext(), message);
                                                    }
                                                });
                                            })
                                            .create().show());
                                    // Stripes rows by their index in the full list, skipped quiz
                                    // included: if the current quiz is at index 1, rows 0 and 2
                                    // are both white and sit next to each other.
                                    row.setBackgroundColor(getResources().getColor(iRow%2==0 ? R.color.white : R.color.whitept5));
                                    cParent.addView(row);
                                }
                            }
                        }

                        //if there are no quizzes to copy to
                        else {
                            ErrorManager.showError(getActivity(), getResources().getString(R.string.no_items_to_display));
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (!isAdded()) return;
                        loader.hide();
                        ErrorManager.showError(getActivity(), message);
                        dismiss();
                    }
                });

        return v;
    }
}
