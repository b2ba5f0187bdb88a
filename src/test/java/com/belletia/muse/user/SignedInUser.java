/*
 * Signs a new account in as the program does: the account is made on the cloud stand-in through the
 * Auth0 SDK, then signed in through the core's sign-in view model, which hands the user to the
 * UserManager and so builds its user component. Tests of the user layer start from here.
 */
package com.belletia.muse.user;

import android.Manifest;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public final class SignedInUser {

    private SignedInUser() {
    }

    public static UserManager signIn() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        // Android grants this normal permission at install; Robolectric grants none by itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        String email = "user-" + UUID.randomUUID() + "@example.com";
        new AuthenticationAPIClient(new Auth0(app))
                .createUser(email, "s3cret-pass", "Username-Password-Authentication").execute();
        final String[] signedIn = new String[1];
        SignInViewModel signIn = app.vmFactory.createSignInVm();
        signIn.setup(new SignInViewModelDelegate() {
            @Override public void onSignInSuccess(String userId) { signedIn[0] = userId; }
            @Override public void onSignInFailure(NetworkError error, String description) { signedIn[0] = "failed: " + error; }
            @Override public void onSignInCancel() { signedIn[0] = "cancelled"; }
        });
        signIn.signInWithCredentials(email, "s3cret-pass");
        idleUntil(() -> signedIn[0] != null);
        UserManager userManager = app.appComponent.getKtUserManager();
        assertEquals(signedIn[0], userManager.getUserId());
        return userManager;
    }

    /** Signs the user out as the program does, which tears its user component down. */
    public static void signOut() {
        MuseApplication.getInstance().vmFactory.signOutCurrentUser();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
