/*
 * The user's session store on the Realm the started application sets up (Realm.init in
 * MuseApplication.initRealm, the user's configuration from UserModule): sessions written in one
 * Realm's transaction are found by another Realm instance, completed ones only, newest first; the
 * list the screens observe follows later writes; a journal entry of the same time replaces the one
 * stored, and a session that isn't stored is read as an error.
 */
package com.belletia.muse.user.session.reports

import android.os.Looper
import com.belletia.muse.TestDevice
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.user.UserModule
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UserSessionRealmStorageTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestDevice.startServer()
    }

    @Before
    fun prepare() = TestDevice.prepare()

    private val user = object : LegacyUser() {
        override fun getUserId() = "user-1"
        override fun setSessionFileRepository(repo: PlatformSessionFileRepository?) {}
    }
    /**
     * One configuration for every Realm opened here, so separately opened instances share the same
     * Realm.
     */
    private val config = UserModule("user-1", user).provideRealmConfiguration()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun completedSessionsFromAnotherRealmNewestFirst() {
        // Of the five sessions, 4,000 has 0 completed seconds and 5,000 is deleted, so 3,000,
        // 2,000 and 1,000 remain; the writing Realm is closed by use before the reading one opens,
        // so only committed data can be read.
        Realm.getInstance(config).use { realm ->
            UserSessionRealmStorage(realm).createSessions(listOf(
                UserSession(utcTimestamp = 2_000, completedSeconds = 60),
                UserSession(utcTimestamp = 3_000, completedSeconds = 600),
                UserSession(utcTimestamp = 4_000, completedSeconds = 0),
                UserSession(utcTimestamp = 1_000, completedSeconds = 300, deleted = false),
                UserSession(utcTimestamp = 5_000, completedSeconds = 300, deleted = true)))
        }

        Realm.getInstance(config).use { realm ->
            assertEquals(listOf(3_000L, 2_000L, 1_000L),
                UserSessionRealmStorage(realm).loadCompletedSessions().map { it.utcTimestamp })
        }
    }

    @Test
    fun observedSessionsFollowWritesOfOtherRealms() {
        // The observer subscribes before any write, so its first emission after the idle below is
        // the empty list.
        val observed = UserSessionRealmStorage(Realm.getInstance(config)).completedSessions
            .map { sessions -> sessions.map { it.utcTimestamp } }.test()
        // Each write is followed by idle so work posted to the main looper runs and the observed
        // list can emit before the next step.
        idle()
        val writer = UserSessionRealmStorage(Realm.getInstance(config))
        writer.createSessions(listOf(UserSession(utcTimestamp = 1_000, completedSeconds = 60)))
        idle()
        // Marking session 1,000 deleted drops it from the completed sessions, giving the third
        // emission, the empty list.
        writer.createSetSessionDeletedCompletable(1_000, true).test()
        idle()

        // assertValues checks the whole sequence: an extra emission, such as a repeated list,
        // fails.
        observed.assertValues(emptyList(), listOf(1_000L), emptyList())
    }

    @Test
    fun journalEntryOfTheSameTimeReplacesTheStoredOne() {
        val storage = UserSessionRealmStorage(Realm.getInstance(config))
        storage.createSessions(listOf(UserSession(utcTimestamp = 1_000, completedSeconds = 60)))
        // The first and third entries use this time; the second is 6 min 40 s later.
        val time = "2023-11-14T22:13:20Z"
        storage.createAddOrUpdateJournalEntryCompletable(1_000, UserSessionJournalEntry(time, note = "first")).test()
        storage.createAddOrUpdateJournalEntryCompletable(1_000, UserSessionJournalEntry("2023-11-14T22:20:00Z", note = "later")).test()
        // Same time as the "first" entry, so it takes that entry's place ahead of "later" instead
        // of adding a third, giving edited, later.
        storage.createAddOrUpdateJournalEntryCompletable(1_000, UserSessionJournalEntry(time, note = "edited")).test()
        idle()

        // The !! throws NullPointerException, failing the test, if the session or its journal list
        // is null.
        assertEquals(listOf("edited", "later"), storage.getSession(1_000)!!.journalEntries!!.map { it.note })
        // Session 2,000 was never stored, so the read must end in IOException rather than complete
        // empty; idle runs first so posted work can deliver the result.
        storage.createReadSessionMaybe(2_000).test().also { idle() }.assertError(IOException::class.java)
    }
}
