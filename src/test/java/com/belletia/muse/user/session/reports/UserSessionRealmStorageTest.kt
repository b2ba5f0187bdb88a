/*
 * The user's session store on the Realm the started application sets up (Realm.init in
 * MuseApplication.initRealm, the user's configuration from UserModule): sessions written in one
 * Realm's transaction are found by another Realm instance, completed ones only, newest first.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.user.UserModule
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionRealmStorageTest {

    private val user = object : LegacyUser() {
        override fun getUserId() = "user-1"
        override fun setSessionFileRepository(repo: PlatformSessionFileRepository?) {}
    }

    @Test
    fun completedSessionsFromAnotherRealmNewestFirst() {
        val config = UserModule("user-1", user).provideRealmConfiguration()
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
}
