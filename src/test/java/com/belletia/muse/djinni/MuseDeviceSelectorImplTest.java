/*
 * The core's headband selector, made by ViewModelFactory over the SDK's MuseManagerAndroid, finds
 * the simulated headband, connects to it as MuseConnector asks, and reports its battery level.
 */
package com.belletia.muse.djinni;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.belletia.muse.app.services.AppLifecycleNotifier;
import com.belletia.muse.services.LocalStorage;
import com.valsaza.libmuse.Battery;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseArtifactPacket;
import com.valsaza.libmuse.MuseDataListener;
import com.valsaza.libmuse.MuseDataPacket;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MuseManager;
import com.valsaza.libmuse.MuseManagerAndroid;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MuseDeviceSelectorImplTest {

    @Test
    public void findsConnectsAndReportsBatteryOfHeadband() {
        Context context = RuntimeEnvironment.getApplication();
        MuseManagerAndroid.getInstance().setContext(context);
        PlatformStorage storage = new LocalStorage(context.getSharedPreferences("test", 0), context.getFilesDir());
        MuseDeviceSelector selector = ViewModelFactory.create(services(storage)).getMuseSelector();
        List<String> events = new ArrayList<>();
        selector.registerDiscovererListener(new MuseDiscovererListener() {
            @Override
            public void discoveredMusesChanged() {
                events.add("found");
            }
        });
        selector.setPlatformMuseConnectionListener(new PlatformMuseConnectionListener() {
            @Override
            public void deviceConnected() {
                events.add("connected");
            }
        });

        selector.turnOnMuseScan();
        selector.setAutomaticallyConnectToSavedMuse(true);
        idle(1);
        assertEquals(List.of("found"), events);
        MuseInfo found = selector.getDiscoveredLeMuses().get(0);
        assertFalse(selector.isStreamingData());

        selector.setSavedMuse(found.getMacAddress(), found.getModel());
        selector.setAutomaticallyConnectToSavedMuse(true);
        Muse muse = selector.getSelectedMuse();
        List<Double> batteryPackets = new ArrayList<>();
        muse.registerDataListener(new MuseDataListener() {
            @Override
            public void receiveMuseDataPacket(MuseDataPacket packet, Muse muse) {
                batteryPackets.add(packet.getBatteryValue(Battery.CHARGE_PERCENTAGE_REMAINING));
            }

            @Override
            public void receiveMuseArtifactPacket(MuseArtifactPacket packet, Muse muse) {
            }
        }, MuseDataPacketType.BATTERY);
        idle(2);

        assertEquals(List.of("found", "connected"), events);
        assertTrue(selector.isStreamingData());
        assertEquals(found.getName(), selector.getMuseName());
        assertEquals(found.getModel(), selector.getSelectedMuseModel());
        long battery = selector.getBatteryPercentageRemaining();
        assertTrue(battery > 0 && battery <= 100);
        assertEquals(battery, Math.round(batteryPackets.get(0)));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The services the selector uses, as the app's platform gives them; the rest are not needed. */
    private static MusePlatformServicesAccessor services(PlatformStorage storage) {
        return new MusePlatformServicesAccessor() {
            @Override public MuseManager getMuseManager() { return MuseManagerAndroid.getInstance(); }
            @Override public PlatformLifecycleNotifier getLifecycleNotifier() { return AppLifecycleNotifier.get(); }
            @Override public PlatformStorage getStorage() { return storage; }
            @Override public PlatformMainOperationQueue getMainOpQueue() { return null; }
            @Override public PlatformAudioSession getAudioSession() { return null; }
            @Override public PlatformBundledContent getBundledContent() { return null; }
            @Override public PlatformInternetReachability getInternetReachability() { return null; }
            @Override public PlatformLogger getLogger() { return null; }
            @Override public PlatformFilesystem getFilesystem() { return null; }
            @Override public PlatformAuth0 getAuth0() { return null; }
            @Override public PlatformAuthTokensAccessor getAuthTokensAccessor() { return null; }
            @Override public PlatformOperationQueueFactory getOpQueueFactory() { return null; }
            @Override public PlatformMuseFileWriterFactory getMuseFileWriterFactory() { return null; }
            @Override public PlatformDevice getDevice() { return null; }
            @Override public PlatformFeatureFlags getFeatureFlags() { return null; }
            @Override public PlatformUserManager getUserManager() { return null; }
            @Override public PlatformAppLoader getAppLoader() { return null; }
        };
    }
}
