/*
 * Shows one quiz card whose answer is an image, with up to three extra image choices that the user
 * switches between through header tabs. The card arrives as JSON in the fragment arguments;
 * onCreateView decodes it and reads the online and edit rights from the hosting
 * QuizDetailActivity. An edit starts by recording an Action (and, for a choice, the choice
 * itself), then opens a file picker sheet, checks the extension and launches a square cropper.
 * onActivityResult base64-encodes the cropped file and calls the server request that matches the
 * recorded Action. Success callbacks rebuild the local state, set RESULT_OK on the activity and
 * ask it to reload; the practice switch and the card delete button call the server in the same
 * way.
 */
package alvonex.android.memorise.ui.card.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.UploadFileBottomSheet;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageAddApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageDeleteApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageEditApi;
import alvonex.android.memorise.ui.card.details.choice.ChoiceImageEditBottomSheet;
import alvonex.android.memorise.ui.card.edit.CardAnswerImageEditApi;
import alvonex.android.memorise.ui.card.edit.CardQuestionEditDialog;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailActivity;
import alvonex.android.memorise.ui.quiz.detail.QuizDetailApi;
import alvonex.android.memorise.utils.ErrorManager;
import alvonex.android.memorise.utils.FilesManager;
import alvonex.android.memorise.utils.ImageTarget;

/**
 * Page for an image-answer card that also listens to its own practice switch.
 */
