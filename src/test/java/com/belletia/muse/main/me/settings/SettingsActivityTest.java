/*
 * The settings screen of a signed-in user, opened from the Me tab's settings button of the main
 * screen, and the screens that its rows open: the account information, the region picker, the
 * headband characteristics experiments and the practice reminders with their edit screens, weekly
 * and elapsed days, whose new number of days the list shows, and the weekly time split before its day period in
 * any locale; the feedback mail's subject. The rows
 * and the Me tab's gift button that the feature-flag dashboard turns on open the referral, firmware
 * and developer screens, each developer screen with its title and a back arrow that closes it
 * (the debug config's only one), the session report tool's number fields with their hints,
 * scrolled to, which refuses an empty field and makes reports shorter than two minutes; the referral screen's link opens how referrals work, from which Back returns to it.
 */
package com.belletia.muse.main.me.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.Region;
import com.belletia.muse.djinni.SettingsMuseCharacteristicsViewModel;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.me.settings.account.AccountInformationActivity;
import com.belletia.muse.main.me.settings.developer_options.CreateSessionReportActivity;
import com.belletia.muse.main.me.settings.developer_options.LargeFileUploadActivity;
import com.belletia.muse.main.me.settings.developer_options.MuseCharacteristicsActivity;
import com.belletia.muse.main.me.settings.developer_options.OscOutputActivity;
import com.belletia.muse.main.me.settings.developer_options.cms_url.CmsUrlActivity;
import com.belletia.muse.main.me.settings.firmware_update.FirmwareUpdateActivity;
import com.belletia.muse.main.me.settings.share.MuseReferralActivity;
import com.belletia.muse.main.me.settings.practice_reminder.EditPracticeReminderFragmentArgs;
import com.belletia.muse.main.me.settings.practice_reminder.PracticeReminderActivity;
import com.belletia.muse.main.me.settings.practice_reminder.PracticeRemindersViewModel;
import com.belletia.muse.main.train.debug.DebugConfigActivity;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.preferences.PracticeReminder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

