// Stand-in for the Facebook SDK: a login button that, when clicked, logs in a fixed test Facebook account.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    /** Names the test Facebook account; the Firebase stand-in derives its uid and email from it. */
    private static final String TEST_ACCOUNT_TOKEN = "fb-token-testuser";

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Continue with Facebook");
        setOnClickListener(v -> {
            if (callback != null) callback.onSuccess(new LoginResult(new AccessToken(TEST_ACCOUNT_TOKEN)));
        });
    }

    /** No Facebook profile is read, so the permissions are not used. */
    public void setReadPermissions(String... permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
