/*
 * Bottom sheet that lets the user report a card under one of three categories, with an optional
 * comment. All three check boxes share one listener, which keeps at most one checked, records it
 * in prevChecked, and enables submit only while a box is checked. Submit maps that box to a
 * ReportType, shows the loader and sends the request through ApiHelper. The callbacks hide the
 * loader and show a message, and the success callback also dismisses the sheet.
 */
package alvonex.android.memorise.ui.card.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.rey.material.widget.CheckBox;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.ErrorManager;

public class CardReportBottomsheet extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {
  private static final String CARD_ID = "card_id";
  @BindView(R.id.cbox_incorrect_question) CheckBox cbIncorrectQuestion;
  @BindView(R.id.cbox_incorrect_answer) CheckBox cbIncorrectAnswer;
  @BindView(R.id.cbox_inappropriate_content) CheckBox cbInappropriateContent;
  @BindView(R.id.cs_submit) View cSubmit;
  @BindView(R.id.etexts_comment) EditText etComment;
  /**
   * The box currently checked, or null when none is; null leaves submit with no report type.
   */
  private CheckBox prevChecked;
  private Loader loader;

  public static CardReportBottomsheet New(long cardID){
    Bundle bundle = new Bundle();
    bundle.putLong(CARD_ID, cardID);

    CardReportBottomsheet fragment = new CardReportBottomsheet();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.report_card_bottomsheet, container, false);
    ButterKnife.bind(this, view);

    // loader
    loader = new Loader(view);

    // listeners
    cbIncorrectQuestion.setOnCheckedChangeListener(this);
    cbIncorrectAnswer.setOnCheckedChangeListener(this);
    cbInappropriateContent.setOnCheckedChangeListener(this);

    return view;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    // Checking a new box unchecks the previous one. That re-enters this method with b false, but
    // the new box is already checked, so submit stays enabled. For example, with question checked,
    // tapping answer unchecks question and sets prevChecked to answer.
    if (b){
      if (prevChecked != null)
        prevChecked.setChecked(false);
      prevChecked = (CheckBox) compoundButton;
    }

    if (cbIncorrectQuestion.isChecked() || cbIncorrectAnswer.isChecked() || cbInappropriateContent.isChecked()){
      cSubmit.setAlpha(1);
      cSubmit.setEnabled(true);
    }else {
      // Reset once every box is unchecked, so the next check has no earlier box to clear.
      prevChecked = null;
      cSubmit.setAlpha(0.4f);
      cSubmit.setEnabled(false);
    }
  }

  @OnClick(R.id.cs_cancel)
  public void onCancelButtonClick(){
    dismiss();
  }

  @OnClick(R.id.cs_submit)
  public void onSubmitButtonClick(){
    CardReportApi.ReportType type = null;
    if (prevChecked == cbIncorrectQuestion){
      type = CardReportApi.ReportType.WRONG_QUESTION;
    }else if (prevChecked == cbIncorrectAnswer){
      type = CardReportApi.ReportType.WRONG_ANSWER;
    }else if (prevChecked == cbInappropriateContent){
      type = CardReportApi.ReportType.INAPPROPRIATE_CONTENT;
    }

    if (type != null){
      // The quiz id comes from the host activity's intent extra "id", and is 0 if the extra is
      // absent.
      long quizID = getActivity().getIntent().getLongExtra("id", 0);
      long cardID = getArguments().getLong(CARD_ID);
      String comment = etComment.getText().toString().trim();

      loader.show();
      // The request's auth field is the current Firebase user's uid.
      ApiRequest<StringResponse> req = new ApiRequest<>(ApiHelper.get().cardReport(new CardReportApi.Request(type, cardID, quizID, comment, FirebaseAuth.getInstance().getUid())));
      req.enqueue(new ApiRequest.Callback<StringResponse>(){

        @Override
        public void onSuccess(StringResponse response) {
          // The response can arrive after the sheet has been detached. The isAdded check skips
          // getResources and the activity in that case.
          if (!isAdded()) return;
          loader.hide();
          ErrorManager.showError(getActivity(), getResources().getString(R.string.card_has_been_reported));
          dismiss();
        }

        @Override
        public void onFailure(String errorMsg) {
          if (!isAdded()) return;
          loader.hide();
          ErrorManager.showError(getContext(), errorMsg);
        }
      });
    }
  }
}
