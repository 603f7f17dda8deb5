/*
 * Bottom sheet that shows the signed-in user's avatar, username, email, language and a rating
 * prompt, with actions to change language, edit the name, pick an avatar, rate, confirm rating and
 * log out. Callers build it through New, which packs the values into the fragment arguments.
 * onCreateView binds the views, reads those arguments back and fills the views. Click handlers
 * open child dialogs or call the API. updateUsername and loadAvatar touch bound views, so they
 * work only after onCreateView has run.
 */
package alvonex.android.memorise.ui.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.ui.login.LoginActivity;
import alvonex.android.memorise.utils.ErrorManager;

public class HomeBottomSheet extends BottomSheetDialogFragment {

  private static final String NAME = "name";
  private static final String VIP = "vip";
  private static final String RATED = "rated";
  private static final String AVATAR = "avatar";
  /**
   * The key is used for both put and get, so it only has to match itself.
   */
  private static final String LANGUAGE = "langauge";


  /**
   * These fields are assigned from outside by the binding class during ButterKnife.bind, which is
   * why they are not private.
   */
  @BindView(R.id.iviews_avatar)
  ImageView ivAvatar;
  @BindView(R.id.tviews_username)
  TextView tvUsername;
  @BindView(R.id.tviews_email)
  TextView tvEmail;
  @BindView(R.id.tviews_language)
  TextView tvLanguage;
  @BindView(R.id.tviews_stars)
  TextView tvStars;
  @BindView(R.id.cs_rate)
  View cRate;


  /**
   * Built on the inflated view and shown only while the done-rating request is in flight.
   */
  private Loader loader;

  /**
   * Values go into the arguments Bundle so they survive the fragment being recreated; onCreateView
   * reads them back under the same keys.
   */
  public static HomeBottomSheet New(String name, boolean isVIP, boolean isRated, int avatar, String language){
    Bundle bundle = new Bundle();
    bundle.putString(NAME, name);
    bundle.putBoolean(VIP, isVIP);
    bundle.putBoolean(RATED, isRated);
    bundle.putInt(AVATAR, avatar);
    bundle.putString(LANGUAGE, language);

    HomeBottomSheet bottomSheet = new HomeBottomSheet();
    bottomSheet.setArguments(bundle);

    return bottomSheet;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.home_bottomsheet, container, false);
    ButterKnife.bind(this, view);

    loader = new Loader(view);

    // Strikes through only the old price: " for  " is six characters, so start is 6 and end is 6 +
    // 5 = 11, covering "80PHP".
    SpannableString crossSpan = new SpannableString(" for  80PHP  8PHP/month");
    int start = crossSpan.toString().indexOf("80PHP");
    int end = start + "80PHP".length();
    StrikethroughSpan spanStr = new StrikethroughSpan();
    crossSpan.setSpan(spanStr, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    crossSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black3)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    tvLanguage.setText(getArguments().getString(LANGUAGE));
    // Needs a signed-in Firebase user; getEmail is called on getCurrentUser() with no null check.
    tvEmail.setText(FirebaseAuth.getInstance().getCurrentUser().getEmail());

