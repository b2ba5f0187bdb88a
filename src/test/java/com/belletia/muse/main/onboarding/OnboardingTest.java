/*
 * First-run onboarding from the program's start: a new member's start opens the onboarding over the main screen. Its
 * web module's page (no JavaScript runs here, so its commands are sent through the page's bridge as the page sends
 * them) finds and connects the headband, starts the onboarding's session and opens the signal check, the session
 * review and the practice reminder, each answering the page; on `completed` the user's document records the
 * onboarding as done, and the next start shows the main screen alone, with its notification dialog.
 */
package com.belletia.muse.main.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.webview.MuseWebView;
import com.belletia.muse.session.SessionManager;
import com.belletia.muse.session.SessionService;
import com.belletia.muse.session.review.SessionReviewActivity;
import com.belletia.muse.session.sqc.PassBehaviour;
import com.belletia.muse.session.sqc.SqcActivity;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseManagerAndroid;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ComponentController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    /** Every screen the test started, ended after it as the system would end them. */
    private final List<ComponentController<?, ?>> opened = new ArrayList<>();
    private int nightMode;

    @Before
    public void device() {
        TestDevice.prepare();
        nightMode = AppCompatDelegate.getDefaultNightMode();
        // The headband SDK's manager outlives an app in the JVM: a headband that an earlier run left connected is let
        // go and forgotten, as a new process finds it.
        for (Muse muse : MuseManagerAndroid.getInstance().getMuses()) muse.disconnect();
        idle(2);
        MuseManagerAndroid.getInstance().removeFromListAfter(1);
    }

    @After
    public void signOut() {
        for (ComponentController<?, ?> controller : opened) {
            if (controller instanceof ActivityController) ((ActivityController<?>) controller).pause().stop();
            controller.destroy();
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        TestDevice.releaseHeadband();
        SignedInUser.signOut();
    }

    @Test
    public void newMemberCompletesOnboardingAndTheNextStartShowsTheMainScreenAlone() throws Exception {
        UserManager user = SignedInUser.signIn();
        SessionManager sessionManager = MuseApplication.getInstance().appComponent.getSessionManager();
        // The start: onboarding, started last, over the main screen.
        Intent onboardingIntent = launch();
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        ActivityController<OnboardingActivity> onboardingScreen = controller(onboardingIntent, OnboardingActivity.class);
        OnboardingActivity onboarding = onboardingScreen.get();
        WebView[] found = new WebView[1];
        TestDevice.waitUntil(() -> (found[0] = TestDevice.find(onboarding.getWindow().getDecorView(), WebView.class)) != null);
        WebView page = found[0];
        ShadowWebView shadowPage = shadowOf(page);
        // The page unpacked from the onboarding module's zip, as the web view's asset loader serves it.
        String url = shadowPage.getLastLoadedUrl();
        assertTrue(url, url.endsWith("/MAGIC-1ST-USE-V6/mod-first-use/first-use/index.html") && new File(Uri.parse(url).getPath()).isFile());
        // The page has loaded: the app opens its onboarding section.
        shadowPage.getWebViewClient().onPageCommitVisible(page, shadowPage.getLastLoadedUrl());
        idle(0);
        assertTrue(shadowPage.getLastEvaluatedJavascript(), shadowPage.getLastEvaluatedJavascript().contains("\"sectionName\":\"onboarding-flow\""));

        // Headband setup: the page finds the headband and connects it.
        send(page, "{\"command\":\"startHeadbandDiscovery\"}");
        idle(1);
        assertTrue(shadowPage.getLastEvaluatedJavascript(), shadowPage.getLastEvaluatedJavascript().contains("\"name\":\"MuseS-0F01\""));
        send(page, "{\"command\":\"requestMuseConnection\",\"name\":\"MuseS-0F01\"}");
        idle(2);
        assertTrue(shadowPage.getLastEvaluatedJavascript(), shadowPage.getLastEvaluatedJavascript().contains("\"command\":\"onMuseConnectionUpdate\",\"success\":true"));

        // The onboarding's session starts, and its signal check passes with the headband on.
        send(page, "{\"command\":\"startSession\"}");
        assertTrue(sessionManager.getSessionOngoing());
        // The session's foreground service, started as the system starts it.
        opened.add(Robolectric.buildService(SessionService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1));
        send(page, "{\"command\":\"showNativeScreen\",\"screen\":\"sqc\"}");
        Intent sqcIntent = next();
        onboardingScreen.pause();
        SqcActivity sqc = open(sqcIntent, SqcActivity.class);
        View continueButton = sqc.findViewById(R.id.continue_button);
        for (int i = 0; i < 100 && !continueButton.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue(continueButton.isShown());
        // The check says what it is, how the signal is, and where its button leads, in plain words.
        assertEquals("Signal check", ((TextView) sqc.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals("Great signal! You're ready to meditate.", ((TextView) sqc.findViewById(R.id.onboarding_feedback_text)).getText().toString());
        assertEquals("Explore the app", ((TextView) continueButton).getText().toString());
        continueButton.performClick();
        assertTrue(sqc.isFinishing());
        returnResult(onboardingScreen, sqcIntent, sqc);
        assertTrue(shadowPage.getLastEvaluatedJavascript().contains("\"result\":\"next\",\"screen\":\"sqc\""));

        // A few seconds of the first session, then its review.
        send(page, "{\"command\":\"setSessionNfbProcessingEnabled\",\"enabled\":true}");
        send(page, "{\"command\":\"setSessionDataTrackingEnabled\",\"enabled\":true}");
        idle(5);
        send(page, "{\"command\":\"setSessionDataTrackingEnabled\",\"enabled\":false}");
        send(page, "{\"command\":\"showNativeScreen\",\"screen\":\"sessionReview\"}");
        Intent reviewIntent = next();
        assertEquals(SessionReviewActivity.class.getName(), reviewIntent.getComponent().getClassName());
        onboardingScreen.pause();
        SessionReviewActivity review = open(reviewIntent, SessionReviewActivity.class);
        // The user saves the session.
        review.findViewById(R.id.rightTextButton).performClick();
        assertTrue(review.isFinishing());
        returnResult(onboardingScreen, reviewIntent, review);
        assertTrue(shadowPage.getLastEvaluatedJavascript().contains("\"result\":\"next\",\"screen\":\"sessionReview\""));

        // A practice reminder on the days the page offers.
        send(page, "{\"command\":\"showNativeScreen\",\"screen\":\"practiceReminder\",\"daysSelected\":[false,true,false,true,false,true,false]}");
        Intent reminderIntent = next();
        onboardingScreen.pause();
        Activity reminder = open(reminderIntent, OnboardingPracticeReminderActivity.class);
        TestDevice.clickComposeText(reminder, reminder.getString(R.string.practice_reminder_save_button_text));
        idle(0);
        returnResult(onboardingScreen, reminderIntent, reminder);
        assertTrue(shadowPage.getLastEvaluatedJavascript().contains("\"result\":\"next\",\"screen\":\"practiceReminder\""));

        // The page's last step: the session ends, onboarding is stored as done and its screen closes.
        send(page, "{\"command\":\"completed\"}");
        TestDevice.waitUntil(onboarding::isFinishing);
        assertFalse(sessionManager.getSessionOngoing());
        Object flags = FirebaseFirestore.getInstance().collection("musers").document(user.getUserId()).get().getResult().get("flags");
        assertTrue(String.valueOf(flags), ((List<?>) flags).contains("onboardingComplete"));

        // The next start shows the main screen alone, which asks first for notifications: its dialog shows its heading,
        // and none of the layout's lines that only another version fills (a stray OK among them); Not now closes it.
        Intent mainIntent = launch();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        open(mainIntent, MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.magical_soft_push_notification_title),
                ((TextView) dialog.findViewById(R.id.dialogAlert_textview_header)).getText().toString());
        for (int unused : new int[] {R.id.alertDialogTitle, R.id.alertDialogMessage, R.id.alertDialogOK, R.id.linkTextView}) {
            assertFalse(dialog.findViewById(unused).isShown());
        }
        dialog.findViewById(R.id.dialogAlert_textview_negative).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void onboardingRecreatedInItsDarkModeGivesBackTheUsersModeOnExit() throws Exception {
        SignedInUser.signIn();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ActivityController<OnboardingActivity> onboarding = controller(OnboardingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new OnboardingActivity.Args(true, "onboarding-flow", false, PassBehaviour.ONBOARDING)), OnboardingActivity.class);
        // As a rotation recreates it while onboarding keeps the app dark.
        onboarding.recreate();
        idle(0);
        onboarding.get().onExit();
        assertTrue(onboarding.get().isFinishing());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The recreation that the change of mode asks for runs before the screen is ended.
        idle(0);
    }

    /**
     * The launcher, as the manifest declares it; gives the last screen it starts. The main screen's intent clears its
     * task, so the launcher is ended then, as the system ends it.
     */
    private Intent launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<Activity> launcher = controller(intent, Activity.class);
        Intent last = next();
        opened.remove(launcher);
        launcher.pause().stop().destroy();
        return last;
    }

    private static Intent next() {
        Intent[] next = new Intent[1];
        TestDevice.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private <T extends Activity> T open(Intent intent, Class<T> expected) {
        return controller(intent, expected).get();
    }

    private <T extends Activity> ActivityController<T> controller(Intent intent, Class<T> expected) {
        try {
            Class<? extends T> type = Class.forName(intent.getComponent().getClassName()).asSubclass(expected);
            ActivityController<? extends T> controller = Robolectric.buildActivity(type, intent);
            opened.add(controller);
            controller.setup();
            idle(0);
            return (ActivityController<T>) controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The result of a screen started for one, handed back to the paused screen that started it, which then resumes. */
    private static void returnResult(ActivityController<?> caller, Intent started, Activity finished) {
        shadowOf(caller.get()).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        caller.resume();
        idle(0);
    }

    /** A command of the page, through its bridge. */
    private static void send(WebView page, String command) {
        ((MuseWebView.ProgramJavascriptInterface) shadowOf(page).getJavascriptInterface("androidApp")).process(command);
        idle(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
