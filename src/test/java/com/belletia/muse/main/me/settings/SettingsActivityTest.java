/*
 * The settings screen, opened from the Me tab's settings button of the main screen, for a user who
 * signed in through the program's sign-in view model against the cloud stand-in.
 */
package com.belletia.muse.main.me.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;
import com.belletia.muse.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cloudserver.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void device() {
        TestDevice.prepare();
    }

    @Test
    public void meTabSettingsButtonOpensTheSettingsOfTheSignedInUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        signUpAndIn(context, "Ada", "Muse");

        Activity main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(context, null)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(R.id.bottomNavigationItem_Me);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.me_settings).performClick();

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        TextView name = settings.findViewById(R.id.settings_fragment_name_t_v);
        for (int i = 0; i < 100 && name.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Ada Muse", name.getText().toString());
        assertEquals(context.getString(R.string.settings),
                ((TextView) settings.findViewById(R.id.toolbarTitle)).getText().toString());
    }

    /** The account is made on the stand-in as the sign-up screens would; the sign-in is the program's. */
    private static void signUpAndIn(Context context, String givenName, String familyName) throws Exception {
        String email = "settings." + System.nanoTime() + "@example.com";
        HttpURLConnection signUp = (HttpURLConnection) new URL(CloudServer.ADDRESS + "dbconnections/signup").openConnection();
        signUp.setRequestMethod("POST");
        signUp.setDoOutput(true);
        signUp.setRequestProperty("Content-Type", "application/json");
        String body = "{\"client_id\":\"" + context.getString(R.string.com_auth0_client_id)
                + "\",\"connection\":\"Username-Password-Authentication\",\"email\":\"" + email
                + "\",\"password\":\"secret-1\",\"user_metadata\":{\"given_name\":\"" + givenName
                + "\",\"family_name\":\"" + familyName + "\"}}";
        try (OutputStream out = signUp.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, signUp.getResponseCode());

        SignInViewModel signIn = MuseApplication.getInstance().vmFactory.createSignInVm();
        String[] result = {null};
        signIn.setup(new SignInViewModelDelegate() {
            @Override public void onSignInSuccess(String userId) { result[0] = "signed in"; }
            @Override public void onSignInFailure(NetworkError error, String description) { result[0] = "failed: " + error; }
            @Override public void onSignInCancel() { result[0] = "cancelled"; }
        });
        signIn.signInWithCredentials(email, "secret-1");
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("signed in", result[0]);
    }
}
