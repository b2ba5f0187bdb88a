/*
 * A session opens as the program starts one. The sleep screen hands the signed-in user's tracking
 * config to SessionActivity: without a headband the session goes straight to the meditation player;
 * with the simulated headband connected and streaming it starts with the signal quality check, whose
 * button has a word, whose conveyors show the headband's sensors and which passes on to the player, and,
 * stopped, it ends in a review in the sleep theme's light texts; when the headband drops during the
 * check, the alert's Reconnect lists it and a tap connects it again. A program module opens its session
 * through ModuleActivity; the player's settings button opens the session settings, whose slider sets
 * the ending bell's volume and keeps it for the user. A module's session, without and with the
 * headband, and a timed module's, downloaded as the program screen asks, ends from the player through
 * the confirmation and the reflection in the review, with its elapsed time and the note written in the
 * player's journal (its button shows, the sheet reads as a form: its title, the question and its
 * choices, the note's label and full-width field, then Save; the review's Edit link reopens it), and with the
 * headband its mind results, its graph cards across the review with the help link that opens their
 * explanation, and its recording; the review's Delete asks on a readable panel, its question above CANCEL and OK,
 * and CANCEL keeps the session. With work_manager_enabled on the
 * flag dashboard, a sleep session enqueues the worker that saves its progress. The mood chosen on a long sleep
 * session's reflection outlasts the session's last save: it shows in the review and reaches the server. A headband
 * session's review shares its picture: the chooser tells the share screen which app was picked, and the picture stays
 * while that app reads it.
 */
package com.belletia.muse.session;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.MuseDeviceSelector;
import com.belletia.muse.djinni.MuseInfo;
import com.belletia.muse.djinni.NfbControl;
import com.belletia.muse.main.programs.module.ModuleActivity;
import com.belletia.muse.muse.SignalQuality;
import com.belletia.muse.muse.SqcSensor;
import com.belletia.muse.muse.signal_quality.SignalQualityConveyorView;
import com.belletia.muse.session.data_tracking.DataTrackingConfig;
import com.belletia.muse.session.review.SessionReviewActivity;
import com.belletia.muse.session.review.SessionReviewActivityArgs;
import com.belletia.muse.session.review.metrics.neurofeedback.NeurofeedbackCardView;
import com.belletia.muse.session.data_tracking.SaveSessionProgressWorker;
import com.belletia.muse.session.reflection.Mood;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.user.content.meditations.Meditation;
import com.belletia.muse.user.content.modules.ProgramModule;
import com.belletia.muse.user.session.reports.MindUserSession;
import com.belletia.muse.user.session.reports.ResultsMode;
import com.belletia.muse.user.session.reports.UserSession;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MuseFileFactory;
import com.valsaza.libmuse.MuseFileReader;

