/*
 * Connects QuizAddBottomSheet's text and image option views to its click handlers through
 * debounced listeners. It keeps both views so that unbind can detach the listeners; no fields of
 * the sheet are bound, only clicks.
 */
package alvonex.android.memorise.ui.quiz.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizAddBottomSheet_ViewBinding implements Unbinder{
    private QuizAddBottomSheet target;

    private View viewText, viewImage;

    public QuizAddBottomSheet_ViewBinding(final QuizAddBottomSheet target, final View view){
        this.target = target;
        // Required lookup: if cs_text is missing, binding throws with the handler's name in the
        // message.
        this.viewText = Utils.findRequiredView(view, R.id.cs_text, "method 'onTextButtonClick'");
        this.viewText.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onTextButtonClick();
            }
        });

        this.viewImage = Utils.findRequiredView(view, R.id.cs_image, "method 'onImageButtonClick'");
        this.viewImage.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onImageButtonClick();
            }
        });
    }

    @Override
    public void unbind(){
        // No local copy of target is needed because the sheet has no bound fields to clear; a
        // second unbind still throws.
        if(this.target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listeners drops the anonymous classes' reference to the sheet.
        this.viewText.setOnClickListener(null);
        this.viewText = null;

        this.viewImage.setOnClickListener(null);
        this.viewImage = null;
    }
}
