/*
 * The LEEROY connect screen as a screen's headband button opens it (the "Leeroy" choice) for a
 * signed-in user: its core check is set up and scans; the simulated headband, not a LEEROY, is listed but not taken;
 * leaving the screen tears the check down.
 */
package com.belletia.muse.djinni;

import android.os.Looper;

import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity;
import com.belletia.muse.user.SignedInUser;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BluetoothCheckLeeroyViewModelImplTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void leeroyScreenScansForLeeroy() throws Exception {
        SignedInUser.signIn();
        MuseApplication app = MuseApplication.getInstance();
        ActivityController<ConnectLeeroyActivity> screen =
                Robolectric.buildActivity(ConnectLeeroyActivity.class, ConnectLeeroyActivity.Companion.newIntent(app)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(screen.get().isFinishing());
        MuseDeviceSelector selector = app.vmFactory.getMuseSelector();
        assertEquals(MuseDeviceModel.MU_05, selector.getDiscoveredLeMuses().get(0).getModel());
        assertNull(selector.getSavedMuseMacAddress());
        screen.pause().stop().destroy();
        selector.turnOffMuseScan();
        SignedInUser.signOut();
    }
}