public class CardPageImage
        extends CardPage
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Bundle keys: CARD, NUMBER and TOTAL go into the fragment arguments, while ACTION and CHOICE
     * go into the saved instance state so that a pending upload survives recreation.
     */
    private static final String CARD = "card", NUMBER = "no", TOTAL = "total", ACTION = "action", CHOICE = "choice";

    /**
     * Builds the page with the card serialized to JSON by Gson, so it can be rebuilt from
     * arguments after recreation; no and total feed the n_over_n label, so no 3 and total 10 are
     * both passed to that format string.
     */
    public static CardPageImage New(
            QuizDetailApi.Card card,
            int no, int total) {

        Bundle bundle = new Bundle();
        bundle.putString(CARD, new Gson().toJson(card));
        bundle.putInt(NUMBER, no);
        bundle.putInt(TOTAL, total);

        CardPageImage img = new CardPageImage();
        img.setArguments(bundle);
        return img;
    }

    /**
     * These views are bound by ButterKnife in onCreateView and are null before that call.
     */
    @BindView(R.id.tviews_card_num)
    TextView tvCardNumber;
    @BindView(R.id.tviews_question)
    TextView tvQuestion;

    @BindView(R.id.cs_report)
    View cReport;
    @BindView(R.id.sw_enabled)
    SwitchCompat swActive;
    @BindView(R.id.cs_add_choice)
    View cAddChoice;
    @BindView(R.id.cs_delete)
    View cDelete;

    @BindView(R.id.iviews_answer)
    ImageView ivAnswer;
    @BindView(R.id.iviews_answer_loader)
    View cAnswerLoader;

    /**
     * These headers act as tabs: the answer plus one per choice, with header i+1 standing for
     * choices.get(i).
     */
    @BindView(R.id.cs_answer_header)
    TextView cAnswerHeader;
    @BindView(R.id.cs_choice1_header)
    TextView cChoice1Header;
    @BindView(R.id.cs_choice2_header)
    TextView cChoice2Header;
    @BindView(R.id.cs_choice3_header)
    TextView cChoice3Header;

    /**
     * The header currently highlighted; onAnswerFieldClick compares it by identity to decide which
     * image an edit replaces.
     */
    private TextView vLastSelection;
    Loader loader;
    /**
     * Both are computed once in onCreateView, and canEdit is false whenever the page is offline.
     */
    private boolean isOnline, canEdit;
    /**
     * Taken from the activity intent extra "id", or 0 when the extra is missing.
     */
    private long quizID;
    private QuizDetailApi.Card card;
    private String question;
    /**
     * Relative name of the answer image, joined with the upload URL online or the FilesManager
     * root offline; it is replaced after a successful answer edit and is sent when the card is
     * deleted.
     */
    String answer;
    /**
     * Mutable local copy of the card's choices, replaced wholesale from server responses after an
     * add or a delete.
     */
    private List<QuizDetailApi.Choice> choices;
    /**
     * The choice picked for an edit or a delete; it is kept across the crop activity and saved by
     * its index in choices.
     */
    private QuizDetailApi.Choice choiceToUpdate;


    /**
     * Configured in onCreateView to fade from opaque to transparent and back without end.
     */
    private Animation animBlink = new AlphaAnimation(1.0f, 0.0f);

    /**
     * Binding must happen before any view is touched, and the card must be decoded before the
     * headers, switch and image are filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(
                R.layout.v2_card_page_img2,
                container, false);

        ButterKnife.bind(this, root);

        animBlink.setDuration(800); //You can manage the blinking time with this parameter
        animBlink.setInterpolator(new LinearInterpolator());
        animBlink.setRepeatCount(Animation.INFINITE);
        animBlink.setRepeatMode(Animation.REVERSE);

        loader = new Loader(root);
        // Both calls assume the host activity is a QuizDetailActivity.
        isOnline = ((QuizDetailActivity) getActivity()).isOnline();
        quizID = getActivity().getIntent().getLongExtra("id", 0);
        canEdit = isOnline && ((QuizDetailActivity) getActivity()).getData().canEdit();

        card = new Gson()
                .fromJson(getArguments().getString(CARD),
                        new TypeToken<QuizDetailApi.Card>(){}.getType());

        // The answer tab starts selected, so the first tap on the image edits the answer.
        vLastSelection = cAnswerHeader;

        tvCardNumber.setText(getResources()
                .getString(R.string.n_over_n,
                        getArguments().getInt(NUMBER),
                        getArguments().getInt(TOTAL)));

        // The report button is shown to anyone who is offline or lacks edit rights; online editors
        // do not see it.
        cReport.setVisibility(isOnline && ((QuizDetailActivity) getActivity()).getData().canEdit()?
                View.GONE:View.VISIBLE);
        // The initial state is set before the listener is registered, so filling the switch does
        // not send a server request.
        swActive.setChecked(card.isPractice());
        swActive.setOnCheckedChangeListener(this);
        // Copying is offered only while online.
        root.findViewById(R.id.cs_copy).setVisibility(!isOnline ? View.GONE : View.VISIBLE);


        updateQuestion(card.getQuestion());
        // Stores the answer name and displays it in one step.
        loadImage(answer = card.getAnswer());

        // A separate list lets server responses replace the choices without touching the decoded
        // card.
        choices = new ArrayList<>();
        choices.addAll(card.getChoices());
        // Runs after choices is filled, because tab and button visibility depend on its size.
        updateActions();

        // An upload still pending when the page is recreated while the crop activity runs keeps
        // its action and choice.
        if (bundle != null) {
            action = (Action) bundle.getSerializable(ACTION);
            // A default of -1 means no choice was saved; the bounds check stops a stale index from
            // reaching get, so a saved 2 is restored only when there are at least 3 choices.
            int choice = bundle.getInt(CHOICE, -1);
            if (choice >= 0 && choice < choices.size()) choiceToUpdate = choices.get(choice);
        }

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ACTION, action);
        if (choiceToUpdate != null) outState.putInt(CHOICE, choices.indexOf(choiceToUpdate));
    }

    /**
     * Hides every choice tab, then shows one per existing choice, so size 2 shows tabs 1 and 2;
     * delete is shown only to online editors, and add only while there are at most 2 choices, so
     * size 3 hides it.
     */
    private void updateActions() {
        cChoice1Header.setVisibility(View.GONE);
        cChoice2Header.setVisibility(View.GONE);
        cChoice3Header.setVisibility(View.GONE);

        if (choices.size() > 0) {
            cChoice1Header.setVisibility(View.VISIBLE);
        }
        if (choices.size() > 1) {
            cChoice2Header.setVisibility(View.VISIBLE);
        }
        if (choices.size() > 2) {
            cChoice3Header.setVisibility(View.VISIBLE);
        }
        if (!isOnline || !canEdit) {
            cDelete.setVisibility(View.GONE);
            cAddChoice.setVisibility(View.GONE);
        } else {
            cDelete.setVisibility(View.VISIBLE);
            cAddChoice.setVisibility(choices.size() <= 2 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the view to a white placeholder first, so the previous image is not left showing
     * while the new one loads.
     */
    private void loadImage(String path) {
        ivAnswer.setImageResource(0);
        ivAnswer.setImageResource(R.color.white);

        // The local file is resolved in both branches but read only in the offline branch.
        File file = FilesManager.get().rootFile(path);
        if (isOnline) {
            cAnswerLoader.setVisibility(View.VISIBLE);

            // The target is kept in the view's tag so that it stays strongly referenced while
            // Picasso, which holds targets weakly, loads the bitmap; either callback hides the
            // spinner.
            ivAnswer.setTag(
                    new ImageTarget(ivAnswer, null,
                            new ImageTarget.Callback() {

                                @Override
                                public void onBitmapNotLoadedAfter5Sec() {
                                    cAnswerLoader.setVisibility(View.GONE);
                                    cAnswerLoader.clearAnimation();
                                }

                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    cAnswerLoader.setVisibility(View.GONE);
                                    cAnswerLoader.clearAnimation();
                                }
                            })
            );

            // The URL is the upload base URL with the relative name appended directly, with no
            // separator added.
            Picasso.with(getContext())
                    .load(SharedPref.get().getUploadUrl() + path)
                    .into((ImageTarget) ivAnswer.getTag());

        } else {
            // Offline, the bitmap is decoded synchronously from the local file, so the spinner is
            // shown and hidden within the same call.
            cAnswerLoader.setVisibility(View.VISIBLE);
            ivAnswer.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            cAnswerLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the text so the edit dialog opens with the current question; the gravity is set in a
     * posted task because getLineCount is only valid after layout, so one line is centered and
     * several are start-aligned.
     */
    public void updateQuestion(String question) {
        this.question = question;
        tvQuestion.setText(question);
        tvQuestion.post(() -> {
            //check line count and adjust the Gravity of the textView if necessary
            tvQuestion.setGravity(tvQuestion.getLineCount() > 1 ?
                    Gravity.START : Gravity.CENTER);
        });
    }
    /**
     * Requires choiceToUpdate to be set; it sends the quiz, choice and card ids plus the choice
     * value, and on success the server's remaining choice list replaces the local one.
     */
    public void deleteImageChoice() {
        loader.show();
        new ApiRequest<>(ApiHelper.get().choiceImageDelete(
                new ChoiceImageDeleteApi.Request(
                        quizID,
                        choiceToUpdate.getChoiceID(),
                        card.getCardID(),
                        choiceToUpdate.getVal(),
                        FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<ChoiceImageAddApi.Response>() {
                    @Override
                    public void onSuccess(ChoiceImageAddApi.Response response) {
                        // The response can arrive after the fragment is detached, in which case
                        // nothing is touched.
                        if (getActivity() == null) return;
                        loader.hide();

                        choiceToUpdate = null;
                        action = Action.NONE;


                        choices.clear();
                        for (ChoiceImageAddApi.ImageChoice c: response.getData()) {
                            choices.add(new QuizDetailApi.Choice(
                                    c.getChoiceID(), c.getVal()));
                        }
                        updateActions();
                        // Falls back to the answer tab, since the deleted choice's tab may now be
                        // hidden.
                        onAnswerHeaderClick();

                        getActivity().setResult(Activity.RESULT_OK);
                        ((QuizDetailActivity) getActivity()).load();
                    }
                    @Override
                    public void onFailure(String error) {
                        if (getActivity() == null) return;
                        loader.hide();
                        ErrorManager.showError(getContext(), error);
                    }
                });
    }

    /**
     * Tapping the question opens the edit dialog only for online editors.
     */
    @OnClick(R.id.tviews_question)
    public void onQuestionFieldClick() {
        if (isOnline && canEdit) {
            CardQuestionEditDialog.New(card.getCardID(), question)
                    .show(getChildFragmentManager(), CardQuestionEditDialog.class.getName());
        }
    }
    /**
     * Each tab handler restyles the previous tab before reassigning vLastSelection, then loads
     * that tab's image.
     */
    @OnClick(R.id.cs_answer_header)
    public void onAnswerHeaderClick() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));

        cAnswerHeader.setBackgroundResource(R.drawable.bg_card_text_upper);
        cAnswerHeader.setTextColor(getResources().getColor(R.color.black));

        vLastSelection = cAnswerHeader;
        loadImage(answer);
    }
    /**
     * Reached only through a visible tab, and tab 1 is visible only when choices has at least one
     * element.
     */
    @OnClick(R.id.cs_choice1_header)
    public void onAnswerChoice1Click() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));

        cChoice1Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice1Header.setTextColor(getResources().getColor(R.color.black));

        vLastSelection = cChoice1Header;
        loadImage(choices.get(0).getVal());
    }
    /**
     * Tab 2 is visible only when choices has at least two elements, so get(1) has an element.
     */
    @OnClick(R.id.cs_choice2_header)
    public void onAnswerChoice2Click() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));

        cChoice2Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice2Header.setTextColor(getResources().getColor(R.color.black));

        vLastSelection = cChoice2Header;
        loadImage(choices.get(1).getVal());
    }
    /**
     * Tab 3 is visible only when choices has three elements, so get(2) has an element.
     */
    @OnClick(R.id.cs_choice3_header)
    public void onChoice3HeaderClick() {
        vLastSelection.setBackgroundResource(android.R.color.transparent);
        vLastSelection.setTextColor(getResources().getColor(R.color.black2));

        cChoice3Header.setBackgroundResource(R.drawable.bg_card_text_upper);
        cChoice3Header.setTextColor(getResources().getColor(R.color.black));

        vLastSelection = cChoice3Header;
        loadImage(choices.get(2).getVal());
    }

    /**
     * Maps the selected tab to a mode: 0 for the answer, n for choice tab n.
     */
    @OnClick(R.id.iviews_answer)
    public void onAnswerFieldClick() {
        if (isOnline && canEdit) {
            int mode = 0; // answer selected
            if (vLastSelection == cChoice1Header) {
                mode = 1; // choice 1 selected
            } else if (vLastSelection == cChoice2Header) {
                mode = 2; // choice 2 selected
            } else if (vLastSelection == cChoice3Header) {
                mode = 3; // choice 3 selected
            }

            // Mode 0 replaces the answer; otherwise choices.get(mode-1) is recorded, so the choice
            // 2 tab gives mode 2 and edits choices.get(1).
            if (mode == 0) {
                showFileManagerThenCropThenUpload(Action.EDIT_ANSWER, getResources().getString(R.string.edit_answer));
            } else {
                //edit choice
                choiceToUpdate = choices.get(mode-1);
                showFileManagerThenCropThenUpload(Action.EDIT_CHOICE, getResources().getString(R.string.edit_image_choice));
            }
        }
    }
    /**
     * No rights check is made here because updateActions hides this button for non-editors and
     * once three choices exist.
     */
    @OnClick(R.id.cs_add_choice)
    public void onAddChoiceButtonClick() {
        showFileManagerThenCropThenUpload(Action.ADD_CHOICE, getResources().getString(R.string.add_image_choice));
    }

    /**
     * Passes the question, answer and hint of the decoded card, not the question or answer fields
     * updated on this page.
     */
    @OnClick(R.id.cs_copy)
    public void onCopyButtonClick() {
        CardCopyBottomsheet.New(
                card.getQuestion(),
                card.getAnswer(),
                card.getHint())
                .show(getChildFragmentManager(), CardCopyBottomsheet.class.getName());
    }

    /**
     * Asks for confirmation, then deletes the card on the server using its id, the quiz id, the
     * answer name and the user id.
     */
    @OnClick(R.id.cs_delete)
    public void onDeleteCardButtonClick() {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.confirm_card_delete)
                .setNegativeButton(R.string.cancel, (d, w) -> d.dismiss())
                .setPositiveButton(R.string.delete, (d, w) -> {
                    d.dismiss();

                    //show loader then make API call
                    loader.show();
                    new ApiRequest<>(ApiHelper.get().cardImageDelete(
                            new CardImageDeleteApi.Request(
                                    card.getCardID(),
                                    quizID,
                                    answer,
                                    FirebaseAuth.getInstance().getUid())))
                            .enqueue(new ApiRequest.Callback<StringResponse>() {

                                @Override
                                public void onSuccess(StringResponse response) {
                                    if (getActivity() == null) return;
                                    loader.hide();
                                    // The local copy of the answer image is removed only if it
                                    // exists.
                                    if (FilesManager.get().exists(answer)) {
                                        FilesManager.get().delete(answer);
                                    }

                                    ((QuizDetailActivity) getActivity()).load();
                                    getActivity().setResult(Activity.RESULT_OK);

                                    // The dismiss listener runs however the dialog closes, so the
                                    // page is left through onBackPressed after the success
                                    // message.
                                    new AlertDialog.Builder(getContext())
                                            .setTitle("")
                                            .setMessage(R.string.success)
                                            .setPositiveButton(R.string.ok, (d, w) -> {
                                                d.dismiss();
                                            })
                                            .setOnDismissListener((d) -> {
                                                //finish this activity
                                                getActivity().onBackPressed();
                                            })
                                            .create().show();
                                }
                                @Override
                                public void onFailure(String error) {
                                    if (getActivity() == null) return;
                                    loader.hide();
                                    ErrorManager.showError(getContext(), error);
                                }
                            });
                })
                .create().show();

    }

    @OnClick(R.id.cs_report)
    public void onReportButtonClick() {
        CardReportBottomsheet.New(card.getCardID())
                .show(getChildFragmentManager(), CardReportBottomsheet.class.getName());
    }

    /**
     * The pending upload kind, which tells onActivityResult which request to send; the field is
     * null until a picker is first opened and is reset to NONE when a request finishes.
     */
    private enum Action {
        EDIT_ANSWER, ADD_CHOICE, EDIT_CHOICE, NONE
    }
    private Action action;

    /**
     * Records the action before any sheet opens, because the crop result comes back later in
     * onActivityResult; editing a choice uses ChoiceImageEditBottomSheet and other actions use
     * UploadFileBottomSheet, both with the same callback logic.
     */
    private void showFileManagerThenCropThenUpload(Action action, String title) {
        this.action = action;

        if (action == Action.EDIT_CHOICE) {
            ChoiceImageEditBottomSheet editBottomSheet = ChoiceImageEditBottomSheet.New(title);
            editBottomSheet.setFileTypes("image");
            editBottomSheet.setCallback((file) -> {
                // The extension is taken from the last dot and lowercased, so "photo.JPG" gives
                // ".jpg" and is accepted, while a name with no dot gives "" and is rejected.
                String ext = file.lastIndexOf(".") >= 0 ? file.substring(file.lastIndexOf(".")).toLowerCase() : "";
                boolean accepted = ext.equals(".png") || ext.equals(".jpg") || ext.equals(".jpeg");

                if (!accepted) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(getResources().getString(R.string.invalid_file_type))
                            .setPositiveButton(R.string.ok, (d, w) -> d.dismiss())
                            .create().show();
                } else {
                    //launch cropper
                    Bitmap.CompressFormat compressFormat = ext.equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    // The cropper keeps PNG input as PNG and writes everything else as JPEG,
                    // forces a 1:1 square with rotation and flipping off, and is started with this
                    // fragment so the result reaches its onActivityResult.
                    CropImage.activity(Uri.fromFile(new File(file)))
                            .setOutputCompressFormat(compressFormat)
                            .setAllowRotation(false)
                            .setAllowCounterRotation(false)
                            .setAllowFlipping(false)
                            .setAspectRatio(1, 1)
                            .start(getContext(), CardPageImage.this);
                }
            });
            editBottomSheet.show(getChildFragmentManager(), ChoiceImageEditBottomSheet.class.getName());
        } else {
            UploadFileBottomSheet editBottomSheet = UploadFileBottomSheet.New(title);
            editBottomSheet.setFileTypes("image");
            editBottomSheet.setCallback((file) -> {
                // Same extension rule as the choice-edit sheet: the lowercased text after the last
                // dot must be .png, .jpg or .jpeg.
                String ext = file.lastIndexOf(".") >= 0 ? file.substring(file.lastIndexOf(".")).toLowerCase() : "";
                boolean accepted = ext.equals(".png") || ext.equals(".jpg") || ext.equals(".jpeg");

                if (!accepted) {
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(getResources().getString(R.string.invalid_file_type))
                            .setPositiveButton(R.string.ok, (d, w) -> d.dismiss())
                            .create().show();
                } else {
                    //launch cropper
                    Bitmap.CompressFormat compressFormat = ext.equals(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                    // Same cropper settings as the choice-edit branch, started with this fragment
                    // as the result receiver.
                    CropImage.activity(Uri.fromFile(new File(file)))
                            .setOutputCompressFormat(compressFormat)
                            .setAllowRotation(false)
                            .setAllowCounterRotation(false)
                            .setAllowFlipping(false)
                            .setAspectRatio(1, 1)
                            .start(getContext(), CardPageImage.this);
                }
            });
            editBottomSheet.show(getChildFragmentManager(), UploadFileBottomSheet.class.getName());
        }
    }

    /**
     * Sends 1 or 0 for the new practice state; on success the activity reloads.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isActive) {
        loader.show();
        new ApiRequest<>(ApiHelper.get().cardSetActive(
                new CardSetActiveApi.Request(
                        card.getCardID(), quizID,
                        isActive ? 1 : 0, FirebaseAuth.getInstance().getUid())))
                .enqueue(new ApiRequest.Callback<StringResponse>() {

                    @Override
                    public void onSuccess(StringResponse response) {
                        if (getActivity() == null) return;
                        getActivity().setResult(Activity.RESULT_OK);
                        loader.hide();
                        ((QuizDetailActivity) getActivity()).load();
                    }

                    @Override
                    public void onFailure(String error) {
                        if (getActivity() == null) return;
                        loader.hide();
                        ErrorManager.showError(getContext(), error);
                        // The revert runs with the listener removed, so undoing a failed change
                        // does not send another request; turning the switch on and failing sets it
                        // silently back to off.
                        swActive.setOnCheckedChangeListener(null);
                        swActive.setChecked(!swActive.isChecked());
                        swActive.setOnCheckedChangeListener(CardPageImage.this);

                    }
                });

    }

    /**
     * Handles only crop results; an empty resolved path means the crop file could not be located,
     * and nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                String path = FilesManager.getPathFromUri(getContext(), resultUri);

                if (path.length() > 0) {
                    try {
                        // The whole cropped file is sent base64-encoded, with its extension taken
                        // from the last dot, for example ".jpg".
                        String base64Data = FilesManager.get().getBase64(path);
                        String fileExt = path.substring(path.lastIndexOf("."));

                        //show progress
                        loader.show();

                        // Picks the request by the recorded action; a choice edit also needs the
                        // choice restored or still held in choiceToUpdate.
                        if (action == Action.EDIT_CHOICE && choiceToUpdate != null) {
                            Observable<ChoiceImageEditApi.Response> request =
                                    ApiHelper.get().editImageChoice(new ChoiceImageEditApi.Request(
                                            quizID, card.getCardID(), choiceToUpdate.getChoiceID(),
                                            choiceToUpdate.getVal(),
                                            base64Data, fileExt, FirebaseAuth.getInstance().getUid()));

                            new ApiRequest<>(request)
                                    .enqueue(new ApiRequest.Callback<ChoiceImageEditApi.Response>() {

                                        @Override
                                        public void onSuccess(ChoiceImageEditApi.Response response) {
                                            if (getActivity() == null) return;
                                            // The index and id are read before choiceToUpdate is
                                            // cleared, since the choice cannot be found
                                            // afterwards.
                                            int index = choices.indexOf(choiceToUpdate);
                                            long id = choiceToUpdate.getChoiceID();

                                            choiceToUpdate = null;
                                            action = Action.NONE;
                                            loader.hide();
                                            getActivity().setResult(Activity.RESULT_OK);
                                            ((QuizDetailActivity) getActivity()).load();

                                            // The selected tab is still the edited choice, so the
                                            // new image is shown there, and the list entry is
                                            // replaced so later tab taps load the new name.
                                            loadImage(response.getUpdatedImageName());
                                            choices.set(index, new QuizDetailApi.Choice(id, response.getUpdatedImageName()));
                                        }
                                        @Override
                                        public void onFailure(String error) {
                                            if (getActivity() == null) return;
                                            loader.hide();
                                            choiceToUpdate = null;
                                            action = Action.NONE;
                                            ErrorManager.showError(getActivity(), error);
                                        }
                                    });

                        } else if (action == Action.ADD_CHOICE) {
                            Observable<ChoiceImageAddApi.Response> request =
                                    ApiHelper.get().addImageChoice(
                                            new ChoiceImageAddApi.Request(quizID, card.getCardID(), base64Data, fileExt, FirebaseAuth.getInstance().getUid()));

                            new ApiRequest<>(request)
                                    .enqueue(new ApiRequest.Callback<ChoiceImageAddApi.Response>() {

                                        @Override
                                        public void onSuccess(ChoiceImageAddApi.Response response) {
                                            if (getActivity() == null) return;
                                            action = Action.NONE;
                                            loader.hide();
                                            getActivity().setResult(Activity.RESULT_OK);
                                            ((QuizDetailActivity) getActivity()).load();

                                            // The server returns the full choice list, which
                                            // replaces the local one before tabs are recomputed.
                                            choices.clear();
                                            for (ChoiceImageAddApi.ImageChoice c: response.getData()) {
                                                choices.add(new QuizDetailApi.Choice(
                                                        c.getChoiceID(), c.getVal()));
                                            }
                                            updateActions();
                                            //load last added choice
                                            if (choices.size() == 1) {
                                                onAnswerChoice1Click();
                                            } else if (choices.size() == 2) {
                                                onAnswerChoice2Click();
                                            } else {
                                                onChoice3HeaderClick();
                                            }
                                        }
                                        @Override
                                        public void onFailure(String error) {
                                            if (getActivity() == null) return;
                                            loader.hide();
                                            choiceToUpdate = null;
                                            action = Action.NONE;
                                            ErrorManager.showError(getActivity(), error);
                                        }
                                    });
                        } else if (action == Action.EDIT_ANSWER) {
                            Observable<CardAnswerImageEditApi.Response> request =
                                    ApiHelper.get().cardAnswerImageEdit(
                                            new CardAnswerImageEditApi.Request(
                                                    card.getCardID(), quizID, answer,
                                                    base64Data, fileExt,
                                                    FirebaseAuth.getInstance().getUid()));

                            new ApiRequest<>(request)
                                    .enqueue(new ApiRequest.Callback<CardAnswerImageEditApi.Response>() {

                                        @Override
                                        public void onSuccess(CardAnswerImageEditApi.Response response) {
                                            if (getActivity() == null) return;
                                            // The answer name is updated before it is displayed,
                                            // so a later delete or answer edit sends the new name.
                                            answer = response.getNewAnswerUrl();

                                            action = Action.NONE;
                                            loader.hide();

                                            getActivity().setResult(Activity.RESULT_OK);
                                            ((QuizDetailActivity) getActivity()).load();

                                            loadImage(answer);
                                        }

                                        @Override
                                        public void onFailure(String error) {
                                            if (getActivity() == null) return;
                                            action = Action.NONE;
                                            loader.hide();
                                            ErrorManager.showError(getActivity(), error);
                                        }
                                    });
                        }

                    } catch (Exception e) {
                        // An exception thrown while reading, encoding or building the requests is
                        // printed and shown to the user as an error.
                        e.printStackTrace();

                        ErrorManager.showError(getContext(), e.getMessage());
                    }
                }
            }
            else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop failure is only logged; no message is shown to the user.
                Log.e("TESTX", "cropped " + result.getError());
            }
        }
    }
}
