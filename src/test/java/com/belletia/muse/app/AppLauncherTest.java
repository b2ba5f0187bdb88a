/*
 * The program's start and its deep links, through the launcher as the manifest declares it: a user signed in on the
 * server stand-in through the core, then a new start (a new injector and core over what the program stored) routed by
 * AppLauncherActivity, AppLoader and the main screen.
 */
package com.belletia.muse.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.djinni.NetworkError;
import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.djinni.SignInViewModel;
import com.belletia.muse.djinni.SignInViewModelDelegate;
import com.belletia.muse.launch.TitleScreenActivity;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.onboarding.OnboardingActivity;
import com.belletia.muse.main.programs.ProgramContainerActivity;
import com.belletia.muse.main.programs.program.ProgramFragment;
import com.belletia.muse.main.programs.program.ProgramFragmentArgs;
import com.belletia.muse.main.programs.program.ProgramModuleContentItem;
import com.belletia.muse.main.programs.program.ProgramViewModel;
import com.belletia.muse.main.today.TodayFragment;
import com.belletia.muse.main.train.TrainFragment;
import com.belletia.muse.user.preferences.UserPreferencesRepository;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    private static final String PASSWORD = "s3cret-pass";

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void device() {
        TestDevice.prepare();
    }

    /** Signed out again, as the core's user outlives the test's application. */
    @After
    public void signOut() {
        MuseApplication.getInstance().vmFactory.signOutCurrentUser();
    }

    @Test
    public void storedUserWhoseOnboardingIsDoneOpensTheMainScreenOnItsTabs() throws Exception {
        signIn(true);
        TestDevice.newStart();

        List<Activity> opened = follow(launcherIntent());
        assertEquals(Arrays.asList(AppLauncherActivity.class, MainActivity.class), classes(opened));
        MainActivity main = (MainActivity) opened.get(1);
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).getMenu();
        // As the feature flags say (the dashboard turns Today on, and the main screen starts on it), and no Sleep tab
        // before a sleep headband was seen.
        PlatformFeatureFlags flags = MuseApplication.getInstance().appComponent.getFeatureFlags();
        assertTrue(tabs.findItem(R.id.bottomNavigationItem_Today).isVisible());
        assertTrue(tabs.findItem(R.id.bottomNavigationItem_Session).isVisible());
        assertFalse(tabs.findItem(R.id.bottomNavigationItem_Go_to_sleep).isVisible());
        assertEquals(flags.isFeatureFlagEnabled("brain_health_visible", true), tabs.findItem(R.id.bottomNavigationItem_Health).isVisible());
        assertTrue(tabs.findItem(R.id.bottomNavigationItem_Me).isVisible());
        assertTrue(tabs.findItem(R.id.bottomNavigationItem_Today).isChecked());
        assertTrue(shownTab(main) instanceof TodayFragment);
    }

    @Test
    public void storedUserWhoseOnboardingIsNotDoneGetsItOverTheMainScreen() throws Exception {
        signIn(false);
        TestDevice.newStart();

        List<Activity> opened = follow(launcherIntent());
        assertEquals(Arrays.asList(AppLauncherActivity.class, MainActivity.class, OnboardingActivity.class), classes(opened));
    }

    @Test
    public void deepLinksAreRouted() throws Exception {
        // Signed out, a push link opens the title screen.
        List<Activity> opened = follow(pushLink("programs", "program(prog-basics)section(meditate)"));
        assertEquals(Arrays.asList(AppLauncherActivity.class, TitleScreenActivity.class), classes(opened));

        signIn(true);
        TestDevice.newStart();
        // A link to a program opens it over the main screen, on the tab of its section.
        opened = follow(pushLink("programs", "program(prog-basics)module(mod-breath-focus)section(meditate)"));
        assertEquals(Arrays.asList(AppLauncherActivity.class, MainActivity.class, ProgramContainerActivity.class), classes(opened));
        NavHostFragment programHost = (NavHostFragment) ((FragmentActivity) opened.get(2)).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.programFragment, programHost.getNavController().getCurrentDestination().getId());
        ProgramFragmentArgs program = ProgramFragmentArgs.fromBundle(programHost.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments());
        assertEquals("prog-basics", program.getProgramId());
        assertEquals("mod-breath-focus", program.getModuleId());
        // Offline, tapping a module to download it shows the error over the program.
        ProgramFragment programScreen = (ProgramFragment) programHost.getChildFragmentManager().getPrimaryNavigationFragment();
        ProgramViewModel programVm = new ViewModelProvider(programScreen).get(ProgramViewModel.class);
        TestDevice.waitUntil(() -> programVm.getContentItems().getValue() != null);
        ConnectivityManager connectivity = (ConnectivityManager) programScreen.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        programScreen.onContentClicked((ProgramModuleContentItem) programVm.getContentItems().getValue().get(1));
        TestDevice.waitUntil(() -> programScreen.getChildFragmentManager().findFragmentByTag("AlertDialogFragment") != null);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertTrue(shownTab((FragmentActivity) opened.get(1)) instanceof TrainFragment);

        // A link of a type the app doesn't know opens just the main screen.
        opened = follow(pushLink("no_such_screen", null));
        assertEquals(Arrays.asList(AppLauncherActivity.class, MainActivity.class), classes(opened));
    }

    /** A new account on the server stand-in, signed in through the core as the sign-in screen does. */
    private static void signIn(boolean onboarded) throws Exception {
        MuseApplication app = MuseApplication.getInstance();
        String email = "route-" + UUID.randomUUID() + "@example.com";
        new AuthenticationAPIClient(new Auth0(app)).createUser(email, PASSWORD, "Username-Password-Authentication").execute();
        String[] result = new String[1];
        SignInViewModel signIn = app.vmFactory.createSignInVm();
        signIn.setup(new SignInViewModelDelegate() {
            @Override public void onSignInSuccess(String userId) { result[0] = userId; }
            @Override public void onSignInFailure(NetworkError error, String description) { result[0] = "failed: " + error; }
            @Override public void onSignInCancel() { result[0] = "cancelled"; }
        });
        signIn.signInWithCredentials(email, PASSWORD);
        TestDevice.waitUntil(() -> result[0] != null);
        assertEquals(app.appComponent.getKtUserManager().getUserId(), result[0]);
        if (onboarded) {
            // As the onboarding records its end.
            UserPreferencesRepository preferences = app.appComponent.getKtUserManager().getUserPreferences();
            preferences.addFlag(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key());
            idle();
        }
    }

    private static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** The launcher opened from a CleverTap push carrying a deep link. */
    private static Intent pushLink(String type, String params) {
        Intent intent = launcherIntent().putExtra(Deeplink.DEEP_LINK_VALUE, type);
        return params == null ? intent : intent.putExtra(Deeplink.DEEP_LINK_SUB1, params);
    }

    /** Starts the intent's activity, then each activity started, in the order they were started. */
    private static List<Activity> follow(Intent intent) throws Exception {
        List<Activity> opened = new ArrayList<>();
        List<Intent> queue = new ArrayList<>(Collections.singletonList(intent));
        while (!queue.isEmpty()) {
            Intent next = queue.remove(0);
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            opened.add(activity);
            idle();
            // The launcher routes once the user's stored flags are read, which may answer on another thread.
            if (activity instanceof AppLauncherActivity) {
                TestDevice.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            }
            List<Intent> started = new ArrayList<>();
            // A switch to the night theme (title screen, onboarding) asks for the open screens to be made again; they stay.
            for (Intent latest; (latest = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (latest.getComponent() != null && !isOpen(opened, latest) && !isOpen(queue, latest) && !isOpen(started, latest)) {
                    started.add(0, latest);
                }
            queue.addAll(started);
        }
        return opened;
    }

    private static boolean isOpen(List<?> opened, Intent intent) {
        for (Object screen : opened) {
            if ((screen instanceof Activity ? ((Activity) screen).getIntent() : (Intent) screen).filterEquals(intent)) return true;
        }
        return false;
    }

    private static List<Class<?>> classes(List<Activity> activities) {
        List<Class<?>> classes = new ArrayList<>();
        for (Activity activity : activities) classes.add(activity.getClass());
        return classes;
    }

    /** The tab that the main screen's navigation host shows. */
    private static Fragment shownTab(FragmentActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.activityMain_frameLayout_content);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
