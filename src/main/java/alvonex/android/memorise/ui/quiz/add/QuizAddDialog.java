/*
 * Full-width dialog for creating a quiz: the user enters a name and picks text or image. Submit
 * validates both and calls the create endpoint through ApiHelper and ApiRequest, and a success
 * panel then leads into QuizDetailActivity for the new quiz. The type and createQuizID fields
 * carry state between the click handlers: the type buttons set type, submit reads it, the success
 * callback stores the returned id, and success-close sends it on. A Loader covers the form while
 * the request is in flight.
 */
package alvonex.android.memorise.ui.quiz.add;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class QuizAddDialog extends FullWidthDialogFragment{
    /**
     * Container whose border switches to the error drawable while the name is shorter than 4
     * characters.
     */
    @BindView(R.id.cs_name)View cName;
    @BindView(R.id.etexts_name)EditText etName;
    @BindView(R.id.cs_type)View cType;
    @BindView(R.id.iviews_text)ImageView ivText;
    @BindView(R.id.tviews_text)TextView tvText;
    @BindView(R.id.cbox_text)AppCompatRadioButton rbText;
    @BindView(R.id.iviews_image)ImageView ivImage;
    @BindView(R.id.tviews_image)TextView tvImage;
    @BindView(R.id.cbox_image)AppCompatRadioButton rbImage;
    /**
     * Panel hidden until the create request succeeds; its close button opens the new quiz.
     */
    @BindView(R.id.cs_success)View cSuccess;

    public void onTextSelected(){}
    public void onImageSelected(){}

    /**
     * 0 means no type has been chosen yet; the type buttons set it to QuizDetailApi.TYPE_TEXT or
     * TYPE_IMAGE.
     */
    private int type;
    /**
     * Id returned by a successful create; read only by onSuccessCloseButtonClick.
     */
    private long createQuizID;
    private Loader loader;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.v2_quiz_create, container, false);
        ButterKnife.bind(this, view);
        this.loader = new Loader(view);
        // Reset on every view creation, so a recreated view requires the type to be picked again.
        this.type = 0;

        // The border check uses the raw text length, while submit trims first. For example, "ab  "
        // has length 4 and shows the normal border, yet submit sees "ab" and rejects it.
        this.etName.addTextChangedListener(new SimpleTextWatcher(s -> cName.setBackground(getResources().getDrawable(s.length()<4? R.drawable.bg_roundedrec_border_error:R.drawable.bg_roundedrec_border_normal))));

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Drops the title bar and makes the window background transparent so the layout's own
        // background shows.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

    /**
     * Resets cType to the normal border and checks only the text radio button, unchecking image so
     * that one option appears selected.
     */
    @OnClick(R.id.cs_text)public void onTextButtonClick(){
        this.cType.setBackgroundResource(R.drawable.bg_roundedrec_border_normal);
        this.type = QuizDetailApi.TYPE_TEXT;
        this.rbText.setChecked(true);
        this.rbImage.setChecked(false);
    }

    @OnClick(R.id.cs_image)public void onImageButtonClick(){
        this.cType.setBackgroundResource(R.drawable.bg_roundedrec_border_normal);
        this.type = QuizDetailApi.TYPE_IMAGE;
        this.rbText.setChecked(false);
        this.rbImage.setChecked(true);
    }

    @OnClick(R.id.tviews_close)public void onCloseButtonClick(){
        this.dismiss();
    }

    /**
     * Validation order: a trimmed name under 4 characters shows an alert; otherwise a type of 0
     * shows an error; otherwise the create request is sent with the current user's uid as auth.
     */
    @OnClick(R.id.tviews_submit)public void onSubmitButtonClick(){
        final String name = this.etName.getText().toString().trim();
        if(name.length() < 4)new AlertDialog.Builder(this.getActivity())
                .setTitle("")
                .setMessage(this.getResources().getString(R.string.error_name_too_short, 4))
                .setPositiveButton(R.string.ok, (dialog, i) -> dialog.dismiss())
                .create()
                .show();

        else if(this.type == 0)ErrorManager.showError(getContext(), this.getResources().getString(R.string.select_quiz_type));
        else {
            this.loader.show();
            new ApiRequest<>(ApiHelper.get().createQuiz(new QuizAddApi.Request(FirebaseAuth.getInstance().getUid(), name, this.type))).enqueue(new ApiRequest.Callback<QuizAddApi.Response>() {
                @Override
                public void onSuccess(final QuizAddApi.Response response) {
                    // The dialog may be dismissed before the response arrives. Returning when it
                    // is no longer added keeps the callback away from the views and context of a
                    // detached fragment.
                    if (!isAdded()) return;
                    loader.hide();
                    cSuccess.setVisibility(View.VISIBLE);
                    // Stored for the success panel's close button, which passes it on.
                    createQuizID = response.getQuizID();
                }

                @Override
                public void onFailure(final String message) {
                    if (!isAdded()) return;
                    // The server's message is shown in an alert and the form stays open, so the
                    // user can submit again.
                    loader.hide();
                    new AlertDialog.Builder(QuizAddDialog.this.getContext())
                            .setTitle("")
                            .setMessage(message)
                            .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
                            .create()
                            .show();
                }
            });
        }
    }

    /**
     * Dismisses the dialog, then asks the host activity to start QuizDetailActivity for a result
     * with request code 1, passing the new id as "id" and "from_create" as true. The result goes
     * to the activity, not to this dialog.
     */
    @OnClick(R.id.buttons_success_close)public void onSuccessCloseButtonClick(){
        this.dismiss();
        final Intent intent = new Intent(this.getActivity(), QuizDetailActivity.class);
        intent.putExtra("id", this.createQuizID);
        intent.putExtra("from_create", true);
        this.getActivity().startActivityForResult(intent, 1);
    }
}