import io.reactivex.disposables.Disposable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        UserManager userManager = SignedInUser.signIn();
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
        // The session keeps the headband's address without separators, the form the reconnect popover compares.
        assertEquals(found.getMacAddress().replace(":", ""), withHeadband.getMuse().getMacAddress());
        shadowOf(app).clearStartedServices();
        session = open(app, withHeadband);
        assertEquals(R.id.sqcFragment, currentDestination(session.get()));
        assertTrue(sessionManager.getSessionOngoing());
        assertNotNull(sessionManager.getBadSignalMonitor());
        assertFalse("the check's button has no word", ((TextView) session.get().findViewById(R.id.continue_button)).getText().toString().isEmpty());
        // The check's help sheet peeks with its "Need help?" row only, on a background of its own.
        View sheet = session.get().findViewById(R.id.help_drawer);
        TestDevice.layOut(sheet.getRootView());
        assertEquals(session.get().findViewById(R.id.tvNeedHelpTitle).getHeight(), ((View) sheet.getParent()).getHeight() - sheet.getTop());
        assertEquals(255, Color.alpha(((ColorDrawable) sheet.getBackground()).getColor()));
        // The headband drops out of reach (it is not connected again by itself): the alert's Reconnect lists
        // it in the popover, and a tap on it connects it again.
        app.vmFactory.getMuseSelector().setAutomaticallyConnectToSavedMuse(false);
        app.vmFactory.getMuseSelector().getSelectedMuse().disconnect();
        idle(20);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View popover = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        assertEquals(found.getName(), ((TextView) popover.findViewById(R.id.textViewItem)).getText().toString());
        popover.findViewById(R.id.viewItemRoot).performClick();
        // The headband's sensors in good contact fill the check's conveyors, and a full check passes
        // to the player once its pass mark has played. The conveyors move by the wall clock, so the
        // main looper runs in step with it; the screen is drawn as a device draws its frames (the
        // pass mark's animation runs as it is drawn), which Robolectric doesn't do by itself.
        SignalQualityConveyorView conveyors = session.get().findViewById(R.id.layoutConveyorBelt);
        for (int i = 0; i < 100 && currentDestination(session.get()) == R.id.sqcFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TestDevice.draw(session.get().getWindow().getDecorView());
            Thread.sleep(100);
            if (i == 20) assertTrue(conveyors.getConveyorQueues().get(SqcSensor.EEG_LEFT_BACK).getElements().contains(SignalQuality.GOOD));
        }
        assertEquals(R.id.meditationPlayerFragment, currentDestination(session.get()));
        // The player's signal indicator opens the check again, to resume from: its Resume button, scrolled to,
        // shows whole above the help sheet, and a tap on it goes back to the player.
        session.get().findViewById(R.id.muse_status_indicator).findViewById(R.id.signalQuality).performClick();
        idle(1);
        assertEquals(R.id.sqcFragment, currentDestination(session.get()));
        View resume = session.get().findViewById(R.id.resume_button);
        TestDevice.layOut(resume.getRootView());
        resume.requestRectangleOnScreen(new Rect(0, 0, resume.getWidth(), resume.getHeight()), true);
        TestDevice.assertShownWhole(resume);
        int[] resumeAt = new int[2];
        int[] sheetAt = new int[2];
        resume.getLocationOnScreen(resumeAt);
        session.get().findViewById(R.id.help_drawer).getLocationOnScreen(sheetAt);
        assertTrue("the help sheet covers Resume", resumeAt[1] + resume.getHeight() <= sheetAt[1]);
        resume.performClick();
        idle(1);
        assertEquals(R.id.meditationPlayerFragment, currentDestination(session.get()));
        // Stopped, it ends in its review, whose texts are light on the sleep theme's dark background and cards.
        ServiceController<SessionService> service = Robolectric.buildService(SessionService.class, shadowOf(app).getNextStartedService()).create();
        idle(3);
        stopFromPlayer(session.get());
        idle(1);
        // The sleep reflection's texts stand out from both ends of its background.
        View question = session.get().findViewById(R.id.tvHowWasYourSleep);
        for (int background : ((GradientDrawable) ((View) question.getParent()).getBackground()).getColors()) {
            for (int text : new int[] {R.id.tvHowWasYourSleep, R.id.tvGoToSleepMoodLabel, R.id.add_note_label}) {
                assertTrue(ColorUtils.calculateContrast(((TextView) session.get().findViewById(text)).getCurrentTextColor(), background) >= 4.5);
            }
        }
        session.get().findViewById(R.id.btnSubmitResults).performClick();
        TestDevice.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<SessionReviewActivity> review = Robolectric.buildActivity(SessionReviewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(1);
        assertOnlyGraphsWithData(review.get());
        CardView card = (CardView) ((CardView) review.get().findViewById(R.id.featuredDataCard)).getChildAt(0);
        assertTrue(Color.luminance(((TextView) review.get().findViewById(R.id.tvSessionDateTime)).getCurrentTextColor()) > 0.5);
        assertTrue(Color.luminance(((TextView) card.findViewById(R.id.textViewGraphTitle)).getCurrentTextColor()) > 0.5);
        assertTrue(Color.luminance(card.getCardBackgroundColor().getDefaultColor()) < 0.5);
        sessionManager.endSession();
        review.pause().stop().destroy();
        service.destroy();
        session.pause().stop().destroy();

        TestDevice.releaseHeadband();
        SignedInUser.signOut();
    }

    @Test
    public void playerSettingsSliderSetsTheEndingBellVolume() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        SessionManager sessionManager = app.appComponent.getSessionManager();
        // The program screen stores its modules before it opens one; a timed module ends with the bell.
        userManager.getModuleRepo().refreshModules(Collections.singletonList("mod-silent-timer"));
        TestDevice.waitUntil(() -> userManager.getModuleRepo().getProgramModule("mod-silent-timer") != null);
        ActivityController<ModuleActivity> module = Robolectric.buildActivity(ModuleActivity.class, ModuleActivity.Companion.newIntent(app,
                new ModuleActivity.Args("prog-basics", "mod-silent-timer", ResultsMode.MEDITATE))).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<SessionActivity> session = Robolectric.buildActivity(SessionActivity.class, started).setup();
        idle(1);
        SessionActivity activity = session.get();
        assertEquals(R.id.meditationPlayerFragment, currentDestination(activity));

        activity.findViewById(R.id.settings_button).performClick();
        idle(1);
        assertEquals(R.id.sessionSettingsFragment, currentDestination(activity));
        NfbControl bell = sessionManager.getStorageSynchronizer().getControls().get(0);
        assertEquals(0.67, (Double) sessionManager.getStorageSynchronizer().getValue(bell), 1e-6);
        SeekBar slider = activity.findViewById(R.id.settings_slider);
        // One step to the right on the slider, as a key press makes it: a twentieth of its range.
        slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(0.72, (Double) sessionManager.getStorageSynchronizer().getValue(bell), 1e-3);

        activity.findViewById(R.id.ivCloseDialog).performClick();
        idle(1);
        assertEquals(R.id.meditationPlayerFragment, currentDestination(activity));
        Double[] saved = new Double[1];
        Disposable stored = userManager.getUserPreferences().getEndingBellVolume().subscribe(volume -> saved[0] = volume);
        TestDevice.waitUntil(() -> saved[0] != null);
        stored.dispose();
        assertEquals(0.72, saved[0], 1e-3);
        sessionManager.endSession();
        session.pause().stop().destroy();
        module.pause().stop().destroy();
        SignedInUser.signOut();
    }

    @Test
    public void moduleSessionsWithoutAndWithHeadbandEndInTheirReview() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        // The program screen stores its modules and the module's meditation is downloaded.
        userManager.getModuleRepo().refreshModules(Arrays.asList("mod-breath-focus", "mod-silent-timer"));
        TestDevice.waitUntil(() -> userManager.getModuleRepo().getProgramModule("mod-silent-timer") != null);
        Meditation meditation = userManager.getModuleRepo().getProgramModule("mod-breath-focus").getMeditation();
        userManager.getMeditationContent().downloadMeditationFiles(meditation).subscribe();
        TestDevice.waitUntil(() -> userManager.getMeditationContent().checkFilesExist(meditation.getId()));

        UserSession withoutHeadband = endInReview(app, userManager, "mod-breath-focus", 5);
        assertTrue(withoutHeadband.getCompletedSeconds() > 0);
        assertNull(withoutHeadband.getMind());

        connectHeadband(app);
        // Busymind calibrates for the session's first minute, then scores the mind from the alpha rhythm; ten
        // minutes of it bring birds enough for an award.
        UserSession withHeadband = endInReview(app, userManager, "mod-breath-focus", 600);
        assertTrue(withHeadband.getCompletedSeconds() > 0);
        assertFalse(withHeadband.getStats().getAwards().isEmpty());
        MindUserSession mind = withHeadband.getMind();
        assertTrue(mind.getCalmSeconds() + mind.getNeutralSeconds() + mind.getActiveSeconds() > 0);
        assertEquals(mind.getCalmSeconds() * 100 / (mind.getCalmSeconds() + mind.getNeutralSeconds() + mind.getActiveSeconds()),
                (int) mind.getCalmPercentage());
        // The recording, compressed for upload under the session's id, reads back with the headband's EEG.
        File recording = new File(userManager.getSessionFileRepository().getSessionFilesDir(), withHeadband.getId() + ".muse");
        TestDevice.waitUntil(recording::exists);
        File unpacked = File.createTempFile("session", ".muse");
        try (InputStream in = new GZIPInputStream(new FileInputStream(recording))) {
            Files.copy(in, unpacked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MuseFileReader reader = MuseFileFactory.getMuseFileReader(unpacked);
        int eeg = 0;
        while (reader.gotoNextMessage()) {
            if (reader.getDataPacket() != null && reader.getDataPacket().packetType() == MuseDataPacketType.EEG) eeg++;
        }
        assertTrue(eeg > 100 * 256);

        TestDevice.releaseHeadband();
        // The timed module downloads as the program screen's tap asks (its silence), and its session ends in the review.
        ProgramModule timer = userManager.getModuleRepo().getProgramModule("mod-silent-timer");
        userManager.getModuleRepo().download("prog-basics", timer).subscribe();
        TestDevice.waitUntil(() -> userManager.getModuleRepo().checkAssetsExist("prog-basics", timer));
        assertTrue(endInReview(app, userManager, "mod-silent-timer", 5).getCompletedSeconds() > 0);
        SignedInUser.signOut();
    }

    /**
     * Opens the module's session as the module screen does, with the service it asks for started as
     * the system starts it, plays it for the given seconds, writes a note in the player's journal, ends
     * it from the player and goes on from the reflection to the review; gives the session the review shows.
     */
    private static UserSession endInReview(MuseApplication app, UserManager userManager, String moduleId, int seconds) throws Exception {
        SessionManager sessionManager = app.appComponent.getSessionManager();
        ActivityController<ModuleActivity> module = Robolectric.buildActivity(ModuleActivity.class, ModuleActivity.Companion.newIntent(app,
                new ModuleActivity.Args("prog-basics", moduleId, ResultsMode.MEDITATE))).setup();
        ActivityController<SessionActivity> session = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent requested;
        while (!(requested = shadowOf(app).getNextStartedService()).getComponent().getClassName().equals(SessionService.class.getName())) {}
        ServiceController<SessionService> service = Robolectric.buildService(SessionService.class, requested).create();
        SessionActivity activity = session.get();
        passSignalCheck(activity);
        // The player counts the session's time by the wall clock: the looper runs until a second of it has passed.
        for (int i = 0; i < seconds * 10 || (sessionManager.getDurationTracker().getCompletedSecondsRx().getValue() == null && i < 3000); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        long timestamp = sessionManager.getDataTrackingConfig().getUtcTimestamp();
        // The player's journal button shows; the journal's sheet has its title and a field as wide as its box, and reads
        // from its title down to the Save button after the choices.
        View note = activity.findViewById(R.id.add_note_button);
        assertTrue(note.getHeight() > 0);
        note.performClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        View sheet = ((DialogFragment) shown.get(shown.size() - 1)).requireDialog().getWindow().getDecorView();
        assertFalse(((TextView) sheet.findViewById(R.id.title)).getText().toString().isEmpty());
        TextView field = sheet.findViewById(R.id.journalEntryEditText);
        assertEquals(sheet.findViewById(R.id.journalEntryLayout).getWidth(), field.getWidth());
        int above = -1;
        for (int id : new int[] {R.id.title, R.id.entryDateTime, R.id.emotionTitle, R.id.sleepEmojis, R.id.textTitle, R.id.journalEntryLayout, R.id.saveButton}) {
            int[] at = new int[2];
            sheet.findViewById(id).getLocationOnScreen(at);
            assertTrue(sheet.getResources().getResourceEntryName(id), at[1] > above);
            above = at[1];
        }
        field.setText("Calm, then restless.");
        idle(1);
        sheet.findViewById(R.id.saveButton).performClick();
        idle(1);
        stopFromPlayer(activity);
        idle(1);
        assertEquals(R.id.reflectionFragment, currentDestination(activity));
        // The reflection reads as a form: the question, the mood and its slider, the note, then the button that ends it.
        TestDevice.assertReadDownwards(activity, R.id.tvHowWasYourSleep, R.id.tvGoToSleepMoodLabel, R.id.sbGoToSleepMood,
                R.id.add_note_button, R.id.btnSubmitResults);
        activity.findViewById(R.id.btnSubmitResults).performClick();
        TestDevice.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent reviewIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionReviewActivity.class.getName(), reviewIntent.getComponent().getClassName());
        ActivityController<SessionReviewActivity> review = Robolectric.buildActivity(SessionReviewActivity.class, reviewIntent).setup();
        idle(1);
        assertOnlyGraphsWithData(review.get());
        // The details' time block gives each label beside its value: start time, end time, duration.
        for (int details : new int[] {R.id.headerDetailsLayout, R.id.bottomDetailsLayout}) {
            View times = review.get().findViewById(details);
            if (!times.isShown()) continue;
            for (int[] pair : new int[][] {{R.id.tvWentToBedLabel, R.id.tvWentToBedTime}, {R.id.tvEndTimeLabel, R.id.tvEndTime}, {R.id.tvTimeInBedLabel, R.id.tvTimeInBed}}) {
                View label = times.findViewById(pair[0]);
                View value = times.findViewById(pair[1]);
                assertTrue(label.getRight() <= value.getLeft() && label.getTop() == value.getTop());
            }
        }
        // An award's image, once loaded, keeps the size of its art (56 dp).
        if (review.get().findViewById(R.id.sessionResultsCellAwards).isShown()) {
            ImageView award = review.get().findViewById(R.id.rowSessionAward_imageview_icon);
            TestDevice.waitUntil(() -> award.getDrawable() != null);
            TestDevice.layOut(award.getRootView());
            assertEquals(Math.round(56 * award.getResources().getDisplayMetrics().density), award.getHeight());
        }
        // The journal entry's Edit link has its word and shows whole once scrolled to; a tap opens the entry's note in the journal's sheet.
        TextView edit = review.get().findViewById(R.id.entryEditButton);
        assertEquals(review.get().getString(R.string.edit), edit.getText().toString());
        edit.requestRectangleOnScreen(new Rect(0, 0, edit.getWidth(), edit.getHeight()), true);
        TestDevice.assertShownWhole(edit);
        edit.performClick();
        idle(1);
        FragmentManager onReview = ((NavHostFragment) review.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager();
        List<Fragment> opened = onReview.getFragments();
        DialogFragment editor = (DialogFragment) opened.get(opened.size() - 1);
        assertEquals("Calm, then restless.", ((TextView) editor.requireDialog().findViewById(R.id.journalEntryEditText)).getText().toString());
        editor.dismiss();
        idle(1);
        // Delete asks its question above CANCEL and OK, each whole and readable on the dialog's panel; CANCEL keeps the session.
        review.get().findViewById(R.id.tvDeleteSession).performClick();
        idle(1);
        View alert = ((DialogFragment) onReview.findFragmentByTag("Delete Session Confirmation")).requireDialog().getWindow().getDecorView();
        TextView question = alert.findViewById(R.id.tvAlertMessage);
        TextView cancel = alert.findViewById(R.id.btnAlertNegative);
        TextView ok = alert.findViewById(R.id.btnAlertPositive);
        assertEquals(alert.getResources().getString(R.string.Are_you_sure_you_want_to_delete_your_session), question.getText().toString());
        TestDevice.assertShownWhole(question, cancel, ok);
        int[] asked = new int[2], answers = new int[2];
        question.getLocationOnScreen(asked);
        cancel.getLocationOnScreen(answers);
        assertTrue(asked[1] + question.getHeight() <= answers[1]);
        int panel = ((GradientDrawable) ((View) question.getParent()).getBackground()).getColor().getDefaultColor();
        for (TextView text : new TextView[] {question, cancel, ok}) {
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), panel) >= 4.5);
        }
        assertTrue(cancel.getHeight() >= 48 * alert.getResources().getDisplayMetrics().density);
        cancel.performClick();
        idle(1);
        review.pause().stop().destroy();
        UserSession reviewed = userManager.getSession().getSession(timestamp);
        assertEquals(sessionManager.getDurationTracker().getCompletedSecondsRx().getValue().intValue(), reviewed.getCompletedSeconds());
        assertEquals("Calm, then restless.", reviewed.getJournalEntries().get(0).getNote());
        sessionManager.endSession();
        service.destroy();
        session.pause().stop().destroy();
        module.pause().stop().destroy();
        return reviewed;
    }

    /**
     * The review shows the graph cards that have data alone: each card shown has its title, takes the width of the
     * content and shows whole once scrolled to, and a section title stands only right above a graph card.
     */
    private static void assertOnlyGraphsWithData(SessionReviewActivity review) {
        ViewGroup content = review.findViewById(R.id.contentLayout);
        View above = null;
        boolean graphShown = false;
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            if (!view.isShown()) continue;
            if (above != null && (above.getId() == R.id.brainDataSectionTitleText || above.getId() == R.id.bodyDataSectionTitleText))
                assertTrue(view.getResources().getResourceEntryName(above.getId()) + " stands above no graph", view instanceof NeurofeedbackCardView);
            if (view instanceof NeurofeedbackCardView) {
                assertFalse(view.getResources().getResourceEntryName(view.getId()) + " is empty",
                        ((TextView) view.findViewById(R.id.textViewGraphTitle)).getText().toString().isEmpty());
                assertEquals(content.getWidth(), view.getWidth());
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                TestDevice.assertShownWhole(view);
                graphShown = true;
            }
            above = view;
        }
        // Where a graph card shows, the help link under Delete has its words, shows whole once scrolled to, and a
        // tap opens the graphs' explanation, whose close button brings the review back.
        if (!graphShown) return;
        TextView help = review.findViewById(R.id.help_button);
        assertEquals(review.getString(R.string.learn_more), help.getText().toString());
        help.requestRectangleOnScreen(new Rect(0, 0, help.getWidth(), help.getHeight()), true);
        TestDevice.assertShownWhole(help);
        help.performClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) review.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.dashedLinesFragment, host.getNavController().getCurrentDestination().getId());
        TestDevice.assertShownWhole(review.findViewById(R.id.helpGapsTitle), review.findViewById(R.id.helpGapsParagraph), review.findViewById(R.id.closeButton));
        review.findViewById(R.id.closeButton).performClick();
        idle(1);
        assertEquals(R.id.sessionReviewFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void sleepSessionEnqueuesTheProgressWorker() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        DataTrackingConfig config = userManager.getDataTrackingConfigFactory().createDataTrackingConfigForSleepTrackingOnly();
        ActivityController<SessionActivity> session = Robolectric.buildActivity(SessionActivity.class,
                SessionActivity.Companion.newIntent(app, new SessionActivity.Args(config, null, null, null))).create();
        // The system starts the service that the new session asked for before the player starts tracking.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SessionService.class.getName(), started.getComponent().getClassName());
        ServiceController<SessionService> service = Robolectric.buildService(SessionService.class, started).create().startCommand(0, 1);
        session.start().postCreate(null).resume().visible();
        idle(1);
        // work_manager_enabled (on the flag dashboard): the sleep session's progress is saved by a worker, 20 minutes on.
        List<WorkInfo> saves = app.appComponent.getWorkManager().getWorkInfosByTag(SaveSessionProgressWorker.TAG).get();
        assertEquals(1, saves.size());
        assertEquals(WorkInfo.State.ENQUEUED, saves.get(0).getState());
        // 20 minutes on the worker saves the progress and enqueues the next save.
        idle(20 * 60);
        TestDevice.waitUntil(() -> workStates(app).contains(WorkInfo.State.SUCCEEDED) && workStates(app).size() == 2);
        assertNotNull(userManager.getSession().getSession(config.getUtcTimestamp()).getRawEndDataTrackingDatetimeLocalWithTimezone());
        app.appComponent.getSessionManager().endSession();
        service.destroy();
        session.pause().stop().destroy();
        SignedInUser.signOut();
    }

    @Test
    public void sleepMoodChosenOnTheReflectionStaysOnTheSession() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        connectHeadband(app);
        shadowOf(app).clearStartedServices();
        DataTrackingConfig config = userManager.getDataTrackingConfigFactory().createDataTrackingConfigForSleepTrackingOnly();
        ActivityController<SessionActivity> session = open(app, config);
        ServiceController<SessionService> service = Robolectric.buildService(SessionService.class, shadowOf(app).getNextStartedService()).create();
        SessionActivity activity = session.get();
        passSignalCheck(activity);
        // Seven minutes of the headband's sleep data, enough for the sleep trackers to score it: the session's last
        // save, which ends after the reflection's mood is stored, brings a presleep of its own.
        for (int i = 0; i < 7 * 60 * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        stopFromPlayer(activity);
        // Some seconds on the reflection, the user chooses Tired (the second of its five moods) and submits: the mood
        // stays on the session, in its review and on the server, over the tracker's presleep.
        idle(3);
        ((SeekBar) activity.findViewById(R.id.sbGoToSleepMood)).setProgress(240);
        activity.findViewById(R.id.btnSubmitResults).performClick();
        TestDevice.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<SessionReviewActivity> review = Robolectric.buildActivity(SessionReviewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(1);
        assertEquals(app.getString(R.string.go_to_sleep_mood_tired), ((TextView) review.get().findViewById(R.id.sleepMood)).getText().toString());
        UserSession stored = userManager.getSession().getSession(config.getUtcTimestamp());
        assertNotNull(stored.getPresleep().getDeepSleepIntensityPoints());
        TestDevice.waitUntil(() -> userManager.getSession().isSessionSynchronizedRemotely(config.getUtcTimestamp()));
        UserSession[] uploaded = new UserSession[1];
        Disposable fetched = userManager.getSession().createGetSessionAndSaveMaybe(stored.getId()).subscribe(fetchedSession -> uploaded[0] = fetchedSession);
        TestDevice.waitUntil(() -> uploaded[0] != null);
        fetched.dispose();
        assertEquals(Mood.TIRED, uploaded[0].getPresleep().getMood());
        app.appComponent.getSessionManager().endSession();
        review.pause().stop().destroy();
        service.destroy();
        session.pause().stop().destroy();
        TestDevice.releaseHeadband();
        SignedInUser.signOut();
    }

    private static List<WorkInfo.State> workStates(MuseApplication app) {
        try {
            return app.appComponent.getWorkManager().getWorkInfosByTag(SaveSessionProgressWorker.TAG).get().stream().map(WorkInfo::getState).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static MuseInfo connectHeadband(MuseApplication app) {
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

    /** Passes the signal check as on a device: the looper runs and each frame is drawn until the player shows. */
    private static void passSignalCheck(SessionActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && currentDestination(activity) == R.id.sqcFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TestDevice.draw(activity.getWindow().getDecorView());
            Thread.sleep(100);
        }
    }

    /** Ends the session from the player: its stop button, then the confirmation's. */
    private static void stopFromPlayer(SessionActivity activity) {
        activity.findViewById(R.id.stop_tracking_button).performClick();
        idle(1);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        shown.get(shown.size() - 1).requireView().findViewById(R.id.confirm_stop_tracking_button).performClick();
    }

    private static int currentDestination(SessionActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void sharedReviewImageStaysForTheChosenApp() throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        UserManager userManager = SignedInUser.signIn();
        userManager.getModuleRepo().refreshModules(Collections.singletonList("mod-breath-focus"));
        TestDevice.waitUntil(() -> userManager.getModuleRepo().getProgramModule("mod-breath-focus") != null);
        Meditation meditation = userManager.getModuleRepo().getProgramModule("mod-breath-focus").getMeditation();
        userManager.getMeditationContent().downloadMeditationFiles(meditation).subscribe();
        TestDevice.waitUntil(() -> userManager.getMeditationContent().checkFilesExist(meditation.getId()));
        connectHeadband(app);
        UserSession session = endInReview(app, userManager, "mod-breath-focus", 5);
        TestDevice.releaseHeadband();
        // The headband session's review shares its picture: the share screen writes it to the pictures (a device's
        // MediaStore, here a stream per row) and offers it in the chooser.
        ActivityController<SessionReviewActivity> review = Robolectric.buildActivity(SessionReviewActivity.class,
                SessionReviewActivity.Companion.createIntent(app, new SessionReviewActivityArgs(null, session.getUtcTimestamp(), false))).setup();
        idle(1);
        review.get().findViewById(R.id.toolbarActionLeft).performClick();
        TestDevice.waitUntil(() -> review.get().findViewById(R.id.btnShareResults) != null && review.get().findViewById(R.id.btnShareResults).isEnabled());
        Uri pictures = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        for (int row = 0; row < 2; row++) {
            shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(pictures + "/" + row), new ByteArrayOutputStream());
        }
        review.get().findViewById(R.id.btnShareResults).performClick();
        Intent[] started = new Intent[1];
        TestDevice.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(review.get()).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.intent.getAction())) started[0] = next.intent;
            return started[0] != null;
        });
        Intent chooser = started[0];
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The user picks an app: the chooser tells the share screen which one, then returns while that app reads the picture.
        IntentSender picked = null;
        for (String key : chooser.getExtras().keySet()) {
            if (chooser.getExtras().get(key) instanceof IntentSender) picked = (IntentSender) chooser.getExtras().get(key);
        }
        picked.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")), null, null);
        idle(1);
        shadowOf(review.get()).receiveResult(chooser, Activity.RESULT_OK, null);
        idle(1);
        assertFalse(shadowOf(app.getContentResolver()).getDeletedUris().contains(image));
        review.pause().stop().destroy();
        SignedInUser.signOut();
    }
}
