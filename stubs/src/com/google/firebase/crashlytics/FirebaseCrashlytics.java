// Stand-in for Firebase Crashlytics: nothing is collected or sent.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * This does nothing here, whereas Crashlytics uploads the reports it kept while collection was
     * off.
     */
    public void sendUnsentReports() {
    }

    public void setUserId(@NonNull String identifier) {
    }
}
