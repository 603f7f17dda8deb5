// Stand-in for Firebase Auth: a credential from another sign-in provider, only held and passed on.
package com.google.firebase.auth;

public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
