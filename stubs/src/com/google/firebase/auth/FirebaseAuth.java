// Stand-in for Firebase Auth: a sign-in service that keeps its accounts in memory for the run.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** email (lower case) -> password */
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Null when signed out. */
    @Nullable
    public String getUid() {
        return currentUser == null ? null : currentUser.uid;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String key = email.toLowerCase(Locale.ROOT);
        String stored = passwords.get(key);
        if (stored == null) {
            return new AuthTask("There is no user record corresponding to this identifier. The user may have been deleted.");
        }
        if (!stored.equals(password)) {
            return new AuthTask("The password is invalid or the user does not have a password.");
        }
        currentUser = new FirebaseUser(uidOf("password:" + key), key);
        return new AuthTask(null);
    }

    /** Like the real service, a new account is also signed in. */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String key = email.toLowerCase(Locale.ROOT);
        if (passwords.containsKey(key)) {
            return new AuthTask("The email address is already in use by another account.");
        }
        passwords.put(key, password);
        currentUser = new FirebaseUser(uidOf("password:" + key), key);
        return new AuthTask(null);
    }

    /** The Facebook stand-in's token "fb-token-NAME" names the account; its email is NAME@facebook.example. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        String name = credential.token.replaceFirst("^fb-token-", "");
        currentUser = new FirebaseUser(uidOf("facebook:" + credential.token), name + "@facebook.example");
        return new AuthTask(null);
    }

    public void signOut() {
        currentUser = null;
    }

    /** Stable per account, so the same account gets the same uid in every run. */
    private static String uidOf(String account) {
        return UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    /** An already finished task; its listeners are posted to the main thread. */
    private static class AuthTask extends Task<AuthResult> {
        private final Exception exception;

        AuthTask(@Nullable String errorMessage) {
            exception = errorMessage == null ? null : new Exception(errorMessage);
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Nullable
        @Override
        public Exception getException() {
            return exception;
        }

        @NonNull
        @Override
        public Task<AuthResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<AuthResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!activity.isDestroyed()) listener.onComplete(this);
            });
            return this;
        }
    }
}
