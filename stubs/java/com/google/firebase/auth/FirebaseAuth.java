/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served). Sign-in is a
 * service that is not rebuilt: this plain stand-in signs in at once, anonymously or with the
 * custom token the app's account server hands out, and keeps the signed-in user in memory.
 * Tasks come from the served play-services-tasks.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString());
            currentUser = user;
        }
        return Tasks.forResult(new AuthResult());
    }

    /**
     * The user id is the "uid" claim when the token is a JWT, otherwise the token itself.
     */
    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
        }
        currentUser = new FirebaseUser(uidOf(token));
        return Tasks.forResult(new AuthResult());
    }

    public void signOut() {
        currentUser = null;
    }

    private static String uidOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
                String uid = new JSONObject(payload).optString("uid", "");
                if (!uid.isEmpty()) {
                    return uid;
                }
            } catch (Exception notJwt) {
                // fall through: the token itself names the user
            }
        }
        return token;
    }
}