import io.rollout.android.activities.FlagsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {

    /** The main screen that openSettings opened. */
    private static Activity main;

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void signIn() throws Exception {
        TestDevice.prepare();
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    @Test
    public void meTabSettingsButtonOpensTheSettings() throws Exception {
        Activity settings = openSettings();
        // The Me tab's settings button that opened them shows, with a size to tap.
        TestDevice.assertShownWhole(main.findViewById(R.id.me_settings));
        assertEquals(settings.getString(R.string.settings), text(settings, R.id.toolbarTitle));
        // The toolbar is one row, and the first settings row follows it with no blank gap.
        TestDevice.layOut(settings.getWindow().getDecorView());
        assertTrue(settings.findViewById(R.id.layout_settings_fragment_dev_options).getTop() < 64 * settings.getResources().getDisplayMetrics().density);
        // The layout's other toolbar, whose back arrow nothing handles here, doesn't show.
        assertFalse(settings.findViewById(R.id.toolbarActionLeft).isShown());
        String version = settings.getPackageManager().getPackageInfo(settings.getPackageName(), 0).versionName;
        assertEquals(settings.getString(R.string.settings_app_version_value, version, "666"),
                text(settings, R.id.settings_fragment_app_version_t_v));
        // The version row says above the version that it sends feedback.
        ViewGroup feedback = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.settings_fragment_send_feedback)).getChildAt(0);
        assertEquals(settings.getString(R.string.layout_send_feedback), ((TextView) feedback.getChildAt(0)).getText().toString());
        // The account row opens the account's details: the sign-in method's label stands above its value, and no
        // change-password row shows, which the screen has no handler for.
        Intent account = clickRow(settings, R.id.settings_fragment_account_information_r_l, AccountInformationActivity.class);
        Activity info = Robolectric.buildActivity(AccountInformationActivity.class, account).setup().get();
        idle();
        ViewGroup details = (ViewGroup) info.findViewById(R.id.signInMethod).getParent();
        assertEquals(details.indexOfChild(info.findViewById(R.id.signInMethodLabel)) + 1, details.indexOfChild(info.findViewById(R.id.signInMethod)));
        assertEquals(info.getString(R.string.settings_account_information_signin_method_email), text(info, R.id.signInMethod));
        assertFalse(info.findViewById(R.id.settingsFragmentChangePasswordLabelTV).isShown());
    }

    @Test
    public void regionRowOpensThePickerWhoseChoiceTheSettingsKeep() throws Exception {
        Activity settings = openSettings();
        Intent intent = clickRow(settings, R.id.settings_fragment_region_r_l, RegionSelectionActivity.class);
        RegionSelectionActivity picker = Robolectric.buildActivity(RegionSelectionActivity.class, intent).setup().get();
        ViewGroup regions = picker.findViewById(R.id.activitySettingsRegion_layout_region);
        regions.getChildAt(Region.EUROPE.ordinal()).performClick();
        picker.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(picker.isFinishing());
        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestDevice.waitUntil(() -> text(settings, R.id.settings_fragment_region_t_v).length() > 0);
        assertEquals(settings.getString(R.string.settings_region_and_frequency_label,
                        settings.getString(R.string.user_setting_region_europe), settings.getString(R.string.settings_region_power_50_label)),
                text(settings, R.id.settings_fragment_region_t_v));
    }

    @Test
    public void museCharacteristicsRowOpensTheExperimentsWhoseChoiceIsKept() throws Exception {
        Activity settings = openSettings();
        Intent intent = clickRow(settings, R.id.layout_settings_fragment_muse_chars, MuseCharacteristicsActivity.class);
        ActivityController<MuseCharacteristicsActivity> screen = Robolectric.buildActivity(MuseCharacteristicsActivity.class, intent).setup();
        RecyclerView experiments = screen.get().findViewById(R.id.recyclerView);
        idle();
        experiments.getChildAt(2).performClick();
        ((CompoundButton) screen.get().findViewById(R.id.enabledSwitch)).setChecked(true);
        screen.pause();

        SettingsMuseCharacteristicsViewModel kept = MuseApplication.getInstance().vmFactory.createSettingsMuseCharacteristicsVm();
        assertEquals(2, kept.getSelectedExperiment());
        assertTrue(kept.isEnabled());
        assertEquals(kept.getExperimentName(2), ((TextView) experiments.getChildAt(2).findViewById(R.id.textViewSessionsSpaceLimit)).getText().toString());
    }

    @Test
    public void practiceRemindersRowOpensTheRemindersWhoseNewReminderOpensItsEditScreen() throws Exception {
        Activity settings = openSettings();
        Intent intent = clickRow(settings, R.id.settings_fragment_practice_reminders_r_l, PracticeReminderActivity.class);
        FragmentActivity reminders = Robolectric.buildActivity(PracticeReminderActivity.class, intent).setup().get();
        idle();
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.session_flow_practice_reminders_add_new_reminder));
        idle();

        NavHostFragment host = (NavHostFragment) reminders.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.editPracticeReminderFragment, host.getNavController().getCurrentDestination().getId());
        EditPracticeReminderFragmentArgs args = EditPracticeReminderFragmentArgs.fromBundle(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments());
        assertFalse(args.getOnboarding());
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.settings_practice_reminders_monday_short));
        idle();
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.practice_reminder_save_button_text));
        idle();
        assertEquals(R.id.practiceReminderFragment, host.getNavController().getCurrentDestination().getId());
        PracticeRemindersViewModel list = new ViewModelProvider(reminders).get(PracticeRemindersViewModel.class);
        TestDevice.waitUntil(() -> !list.getPracticeReminders().getValue().isEmpty());
        PracticeReminder saved = list.getPracticeReminders().getValue().get(0);
        assertEquals(PracticeReminder.Companion.getDEFAULT_SECONDS_SINCE_START_OF_DAY(), (long) saved.getSecondsSinceStartOfDay());
        assertEquals(Collections.singletonList(DayOfWeek.MONDAY), activeDays(saved));
        // A second weekly reminder goes first in the list; each row shows its days and opens the weekly edit screen.
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.session_flow_practice_reminders_add_new_reminder));
        idle();
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.settings_practice_reminders_thursday_short));
        idle();
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.practice_reminder_save_button_text));
        TestDevice.waitUntil(() -> list.getPracticeReminders().getValue().size() == 2);
        for (int day : new int[] {R.string.settings_practice_reminders_thursday_short, R.string.settings_practice_reminders_monday_short}) {
            TestDevice.clickComposeText(reminders, reminders.getString(day));
            idle();
            assertEquals(R.id.editPracticeReminderFragment, host.getNavController().getCurrentDestination().getId());
            reminders.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
    }

    @Test
    public void anElapsedDaysReminderTakesTheNumberOfDaysPickedOnItsScreen() throws Exception {
        // Notifications are allowed already, so Save asks nothing before it returns to the list.
        shadowOf(MuseApplication.getInstance()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MuseApplication.getInstance().appComponent.getKtUserManager().getUserPreferences().setPracticeReminders(
                Collections.singletonList(new PracticeReminder(true, "elapsed", 0, null, 3)));
        Activity settings = openSettings();
        FragmentActivity reminders = Robolectric.buildActivity(PracticeReminderActivity.class,
                clickRow(settings, R.id.settings_fragment_practice_reminders_r_l, PracticeReminderActivity.class)).setup().get();
        TestDevice.waitUntil(() -> composeText(reminders, "After 3 days without practice") != null);
        TestDevice.clickComposeText(reminders, "After 3 days without practice");
        idle();
        View root = reminders.getWindow().getDecorView();
        // The picker is dragged up two rows, from 3 days to 5, and let go at rest.
        androidx.compose.ui.geometry.Rect three = composeText(reminders, "3 days").getBoundsInWindow();
        float x = (three.getLeft() + three.getRight()) / 2, y = (three.getTop() + three.getBottom()) / 2;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, y - 20 * i, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y - 200, 0));
        TestDevice.waitUntil(() -> composeText(reminders, "5 days") != null && composeText(reminders, "3 days") == null);
        TestDevice.clickComposeText(reminders, reminders.getString(R.string.practice_reminder_save_button_text));
        // Back on the list, which shows the reminder (stored with no time of day) with its new number of days.
        TestDevice.waitUntil(() -> composeText(reminders, "After 5 days without practice") != null);
    }

    @Test
    @Config(qualifiers = "+en-rCA")
    public void aWeeklyReminderShowsItsTimeSplitBeforeADayPeriodOfMoreThanTwoLetters() throws Exception {
        // Canadian English writes 7:30 in the morning as "7:30 a.m.": the digits and "a.m." each get their own size.
        MuseApplication.getInstance().appComponent.getKtUserManager().getUserPreferences().setPracticeReminders(
                Collections.singletonList(new PracticeReminder(true, "weekly", 1, 27000L, 1)));
        Activity settings = openSettings();
        FragmentActivity reminders = Robolectric.buildActivity(PracticeReminderActivity.class,
                clickRow(settings, R.id.settings_fragment_practice_reminders_r_l, PracticeReminderActivity.class)).setup().get();
        TestDevice.waitUntil(() -> composeText(reminders, "7:30a.m.") != null);
    }

    @Test
    public void sendFeedbackWritesTheSubjectsSpacesAsAMailtoLinkDoes() {
        Activity settings = openSettings();
        Intent chooser = clickRow(settings, R.id.settings_fragment_send_feedback, null);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + settings.getString(R.string.feedback_email) + "?subject=App%20feedback", mail.getDataString());
    }

    @Test
    public void theSessionReportToolRefusesAnEmptyFieldAndMakesReportsShorterThanTwoMinutes() {
        Activity settings = openSettings();
        Activity reports = Robolectric.buildActivity(CreateSessionReportActivity.class,
                clickRow(settings, R.id.layout_settings_fragment_session_reports_tool, CreateSessionReportActivity.class)).setup().get();
        ((TextView) reports.findViewById(R.id.editTextNumberOfReports)).setText("");
        reports.findViewById(R.id.rightTextButton).performClick();
        assertEquals("Enter a whole number in each field", ShadowToast.getTextOfLatestToast());
        ((TextView) reports.findViewById(R.id.editTextNumberOfReports)).setText("1");
        ((TextView) reports.findViewById(R.id.editTextMinLength)).setText("60");
        ((TextView) reports.findViewById(R.id.editTextMaxLength)).setText("90");
        // With no session type ticked there is nothing to make.
        int[] types = {R.id.checkBoxGraphMind, R.id.checkBoxGraphHeart, R.id.checkBoxGraphBreath, R.id.checkBoxGraphBody,
                R.id.checkBoxGraphTimed, R.id.checkBoxGraphGuided, R.id.checkBoxGraphGuidedWithHeadband};
        for (int type : types) ((CompoundButton) reports.findViewById(type)).setChecked(false);
        reports.findViewById(R.id.rightTextButton).performClick();
        for (int type : types) ((CompoundButton) reports.findViewById(type)).setChecked(true);
        reports.findViewById(R.id.rightTextButton).performClick();
        TestDevice.waitUntil(() -> "Completed 1 sessions upload".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dashboardFlagsShowTheGiftButtonAndTheFirmwareAndDeveloperRowsWhichOpenTheirScreens() {
        Activity settings = openSettings();
        // gift_campaign shows the Me tab's gift button too; both open the referral screen.
        TestDevice.assertShownWhole(main.findViewById(R.id.giftButton));
        clickRow(main, R.id.giftButton, MuseReferralActivity.class);
        for (int shown : new int[] {R.id.settings_fragment_gift_button, R.id.settings_fragment_firmware_update_r_l,
                R.id.tvExternalDevToolsTitle, R.id.tvInternalDevToolsTitle}) {
            assertEquals(View.VISIBLE, settings.findViewById(shown).getVisibility());
        }
        Intent referral = clickRow(settings, R.id.settings_fragment_gift_button, MuseReferralActivity.class);
        // The referral screen shows its close and copy buttons and its link to how referrals work; Back steps back from that page.
        FragmentActivity gift = Robolectric.buildActivity(MuseReferralActivity.class, referral).setup().get();
        for (int shown : new int[] {R.id.close_button, R.id.copy_text, R.id.referral_info_text}) {
            assertTrue(gift.findViewById(shown).getWidth() > 0);
        }
        // The link stands under its label, with its Copy button beside it.
        int[] label = new int[2], link = new int[2], copy = new int[2];
        gift.findViewById(R.id.copy_link_label).getLocationOnScreen(label);
        gift.findViewById(R.id.referral_link).getLocationOnScreen(link);
        gift.findViewById(R.id.copy_text).getLocationOnScreen(copy);
        assertTrue(link[1] >= label[1] + gift.findViewById(R.id.copy_link_label).getHeight());
        assertEquals(link[1], copy[1]);
        gift.findViewById(R.id.referral_info_text).performClick();
        idle();
        NavHostFragment host = (NavHostFragment) gift.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.howReferralsWorkFragment, host.getNavController().getCurrentDestination().getId());
        gift.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.museReferralFragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(gift.isFinishing());
        clickRow(settings, R.id.settings_fragment_firmware_update_r_l, FirmwareUpdateActivity.class);
        clickRow(settings, R.id.layout_settings_fragment_osc_output, OscOutputActivity.class);
        Activity reports = Robolectric.buildActivity(CreateSessionReportActivity.class,
                clickRow(settings, R.id.layout_settings_fragment_session_reports_tool, CreateSessionReportActivity.class)).setup().get();
        TestDevice.layOut(reports.getWindow().getDecorView());
        // Each number field says what it holds, and the screen scrolls to it and to the first report's date and time below.
        Map.of(R.id.textInputLayoutMaxLength, R.string.layout_max_length_hint,
                R.id.textInputLayoutMinLength, R.string.layout_min_length_hint, R.id.textInputLayoutNumberOfReports, R.string.layout_number_of_reports_hint)
                .forEach((field, hint) -> assertEquals(reports.getString(hint), String.valueOf(((TextInputLayout) reports.findViewById(field)).getHint())));
        for (int shown : new int[] {R.id.editTextMaxLength, R.id.editTextMinLength, R.id.editTextNumberOfReports, R.id.textViewFirstReportDate, R.id.textViewFirstReportTime}) {
            View view = reports.findViewById(shown);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            TestDevice.assertShownWhole(view);
        }
        openWithToolbar(settings, R.id.layout_settings_fragment_muse_chars, MuseCharacteristicsActivity.class, R.string.layout_muse_characteristics);
        openWithToolbar(settings, R.id.layout_settings_fragment_large_files_upload, LargeFileUploadActivity.class, R.string.layout_large_file_upload);
        openWithToolbar(settings, R.id.layout_settings_fragment_cms_url_change, CmsUrlActivity.class, R.string.layout_change_cms_url);
        Activity debug = Robolectric.buildActivity(DebugConfigActivity.class,
                clickRow(settings, R.id.layout_settings_fragment_debug_config, DebugConfigActivity.class)).setup().get();
        // One back arrow, the screen's toolbar's: the layout's own, which nothing handles, doesn't show.
        assertFalse(debug.findViewById(R.id.toolbarActionLeft).isShown());
        clickRow(settings, R.id.layout_settings_fragment_feature_flags, FlagsListActivity.class);
    }

    /** The main screen's Me tab, its settings button, and the settings screen it starts. */
    private static Activity openSettings() {
        Context context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class, MainActivity.Companion.createIntent(context, null)).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(R.id.bottomNavigationItem_Me);
        idle();
        Intent intent = clickRow(main, R.id.me_settings, SettingsActivity.class);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return settings;
    }

    /** Clicks the view and returns the intent it started, which is for the given screen (if one is given). */
    private static Intent clickRow(Activity activity, int id, Class<? extends Activity> screen) {
        activity.findViewById(id).performClick();
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (screen != null) assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the row's screen, whose toolbar shows its title beside the back arrow and no empty right button, and whose back arrow closes it. */
    private static void openWithToolbar(Activity settings, int row, Class<? extends Activity> screen, int title) {
        Activity opened = Robolectric.buildActivity(screen, clickRow(settings, row, screen)).setup().get();
        assertEquals(opened.getString(title), text(opened, R.id.tvToolbarTitle));
        assertFalse(opened.findViewById(R.id.toolbarActionRight).isShown());
        TestDevice.layOut(opened.getWindow().getDecorView());
        assertTrue("the title stands beside the back button, in the toolbar's one row",
                opened.findViewById(R.id.tvToolbarTitle).getTop() < opened.findViewById(R.id.toolbarActionLeft).getBottom());
        opened.findViewById(R.id.toolbarActionLeft).performClick();
        assertTrue(opened.isFinishing());
    }

    private static List<DayOfWeek> activeDays(PracticeReminder reminder) {
        return PracticeReminder.Companion.toActiveDaysOfWeek(reminder.getWeekDays()).entrySet().stream()
                .filter(Map.Entry::getValue).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** The Compose node that shows the text, or null. */
    private static SemanticsNode composeText(Activity activity, String text) {
        return SemanticsOwnerKt.getAllSemanticsNodes(TestDevice.find(activity.getWindow().getDecorView(), ViewRootForTest.class)
                .getSemanticsOwner(), true, true).stream().filter(node -> {
                    List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
                    return texts != null && texts.stream().anyMatch(shown -> shown.getText().equals(text));
                }).findFirst().orElse(null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
