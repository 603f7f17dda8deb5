package alvonex.android.memorise.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import alvonex.android.memorise.R;

/**
 * Shows a message in the app's plain dialog: no title, one OK button.
 */
public class ErrorManager {
    public static void showError(Context ctx, String message){
        new AlertDialog.Builder(ctx)
                .setTitle("")
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
