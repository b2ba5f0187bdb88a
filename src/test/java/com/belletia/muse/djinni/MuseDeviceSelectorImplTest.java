/*
 * The headband jobs as the started application joins them: MuseManager.enableMuseUsage (what the
 * user manager calls on sign-in) turns on the core's selector, which finds the simulated headband;
 * MuseConnector connects to it as the connection screens ask; the selector and the battery monitor
 * report its battery; the app's packet observables receive a steady EEG stream; and a .muse file
 * made through the platform's MuseFileWriterFactory reads back the packets written to it.
 * Disconnecting (MuseConnector.disconnectMuse) stops the stream and a new attempt connects again;
 * the firmware screen's headband button connects it through its popover (whose troubleshooting shows
 * each headband's name in a row that answers a tap), and the screen's update, showing one state at a
 * time, leaves the headband with the version it wrote; out of reach, the headband is searched for
 * without the select state's preset notice.
 */
package com.belletia.muse.djinni;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.ApplicationComponent;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateActivity;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.user.SignedInUser;
import com.valsaza.libmuse.ConnectionState;
import com.valsaza.libmuse.Eeg;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacket;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MuseFileReader;
import com.valsaza.libmuse.MuseFileWriter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode applies to every test here, including the firmware screen whose popovers
 * are checked with `isShown`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MuseDeviceSelectorImplTest {

    @BeforeClass
    public static void startServer() {
        // The server is started once for the class, before any test's own preparation.
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void findsConnectsAndStreamsFromHeadband() {
        ApplicationComponent app = ((MuseApplication) RuntimeEnvironment.getApplication()).appComponent;
        MuseDeviceSelector selector = app.getMuseSelector();
        MuseConnector connector = app.getMuseDiscoverer();
        // Enabling headband usage turns the selector on. One second of main-looper time lets it
        // discover the headband.
        app.getKtMuseManager().enableMuseUsage();
        idle(1);

        // `blockingFirst` takes the first discovered list, which must hold exactly the one
        // headband.
        List<DiscoveredMuse> found = connector.getMuses().blockingFirst();
        assertEquals(1, found.size());
        assertFalse(selector.isStreamingData());
        // The headband drains as it streams: each battery value the monitor shows is the selector's at that moment.
        List<Long> shown = new ArrayList<>(), reported = new ArrayList<>();
        // The monitor is subscribed before connecting, so it sees every battery value during the
        // connection and the stream. Each emission records both the shown value and the selector's
        // value at that moment.
        Disposable display = app.getMuseBatteryPercentageMonitor().getBatteryPercentage()
                .subscribe(percent -> { shown.add((long) percent); reported.add(selector.getBatteryPercentageRemaining()); });
        // The attempt is made by the discovered name, and `test()` records its result.
        TestObserver<MuseConnector.ConnectionAttempt> attempt =
                connector.createConnectionAttempt(found.get(0).getName()).test();
        idle(2);

        // The attempt must emit exactly one success carrying the same name.
        attempt.assertValue(new MuseConnector.ConnectionAttempt(true, found.get(0).getName()));
        assertTrue(selector.isStreamingData());
        assertEquals(found.get(0).getModel(), selector.getSelectedMuseModel());
        long battery = selector.getBatteryPercentageRemaining();
        // A connected headband reports a battery level from 1 to 100.
        assertTrue(battery > 0 && battery <= 100);
        // Disposing first stops further values while the two lists are compared.
        display.dispose();
        assertEquals(reported, shown);
        // This also needs at least one emission, since `get` on an empty list throws.
        assertTrue(shown.get(shown.size() - 1) > 0);

        Muse muse = selector.getSelectedMuse();
        List<MuseDataPacket> eeg = new ArrayList<>();
        // EEG packets are collected over two seconds of main-looper time.
        Disposable stream = app.getMuseDataObservableFactory()
                .createMuseDataPacketRx(muse, MuseDataPacketType.EEG).subscribe(eeg::add);
        idle(2);
        stream.dispose();
        // 256 Hz for two seconds, and the signal moves.
        assertTrue(String.valueOf(eeg.size()), eeg.size() >= 500 && eeg.size() <= 520);
        assertTrue(eeg.get(0).timestamp() < eeg.get(eeg.size() - 1).timestamp());
        // Comparing packet 0 with packet 100 relies on at least 101 packets, which the count check
        // guarantees.
        assertTrue(eeg.get(0).getEegChannelValue(Eeg.EEG1) != eeg.get(100).getEegChannelValue(Eeg.EEG1));

        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "session.muse");
        MuseFileWriter writer = app.getMuseFileWriterFactory().museFileWriterWithPathString(recording.getPath());
        writer.open();
        // The first ten packets are written with ID 0, followed by one annotation.
        for (MuseDataPacket packet : eeg.subList(0, 10)) writer.addDataPacket(0, packet);
        writer.addAnnotationString(0, "end");
        // The writer is closed before the reader opens the same path.
        writer.close();

        MuseFileReader reader = app.getMuseFileWriterFactory().museFileReaderWithPathString(recording.getPath());
        // The reader must return the packets in the order written, with equal timestamps and
        // values.
        for (MuseDataPacket written : eeg.subList(0, 10)) {
            assertTrue(reader.gotoNextMessage());
            MuseDataPacket read = reader.getDataPacket();
            assertEquals(written.timestamp(), read.timestamp());
            assertEquals(written.values(), read.values());
        }
        // After the ten packets comes the annotation, and then no further message.
        assertTrue(reader.gotoNextMessage());
        assertEquals("end", reader.getAnnotationString());
        assertFalse(reader.gotoNextMessage());
        reader.close();
    }

    @Test
    public void disconnectsStopsTheStreamAndConnectsAgain() {
        ApplicationComponent app = ((MuseApplication) RuntimeEnvironment.getApplication()).appComponent;
        MuseConnector connector = app.getMuseDiscoverer();
        Muse muse = connect(app);
        List<MuseDataPacket> eeg = new ArrayList<>();
        Disposable stream = app.getMuseDataObservableFactory()
                .createMuseDataPacketRx(muse, MuseDataPacketType.EEG).subscribe(eeg::add);
        // The observer records each connection state reported for this headband from the moment of
        // subscription.
        TestObserver<ConnectionState> states = app.getMuseDataObservableFactory().createConnectionStateObservable(muse).test();

        // One second lets the disconnect take effect. Packets that arrived before it are then
        // cleared, so the next five seconds must add none.
        connector.disconnectMuse();
        idle(1);
        eeg.clear();
        idle(5);
        assertTrue(states.values().contains(ConnectionState.DISCONNECTED));
        assertEquals(ConnectionState.DISCONNECTED, muse.getConnectionState());
        assertFalse(app.getMuseSelector().isStreamingData());
        assertEquals(0, eeg.size());

        // The reconnection reuses the same `Muse` and the same EEG subscription, which must
        // receive packets again.
        TestObserver<MuseConnector.ConnectionAttempt> attempt = connector.createConnectionAttempt(muse.getName()).test();
        idle(2);
        attempt.assertValue(new MuseConnector.ConnectionAttempt(true, muse.getName()));
        assertTrue(eeg.size() > 0);
        stream.dispose();
    }

    @Test
    public void firmwareUpdateLeavesTheVersionItWrote() throws Exception {
        // The firmware screen is opened for a signed-in user, who is signed out at the end.
        SignedInUser.signIn();
        ApplicationComponent app = ((MuseApplication) RuntimeEnvironment.getApplication()).appComponent;
        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class,
                FirmwareUpdateActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle(1);
        // The tap goes to the inner `viewRoot` of the headband button, which opens the popover.
        screen.findViewById(R.id.bluetooth_connection_button).findViewById(R.id.viewRoot).performClick();
        idle(1);
        // The popover is the application's most recent popup window. Its header must show the
        // welcome state.
        View popover = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(screen.getString(R.string.layout_bt_connect_welcome_header), text(popover, R.id.textViewHeader));
        // The primary button moves the popover to its next state, where the secondary button opens
        // troubleshooting.
        popover.findViewById(R.id.buttonPrimary).performClick();
        idle(1);
        // "Having problems connecting?" opens the troubleshooting: each headband name it shows is in a row that answers a tap.
        popover.findViewById(R.id.buttonPopoverSecondary).performClick();
        idle(1);
        View troubleshooting = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(troubleshooting.findViewById(R.id.leeroyText).isShown());
        for (int name : new int[] {R.id.leeroyText, R.id.otherMusesText, R.id.museSText, R.id.nevisText, R.id.focusText}) {
            View text = troubleshooting.findViewById(name);
            // Each name must either be hidden or sit in a parent with a click listener. On
            // failure, the message gives the view's resource name.
            assertTrue(screen.getResources().getResourceEntryName(name), !text.isShown() || ((View) text.getParent()).hasOnClickListeners());
        }
        troubleshooting.findViewById(R.id.buttonCloseDialog).performClick();
        idle(1);
        // The popover is reopened and advanced, and the first row of the device list is tapped to
        // connect.
        screen.findViewById(R.id.bluetooth_connection_button).findViewById(R.id.viewRoot).performClick();
        idle(1);
        popover = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popover.findViewById(R.id.buttonPrimary).performClick();
        idle(1);
        ((RecyclerView) popover.findViewById(R.id.recyclerViewDevices)).getChildAt(0).performClick();
        idle(2);
        assertEquals(screen.getString(R.string.session_flow_bluetooth_check_connected), text(popover, R.id.textViewHeader));
        // This is the version the connected headband reports before the update.
        assertEquals("1.3.4", app.getMuseSelector().getFirmwareVersion());
        screen.findViewById(R.id.check_update_button).performClick();
        // The check may take longer than idling the looper, so the test waits until the start
        // layout appears. The check button must then be gone.
        TestDevice.waitUntil(() -> screen.findViewById(R.id.start_update_layout).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(R.id.check_update_button).isShown());
        screen.findViewById(R.id.start_update_button).performClick();
        idle(1);
        // After the update, only the success text shows, not the start button, and the selector
        // reports the version the update wrote.
        assertTrue(screen.findViewById(R.id.update_success_text).isShown());
        assertFalse(screen.findViewById(R.id.start_update_button).isShown());
        assertEquals("3.4.2", app.getMuseSelector().getFirmwareVersion());
        // The saved headband out of reach: the popover searches for it, without the select state's preset notice.
        app.getMuseSelector().setAutomaticallyConnectToSavedMuse(false);
        app.getMuseSelector().getSelectedMuse().disconnect();
        idle(3);
        screen.findViewById(R.id.bluetooth_connection_button).findViewById(R.id.viewRoot).performClick();
        idle(1);
        popover = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popover header shows the searching text, and the preset notice stays hidden.
        assertEquals(screen.getString(R.string.session_bluetooth_searching_header), text(popover, R.id.textViewPopoverHeader));
        assertFalse(popover.findViewById(R.id.textViewMusePreset).isShown());
        SignedInUser.signOut();
    }

    /** The headband found and connected as the connection screens ask. */
    private static Muse connect(ApplicationComponent app) {
        // The helper connects to the first discovered headband.
        MuseConnector connector = app.getMuseDiscoverer();
        app.getKtMuseManager().enableMuseUsage();
        idle(1);
        TestObserver<MuseConnector.ConnectionAttempt> attempt =
                connector.createConnectionAttempt(connector.getMuses().blockingFirst().get(0).getName()).test();
        idle(2);
        // The helper checks only that the attempt succeeded, not the name it carries.
        attempt.assertValue(value -> value.getConnectionSuccessful());
        return app.getMuseSelector().getSelectedMuse();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * `idleFor` advances the main looper's clock by the given seconds and runs the tasks that come
     * due, so no real time passes.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
