/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served): the signed-in
 * user of the FirebaseAuth stand-in.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
