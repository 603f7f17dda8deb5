/*
 * A full-width dialog that adds one card to a quiz, with either a text answer or an image answer
 * chosen by the type argument. onCreateView shapes the form for that type. For image cards, the
 * picker opens UploadFileBottomSheet, its path is sent to the CropImage activity, and the cropped
 * file's path is stored as the tag of cImage. onSubmitButtonClick validates the trimmed fields and
 * posts a CardTextAddApi or CardImageAddApi request, using the quiz id from the host intent and
 * the FirebaseAuth uid. On success it reloads the host and shows the success panel. The host must
 * be a QuizDetailActivity, because the success and add-more paths cast to it.
 */
package alvonex.android.memorise.ui.card.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.UploadFileBottomSheet;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.FilesManager;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class CardAddDialog extends FullWidthDialogFragment {
    /**
     * Minimum trimmed lengths; with 1, any non-blank question or answer passes.
     */
    public static final int MIN_QUESTION_LENGTH = 1;
    public static final int MIN_ANSWER_LENGTH = 1;

    private static final String TYPE = "type";

    @BindView(R.id.cs_question) View cQuestion;
    @BindView(R.id.etexts_question) EditText etQuestion;
    @BindView(R.id.etexts_answer) EditText etAnswer;
    @BindView(R.id.cs_answer_text) View cAnswerText;
    @BindView(R.id.cs_answer_image) View cAnswerImage;
    @BindView(R.id.tviews_select_image) View cSelectImage;
    @BindView(R.id.cs_image) View cImage;
    @BindView(R.id.iviews_answer) ImageView ivImage;
    @BindView(R.id.etexts_hint) EditText etHint;
    @BindView(R.id.buttons_success_add_more) View cSuccessAddMore;
    @BindView(R.id.cs_success) View cSuccess;

    /**
     * The card type from the arguments; it picks both the form layout and the request sent on
     * submit.
     */
    private int type;
    private Loader loader;

    /**
     * Builds the dialog with its type in the arguments; without one, onCreateView dismisses the
     * dialog at once.
     */
    public static CardAddDialog New(int type){
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        final CardAddDialog dialog = new CardAddDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v2_card_create, container, false);
        ButterKnife.bind(this, view);

        // The loader is built on the inflated view and shown while a request is in flight.
        this.loader = new Loader(view);

        if(getArguments() != null && getArguments().containsKey(TYPE)) {
            type = getArguments().getInt(TYPE);
            this.cSuccessAddMore.setVisibility(View.VISIBLE);
            // The hint field is the last input in both layouts, so its keyboard action is Done.
            this.etHint.setImeOptions(EditorInfo.IME_ACTION_DONE);
            this.etHint.setRawInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            // Live validation: the question box border switches to the error drawable while the
            // text is shorter than MIN_QUESTION_LENGTH, which means while it is empty.
            this.etQuestion.addTextChangedListener(new SimpleTextWatcher(c -> {
                this.cQuestion.setBackground(getResources().getDrawable(c.length()
                        >= CardAddDialog.MIN_QUESTION_LENGTH
                        ? R.drawable.bg_roundedrec_border_normal
                        : R.drawable.bg_roundedrec_border_error));
            }));
            // type 1 is a text answer, any other type an image answer
            if(this.type == QuizDetailApi.TYPE_TEXT){
                this.cAnswerText.setVisibility(View.VISIBLE);
                this.cAnswerImage.setVisibility(View.GONE);

                // The question and answer fields move focus onward with Next, ending at the hint
                // field's Done.
                this.etQuestion.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                this.etAnswer.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                this.etAnswer.setRawInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                this.etAnswer.setVisibility(View.VISIBLE);

                this.etAnswer.addTextChangedListener(new SimpleTextWatcher(c -> {
                    this.cAnswerText.setBackground(getResources().getDrawable(c.length()
                            >= CardAddDialog.MIN_ANSWER_LENGTH
                            ? R.drawable.bg_roundedrec_border_normal
                            : R.drawable.bg_roundedrec_border_error));
                }));
            }else{
                // With no text answer, the question goes straight to Done, and only the image area
                // is shown.
                this.etQuestion.setImeOptions(EditorInfo.IME_ACTION_DONE);
                this.cAnswerImage.setVisibility(View.VISIBLE);
                this.cAnswerText.setVisibility(View.GONE);
            }
            this.etQuestion.requestFocus();
        }else{
            // With no type argument, the form cannot be built, so the dialog closes and an error
            // asks the user to pick a quiz type.
            dismiss();
            ErrorManager.showError(getContext(), getResources().getString(R.string.select_quiz_type));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A transparent window background plus no frame lets the layout draw its own rounded
        // edges.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // remove the black stroke on each border (top, bottom, left, and right)
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
    }

    /**
     * Both the "select image" text and the preview image open the picker, so an already chosen
     * image can be replaced.
     */
    @OnClick({R.id.tviews_select_image, R.id.iviews_answer})
    public void onSelectImageButtonClick(){
        this.showUploadView();
    }

    private void showUploadView(){
        UploadFileBottomSheet uploadFileBottomSheet = new UploadFileBottomSheet();
        uploadFileBottomSheet.setFileTypes("image");
        uploadFileBottomSheet.setCallback(path -> {
            // The extension is taken from the last dot and lowercased; for example, "/x/Photo.JPG"
            // gives ".jpg" and is accepted, while a path with no dot gives "" and gets the
            // invalid-type dialog.
            int dot = path.lastIndexOf(".");
            String ext = dot >= 0 ? path.substring(dot).toLowerCase() : "";

            if(ext.equals(".png") || ext.equals(".jpg") || ext.equals(".jpeg")){
                // PNG keeps PNG output, and ".jpg" or ".jpeg" are saved as JPEG.
                Bitmap.CompressFormat cf = ext.equals(".png")
                        ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;

                // The crop is fixed to a square with rotation and flipping off;
                // start(getContext(), this) sends the result to this fragment's onActivityResult.
                CropImage
                .activity(Uri.fromFile(new File(path)))
                .setOutputCompressFormat(cf)
                .setAllowRotation(false)
                .setAllowCounterRotation(false)
                .setAllowFlipping(false)
                .setAspectRatio(1, 1)
                .start(getContext(), this);
            }else {
                new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(getResources().getString(R.string.invalid_file_type))
                .setPositiveButton(R.string.ok, (dialog, which) -> {dialog.dismiss();})
                .create()
                .show();
            }
        });
        // The child fragment manager ties the sheet to this dialog rather than to the activity.
        uploadFileBottomSheet.show(getChildFragmentManager(), UploadFileBottomSheet.class.getName());
    }

    @OnClick(R.id.tviews_close)
    public void onCloseButtonClick(){
        // Hides the keyboard on the activity window so it does not stay up after the dialog
        // closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dismiss();
    }

    @OnClick(R.id.tviews_submit)
    public void onSubmitButtonClick(){
        // The quiz id comes from the host activity's "id" extra, and it falls back to 0 when that
        // extra is missing.
        long quizId = getActivity().getIntent().getLongExtra("id", 0);
        String question = this.etQuestion.getText().toString().trim();
        String hint = this.etHint.getText().toString().trim();
        String answer;

        if(question.length() >= CardAddDialog.MIN_QUESTION_LENGTH){
            // type 1 is a text answer, type 2 an image answer
            if(this.type == QuizDetailApi.TYPE_TEXT){
                answer = this.etAnswer.getText().toString().trim();

                if(answer.length() >= CardAddDialog.MIN_ANSWER_LENGTH){
                    // The loader stays visible until one of the callbacks hides it.
                    this.loader.show();
                    ApiRequest<StringResponse> request = new ApiRequest<>(ApiHelper.get().cardTextAdd(
                            new CardTextAddApi.Request(quizId, question, answer, hint, FirebaseAuth.getInstance().getUid())));
                    request.enqueue(new ApiRequest.Callback<StringResponse>() {
                        @Override
                        public void onSuccess(StringResponse response) {
                            // The response can arrive after the dialog is gone; isAdded stops any
                            // use of getActivity or the views in that case.
                            if (!isAdded()) return;
                            loader.hide();
                            // RESULT_OK tells whatever opened the host activity that cards
                            // changed; load refreshes the list shown behind the dialog.
                            getActivity().setResult(Activity.RESULT_OK);
                            ((QuizDetailActivity)getActivity()).load();
                            cSuccess.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFailure(String message) {
                            if (!isAdded()) return;
                            loader.hide();
                            ErrorManager.showError(getActivity(), message);
                        }
                    });
                }else{
                    ErrorManager.showError(getActivity(), getString(R.string.error_answer_too_short, MIN_ANSWER_LENGTH));
                }
            }else if(this.type == QuizDetailApi.TYPE_IMAGE){
                // check if there is a selected image from the user
                Object tag = this.cImage.getTag();
                // The tag is set only by onActivityResult after a successful crop, so an empty
                // path means no image was chosen.
                String imagePath = tag != null ? tag.toString() : "";
                if(imagePath.length() > 0){
                    try {
                        // Reading or encoding the file can throw; the catch below shows that
                        // exception's message and sends no request.
                        String base64 = FilesManager.get().getBase64(imagePath);
                        // Keeps the dot, for example ".jpg", for the request's ext field.
                        String ext = imagePath.substring(imagePath.lastIndexOf("."));

                        this.loader.show();
                        ApiRequest<StringResponse> request = new ApiRequest<>(ApiHelper.get().cardImageAdd(
                                new CardImageAddApi.Request(quizId, question, base64, ext, hint, FirebaseAuth.getInstance().getUid())));
                        request.enqueue(new ApiRequest.Callback<StringResponse>() {
                            @Override
                            public void onSuccess(StringResponse response) {
                                if (!isAdded()) return;
                                loader.hide();
                                getActivity().setResult(Activity.RESULT_OK);
                                ((QuizDetailActivity) getActivity()).load();
                                cSuccess.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onFailure(String message) {
                                if (!isAdded()) return;
                                loader.hide();
                                ErrorManager.showError(getActivity(), message);
                            }
                        });
                    }catch (Exception e){
                        ErrorManager.showError(getActivity(), e.getMessage());
                    }
                }else{ // no selected image. return
                    ErrorManager.showError(getActivity(), getString(R.string.please_select_image));
                }
            }

        }else{ // question is too short.. return
            ErrorManager.showError(getActivity(), getString(R.string.error_question_too_short, MIN_QUESTION_LENGTH));
        }
    }

    @OnClick(R.id.buttons_success_close)
    public void onSuccessCloseButtonClick(){
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dismiss();
    }

    @OnClick(R.id.buttons_success_add_more)
    public void onSuccessAddMoreButtonClick(){
        // The dialog closes, then the host opens a fresh one for the next card.
        dismiss();
        ((QuizDetailActivity)getActivity()).quizCardCreate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only crop results are handled here; UploadFileBottomSheet receives its own camera and
        // picker results.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE){
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The cropped image's path is kept as the tag of cImage, where onSubmitButtonClick
                // reads it; the bitmap is shown only as a preview.
                String resultPath = FilesManager.getPathFromUri(getContext(), resultUri);

                this.cSelectImage.setVisibility(View.GONE);
                this.cImage.setVisibility(View.VISIBLE);
                this.cImage.setTag(resultPath);
                this.ivImage.setImageBitmap(FilesManager.get().getBitmap(resultPath));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged, so the form keeps its previous image or stays
                // empty.
                Log.e("TESTX", "cropped " + result.getError());
            }
        }
    }
}
