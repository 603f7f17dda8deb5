/*
 * Handles the reply to the delete request sent from a text card page. On success it removes the
 * local file named by the page's answer if one exists, reloads the quiz screen, sets RESULT_OK and
 * shows a success dialog whose dismissal, by button or otherwise, goes back from the screen. On
 * failure it hides the loader and shows the error.
 */
package alvonex.android.memorise.ui.card.details;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.FilesManager;

class CardImageDeleteCallback implements ApiRequest.Callback<StringResponse> {
    final CardPageText page;

    CardImageDeleteCallback(CardPageText pageText) {
        page = pageText;
    }

    @Override
    public void onSuccess(StringResponse value) {
        // The page may have been detached while the request ran; getActivity() is then null, and
        // both paths return before touching views or the activity.
        if (page.getActivity() == null) return;
        page.loader.hide();

        if(FilesManager.get().exists(page.answer)) FilesManager.get().delete(page.answer);
        ((QuizDetailActivity) page.getActivity()).load();

        page.getActivity().setResult(Activity.RESULT_OK);
        new AlertDialog.Builder(page.getContext())
                .setTitle("")
                .setMessage(R.string.success)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .setOnDismissListener(dialogInterface -> page.getActivity().onBackPressed())
                .create()
                .show();
    }

    @Override
    public void onFailure(String error) {
        if (page.getActivity() == null) return;
        page.loader.hide();
        ErrorManager.showError(page.getContext(), error);
    }
}
