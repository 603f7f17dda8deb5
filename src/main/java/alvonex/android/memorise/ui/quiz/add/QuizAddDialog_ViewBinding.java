/*
 * Binds QuizAddDialog's layout. The constructor assigns the ten view fields by id and attaches
 * debounced click listeners to the text and image options and to the close, submit and
 * success-close buttons, each calling the matching handler on the dialog. The five clicked views
 * are kept so that unbind can detach their listeners. Unbind clears the target first, so a repeat
 * call throws, then nulls every field and listener.
 */
package alvonex.android.memorise.ui.quiz.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class QuizAddDialog_ViewBinding implements Unbinder{
    private QuizAddDialog target;

    private View viewText, viewImage, viewClose, viewSubmit, viewSuccessClose;

    public QuizAddDialog_ViewBinding(final QuizAddDialog target, final View view){
        this.target = target;
        // Plain views use findRequiredView; typed ones use findRequiredViewAsType, which also
        // fails if the view's class does not match the field.
        target.cName = Utils.findRequiredView(view, R.id.cs_name, "field 'cName'");
        target.etName = Utils.findRequiredViewAsType(view, R.id.etexts_name, "field 'etName'", EditText.class);
        target.cType = Utils.findRequiredView(view, R.id.cs_type, "field 'cType'");
        target.ivText = Utils.findRequiredViewAsType(view, R.id.iviews_text, "field 'ivText'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(view, R.id.tviews_text, "field 'tvText'", TextView.class);
        target.rbText = Utils.findRequiredViewAsType(view, R.id.cbox_text, "field 'rbText'", AppCompatRadioButton.class);
        target.ivImage = Utils.findRequiredViewAsType(view, R.id.iviews_image, "field 'ivImage'", ImageView.class);
        target.tvImage = Utils.findRequiredViewAsType(view, R.id.tviews_image, "field 'tvImage'", TextView.class);
        target.rbImage = Utils.findRequiredViewAsType(view, R.id.cbox_image, "field 'rbImage'", AppCompatRadioButton.class);
        target.cSuccess = Utils.findRequiredView(view, R.id.cs_success, "field 'cSuccess'");

        // These cs_text and cs_image lookups search this dialog's own view tree; the bottom sheet
        // binding looks up the same ids inside its own layout.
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

        this.viewClose = Utils.findRequiredView(view, R.id.tviews_close, "method 'onCloseButtonClick'");
        this.viewClose.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onCloseButtonClick();
            }
        });

        this.viewSubmit = Utils.findRequiredView(view, R.id.tviews_submit, "method 'onSubmitButtonClick'");
        // The debouncing listener ignores further clicks until the current one is processed, so a
        // quick double tap on submit does not enqueue two create requests.
        this.viewSubmit.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onSubmitButtonClick();
            }
        });

        // Bound at creation even though its panel stays hidden until a quiz has been created.
        this.viewSuccessClose = Utils.findRequiredView(view, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
        this.viewSuccessClose.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(final View p0){
                target.onSuccessCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind(){
        final QuizAddDialog target = this.target;
        // A second unbind throws rather than clearing an already-cleared target.
        if(target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be garbage-collected while the dialog object lives on.
        target.cName = null;
        target.etName = null;
        target.cType = null;
        target.ivText = null;
        target.tvText = null;
        target.rbText = null;
        target.ivImage = null;
        target.tvImage = null;
        target.rbImage = null;
        target.cSuccess = null;

        // Detaching each listener breaks the reference from the view back to the dialog that the
        // anonymous listener holds.
        this.viewText.setOnClickListener(null);
        this.viewText = null;

        this.viewImage.setOnClickListener(null);
        this.viewImage = null;

        this.viewClose.setOnClickListener(null);
        this.viewClose = null;

        this.viewSubmit.setOnClickListener(null);
        this.viewSubmit = null;

        this.viewSuccessClose.setOnClickListener(null);
        this.viewSuccessClose = null;
    }
}
