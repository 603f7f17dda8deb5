/*
 * Shows a bottom sheet of four sort options and reports the chosen one to a listener. The host
 * calls setCallback. ButterKnife.bind in onCreateView attaches the click handlers, and each one
 * calls its matching Callback method and then dismisses the sheet. The sheet stores no sort choice
 * itself.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import alvonex.android.memorise.R;

public class QuizSearchSortBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set only through setCallback, and every click handler calls it without a null check, so it
     * must be set before the user can tap an option.
     */
    private Callback callback;

    //================================================================================================
    // VIEW
    //================================================================================================
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.quiz_search_sort_bottomsheet, container, false);
        // Binding here attaches the four click handlers below to the option rows of the inflated
        // layout.
        ButterKnife.bind(this, v);

        return v;
    }

    //================================================================================================
    // METHOD
    //================================================================================================
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    //================================================================================================
    // CLICK LISTENERS
    //================================================================================================

    //---------------------------------------------------------
    //   ACTION CLICK
    //---------------------------------------------------------
    @OnClick(R.id.cs_popularity) public void onPopularityFieldClick() {
        // The callback runs before dismiss, so the listener learns the choice while the sheet is
        // still showing.
        callback.onPopularityClick();
        dismiss();
    }

    @OnClick(R.id.cs_last_practiced) public void onLastPracticedFieldClick() {
        callback.onLastPracticedClick();
        dismiss();
    }

    @OnClick(R.id.cs_last_opened) public void onLastOpenedFieldClick() {
        callback.onLastOpenedClick();
        dismiss();
    }

    @OnClick(R.id.cs_name) public void onNameFieldClick() {
        callback.onNameClick();
        dismiss();
    }

    //================================================================================================
    // CALLBACK
    //================================================================================================
    public interface Callback {
        /**
         * There is one method per option. Applying the chosen order is left wholly to the
         * implementer.
         */
        void onPopularityClick();
        void onLastPracticedClick();
        void onLastOpenedClick();
        void onNameClick();
    }
}
