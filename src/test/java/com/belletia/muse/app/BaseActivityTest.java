/*
 * The base activity puts each screen's layout in the frame its class annotations ask for, and an activity's view
 * model comes from the factory the application's component injects.
 */
package com.belletia.muse.app;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;
import com.belletia.muse.TestDevice;
import com.belletia.muse.main.me.settings.share.HowInvitesWorkActivity;
import com.belletia.muse.main.train.debug.DebugConfigActivity;
import com.belletia.muse.user.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @BeforeClass
    public static void startServer() {
        TestDevice.startServer();
    }

    @Before
    public void prepare() {
        // Each test gets the permissions, storage room and real clock, and no screens or
        // WorkManager are left from the test before.
        TestDevice.prepare();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    @Test
    public void layoutsGetTheToolbarTheirAnnotationsAskFor() throws Exception {
        SignedInUser.signIn();
        // setup() takes the activity through create, start and resume, and the main looper is then
        // idled so that work posted during those steps has run before the list is read.
        DebugConfigActivity plain = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-null factory shows that the application's component injected it during create.
        assertNotNull(plain.vmFactory);
        assertNotNull(plain.toolbar);
        assertEquals(View.VISIBLE, plain.toolbar.getVisibility());
        RecyclerView properties = plain.findViewById(R.id.recyclerView);
        assertNotNull(properties.getAdapter());
        assertEquals(true, properties.getAdapter().getItemCount() > 0);

        // The toolbar field stays null, yet the screen's own layout is still inflated and holds
        // its invite button.
        HowInvitesWorkActivity noToolbar = Robolectric.buildActivity(HowInvitesWorkActivity.class).setup().get();
        assertNull(noToolbar.toolbar);
        assertNotNull(noToolbar.findViewById(R.id.btnSendInvite));
    }
}
