/*
 * The developer options' debug file download, with the user's session files as the user component
 * gives them: the file stored in the debug bucket lands in the cache file the view model names,
 * signing in anonymously first, and the download reports its completion.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.net.Uri
import android.os.Looper
import com.belletia.muse.TestDevice
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.LegacyUser
import com.belletia.muse.djinni.PlatformSessionFileRepository
import com.belletia.muse.user.UserComponentFactory
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LargeFileUploadViewModelTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestDevice.startServer()
    }

    @Before
    fun prepare() = TestDevice.prepare()

    @get:Rule
    val folder = TemporaryFolder()

    private val user = object : LegacyUser() {
        override fun getUserId() = "user-1"
        override fun setSessionFileRepository(repo: PlatformSessionFileRepository?) {}
    }

    /** Copies run on a worker thread and report on the main looper: idle it until done. */
    private fun idleMainLooperUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("not done")
    }

    @Test
    fun debugFileLandsInTheNamedCacheFile() {
        val app = (RuntimeEnvironment.getApplication() as MuseApplication).appComponent
        val stored = ByteArray(50_000) { (it % 251).toByte() }
        val upload = FirebaseStorage.getInstance("gs://bucket.example").reference.child("debug_files")
            .child("small_file.muse").putFile(Uri.fromFile(folder.newFile().apply { writeBytes(stored) }), StorageMetadata.Builder().build())
        idleMainLooperUntil { upload.isComplete }
        app.firebaseAuth.signOut()

        val viewModel = LargeFileUploadViewModel(UserComponentFactory(app).create("user-1", user).sessionFiles, app.firebaseAuth)
        var state: LargeFileUploadViewModel.FileGenerationState? = null
        viewModel.smallFileGenerationState.observeForever { state = it }
        viewModel.downloadFile(LargeFileUploadViewModel.FileSize.Small)
        idleMainLooperUntil { state is LargeFileUploadViewModel.DownloadCompleteState }

        assertNotNull(app.firebaseAuth.currentUser)
        assertArrayEquals(stored, File(RuntimeEnvironment.getApplication().cacheDir, "small_file.muse").readBytes())
    }
}
