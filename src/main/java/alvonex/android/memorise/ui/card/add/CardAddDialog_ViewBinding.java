/*
 * Connects CardAddDialog's eleven @BindView fields and six click handlers to views in the inflated
 * layout. Each lookup is required, so a layout missing one of these ids throws in the constructor.
 * Views that carry a handler are also kept in their own fields, so unbind can remove each
 * listener. Both tviews_select_image and iviews_answer route to onSelectImageButtonClick. Each
 * listener is debounced so that a quick double tap does not, for example, submit the card twice.
 */
package alvonex.android.memorise.ui.card.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class CardAddDialog_ViewBinding implements Unbinder {
    private CardAddDialog target;

    private View view2131231236;

    private View view2131231043;

    private View view2131230824;

    private View view2131231218;

    private View view2131231241;

    private View view2131230825;

    public CardAddDialog_ViewBinding(CardAddDialog target, View source) {
        this.target = target;

        View view;
        target.cQuestion = Utils.findRequiredView(source, R.id.cs_question, "field 'cQuestion'");
        target.etQuestion = Utils.findRequiredViewAsType(source, R.id.etexts_question, "field 'etQuestion'", EditText.class);
        target.etAnswer = Utils.findRequiredViewAsType(source, R.id.etexts_answer, "field 'etAnswer'", EditText.class);
        target.cAnswerText = Utils.findRequiredView(source, R.id.cs_answer_text, "field 'cAnswerText'");
        target.cAnswerImage = Utils.findRequiredView(source, R.id.cs_answer_image, "field 'cAnswerImage'");
        view = Utils.findRequiredView(source, R.id.tviews_select_image, "field 'cSelectImage' and method 'onSelectImageButtonClick'");
        target.cSelectImage = view;
        view2131231236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectImageButtonClick();
            }
        });
        target.cImage = Utils.findRequiredView(source, R.id.cs_image, "field 'cImage'");
        view = Utils.findRequiredView(source, R.id.iviews_answer, "field 'ivImage' and method 'onSelectImageButtonClick'");
        // This view is looked up once as a plain View for the listener, then cast to ImageView for
        // the field; a different view type under that id makes the cast throw.
        target.ivImage = Utils.castView(view, R.id.iviews_answer, "field 'ivImage'", ImageView.class);
        view2131231043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectImageButtonClick();
            }
        });
        target.etHint = Utils.findRequiredViewAsType(source, R.id.etexts_hint, "field 'etHint'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buttons_success_add_more, "field 'cSuccessAddMore' and method 'onSuccessAddMoreButtonClick'");
        target.cSuccessAddMore = view;
        view2131230824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSuccessAddMoreButtonClick();
            }
        });
        target.cSuccess = Utils.findRequiredView(source, R.id.cs_success, "field 'cSuccess'");
        view = Utils.findRequiredView(source, R.id.tviews_close, "method 'onCloseButtonClick'");
        view2131231218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tviews_submit, "method 'onSubmitButtonClick'");
        view2131231241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttons_success_close, "method 'onSuccessCloseButtonClick'");
        view2131230825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSuccessCloseButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local variable before the field is nulled, so its fields can
        // still be cleared. A second call throws.
        CardAddDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the dialog's fields drops its references to the view tree.
        target.cQuestion = null;
        target.etQuestion = null;
        target.etAnswer = null;
        target.cAnswerText = null;
        target.cAnswerImage = null;
        target.cSelectImage = null;
        target.cImage = null;
        target.ivImage = null;
        target.etHint = null;
        target.cSuccessAddMore = null;
        target.cSuccess = null;

        // Each stored view has its listener removed, so it no longer holds the dialog.
        view2131231236.setOnClickListener(null);
        view2131231236 = null;
        view2131231043.setOnClickListener(null);
        view2131231043 = null;
        view2131230824.setOnClickListener(null);
        view2131230824 = null;
        view2131231218.setOnClickListener(null);
        view2131231218 = null;
        view2131231241.setOnClickListener(null);
        view2131231241 = null;
        view2131230825.setOnClickListener(null);
        view2131230825 = null;
    }
}
