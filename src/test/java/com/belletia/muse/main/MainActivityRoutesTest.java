/*
 * The main screen's routes, as AppLoader opens it for a signed-in user: a deep link or a tab's callback starts the
 * screen it names, and that screen, started from the intent it was given, shows its content; billing answers unpaid,
 * so the paywall is offered. The onboarding that a new social sign-up gets over the main screen starts with its intro.
 */
package com.belletia.muse.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.app.AppLoader;
import com.belletia.muse.app.Deeplink;
import com.belletia.muse.djinni.SignupType;
import com.belletia.muse.main.me.trends.Metric;
import com.belletia.muse.main.me.trends.TrendsActivity;
import com.belletia.muse.main.onboarding.OnboardingActivity;
import com.belletia.muse.main.onboarding.OnboardingIntroFragment;
import com.belletia.muse.main.programs.library.DownloadedContentFragment;
import com.belletia.muse.main.programs.library.MyLibraryActivity;
import com.belletia.muse.main.programs.library.PlaylistFragment;
import com.belletia.muse.main.today.TodayViewModel;
import com.belletia.muse.main.train.debug.DebugConfigActivity;
import com.belletia.muse.main.train.debug.DebugProperty;
import com.belletia.muse.main.webview.ai.MuseAiActivity;
import com.belletia.muse.main.webview.ai.MuseAiUrl;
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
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
        assertEquals(PaywallActivity.class.getName(), paywall[0].getComponent().getClassName());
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
        assertEquals(MuseAiUrl.BASE_URL + "/chat", shadowOf(find(ai.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void healthTabsUnlockedMetricOpensItsTrends() {
        MainActivity main = main(null);
        // As the Health tab asks for a metric whose card is not locked.
        main.onMetricTapped(Metric.COGNITIVE_PERFORMANCE, false);
        Activity trends = open(next(main), TrendsActivity.class);
        TestDevice.waitUntil(() -> shows(trends, trends.getString(R.string.session_results_cp_trends_average_no_result)));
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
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
}
