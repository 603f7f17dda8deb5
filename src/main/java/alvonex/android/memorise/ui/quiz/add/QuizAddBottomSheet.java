/*
 * Bottom sheet offering text and image options for a new quiz. Each click casts the parent
 * fragment to QuizAddDialog, reports the choice to it, then dismisses the sheet, so the sheet must
 * be shown as a child of a QuizAddDialog.
 */
package alvonex.android.memorise.ui.quiz.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import alvonex.android.memorise.R;

public class QuizAddBottomSheet extends BottomSheetDialogFragment{
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.quiz_create_bottomsheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.cs_text)public void onTextButtonClick(){
        ((QuizAddDialog)this.getParentFragment()).onTextSelected();
        this.dismiss();
    }

    @OnClick(R.id.cs_image)public void onImageButtonClick(){
        ((QuizAddDialog)this.getParentFragment()).onImageSelected();
        this.dismiss();
    }
}
