/*
 * The title screen as a device lays it out (NATIVE graphics): the launch screens' host fills the screen, its title
 * comes first, its buttons lie on the screen, each with room to be tapped, and the Google button says what it does.
 */
package com.belletia.muse.launch;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitleScreenLayoutTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Test
    public void buttonsLieOnTheScreen() {
        // The device is prepared inside the test, before the activity is built, because this class
        // has no per-test setup method.
        TestDevice.prepare();
        Activity title = Robolectric.buildActivity(TitleScreenActivity.class).setup().get();
        // Runs the main thread's pending work so the title screen's startup tasks finish before
        // anything is measured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = title.getWindow().getDecorView();
        // An Android view reports zero size and position until it has been laid out, so every
        // measurement below depends on this pass.
        TestDevice.layOut(root);
        View host = root.findViewById(R.id.nav_host_fragment);
        // The host's height must equal its parent's height; the parent is the space the host has
        // to fill.
        assertEquals("the launch screens' host does not fill the screen", ((View) host.getParent()).getHeight(), host.getHeight());

        for (int id : new int[]{R.id.googleButton, R.id.signUpWithEmailButton, R.id.signInButton}) {
            View button = root.findViewById(id);
            // getLocationInWindow writes x into at[0] and y into at[1].
            int[] at = new int[2];
            button.getLocationInWindow(at);
            String name = title.getResources().getResourceEntryName(id);
            assertTrue(name + " has no size", button.getWidth() > 0 && button.getHeight() > 0);
            // A button's bottom edge is its top plus its height: a top of 1800 with a height of
            // 150 ends at 1950, which fails on a root 1920 high.
            assertTrue(name + " lies below the screen", at[1] + button.getHeight() <= root.getHeight());
        }
        int[] welcome = new int[2], google = new int[2];
        root.findViewById(R.id.welcomeText).getLocationInWindow(welcome);
        root.findViewById(R.id.googleButton).getLocationInWindow(google);
        // A smaller y is higher on the screen, so the welcome text's top must lie above the Google
        // button's top.
        assertTrue("the title comes after the buttons", welcome[1] < google[1]);
        ArrayList<View> worded = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring case;
        // exactly one view inside the Google button must carry its label.
        root.findViewById(R.id.googleButton).findViewsWithText(worded,
                title.getString(R.string.title_screen_continue_with_google_button), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, worded.size());
    }
}
