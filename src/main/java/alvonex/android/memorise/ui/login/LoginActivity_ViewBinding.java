/*
 * Connects LoginActivity's annotated fields and click handlers to the views in its layout, and
 * undoes that on unbind. The constructor looks up four required views by id and assigns them
 * straight into the activity's package-visible fields. It then attaches debounced click listeners
 * to the login and sign-up buttons, which call onLoginEmailButtonClick and createEmailCredentials.
 * unbind nulls those fields, removes both listeners and can succeed only once.
 */
package alvonex.android.memorise.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import alvonex.android.memorise.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can clear the login button's click listener.
   */
  private View view7f080063;

  /**
   * Kept only so unbind can clear the sign-up button's click listener.
   */
  private View view7f080067;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout or the view has another type; the string names
    // the field in that error.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etexts_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etexts_password, "field 'etPassword'", EditText.class);
    target.btLoginFb = Utils.findRequiredViewAsType(source, R.id.buttons_login_fb, "field 'btLoginFb'", LoginButton.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tviews_terms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttons_login, "method 'onLoginEmailButtonClick'");
    view7f080063 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a rapid double tap does not start two sign-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginEmailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttons_signup, "method 'createEmailCredentials'");
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEmailCredentials();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btLoginFb = null;
    target.tvTerms = null;

    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
  }
}
