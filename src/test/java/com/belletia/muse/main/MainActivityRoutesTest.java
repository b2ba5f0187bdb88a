/*
 * The main screen's routes, as AppLoader opens it for a signed-in user: a deep link or a tab's callback starts the
 * screen it names, and that screen, started from the intent it was given, shows its content; billing answers unpaid,
 * so the paywall is offered. The tabs' choices and info pages open as sheets over the tab, from the main screen's
 * navigation host. The onboarding that a new social sign-up gets over the main screen starts with its intro.
 */
package com.belletia.muse.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.AppLoader;
import com.belletia.muse.app.Deeplink;
import com.belletia.muse.databinding.HealthFragmentBinding;
import com.belletia.muse.djinni.SignupType;
import com.belletia.muse.main.health.HealthInsight;
import com.belletia.muse.main.health.InfoContentFragment;
import com.belletia.muse.main.health.ViewPagerBottomSheetDialogFragment;
import com.belletia.muse.main.me.main.MeViewModel;
import com.belletia.muse.main.me.trends.LineChartData;
import com.belletia.muse.main.me.trends.Metric;
import com.belletia.muse.main.me.trends.TimePeriod;
import com.belletia.muse.main.me.trends.TrendsActivity;
import com.belletia.muse.main.onboarding.OnboardingActivity;
import com.belletia.muse.main.onboarding.OnboardingIntroFragment;
import com.belletia.muse.main.programs.ProgramContainerActivity;
import com.belletia.muse.main.programs.library.DownloadedContentFragment;
import com.belletia.muse.main.programs.library.MyLibraryActivity;
import com.belletia.muse.main.programs.library.PlaylistFragment;
import com.belletia.muse.main.programs.program.ProgramFragment;
import com.belletia.muse.main.programs.program.ProgramModuleContentItem;
import com.belletia.muse.main.programs.program.ProgramViewModel;
import com.belletia.muse.main.today.TodayViewModel;
import com.belletia.muse.main.train.debug.DebugConfigActivity;
import com.belletia.muse.main.train.debug.DebugProperty;
import com.belletia.muse.main.webview.ai.MuseAiActivity;
import com.belletia.muse.main.webview.ai.MuseAiUrl;
import com.belletia.muse.session.review.metrics.brain_recharge.BrainRechargeInfo;
import com.belletia.muse.user.SignedInUser;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityRoutesTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    /** Every screen the test started, ended after it as the system would end them. */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private int nightMode;

    @Before
    public void signIn() throws Exception {
        TestDevice.prepare();
        nightMode = AppCompatDelegate.getDefaultNightMode();
        SignedInUser.signIn();
    }

    /** The screens closed, the night mode they set put back, the user signed out. */
    @After
    public void signOut() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        AppCompatDelegate.setDefaultNightMode(nightMode);
        SignedInUser.signOut();
    }

    // Deep links

    @Test
    public void myLibraryLinkOpensRecentsAndDownloads() {
        FragmentActivity library = (FragmentActivity) open(next(main(new Deeplink.MyLibrary("meditate"))), MyLibraryActivity.class);
        TestDevice.waitUntil(() -> fragment(library, PlaylistFragment.class) != null
                && shows(library, library.getString(R.string.layout_empty_recents)));
        ((TabLayout) library.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestDevice.waitUntil(() -> fragment(library, DownloadedContentFragment.class) != null
                && shows(library, library.getString(R.string.layout_empty_downloaded)));
    }

    @Test
    public void paywallLinkOffersMusePremiumToTheUnpaidUser() {
        MainActivity main = main(Deeplink.Paywall.INSTANCE);
        // RevenueCat opens its paywall once its backend says the user holds no entitlement.
        Intent[] paywall = new Intent[1];
        TestDevice.waitUntil(() -> (paywall[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Animations off, as on a test device: the paywall's loading placeholder shimmers without end.
        Settings.Global.putFloat(main.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ComponentActivity shown = (ComponentActivity) open(paywall[0], PaywallActivity.class);
        // Closing it hands the main screen's handler a cancelled result.
        shown.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shown.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(shown).getResultCode());
        shadowOf(main).receiveResult(paywall[0], shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
    }

    // Tab callbacks

    @Test
    public void todayTabsAiCommandOpensTheAiScreen() {
        ActivityController<MainActivity> main = controller(null);
        ((BottomNavigationView) main.get().findViewById(R.id.appBottomNavigation)).setSelectedItemId(R.id.bottomNavigationItem_Today);
        idle();
        // As the Today tab's AI card hands on the command its page sends.
        new ViewModelProvider(main.get()).get(TodayViewModel.class)
                .executeCommandFromJson("{\"command\":\"showNativeScreen\",\"screen\":\"ai\",\"endpoint\":\"/chat\"}");
        idle();
        Activity ai = open(next(main.get()), MuseAiActivity.class);
        assertEquals(MuseAiUrl.BASE_URL + "/chat", shadowOf(TestDevice.find(ai.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void aiScreensBackButtonLeavesIt() {
        MainActivity main = tab(R.id.bottomNavigationItem_Today);
        new ViewModelProvider(main).get(TodayViewModel.class)
                .executeCommandFromJson("{\"command\":\"showNativeScreen\",\"screen\":\"ai\",\"endpoint\":\"/chat\"}");
        idle();
        Activity ai = open(next(main), MuseAiActivity.class);
        View back = ai.findViewById(R.id.backButton);
        // The screen's only way out says what it does and has a finger's room to tap.
        TestDevice.assertShownWhole(back);
        assertEquals(ai.getString(R.string.back), String.valueOf(back.getContentDescription()));
        assertTrue(Math.min(back.getWidth(), back.getHeight()) >= 48 * ai.getResources().getDisplayMetrics().density);
        // Below the header, the page fills the rest of the screen.
        assertTrue(ai.findViewById(R.id.web_view).getHeight() > back.getRootView().getHeight() / 2);
        back.performClick();
        assertTrue(ai.isFinishing());
    }

    @Test
    public void healthTabsUnlockedMetricOpensItsTrends() {
        MainActivity main = main(null);
        // As the Health tab asks for a metric whose card is not locked.
        main.onMetricTapped(Metric.COGNITIVE_PERFORMANCE, false);
        Activity trends = open(next(main), TrendsActivity.class);
        TestDevice.waitUntil(() -> shows(trends, trends.getString(R.string.session_results_cp_trends_average_no_result)));
        // Below the title: the Sessions and Days tabs and the average.
        TestDevice.assertShownWhole(trends.findViewById(R.id.tabLayout), trends.findViewById(R.id.averageResultText));
        // Top right, the info button says what it opens.
        View info = trends.findViewById(R.id.toolbarActionRight);
        TestDevice.assertShownWhole(info);
        assertEquals(trends.getString(R.string.session_results_info), String.valueOf(info.getContentDescription()));
    }

    @Test
    public void meTabsTrendChoicesChangeTheChart() {
        MainActivity main = tab(R.id.bottomNavigationItem_Me);
        MeViewModel me = new ViewModelProvider(main).get(MeViewModel.class);
        TestDevice.waitUntil(() -> main.findViewById(R.id.trendsMetricButton) != null && me.getTrainingTrendsLineChartData().getValue() != null);
        choose(main, R.id.trendsMetricButton, 1);
        TestDevice.waitUntil(() -> me.getTrainingTrendsLineChartData().getValue().getMetric() == Metric.Companion.getTrainingMetrics().get(1));
        choose(main, R.id.trendsTimeButton, 1);
        LineChartData chart = me.getTrainingTrendsLineChartData().getValue();
        assertEquals(TimePeriod.getEntries().get(1), chart.getTimePeriod());
        assertEquals(Metric.Companion.getTrainingMetrics().get(1), chart.getMetric());
    }

    @Test
    public void healthTabsInfoIconOpensTheMetricInfoPages() {
        MainActivity main = tab(R.id.bottomNavigationItem_Health);
        TestDevice.waitUntil(() -> main.findViewById(R.id.brainRechargeResults).isShown());
        View info = main.findViewById(R.id.brainRechargeResults).findViewById(R.id.info_image);
        // An icon with no art has no size to tap; its word says what it opens.
        assertTrue(info.getWidth() > 0);
        assertEquals(main.getString(R.string.session_results_info), String.valueOf(info.getContentDescription()));
        info.performClick();
        idle();
        String firstPage = main.getString(BrainRechargeInfo.Companion.getBOTTOM_SHEET_PAGES().getPages().get(0).getTitleText());
        TestDevice.waitUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), firstPage));
    }

    @Test
    public void healthTabsUpgradeButtonOpensThePaywall() {
        MainActivity main = tab(R.id.bottomNavigationItem_Health);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.activityMain_frameLayout_content);
        View upgrade = HealthFragmentBinding.bind(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()).upgradeButton.getRoot();
        ViewGroup cognitivePerformance = main.findViewById(R.id.cognitivePerformanceResults);
        // The unpaid user's Health tab is locked and offers Muse Premium.
        TestDevice.waitUntil(() -> shows(main, main.getString(R.string.health_sample_metrics)) && upgrade.isShown() && cognitivePerformance.isShown());
        // The Cognitive Performance card's sample result reads on the card behind it.
        CardView card = (CardView) cognitivePerformance.getChildAt(0);
        for (int text : new int[] {R.id.result_title_text, R.id.result_subtitle_text, R.id.description_text}) {
            assertTrue(ColorUtils.calculateContrast(((TextView) card.findViewById(text)).getCurrentTextColor(), card.getCardBackgroundColor().getDefaultColor()) >= 4.5);
        }
        Intent[] paywall = new Intent[1];
        // The tab's upgrade button and the card's own both offer it.
        for (View button : new View[] {upgrade, card.findViewById(R.id.upgrade_button)}) {
            button.performClick();
            TestDevice.waitUntil(() -> (paywall[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(PaywallActivity.class.getName(), paywall[0].getComponent().getClassName());
        }
    }

    @Test
    public void healthTabsInsightLinkOpensItsProgramWithItsModule() {
        MainActivity main = main(null);
        // As the insight sheet hands on the links of "Test your cognition" (F019) and of a breathing insight (F016).
        Map<HealthInsight.Name, String> modules = Map.of(HealthInsight.Name.COGNITIVE_FLEXIBILITY, "Cognition check",
                HealthInsight.Name.DIAPHRAGMATIC_BREATHING, "Belly breathing");
        modules.forEach((insight, module) -> {
            main.onLinkClicked(HealthInsight.Companion.getInsight(insight).getLink());
            FragmentActivity program = (FragmentActivity) open(next(main), ProgramContainerActivity.class);
            NavHostFragment host = (NavHostFragment) program.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The program's screen lists its module.
            TestDevice.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProgramFragment
                    && Objects.requireNonNullElse(new ViewModelProvider(host.getChildFragmentManager().getPrimaryNavigationFragment())
                    .get(ProgramViewModel.class).getContentItems().getValue(), List.of()).stream().anyMatch(item -> item instanceof ProgramModuleContentItem
                    && module.equals(((ProgramModuleContentItem) item).getModule().getName())));
            // Its module's row, on screen to be tapped, once the program's art is in.
            TestDevice.waitUntil(() -> ((ImageView) program.findViewById(R.id.headerBackgroundImageView)).getDrawable() != null);
            TestDevice.layOut(program.getWindow().getDecorView());
            View row = program.findViewById(R.id.recyclerModules).findViewById(R.id.moduleRow);
            assertNotNull("no module row on the screen", row);
            TestDevice.assertShownWhole(row);
        });
    }

    @Test
    public void meditateTabsDebugButtonOpensTheDebugConfig() {
        MainActivity main = main(null);
        ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(R.id.bottomNavigationItem_Session);
        idle();
        View debugButton = main.findViewById(R.id.debugConfigButton);
        // Shown only with the show_debug_ui flag, which is off.
        assertEquals(View.GONE, debugButton.getVisibility());
        debugButton.performClick();
        Activity debug = open(next(main), DebugConfigActivity.class);
        TestDevice.waitUntil(() -> shows(debug, DebugProperty.SEEN_TWO_MEDITATION_TYPES.getPrettyString()));
    }

    @Test
    public void meditateAndSleepTabsMyLibraryButtonsOpenTheLibrary() {
        MainActivity main = tab(R.id.bottomNavigationItem_Session);
        // The banner's button shows only with the words of a banner that came.
        TextView bannerButton = main.findViewById(R.id.start_button);
        assertTrue(!bannerButton.isShown() || bannerButton.length() > 0);
        for (int tab : new int[] {R.id.bottomNavigationItem_Session, R.id.bottomNavigationItem_Go_to_sleep}) {
            ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(tab);
            idle();
            View library = main.findViewById(R.id.myLibraryButton);
            TestDevice.assertShownWhole(library);
            library.performClick();
            Activity opened = open(next(main), MyLibraryActivity.class);
            // The title stands in the toolbar's row after the back button, the headband button at its end, the tabs
            // below, and the pages fill the rest of the screen.
            View back = opened.findViewById(R.id.toolbarActionLeft), title = opened.findViewById(R.id.titleText);
            TestDevice.assertShownWhole(back, title, opened.findViewById(R.id.bluetoothConnectionButton),
                    opened.findViewById(R.id.tabLayout), opened.findViewById(R.id.viewPager));
            int[] backAt = new int[2], titleAt = new int[2];
            back.getLocationOnScreen(backAt);
            title.getLocationOnScreen(titleAt);
            assertTrue("the title stands beside the back button",
                    titleAt[0] >= backAt[0] + back.getWidth() && titleAt[1] < backAt[1] + back.getHeight());
        }
    }

    @Test
    public void meTabsAvatarOffersANewProfilePhoto() {
        MainActivity main = tab(R.id.bottomNavigationItem_Me);
        View avatar = main.findViewById(R.id.imageViewAvatar);
        TestDevice.assertShownWhole(avatar);
        // Streak numbers stand under their labels.
        assertTrue(shows(main, main.getString(R.string.layout_streak_current)) && shows(main, main.getString(R.string.layout_streak_longest)));
        avatar.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), main.getString(R.string.layout_change_profile_picture_choose_existing)));
        assertTrue(shows(dialog.getWindow().getDecorView(), main.getString(R.string.layout_change_profile_picture_new_photo)));
    }

    // The onboarding a new social sign-up gets over the main screen

    @Test
    public void signUpOnboardingStartsWithTheIntro() {
        new AppLoader(RuntimeEnvironment.getApplication()).loadSignupInfoScreen(SignupType.GOOGLE);
        // The last started first.
        FragmentActivity onboarding = (FragmentActivity) open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), OnboardingActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        NavHostFragment host = (NavHostFragment) onboarding.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestDevice.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OnboardingIntroFragment);
        assertTrue(shows(onboarding, onboarding.getString(R.string.layout_next)));
    }

    /** The main screen as AppLoader opens it, with the deep link it was given. */
    private ActivityController<MainActivity> controller(Deeplink deeplink) {
        Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication(), new MainActivity.IntentOptions(deeplink));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent);
        opened.add(main);
        main.setup();
        idle();
        return main;
    }

    private MainActivity main(Deeplink deeplink) {
        return controller(deeplink).get();
    }

    /** The main screen on the tab of the bottom bar's item, with what it opened by itself set aside. */
    private MainActivity tab(int itemId) {
        MainActivity main = main(null);
        shadowOf(main).clearNextStartedActivities();
        ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(itemId);
        idle();
        return main;
    }

    /** Taps the button that offers a choice, and the choice at the position on the sheet it opens. */
    private static void choose(Activity activity, int buttonId, int position) {
        activity.findViewById(buttonId).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.options);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        assertFalse(sheet.isShowing());
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    /** Starts the screen of the intent, which must be the one expected. */
    private Activity open(Intent intent, Class<? extends Activity> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(expected, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return fragment;
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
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

    @Test
    public void healthSheetsShowTheScoresInsightAndStepBackThroughTwoInfoPages() {
        MainActivity main = main(null);
        // The scores insight opens on its first paragraph, not on its title again.
        main.onHealthInsightClicked(HealthInsight.Companion.getInsight(HealthInsight.Name.MUSE_SCORES));
        idle();
        String description = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.descriptionText)).getText().toString();
        assertTrue(description, description.startsWith(main.getString(R.string.session_results_cp_insight_description_how_muse_creates_scores)));
        // Two info pages: the last, swiped to, offers Back, and Back to the first page offers Next again.
        main.onMetricInfoTapped(BrainRechargeInfo.Companion.getUpsell(false),
                new ViewPagerBottomSheetDialogFragment.Pages(BrainRechargeInfo.Companion.getBOTTOM_SHEET_PAGES().getPages().subList(0, 2)),
                BrainRechargeInfo.Companion.getButtonTappedAttributes(null));
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewPager2 pages = sheet.findViewById(R.id.contentViewPager);
        pages.setCurrentItem(1, false);
        idle();
        View back = sheet.findViewById(R.id.backButton);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(main.getString(R.string.back), ((TextView) sheet.findViewById(R.id.backText)).getText().toString());
        back.performClick();
        idle();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(main.getString(R.string.next), ((TextView) sheet.findViewById(R.id.nextText)).getText().toString());
    }

    @Test
    public void infoSheetPagesCloseWithTheSheet() {
        MainActivity main = main(null);
        // Opened and dismissed twice: no info page is left behind on the main screen.
        for (int i = 0; i < 2; i++) {
            main.onMetricInfoTapped(BrainRechargeInfo.Companion.getUpsell(false), BrainRechargeInfo.Companion.getBOTTOM_SHEET_PAGES(),
                    BrainRechargeInfo.Companion.getButtonTappedAttributes(null));
            idle();
            ShadowDialog.getLatestDialog().cancel();
            idle();
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.toString(), fragment instanceof InfoContentFragment);
        }
    }
}
