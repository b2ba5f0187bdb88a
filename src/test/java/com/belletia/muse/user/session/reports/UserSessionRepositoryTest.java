/*
 * The sessions job of the user layer, joined as the program joins it for a signed-in user: a
 * session saved through the user component's remote synchronizer is listed by its session
 * repository, reaches the cloud, and comes back from it on a refresh once the local copy is gone.
 */
package com.belletia.muse.user.session.reports;

import com.belletia.muse.user.SignedInUser;
import com.belletia.muse.user.UserManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cloudserver.CloudServer;

import static com.belletia.muse.user.SignedInUser.idleUntil;
import static com.belletia.muse.user.SignedInUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSessionRepositoryTest {

    @BeforeClass
    public static void startServer() {
        CloudServer.start();
    }

    @After
    public void signOut() {
        SignedInUser.signOut();
    }

    @Test
    public void aSavedSessionIsListedSynchronizedAndRefreshedFromTheCloud() throws Exception {
        UserManager userManager = signIn();
        UserSessionRepository sessions = userManager.getSession();
        UserSession session = new UserSession();
        session.setUtcTimestamp(1_700_000_000L);
        session.setRawStartDatetimeLocalWithTimezone("2023-11-14T22:13:20Z");
        session.setRawSessionType("mind");
        session.setCompletedSeconds(600);
        session.setId("session-1");
        userManager.getRemoteSessionSynchronizer().createSession(session);

        List<UserSession> listed = sessions.getSessionsDateDescending().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals("session-1", listed.get(0).getId());

        idleUntil(() -> sessions.isSessionSynchronizedRemotely(1_700_000_000L));
        sessions.deleteAllSynchronizedRemotelySessions();
        assertEquals(0, sessions.getSessionsDateDescending().blockingFirst().size());

        sessions.refresh(true);
        idleUntil(() -> sessions.getLoadingState().getValue() == PageLoadingState.IDLE
                && !sessions.getSessionsDateDescending().blockingFirst().isEmpty());
        listed = sessions.getSessionsDateDescending().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals("session-1", listed.get(0).getId());
        assertEquals(600, listed.get(0).getCompletedSeconds());
        assertTrue(listed.get(0).getSynchronizedRemotely());
    }
}
