/*
 * Bottom sheet with two actions on the open quiz. Each click calls editName() or delete() on the
 * host QuizDetailActivity and then dismisses the sheet.
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import alvonex.android.memorise.R;

public class QuizDetailBottomsheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_quiz_detail_bottomsheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.cs_update_name)
    public void onUpdateNameButtonClick() {
        ((QuizDetailActivity)getActivity()).editName();
        dismiss();
    }

    @OnClick(R.id.cs_delete)
    public void onDeleteButtonClick() {
        ((QuizDetailActivity)getActivity()).delete();
        dismiss();
    }
}
