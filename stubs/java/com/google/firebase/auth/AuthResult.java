/*
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served): the result of a
 * sign-in task of the FirebaseAuth stand-in. The app uses it as a type only.
 */
package com.google.firebase.auth;

public final class AuthResult {

    AuthResult() {}
}
