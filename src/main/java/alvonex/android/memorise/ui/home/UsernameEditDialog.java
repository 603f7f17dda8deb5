/*
 * Full-width dialog for changing the username. It pre-fills the field with the current name,
 * enables submit only while the text differs from that name, and posts the trimmed name to the
 * username edit endpoint. On success it reveals a success panel and passes the new name to the
 * parent HomeBottomSheet. On failure it shows the server message in an alert and stays open.
 */
package alvonex.android.memorise.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.FullWidthDialogFragment;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.SimpleTextWatcher;

public class UsernameEditDialog extends FullWidthDialogFragment {
  private static final String VAL = "val";

  /**
   * The current name travels in the arguments Bundle under VAL. onCreateView reads getArguments
   * without a null check, so the dialog has to be built through New.
   */
  public static UsernameEditDialog New(String name) {
    Bundle args = new Bundle();
    args.putString(VAL, name);
    UsernameEditDialog dialog = new UsernameEditDialog();
    dialog.setArguments(args);
    return dialog;
  }

  private String val;
  private Loader loader;

  @BindView(R.id.cs_val)
  View cVal;
  @BindView(R.id.etexts_val)
  EditText etVal;
  @BindView(R.id.tviews_submit)
  View btSubmit;
  @BindView(R.id.cs_success)
  View cSuccess;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.user_name_edit, container, false);
    ButterKnife.bind(this, v);
    loader = new Loader(v);

    val = getArguments().getString(VAL);
    // The watcher is attached before the setText below, so the pre-filled name passes through it
    // too and leaves submit disabled at first.
    etVal.addTextChangedListener(new SimpleTextWatcher(text -> {
      // An empty field gets the error border. Any non-empty text, even spaces alone, gets the
      // normal border.
      cVal.setBackground(getResources().getDrawable(text.length() < 1 ?
          R.drawable.bg_roundedrec_border_error : R.drawable.bg_roundedrec_border_normal));

      // submitting is only possible once the name differs from the current one
      if (text.equals(val)) {
        // The comparison uses untrimmed text. With a current name of "Sam", typing "Sam " enables
        // submit, yet the value sent after trimming is "Sam" again.
        btSubmit.setAlpha(0.4f);
        btSubmit.setEnabled(false);
      } else {
        btSubmit.setAlpha(1f);
        btSubmit.setEnabled(true);
      }
    }));
    etVal.setText(val);

    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This runs once the dialog exists. It drops the title bar and makes the window background
    // transparent, so only the inflated layout is visible.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
  }

  @OnClick(R.id.tviews_close)
  public void onCloseButtonClick() {
    dismiss();
  }

  @OnClick(R.id.tviews_submit)
  public void onSubmitButtonClick() {
    // This local shadows the field. It holds the trimmed input, which is both what gets sent and
    // what is handed to the parent on success.
    String val = etVal.getText().toString().trim();
    // Input that is blank or only spaces trims to length 0. It shows an alert whose message is
    // formatted with the minimum length 1, and no request is made.
    if (val.length() < 1)
      new AlertDialog.Builder(getActivity()).setTitle("")
          .setMessage(getResources().getString(R.string.error_val_too_short, 1))
          .setPositiveButton(R.string.ok, (di, i) -> di.dismiss())
          .create().show();
    else {
      loader.show();
      UserNameEditApi.Request request = new UserNameEditApi.Request(val, FirebaseAuth.getInstance().getUid());
      ApiRequest<StringResponse> apiRequest = new ApiRequest<>(ApiHelper.get().usernameEdit(request));
      apiRequest.enqueue(new ApiRequest.Callback<StringResponse>() {
        @Override
        public void onSuccess(StringResponse data) {
          // The reply can arrive after the dialog is detached, when its views and parent are no
          // longer usable.
          if (!isAdded()) return;
          loader.hide();
          // The dialog stays open on the success panel until its close button is tapped. The
          // parent fragment is cast to HomeBottomSheet, so the cast throws if this dialog is shown
          // under any other parent.
          cSuccess.setVisibility(View.VISIBLE);
          ((HomeBottomSheet) getParentFragment()).updateUsername(val);
        }

        @Override
        public void onFailure(String message) {
          if (!isAdded()) return;
          loader.hide();
          // The dialog stays open with the typed text kept, so the user can try submitting again.
          new AlertDialog.Builder(getContext()).setTitle("")
              .setMessage(message)
              .setPositiveButton(R.string.ok, (d, i) -> d.dismiss())
              .create().show();
        }
      });
    }
  }

  @OnClick(R.id.buttons_success_close)
  public void onSuccessCloseButtonClick() {
    dismiss();
  }
}
