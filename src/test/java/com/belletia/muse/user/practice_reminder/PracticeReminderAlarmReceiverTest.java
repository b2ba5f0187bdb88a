/*
 * The practice reminder job for a signed-in user: a weekly reminder saved in the user's preferences
 * has the scheduler set its alarm, and the alarm, once it fires, reaches PracticeReminderAlarmReceiver,
 * which posts the reminder on the practice-reminder channel MuseApplication creates. The user's
 * document holds the reminder's own fields only.
 */
package com.belletia.muse.user.practice_reminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.belletia.muse.R;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;
import com.belletia.muse.user.preferences.PracticeReminder;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cloudserver.CloudServer;

import static com.belletia.muse.user.SignedInUser.idleUntil;
import static com.belletia.muse.user.SignedInUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PracticeReminderAlarmReceiverTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class, so every test's signIn and Firestore read below
        // talk to this one server.
        CloudServer.start();
    }

    @After
    public void signOut() {
        // Runs after each test, whether it passed or failed, so the next test starts with nobody
        // signed in.
        SignedInUser.signOut();
    }

    @Test
    public void theAlarmOfASavedReminderPostsItOnThePracticeReminderChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserManager userManager = signIn();
        // 9 * 3600L is 32,400 seconds, nine hours.
        userManager.getUserPreferences().setPracticeReminders(Collections.singletonList(
                new PracticeReminder(true, "reminder-1", 1, 9 * 3600L, 127)));
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        // Setting the alarm follows the preference change rather than happening inside it, so the
        // test waits until the shadow AlarmManager holds an alarm instead of checking at once.
        idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        // Reads the user's document in the musers collection straight from Firestore, so the check
        // is on what was stored, not on the preferences held in memory.
        List<?> stored = (List<?>) FirebaseFirestore.getInstance().collection("musers").document(userManager.getUserId())
                .get().getResult().get("practiceReminders");
        // The key set is compared exactly: a stored reminder with one field more or one fewer than
        // these five fails here.
        assertEquals(Set.of("isActive", "reminderId", "reminderType", "secondsSinceStartOfDay", "weekDays"), ((Map<?, ?>) stored.get(0)).keySet());

        // Fires the same alarm that was peeked above, handing its pending intent over under
        // Robolectric.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // The channel is checked before the wait below, so a missing channel fails with this
        // assertion rather than by waiting in vain for a post.
        assertNotNull(notifications.getNotificationChannel(PracticeReminderAlarmReceiver.CHANNEL_ID));
        idleUntil(() -> !reminders(notifications).isEmpty());

        List<Notification> posted = reminders(notifications);
        // Exactly one: a second post on the channel for the one alarm fails here.
        assertEquals(1, posted.size());
        // The text is compared with the string resource, so rewording the resource doesn't break
        // the test.
        assertEquals(context.getString(R.string.practice_reminder_time_to_muse_message),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    /** The posted notifications on the practice-reminder channel (the HTTP inspector posts its own). */
    private static List<Notification> reminders(NotificationManager notifications) {
        List<Notification> posted = new ArrayList<>();
        // A notification without a channel id gives null, and CHANNEL_ID.equals(null) is false, so
        // such notifications are skipped without throwing.
        for (Notification notification : shadowOf(notifications).getAllNotifications())
            if (PracticeReminderAlarmReceiver.CHANNEL_ID.equals(notification.getChannelId())) posted.add(notification);
        return posted;
    }
}
