/*
 * The Me tab's progress screens, each opened from its card on the tab as the program opens it, for
 * a signed-in user with one session stored on the cloud stand-in: what they show is what the
 * stand-in works out from that session and its data (the challenge levels, milestones and the
 * default weekly goal of cloud.json). Its "Go to sleep" tab turns its pager to the sleep page.
 */
package com.belletia.muse.main.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.me.challenges.ChallengesActivity;
import com.belletia.muse.main.me.challenges.CompletedChallengesActivity;
import com.belletia.muse.main.me.history_cell.HistoryGraphChartView;
import com.belletia.muse.main.me.history_cell.MeBarChartData;
import com.belletia.muse.main.me.main.MeViewModel;
import com.belletia.muse.main.me.milestones.MilestonesActivity;
import com.belletia.muse.main.me.sessions.MeSessionsActivity;
import com.belletia.muse.main.me.weekly_goals.NextWeekGoalActivity;
import com.belletia.muse.main.me.weekly_goals.WeeklyGoalsActivity;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.user.session.metrics.UserMetrics;
import com.belletia.muse.user.session.metrics.UserMetricsFactory;
import com.belletia.muse.user.session.reports.TypeConverter;
import com.belletia.muse.user.session.reports.UserSession;
import com.belletia.muse.utils.LocaleUtilsKt;
import com.belletia.muse.utils.SessionLength;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeProgressScreensTest {

    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    /** A new user whose one ten-minute Mind session has reached the cloud, on the main screen's Me tab. */
    @Before
    public void signedInOnTheMeTab() throws Exception {
        TestDevice.prepare();
        UserManager user = SignedInUser.signIn();
        uploadMindSession(user, OffsetDateTime.now(ZoneOffset.UTC).withNano(0), "session-1");

        main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(MuseApplication.getInstance(), null)).setup().get();
        main.findViewById(R.id.bottomNavigationItem_Me).performClick();
        idle();
        // What the main screen opened by itself (the onboarding) stays aside.
        shadowOf(MuseApplication.getInstance()).clearNextStartedActivities();
    }

    /** A ten-minute Mind session that started at the time, stored by the app's sync in the cloud. */
    private static void uploadMindSession(UserManager user, OffsetDateTime start, String id) {
        UserSession session = mindSession(start);
        session.setId(id);
        user.getRemoteSessionSynchronizer().createSession(session);
        TestDevice.waitUntil(() -> user.getSession().isSessionSynchronizedRemotely(start.toEpochSecond()));
    }

    @After
    public void signOut() {
        MuseApplication.getInstance().vmFactory.signOutCurrentUser();
        idle();
    }

    @Test
    public void challengesShowTheNextLevelAndOpenTheCompletedOne() {
        // The session completed level 1; level 2 is current, on the tab's card.
        TestDevice.waitUntil(() -> shows(main, "Five minutes"));
        // A session from two days before reaches the cloud later, and the tab is pulled to refresh: that session
        // completed level 1 on its day, today's completed level 2, and level 3 is current.
        OffsetDateTime earlier = OffsetDateTime.now(ZoneOffset.UTC).minusDays(2).withHour(12).truncatedTo(ChronoUnit.HOURS);
        uploadMindSession(MuseApplication.getInstance().appComponent.getKtUserManager(), earlier, "session-0");
        new ViewModelProvider(main).get(MeViewModel.class).refreshData(true);
        TestDevice.waitUntil(() -> shows(main, "Three sessions"));

        Activity challenges = open(R.id.viewMeChallenges, ChallengesActivity.class);
        TestDevice.waitUntil(() -> shows(challenges, "Three sessions") && shows(challenges, "Five minutes") && shows(challenges, "First session"));
        assertFalse(shows(challenges, "You are offline"));

        // The completed ones follow the current one, the latest first.
        RecyclerView list = challenges.findViewById(R.id.challengesRecyclerView);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.contentLayout).performClick();
        Activity completed = start(shadowOf(challenges).getNextStartedActivity(), CompletedChallengesActivity.class);
        assertTrue(shows(completed, "First session"));
        assertTrue(shows(completed, "Complete one session of any kind."));
        // Completed on the day of the session that completed it.
        assertTrue(shows(completed, completed.getString(R.string.me_challenges_challenge_completed,
                earlier.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", LocaleUtilsKt.appLocale())))));
    }

    @Test
    public void historyChartTakesInEarlierDaysThatReachTheCloudLater() {
        UserManager user = MuseApplication.getInstance().appComponent.getKtUserManager();
        MeViewModel me = new ViewModelProvider(main).get(MeViewModel.class);
        TestDevice.waitUntil(() -> chartedMinutes(OffsetDateTime.now(ZoneOffset.UTC).toLocalDate()) > 0);
        // A session 25 days before reaches the cloud later and the tab is pulled to refresh: the chart, 26 days
        // long now, shows that day too, its first.
        OffsetDateTime earlier = OffsetDateTime.now(ZoneOffset.UTC).minusDays(25).withHour(12).truncatedTo(ChronoUnit.HOURS);
        uploadMindSession(user, earlier, "session-0");
        me.refreshData(true);
        TestDevice.waitUntil(() -> chartedMinutes(earlier.toLocalDate()) > 0);
        double once = chartedMinutes(earlier.toLocalDate());
        // Another session that day: its summary changes while today's stays the same.
        uploadMindSession(user, earlier.plusHours(1), "session-2");
        me.refreshData(true);
        TestDevice.waitUntil(() -> chartedMinutes(earlier.toLocalDate()) > once);
    }

    @Test
    public void milestonesShowTheOneReached() {
        TestDevice.waitUntil(() -> shows(main, "You completed your first session."));
        Activity milestones = open(R.id.viewMeMilestones, MilestonesActivity.class);
        TestDevice.waitUntil(() -> shows(milestones, "You completed your first session."));
        assertFalse(shows(milestones, "You are offline"));
    }

    @Test
    public void weeklyGoalsShowTheGoalAndOpenNextWeeksGoal() {
        Activity goals = open(R.id.viewMeWeekGoals, WeeklyGoalsActivity.class);
        // The stand-in's default goal is an hour; this week's row counts the session's ten minutes.
        String nextGoal = goals.getString(R.string.me_weekly_goals_goal_value, SessionLength.secondsToHoursMinutesSeconds(3600));
        TestDevice.waitUntil(() -> shows(goals, nextGoal) && shows(goals, SessionLength.secondsToHoursMinutesSeconds(600)));

        RecyclerView list = goals.findViewById(R.id.recyclerGoals);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity next = start(shadowOf(goals).getNextStartedActivity(), NextWeekGoalActivity.class);
        assertEquals(1, ((NumberPicker) next.findViewById(R.id.hourNumberPicker)).getValue());
        assertEquals(0, ((NumberPicker) next.findViewById(R.id.minNumberPicker)).getValue());
    }

    @Test
    public void sessionHistoryListsTheSession() {
        // "History" shows, inside the view whose tap opens the session history.
        TestDevice.waitUntil(() -> main.findViewById(R.id.history_cta).isShown());
        View history = main.findViewById(R.id.layoutMeditationHistory);
        // Scrolled to, as a user scrolls down the tab.
        TestDevice.layOut(history.getRootView());
        history.requestRectangleOnScreen(new Rect(0, 0, history.getWidth(), history.getHeight()), true);
        TestDevice.assertShownWhole(history, main.findViewById(R.id.history_cta));
        assertEquals(history, main.findViewById(R.id.history_cta).getParent());
        Activity sessions = open(R.id.layoutMeditationHistory, MeSessionsActivity.class);
        TestDevice.waitUntil(() -> shows(sessions, SessionLength.secondsToHoursMinutesSeconds(600)));
    }

    @Test
    public void goToSleepTabShowsTheSleepPage() {
        main.findViewById(R.id.textViewGotosleepTab).performClick();
        idle();
        // The pager's second page is the sleep page.
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.me_pager)).getCurrentItem());
    }

    /** Clicks the Me tab's view once it shows, and starts the screen that it opens. */
    private Activity open(int viewId, Class<? extends Activity> screen) {
        TestDevice.waitUntil(() -> main.findViewById(viewId) != null && main.findViewById(viewId).isShown());
        main.findViewById(viewId).performClick();
        return start(shadowOf(main).getNextStartedActivity(), screen);
    }

    private static Activity start(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The most minutes a history chart of the laid-out tab shows on a bar for the day; -1 without such a bar. */
    private double chartedMinutes(LocalDate day) {
        View root = main.getWindow().getDecorView();
        TestDevice.layOut(root);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        return chartedMinutes(root, day);
    }

    private static double chartedMinutes(View view, LocalDate day) {
        double minutes = -1;
        if (view instanceof HistoryGraphChartView && ((HistoryGraphChartView) view).getCalculations() != null) {
            for (MeBarChartData bar : ((HistoryGraphChartView) view).getCalculations().getDataList()) {
                if (bar.getYear() == day.getYear() && bar.getMonth() == day.getMonthValue() && bar.getDay() == day.getDayOfMonth()
                        && bar.getBarSessionTimeArea().getWidth() > 0) minutes = Math.max(minutes, bar.getSessionTime());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                minutes = Math.max(minutes, chartedMinutes(((ViewGroup) view).getChildAt(i), day));
            }
        }
        return minutes;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tab's streaks, as the metrics add the sessions stored since the cloud's metrics came: a second session on
     * the last day of a year keeps the streak, and a run of three days that a day off ended stays the longest.
     */
    @Test
    public void streaksCountAcrossTheYearsEndAndKeepTheLongestRun() {
        UserMetricsFactory metrics = new UserMetricsFactory(new TypeConverter());
        UserMetrics yearsEnd = metrics.addSessions(new UserMetrics(1, 1, LocalDate.of(2024, 12, 30), 10, 0, 0, 0, null, null, null, null, null, null),
                Arrays.asList(mindSession(LocalDate.of(2024, 12, 31).atTime(20, 0).atOffset(ZoneOffset.UTC)), mindSession(LocalDate.of(2024, 12, 31).atTime(8, 0).atOffset(ZoneOffset.UTC))));
        assertEquals(2, yearsEnd.getLastStreak());
        assertEquals(2, yearsEnd.getLongestStreak());

        LocalDate today = LocalDate.now();
        List<UserSession> newestFirst = new ArrayList<>();
        for (int daysBefore : new int[] {0, 2, 3, 4}) newestFirst.add(mindSession(today.minusDays(daysBefore).atTime(8, 0).atOffset(ZoneOffset.UTC)));
        UserMetrics gap = metrics.addSessions(UserMetrics.Companion.getEMPTY_METRICS(), newestFirst);
        assertEquals(1, gap.getLastStreak());
        assertEquals(3, gap.getLongestStreak());
    }

    /** A ten-minute Mind session that started at the time. */
    private static UserSession mindSession(OffsetDateTime start) {
        UserSession session = new UserSession();
        session.setUtcTimestamp(start.toEpochSecond());
        session.setRawStartDatetimeLocalWithTimezone(start.toString());
        session.setRawSessionType("mind");
        session.setCompletedSeconds(600);
        return session;
    }
}
