/*
 * The program progress job on Firestore, as the user's module sets it up: modules marked completed
 * are written to the user's document and read back by the storage's snapshot listeners, per
 * program and across programs, the module completed last at the end.
 */
package com.belletia.muse.user.content.programs

import android.os.Looper
import com.belletia.muse.TestDevice
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.user.UserModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirestoreProgramUserStorageTest {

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

    @Test
    fun completedModulesAreReadBackByTheListeners() {
        val module = UserModule("user-1", user)
        val storage = FirestoreProgramUserStorage(module.provideFirestoreReference(module.provideFirestore()))
        val completed = storage.getCompletedModules("program-1").test()
        val perProgram = storage.getCompletedModulesPerProgram(listOf("program-1", "program-2")).test()

        storage.setModuleCompleted("program-1", "module-a")
        storage.setModuleCompleted("program-1", "module-b")
        storage.setModuleCompleted("program-1", "module-a")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(setOf("module-a", "module-b"), completed.values().last())
        assertEquals(mapOf("program-1" to listOf("module-b", "module-a")), perProgram.values().last())
    }
}
