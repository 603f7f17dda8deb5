// Stand-in for the gms Tasks API: the result of an asynchronous sign-in call.
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** Non-null whenever the task did not succeed. */
    @Nullable
    public abstract Exception getException();

    /** The listener runs on the main thread, and is dropped if the activity is destroyed by then. */
    @NonNull
    public abstract Task<TResult> addOnCompleteListener(@NonNull Activity activity, @NonNull OnCompleteListener<TResult> listener);
}
