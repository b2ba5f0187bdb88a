/*
 * A program's screen as the Meditate tab's cards open it, against the content stand-in: the row of a module with web
 * content, on the screen, downloads it on its first tap and opens its page in ModuleWebViewFragment on the next; a
 * download that finds no room on the device is answered with the download error; each card of the Sleep tab opens a
 * listing that holds a module; the Meditate tab's Programs card opens the listing of programs, whose row opens its program;
 * a module played lists under the Recents of its own mode in My Library.
 */
package com.belletia.muse.main.programs;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.main.MainActivity;
import com.belletia.muse.main.programs.library.MyLibraryActivity;
import com.belletia.muse.main.programs.module.ModuleActivity;
import com.belletia.muse.main.programs.module.ModuleWebViewFragment;
import com.belletia.muse.main.programs.module.SessionDurationFragmentArgs;
import com.belletia.muse.main.programs.program.ContentItemListAdapter;
import com.belletia.muse.main.programs.program.ProgramFragment;
import com.belletia.muse.main.programs.program.ProgramFragmentArgs;
import com.belletia.muse.main.programs.program.ProgramModuleContentItem;
import com.belletia.muse.main.programs.program.ProgramViewModel;
import com.belletia.muse.muse.MusePresetSetter;
import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.content.ContentLoaderStatus;
import com.belletia.muse.user.session.reports.ResultsMode;
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramScreenTest {

    /**
     * Each test begins with TestDevice.prepare and then a signed-in user, and ends signed out, so
     * every test opens its screens for a fresh sign-in.
     */
    @BeforeClass
    public static void startServer() {
        // Runs once for the whole class, before any test's @Before.
        TestDevice.startServer();
    }

    @Before
    public void signIn() throws Exception {
        TestDevice.prepare();
        // Sign-in comes after prepare, so the user is signed in on the device as prepare left it.
        SignedInUser.signIn();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    @Test
    public void webModuleDownloadsThenOpensItsPage() throws Exception {
        // open returns only once the program's content items have loaded, so the row lookups below
        // find a populated list.
        ProgramFragment program = open("prog-guidances");
        // The row is tapped while AVAILABLE, which starts the download; this tap starts no screen.
        tap(program, "mod-breath-reading");
        // The second tap must wait for the finished download, or it would land on a row that is
        // still loading.
        TestDevice.waitUntil(() -> item(program, "mod-breath-reading").getContentLoaderStatus() == ContentLoaderStatus.DOWNLOADED);
        // Without a headband the first tap tells the user once that it is disconnected; a later one goes on without.
        Intent started = null;
        // At most two more taps: the first may only show the disconnected notice and start
        // nothing; the loop stops at the first tap that starts a screen, and if neither does,
        // started stays null and the next line fails the test.
        for (int i = 0; i < 2 && started == null; i++) {
            tap(program, "mod-breath-reading");
            started = shadowOf(program.requireActivity()).getNextStartedActivity();
        }
        assertEquals(ModuleActivity.class.getName(), started.getComponent().getClassName());
        // The module screen is built from the very intent the row started, so it receives the
        // row's own program and module ids.
        FragmentActivity module = Robolectric.buildActivity(ModuleActivity.class, started).setup().get();
        NavHostFragment host = (NavHostFragment) module.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The web fragment is reached through navigation, so the test waits until it becomes the
        // host's primary fragment before reading its web view.
        TestDevice.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ModuleWebViewFragment);
        // The page unpacked from the module's zip, as the web view's asset loader serves it.
        String page = shadowOf((WebView) module.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/prog-guidances/mod-breath-reading/breath-reading/index.html"));
        // The URL's path must name a real file, so the page is served from the unpacked download
        // rather than from a remote address.
        assertTrue(new File(Uri.parse(page).getPath()).isFile());
    }

    @Test
    public void playedModuleListsUnderItsModesRecents() {
        // Drift off, a sleep module, lists under Sleep's Recents though opened with the Meditate tab's mode.
        open("prog-sleep");
        // The module screen is only set up, with nothing clicked, so the test relies on opening
        // the module alone to record it as played.
        Robolectric.buildActivity(ModuleActivity.class, ModuleActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                new ModuleActivity.Args("prog-sleep", "mod-drift-off", ResultsMode.MEDITATE))).setup();
        // My Library is asked for Sleep's mode, unlike the Meditate mode the module was opened
        // with.
        FragmentActivity library = Robolectric.buildActivity(MyLibraryActivity.class, MyLibraryActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), new MyLibraryActivity.Args(ResultsMode.SLEEP))).setup().get();
        RecyclerView recents = library.findViewById(R.id.contentRecyclerView);
        // The adapter can still be null just after setup, so both conditions are checked before
        // the list is read.
        TestDevice.waitUntil(() -> recents.getAdapter() != null && recents.getAdapter().getItemCount() > 0);
        assertEquals("mod-drift-off", ((ProgramModuleContentItem) ((ContentItemListAdapter) recents.getAdapter()).getCurrentList().get(0)).getModule().getId());
        // The list is laid out so its first row has a bound view holder to check for being fully
        // on screen.
        TestDevice.layOut(recents.getRootView());
        TestDevice.assertShownWhole(recents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moduleRow));
    }

    @Test
    public void downloadWithNoRoomShowsTheDownloadError() throws Exception {
        ProgramFragment program = open("prog-sleep");
        // The root path reports 2,000,000 blocks with 0 free and 0 available; it is registered
        // after the program opens, so only the download meets a full device.
        ShadowStatFs.registerStats("/", 2_000_000, 0, 0);
        tap(program, "mod-drift-off");
        // The error dialog is searched by its tag in the program fragment's own child fragment
        // manager.
        TestDevice.waitUntil(() -> program.getChildFragmentManager().findFragmentByTag("AlertDialogFragment") instanceof AlertDialogFragment);
    }

    @Test
    public void sleepCardsOpenListingsOfModules() {
        MainActivity main = tab(R.id.bottomNavigationItem_Go_to_sleep);
        for (int card : new int[]{R.id.cvJourneysThumbnail, R.id.cvSoundscapesThumbnail, R.id.cvGuidancesThumbnail}) {
            // The click goes to the inner card view inside each thumbnail's container.
            main.findViewById(card).findViewById(R.id.card).performClick();
            // getNextStartedActivity takes one intent off the queue, and tab cleared the queue
            // first, so each loop pass gets exactly the intent its own card started.
            ProgramFragment program = open(shadowOf(main).getNextStartedActivity());
            // getValue is non-null here because open waited for the content items.
            assertTrue(new ViewModelProvider(program).get(ProgramViewModel.class).getContentItems().getValue().stream()
                    .anyMatch(item -> item instanceof ProgramModuleContentItem));
        }
    }

    @Test
    public void meditateProgramsCardListsProgramsThatOpen() {
        MainActivity main = tab(R.id.bottomNavigationItem_Session);
        main.findViewById(R.id.guidedCoursesCardView).findViewById(R.id.card).performClick();
        // The listing's container is built from the intent the Programs card started.
        FragmentActivity listing = Robolectric.buildActivity(ProgramContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView programs = listing.findViewById(R.id.programListingRecycler);
        // The wait ends once the listing holds at least two items.
        TestDevice.waitUntil(() -> programs.getAdapter().getItemCount() > 1);
        TestDevice.layOut(listing.getWindow().getDecorView());
        // The header's title and description, then the course's row, on screen to be tapped.
        View card = programs.findViewById(R.id.programListingCardView);
        assertNotNull("no program row on the screen", card);
        TestDevice.assertShownWhole(listing.findViewById(R.id.headerTitleText), listing.findViewById(R.id.headerDescriptionText),
                card, card.findViewById(R.id.titleText));
        // The click goes to the row's top-level item view, which findContainingItemView returns
        // for the card.
        programs.findContainingItemView(card).performClick();
        NavHostFragment host = (NavHostFragment) listing.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TestDevice.waitUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProgramFragment);
        // The program row opens prog-basics, as read from the primary fragment's navigation
        // arguments.
        assertEquals("prog-basics", ProgramFragmentArgs.fromBundle(host.getChildFragmentManager().getPrimaryNavigationFragment().requireArguments()).getProgramId());
    }

    @Test
    public void sessionLengthOffersWholeHoursButNoZeroLength() {
        open("prog-sleep");
        FragmentActivity module = Robolectric.buildActivity(ModuleActivity.class, ModuleActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                new ModuleActivity.Args("prog-sleep", "mod-drift-off", ResultsMode.MEDITATE))).setup().get();
        NavHostFragment host = (NavHostFragment) module.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The screen goes straight to the duration step, with a sleep session type and the title
        // "Drift off".
        host.getNavController().navigate(R.id.sessionDurationFragment, new SessionDurationFragmentArgs(SessionType.SLEEP, "Drift off", null).toBundle());
        // Idling runs the navigation, so the pickers exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker hours = module.findViewById(R.id.numberPickerHour), minutes = module.findViewById(R.id.numberPickerMinute);
        // The user types one hour: 1:00 may be picked.
        EditText typed = TestDevice.find(hours, EditText.class);
        typed.setText("1");
        // Losing focus is what makes the picker read the typed text into its value, so the value
        // is checked only after this call.
        typed.getOnFocusChangeListener().onFocusChange(typed, false);
        assertEquals(1, hours.getValue());
        // With one hour chosen, zero minutes is allowed, giving 1:00.
        assertEquals(0, minutes.getMinValue());
        // A preset then sets no hours, and 0:00 is not to be had.
        ((ViewGroup) module.findViewById(R.id.rgJourneyLengthButtons)).getChildAt(0).performClick();
        assertEquals(0, hours.getValue());
        // At 0 hours the minute picker's lowest value rises to 1, so 0:00 cannot be chosen.
        assertEquals(1, minutes.getMinValue());
    }

    /** The main screen on one of its bottom tabs, with nothing started yet. */
    private static MainActivity tab(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntent(RuntimeEnvironment.getApplication(), new MainActivity.IntentOptions(null))).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.appBottomNavigation)).setSelectedItemId(item);
        // Idling lets the tab switch finish before the started screens are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Screens started while the main screen set up are dropped, so the next
        // getNextStartedActivity returns what a card click started.
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** The program's screen, as ProgramContainerActivity shows it. */
    private static ProgramFragment open(String programId) {
        // The container gets Meditate mode and a fragment argument set that names only the program
        // id and colour, and the screen is then opened through the intent overload.
        return open(ProgramContainerActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                new ProgramContainerActivity.Args(ResultsMode.MEDITATE),
                new ProgramFragmentArgs(MusePresetSetter.PresetMode.MEDITATE, programId, null, R.color.sleep_purple_900, null, null, null, null)));
    }

    private static ProgramFragment open(Intent intent) {
        FragmentActivity container = Robolectric.buildActivity(ProgramContainerActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) container.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment[] program = new Fragment[1];
        // The wait holds until the primary fragment is a ProgramFragment and its view model's
        // content items are non-null, so callers never see an unloaded list.
        TestDevice.waitUntil(() -> (program[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof ProgramFragment
                && new ViewModelProvider(program[0]).get(ProgramViewModel.class).getContentItems().getValue() != null);
        return (ProgramFragment) program[0];
    }

    /** A tap on the module's row, on screen, once the row shows whether it is locked and downloaded. */
    private static void tap(ProgramFragment program, String moduleId) throws Exception {
        // A row is tapped only when it exists, is not subscription-locked, and is either ready to
        // download or already downloaded; any other loading state keeps the wait going.
        TestDevice.waitUntil(() -> item(program, moduleId) != null && !item(program, moduleId).isSubscriptionLocked()
                && (item(program, moduleId).getContentLoaderStatus() == ContentLoaderStatus.AVAILABLE
                || item(program, moduleId).getContentLoaderStatus() == ContentLoaderStatus.DOWNLOADED));
        RecyclerView modules = program.requireView().findViewById(R.id.recyclerModules);
        // Laying out the root binds view holders; without it, findViewHolderForAdapterPosition
        // returns null for an unbound position.
        TestDevice.layOut(modules.getRootView());
        RecyclerView.ViewHolder shown = modules.findViewHolderForAdapterPosition(
                ((ContentItemListAdapter) modules.getAdapter()).getCurrentList().indexOf(item(program, moduleId)));
        // A null holder means the row is off screen, which fails the test with the module's id in
        // the message.
        assertNotNull(moduleId + " has no row on the screen", shown);
        View row = shown.itemView.findViewById(R.id.moduleRow);
        TestDevice.assertShownWhole(row);
        row.performClick();
        // Idling runs the work the click posted, such as starting a download or a screen, before
        // the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The module as the program's list shows it. */
    private static ProgramModuleContentItem item(ProgramFragment program, String moduleId) {
        RecyclerView modules = program.requireView().findViewById(R.id.recyclerModules);
        // This is a linear scan of the adapter's current list, matching module rows only by module
        // id.
        for (Object item : ((ContentItemListAdapter) modules.getAdapter()).getCurrentList()) {
            if (item instanceof ProgramModuleContentItem && ((ProgramModuleContentItem) item).getModule().getId().equals(moduleId))
                return (ProgramModuleContentItem) item;
        }
        // Null means no such module row is in the list yet, which the wait in tap treats as not
        // ready.
        return null;
    }
}
