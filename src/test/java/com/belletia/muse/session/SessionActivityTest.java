/*
 * A session opens as the sleep screen starts one: the signed-in user's tracking config, handed to
 * SessionActivity in its intent. Without a headband the session goes straight to the meditation
 * player; with the simulated headband connected and streaming it starts with the signal quality
 * check. Either way the session manager builds the session component for it.
 */
package com.belletia.muse.session;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.MuseInfo;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.user.UserManager;
import com.valsaza.libmuse.MuseManagerAndroid;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SessionActivityTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void device() {
        TestDevice.prepare();
    }

    @Test
    public void opensWithoutAndWithHeadband() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        signIn(app, "session-" + System.nanoTime() + "@example.com", "s3cret-pass");
        UserManager userManager = app.appComponent.getKtUserManager();
        SessionManager sessionManager = app.appComponent.getSessionManager();

        DataTrackingConfig withoutHeadband = userManager.getDataTrackingConfigFactory().createDataTrackingConfigForSleepTrackingOnly();
        assertNull(withoutHeadband.getMuse());
        ActivityController<SessionActivity> session = open(app, withoutHeadband);
        assertEquals(R.id.meditationPlayerFragment, currentDestination(session.get()));
        assertTrue(sessionManager.getSessionOngoing());
        assertNull(sessionManager.getBadSignalMonitor());
        sessionManager.endSession();
        assertFalse(sessionManager.getSessionOngoing());
        session.pause().stop().destroy();

        MuseInfo found = connectHeadband(app);
        DataTrackingConfig withHeadband = userManager.getDataTrackingConfigFactory().createDataTrackingConfigForSleepTrackingOnly();
        assertEquals(found.getMacAddress(), withHeadband.getMuse().getMacAddress());
        session = open(app, withHeadband);
        assertEquals(R.id.sqcFragment, currentDestination(session.get()));
        assertTrue(sessionManager.getSessionOngoing());
        assertNotNull(sessionManager.getBadSignalMonitor());
        sessionManager.endSession();
        session.pause().stop().destroy();

        // The headband SDK's manager outlives this app in the JVM: the headband is let go and
        // forgotten, as a new app process would find it.
        MuseDeviceSelector selector = app.vmFactory.getMuseSelector();
        selector.setAutomaticallyConnectToSavedMuse(false);
        selector.disconnectSelectedMuse();
        selector.turnOffMuseScan();
        idle(2);
        MuseManagerAndroid.getInstance().removeFromListAfter(1);
    }

    private static MuseInfo connectHeadband(MuseApplication app) {
        MuseDeviceSelector selector = app.vmFactory.getMuseSelector();
        selector.turnOnMuseScan();
        idle(1);
        MuseInfo found = selector.getDiscoveredLeMuses().get(0);
        selector.setSavedMuse(found.getMacAddress(), found.getModel());
        selector.setAutomaticallyConnectToSavedMuse(true);
        idle(2);
        if (!selector.isStreamingData()) {
            // The headband SDK's manager lives as long as the JVM: an earlier test's app may still
            // hold the headband connected. After a drop every selector set to connect it
            // automatically connects it again, this app's too.
            selector.getSelectedMuse().disconnect();
            idle(3);
        }
        return found;
    }

    private static ActivityController<SessionActivity> open(MuseApplication app, DataTrackingConfig config) {
        Intent intent = SessionActivity.Companion.newIntent(app, new SessionActivity.Args(config, null, null, null));
        ActivityController<SessionActivity> controller = Robolectric.buildActivity(SessionActivity.class, intent).setup();
        idle(1);
        assertFalse(controller.get().isFinishing());
        return controller;
    }

    private static int currentDestination(SessionActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The user signs up at the cloud's sign-in service, then signs in through the app's sign-in view model. */
    private static void signIn(MuseApplication app, String email, String password) throws Exception {
        AuthenticationAPIClient auth = new AuthenticationAPIClient(new Auth0(app));
        auth.createUser(email, password, "Username-Password-Authentication").execute();
        String[] result = new String[1];
        SignInViewModel signIn = app.vmFactory.createSignInVm();
        signIn.setup(new SignInViewModelDelegate() {
            @Override
            public void onSignInSuccess(String userId) {
                result[0] = userId;
            }

            @Override
            public void onSignInFailure(NetworkError error, String description) {
                result[0] = "failed: " + error;
            }

            @Override
            public void onSignInCancel() {
                result[0] = "cancelled";
            }
        });
        signIn.signInWithCredentials(email, password);
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        assertFalse(result[0], result[0].startsWith("failed") || result[0].equals("cancelled"));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
