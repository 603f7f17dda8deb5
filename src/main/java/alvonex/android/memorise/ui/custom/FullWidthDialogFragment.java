package alvonex.android.memorise.ui.custom;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose window spans the screen's width. The subclasses set up the rest.
 */
public class FullWidthDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
