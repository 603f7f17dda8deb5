// Stand-in for Firebase Auth: the signed-in account.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class FirebaseUser {
    /**
     * This is package-private here, while Firebase exposes the uid through getUid().
     */
    final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @Nullable
    public String getEmail() {
        return email;
    }
}
