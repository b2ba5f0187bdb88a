/*
 * The screen lock that a session or meditation screen holds through Device: it is let go while the
 * app is away from the screen and taken again when the screen comes back; and the brightness it sets on
 * the resumed screen.
 */
package com.belletia.muse.app.services;

import android.os.PowerManager;

import com.belletia.muse.TestDevice;
import com.belletia.muse.main.me.settings.share.HowInvitesWorkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void screenLockIsLetGoInTheBackgroundAndTakenAgainOnReturn() {
        ActivityController<HowInvitesWorkActivity> screen =
                Robolectric.buildActivity(HowInvitesWorkActivity.class).setup();
        try {
            Device.INSTANCE.disallowScreenLock(false);
            PowerManager.WakeLock held = ShadowPowerManager.getLatestWakeLock();
            assertTrue(held.isHeld());

            screen.pause().stop();
            assertFalse(held.isHeld());

            screen.start().resume();
            assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        } finally {
            Device.INSTANCE.allowScreenLock();
        }
    }

    @Test
    public void brightnessSetOnTheResumedScreenIsTheScreensBrightness() {
        Robolectric.buildActivity(HowInvitesWorkActivity.class).setup();

        Device.INSTANCE.setBrightness(0.25);
        assertEquals(0.25, Device.INSTANCE.getBrightness(), 0.0);
    }
}
