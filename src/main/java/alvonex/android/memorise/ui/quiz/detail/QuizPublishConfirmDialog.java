/*
 * A confirmation dialog that publishes a quiz. New() stores the quiz id in the fragment arguments,
 * and onCreateDialog reads it back and wires the buttons. The positive button calls publish, which
 * shows the host's loader and sends the publish request with the signed-in user's id. On success
 * it reloads the host and sets its result to RESULT_OK. The host must be a QuizDetailActivity.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.utils.ErrorManager;

/**
 * Asks before publishing the quiz, then publishes it and reloads the detail screen, like
 * QuizDetailActivity.quizUnpublish does.
 */
public class QuizPublishConfirmDialog extends DialogFragment {
    private interface Keys{
        String quizID = "quiz_id";
    }

//region INSTANCE
    public static QuizPublishConfirmDialog New(long quizID){
        Bundle args = new Bundle();
        // The id is kept in the arguments rather than a field so it survives the fragment being
        // recreated.
        args.putLong(Keys.quizID, quizID);
        QuizPublishConfirmDialog dialog = new QuizPublishConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }
//endregion

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing key reads as 0.
        long quizID = getArguments().getLong(Keys.quizID);
        return new AlertDialog.Builder(getActivity())
                .setTitle("")
                .setMessage(R.string.t_publish_confirm)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.t_publish, (dialog, which) -> publish((QuizDetailActivity) getActivity(), quizID))
                .create();
    }

    private void publish(QuizDetailActivity activity, long quizID){
        activity.loader.show();
        new ApiRequest<>(ApiHelper.get().publishQuiz(new QuizPublishApi.Request(quizID, FirebaseAuth.getInstance().getUid()))).enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                // The loader is hidden in both callbacks, so it comes down however the request
                // ends.
                activity.loader.hide();
                Toast.makeText(activity, R.string.success, Toast.LENGTH_SHORT).show();
                // Reloading refreshes this screen, while RESULT_OK tells the screen that started
                // it that the quiz changed.
                activity.load();
                activity.setResult(Activity.RESULT_OK);
            }

            @Override
            public void onFailure(String err) {
                activity.loader.hide();
                ErrorManager.showError(activity, err);
            }
        });
    }
}
