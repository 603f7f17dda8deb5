/*
 * Connects HomeBottomSheet's layout to its view fields and click handlers. The constructor finds
 * each required view and casts the ones that fill typed fields, assigning them straight onto the
 * target. It also attaches debounced listeners to six clickable views. The avatar and username
 * views serve both as fields and as click targets. unbind reverses this: it nulls the target's
 * fields, removes the listeners and drops its references; a second call throws
 * IllegalStateException.
 */
package alvonex.android.memorise.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class HomeBottomSheet_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the double-unbind check tests.
   */
  private HomeBottomSheet target;

  /**
   * The six clickable views are kept only so unbind can detach their listeners.
   */
  private View avatarView;

  private View usernameView;

  private View languageView;

  private View rateNowView;

  private View doneRatingView;

  private View logoutView;

  public HomeBottomSheet_ViewBinding(final HomeBottomSheet target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.iviews_avatar, "field 'ivAvatar' and method 'onUploadAvatarButtonClick'");
    // castView throws if the view found under this id is not an ImageView.
    target.ivAvatar = Utils.castView(view, R.id.iviews_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadAvatarButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tviews_username, "field 'tvUsername' and method 'onEditUsernameButtonClick'");
    target.tvUsername = Utils.castView(view, R.id.tviews_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditUsernameButtonClick();
      }
    });
    // These three views have no click handler, so lookup and cast are combined and no reference is
    // kept here.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tviews_email, "field 'tvEmail'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tviews_language, "field 'tvLanguage'", TextView.class);
    target.tvStars = Utils.findRequiredViewAsType(source, R.id.tviews_stars, "field 'tvStars'", TextView.class);
    // cRate is typed as plain View, so no cast is needed.
    target.cRate = Utils.findRequiredView(source, R.id.cs_rate, "field 'cRate'");
    view = Utils.findRequiredView(source, R.id.cs_language, "method 'onLanguageButtonClick'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLanguageButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_rate_now, "method 'onRateNowButtonClick'");
    rateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateNowButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_done_rating, "method 'onDoneRatingButtonClick'");
    doneRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneRatingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_logout, "method 'onLogoutButtonClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled.
    HomeBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be released once the sheet's view is gone.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.tvLanguage = null;
    target.tvStars = null;
    target.cRate = null;

    // Detaching each listener drops its reference to the target.
    avatarView.setOnClickListener(null);
    avatarView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    rateNowView.setOnClickListener(null);
    rateNowView = null;
    doneRatingView.setOnClickListener(null);
    doneRatingView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
