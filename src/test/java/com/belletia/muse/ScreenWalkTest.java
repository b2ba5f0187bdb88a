/*
 * The way in from the start on a phone of 360 by 740 dp, in NATIVE graphics, by touch: signed out, the title screen
 * and the sign-in screen that its button opens; signed in (as the start signs in), the main screen on each of its
 * bottom tabs. On each screen every control that a tap works has a size, lies on the screen or in a scrolling parent,
 * and takes a touch at its centre.
 */
package com.belletia.muse;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Test
    public void eachControlOnTheWayInTakesATouch() throws Exception {
        TestDevice.prepare();
        // Animations off before the first screen, as the start has them.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Activity title = AppStart.follow(AppStart.launcherIntent());
        View root = title.getWindow().getDecorView();
        TestDevice.assertControlsTakeTouches(root);
        TestDevice.tap(root.findViewById(R.id.signInButton));
        TestDevice.assertControlsTakeTouches(root);
        TestDevice.tap(root.findViewById(R.id.toolbarActionLeft));
        AppStart.signIn(title, "ada@example.com", "muse-start-1");
        TestDevice.newStart();

        Activity main = AppStart.follow(AppStart.launcherIntent());
        BottomNavigationView tabs = main.findViewById(R.id.appBottomNavigation);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            if (!tab.isVisible()) continue;
            TestDevice.tap(main.findViewById(tab.getItemId()));
            // The tab's content comes from the server stand-in on other threads.
            for (int wait = 0; wait < 20; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            TestDevice.assertControlsTakeTouches(main.getWindow().getDecorView());
        }
    }
}
