/*
 * The headband's jobs below the screens: Busymind is fed only while its monitor is asked to monitor,
 * and a headband still connecting stays awaited across a Busymind version change, as a session's start
 * makes one; the signal check's conveyor paints each run of equal quality from the inner ring outward;
 * a signal tracking round that its 20 minutes end is traced as timed out;
 * the LEEROY connect screen, left and resumed (as on a visit to the system's Bluetooth settings), is
 * still left with one back press; the headband-disconnected popover, made again by the system on
 * a turn of the screen, closes on a tap; and a signal check passed stays passed on a turn of the screen.
 */
package com.belletia.muse.muse;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.Analytics;
import com.belletia.muse.app.ApplicationComponent;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.SessionConfig;
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity;
import com.belletia.muse.muse.signal_quality.SignalQualityConveyorView;
import com.belletia.muse.muse.signal_quality.SignalQualityExtKt;
import com.belletia.muse.session.SessionActivityTest;
import com.belletia.muse.session.SessionManager;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.sqc.PassBehaviour;
import com.belletia.muse.session.sqc.SqcActivity;
import com.belletia.muse.session.sqc.SqcFragmentArgs;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.internal.BusymindPacket;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadbandJobsTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        TestDevice.prepare();
    }

    @Test
    public void busymindIsFedOnlyWhileMonitoring() throws InterruptedException {
        ApplicationComponent app = ((MuseApplication) RuntimeEnvironment.getApplication()).appComponent;
        BusymindMonitor monitor = app.getRxBusymind();
        MuseConnector connector = app.getMuseDiscoverer();
        app.getKtMuseManager().enableMuseUsage();
        idle(1);
        String name = connector.getMuses().blockingFirst().get(0).getName();
        List<BusymindPacket> packets = Collections.synchronizedList(new ArrayList<>());
        Disposable fed = monitor.getNfbPacketsRx().subscribe(packets::add);

        // Selected, the headband is awaited while it connects; stopped before it connects, the monitor stays stopped.
        connector.connectMuse(name);
        monitor.stopMonitoring();
        idle(3);
        assertTrue(app.getMuseSelector().isStreamingData());
        Thread.sleep(1000);
        assertEquals(0, packets.size());

        // Awaited again while it is away, across a version change (a session's start resets Busymind so), it is
        // monitored once it connects.
        Muse muse = app.getMuseSelector().getSelectedMuse();
        connector.disconnectMuse();
        idle(1);
        monitor.startMonitoring(muse);
        monitor.setBusymindVersion(monitor.getBusymindVersion());
        connector.createConnectionAttempt(name).test();
        idle(2);
        TestDevice.waitUntil(() -> !packets.isEmpty());
        fed.dispose();
        TestDevice.releaseHeadband();
    }

    @Test
    public void conveyorPaintsEachRunFromTheInnerRing() {
        SignalQualityConveyorView conveyor = new SignalQualityConveyorView(RuntimeEnvironment.getApplication());
        conveyor.setHasPpg(false);
        conveyor.setConveyorQueues(Map.of(SqcSensor.EEG_RIGHT_BACK,
                new SignalQualityQueue(List.of(SignalQuality.GOOD, SignalQuality.BAD))));
        conveyor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        conveyor.layout(0, 0, 400, 400);
        Bitmap drawn = TestDevice.draw(conveyor);
        // The ring runs from radius 90 to 160 around (200, 300): the first of two elements fills 90 to 125, the
        // second 125 to 160, here on the right, where this sensor's arc passes.
        assertEquals(color(SignalQuality.GOOD), drawn.getPixel(200 + 107, 300));
        assertEquals(color(SignalQuality.BAD), drawn.getPixel(200 + 142, 300));
    }

    @Test
    public void signalTrackingRoundEndedByItsTimerIsTracedAsTimedOut() {
        ApplicationComponent app = ((MuseApplication) RuntimeEnvironment.getApplication()).appComponent;
        MuseConnector connector = app.getMuseDiscoverer();
        app.getKtMuseManager().enableMuseUsage();
        idle(1);
        connector.connectMuse(connector.getMuses().blockingFirst().get(0).getName());
        idle(3);
        // The round's own monitor, whose sensors stay short of full quality, and its 20 minutes on a test clock.
        BusymindSignalQualityProcessor processor = new BusymindSignalQualityProcessor(app.getRxBusymind());
        MuseSignalQualityMonitor monitor = new MuseSignalQualityMonitor(processor, Observable.never(), Observable.never());
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        MuseSignalQualityTracker tracker = MuseSignalQualityTracker_Factory.newInstance(monitor, connector);
        RxJavaPlugins.setComputationSchedulerHandler(null);
        tracker.startMuseSignalQualityTracking();
        processor.getDrlRefGood().onNext(true);
        clock.advanceTimeBy(20, TimeUnit.MINUTES);
        assertEquals("true", tracker.getSqTracesMap$muse().get(Analytics.SqcSensor.LEFT_BACK).getAttribute("timedOut"));
        tracker.stopMuseSignalQualityTracking();
        TestDevice.releaseHeadband();
    }

    @Test
    public void leeroyScreenResumedIsLeftWithOneBack() throws Exception {
        SignedInUser.signIn();
        ActivityController<ConnectLeeroyActivity> screen = Robolectric.buildActivity(ConnectLeeroyActivity.class,
                ConnectLeeroyActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup();
        idle(1);
        screen.pause().stop().restart().start().resume();
        idle(1);
        screen.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        SignedInUser.signOut();
    }

    @Test
    public void disconnectedPopoverMadeAgainClosesOnATap() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MuseDisconnectedPopover.Companion.newInstance(new PopoverButtonCallback() {
            @Override
            public void onPrimaryButtonClick() {
            }

            @Override
            public void onSecondaryButtonClick() {
            }
        }).show(host.get().getSupportFragmentManager(), MuseDisconnectedPopover.TAG);
        idle(1);
        host.recreate();
        idle(1);
        DialogFragment popover = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag(MuseDisconnectedPopover.TAG);
        popover.requireDialog().findViewById(R.id.buttonContinueWithoutMuse).performClick();
        idle(1);
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag(MuseDisconnectedPopover.TAG));
        host.pause().stop().destroy();
    }

    @Test
    public void signalCheckPassedStaysPassedOnATurnOfTheScreen() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        SessionActivityTest.connectHeadband(app);
        SessionManager sessionManager = app.appComponent.getSessionManager();
        DataTrackingConfig config = userManager.getDataTrackingConfigFactory().createDataTrackingConfigForSleepTrackingOnly();
        sessionManager.startSession(config, new SessionConfig(config.getAudioPlayerContent(), config.getUtcTimestamp(), config.getSessionId()));
        // The onboarding's check, as OnboardingActivity opens it, passes with the headband on; turned, it keeps its pass.
        ActivityController<SqcActivity> sqc = Robolectric.buildActivity(SqcActivity.class, SqcActivity.Companion.createIntent(app,
                new SqcFragmentArgs(false, "", false, PassBehaviour.ONBOARDING))).setup();
        TestDevice.waitUntil(() -> sqc.get().findViewById(R.id.continue_button).isShown());
        sqc.recreate();
        idle(1);
        assertTrue(sqc.get().findViewById(R.id.continue_button).isShown());
        sqc.pause().stop().destroy();
        sessionManager.endSession();
        TestDevice.releaseHeadband();
        SignedInUser.signOut();
    }

    private static int color(SignalQuality quality) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), SignalQualityExtKt.getColor(quality));
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
