/*
 * The developer options' debug file download, with a signed-in user's session files: the recording
 * stored in the debug bucket lands in the cache file the view model names, signing in anonymously
 * first; a session generated from it is uploaded, gzipped, to the user's session files in the
 * storage bucket. Sessions generated within one millisecond each get a file of their own.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.os.Looper
import com.belletia.muse.TestDevice
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.user.SignedInUser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.GZIPInputStream

@RunWith(RobolectricTestRunner::class)
class LargeFileUploadViewModelTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestDevice.startServer()
    }

    @Before
    fun prepare() = TestDevice.prepare()

    @Test
    fun debugFileLandsInTheNamedCacheFileAndASessionMadeOfItIsUploaded() {
        val app = (RuntimeEnvironment.getApplication() as MuseApplication).appComponent
        val user = SignedInUser.signIn()
        // Robolectric's network is mobile data: the settings' switch lets large files sync on it.
        user.userPreferences.setSyncLargeFilesOnWifiOnly(false)
        app.firebaseAuth.signOut()

        val viewModel = LargeFileUploadViewModel(user.sessionFileRepository, app.firebaseAuth)
        var state: LargeFileUploadViewModel.FileGenerationState? = null
        viewModel.smallFileGenerationState.observeForever { state = it }
        viewModel.downloadFile(LargeFileUploadViewModel.FileSize.Small)
        TestDevice.waitUntil { state is LargeFileUploadViewModel.DownloadCompleteState }

        assertNotNull(app.firebaseAuth.currentUser)
        val downloaded = File(RuntimeEnvironment.getApplication().cacheDir, "small_file.muse").readBytes()
        assertEquals("MUSEFILE", String(downloaded, 0, 8))
        viewModel.generateSessionFiles(LargeFileUploadViewModel.FileSize.Small, 1)
        val uploaded = File(System.getProperty("firebase.storage.dir", File(System.getProperty("java.io.tmpdir"), "firebase-storage").path),
            "default/muse_files/${user.userId}")
        TestDevice.waitUntil { uploaded.list()?.size == 1 && viewModel.sessionFilesDir.list()!!.isEmpty() }
        assertArrayEquals(downloaded, GZIPInputStream(uploaded.listFiles()!![0].inputStream()).readBytes())
    }

    @Test
    fun sessionsGeneratedWithinOneMillisecondEachGetTheirOwnFile() {
        val app = (RuntimeEnvironment.getApplication() as MuseApplication).appComponent
        val user = SignedInUser.signIn()
        // Large files wait for Wi-Fi, which Robolectric's network isn't: no upload takes a generated file away.
        user.userPreferences.setSyncLargeFilesOnWifiOnly(true)
        File(RuntimeEnvironment.getApplication().cacheDir, "small_file.muse").writeText("MUSEFILE")
        val viewModel = LargeFileUploadViewModel(user.sessionFileRepository, app.firebaseAuth)
        var state: LargeFileUploadViewModel.FileGenerationState? = null
        viewModel.smallFileGenerationState.observeForever { state = it }
        viewModel.generateSessionFiles(LargeFileUploadViewModel.FileSize.Small, 3)
        // The main looper runs what each copy posts without moving the clock on, so all three start in one millisecond.
        for (i in 0 until 1000) {
            if (state is LargeFileUploadViewModel.FilesGeneratedState) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The screen lists one file a session.
        assertEquals(3, (state as LargeFileUploadViewModel.FilesGeneratedState).generatedFiles.lines().size)
    }
}
