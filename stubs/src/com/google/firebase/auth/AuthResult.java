// Stand-in for Firebase Auth: result type of a sign-in Task (never read by the app).
package com.google.firebase.auth;

public interface AuthResult {
}