    SpannableString s = new SpannableString(getResources().getString(R.string.give_this_five_star));
    // Colours the span from the first ★ up to and including the last one (end is exclusive, hence
    // +1); the string resource must contain a ★ or indexOf returns -1.
    s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_darkest)), s.toString().indexOf("★"), s.toString().lastIndexOf("★")+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvStars.setText(s);

    loadAvatar(getArguments().getInt(AVATAR));
    updateUsername(getArguments().getString(NAME));
    // The rating row is hidden for users who have already rated.
    cRate.setVisibility(getArguments().getBoolean(RATED)? View.GONE : View.VISIBLE);

    return view;
  }

  @Override
  public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Removes the dialog title and makes the window background transparent, so only the sheet
    // layout's own shape is drawn.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
  }

  public void updateUsername(String name){
    tvUsername.setText(name);
  }

  @OnClick(R.id.cs_language)
  public void onLanguageButtonClick(){
     // Opens the language picker preselected with the stored language id. When a language is
     // chosen, the id is saved and a fresh HomeActivity is started while the current one finishes,
     // so the screens reload in the new language.
     LanguagesBottomsheet bottomsheet = LanguagesBottomsheet.New(SharedPref.get().getLangID());
    bottomsheet.setCallback(language -> {

      SharedPref.get().updateLangID(language.getLanguageID());
      getActivity().startActivity(new Intent(getActivity(), HomeActivity.class));
      getActivity().finish();
      bottomsheet.dismiss();
    });
     bottomsheet.show(getChildFragmentManager(), LanguagesBottomsheet.class.getName());
  }

  @OnClick(R.id.tviews_username)
  public void onEditUsernameButtonClick(){
    // The edit dialog is prefilled with the name currently shown, which may have been changed by
    // updateUsername.
    UsernameEditDialog.New(tvUsername.getText().toString()).show(getChildFragmentManager(), UsernameEditDialog.class.getName());
  }

  @OnClick(R.id.iviews_avatar)
  public void onUploadAvatarButtonClick(){
    new HomeAvatarSelection().show(getChildFragmentManager(), HomeAvatarSelection.class.getName());
  }

  /**
   * Maps avatar numbers 1 to 6 to drawables; any other value leaves the current image unchanged.
   */
  public void loadAvatar(int avatar) {
    switch (avatar) {
      case 1:
        ivAvatar.setImageResource(R.drawable.av_1);
        break;
      case 2:
        ivAvatar.setImageResource(R.drawable.av_2);
        break;
      case 3:
        ivAvatar.setImageResource(R.drawable.av_3);
        break;
      case 4:
        ivAvatar.setImageResource(R.drawable.av_4);
        break;
      case 5:
        ivAvatar.setImageResource(R.drawable.av_5);
        break;
      case 6:
        ivAvatar.setImageResource(R.drawable.av_6);
        break;
    }
  }


  @OnClick(R.id.cs_rate_now)
  public void onRateNowButtonClick(){
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=example.projects.android.memorise")));
  }

  @OnClick(R.id.cs_done_rating)
  public void onDoneRatingButtonClick(){
    // The loader is shown before the request and hidden in both callbacks, so it never stays up
    // after a response.
    loader.show();
    // The request identifies the user by the current Firebase uid.
    ApiRequest<StringResponse> request = new ApiRequest<>(ApiHelper.get().doneRating(new DoneRatingApi.Request(FirebaseAuth.getInstance().getUid())));
    request.enqueue(new ApiRequest.Callback<StringResponse>() {
      @Override
      public void onSuccess(StringResponse response) {
        // On success the rating row is hidden, matching what onCreateView does for users who have
        // already rated.
        loader.hide();
        //disable rating
        cRate.setVisibility(View.GONE);
      }

      @Override
      public void onFailure(String message) {
        loader.hide();
        // The server's failure message is shown to the user.
        ErrorManager.showError(getContext(), message);
      }
    });
  }

  @OnClick(R.id.cs_logout)
  public void onLogoutButtonClick(){
    // Logout asks for confirmation first; Cancel only closes the dialog.
    new AlertDialog.Builder(getContext())
            .setTitle("")
            .setMessage(R.string.logout_confirm)
            .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
            .setPositiveButton(R.string.logout, (dialogInterface, i) -> {
              LoginManager.getInstance().logOut(); //get rid of facebook session
              FirebaseAuth.getInstance().signOut(); //get rid of firebase session
              startActivity(new Intent(getActivity(), LoginActivity.class)); //go back to login
              dialogInterface.dismiss();
              // Closes this sheet before the hosting activity finishes.
              dismiss();
              getActivity().finish(); //destroy home
            }).create().show();
  }
}
