/*
 * The session-file upload job: FirebaseFileUploader signs in anonymously when no user is signed in
 * and stores the file under muse_files/<user id>/<file name>; an empty user id fails before any
 * upload.
 */
package com.belletia.muse.user.session.files

import android.os.Looper
import com.belletia.muse.TestDevice
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FirebaseFileUploaderTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestDevice.startServer()
    }

    @Before
    fun prepare() = TestDevice.prepare()

    @get:Rule
    val folder = TemporaryFolder()

    /** Copies run on a worker thread and report on the main looper: idle it until done. */
    private fun idleMainLooperUntil(done: () -> Boolean) {
        // At most 500 rounds of idle plus a 10 ms sleep, about 5 seconds; if done() never turns
        // true the loop just ends and the caller's assertion fails instead of hanging.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Completion and error both end the wait, so a failing upload is reported as soon as it fails.
     */
    private fun <T> TestObserver<T>.awaitOnMainLooper() = apply { idleMainLooperUntil { completions() + errorCount() > 0 } }

    @Test
    fun uploadsSessionFileUnderUserFolder() {
        // Signing out first leaves the uploader with no current user, and the non-null check below
        // shows one exists afterwards.
        val auth = FirebaseAuth.getInstance().apply { signOut() }
        // 70,000 bytes, each the index cut to a byte: index 200 gives -56 and 256 gives 0, so the
        // round trip compares varied content.
        val sessionFile = folder.newFile("1700000000000.muse").apply { writeBytes(ByteArray(70_000) { it.toByte() }) }

        FirebaseFileUploader(FirebaseStorage.getInstance(), auth, "user-1").uploadFile(sessionFile)
            .test().awaitOnMainLooper().assertComplete()

        assertNotNull(auth.currentUser)
        val downloaded = File(folder.root, "downloaded")
        // The path muse_files/user-1/<name> is built here by hand, so the test also pins where the
        // uploader stores files.
        val download = FirebaseStorage.getInstance().reference.child("muse_files").child("user-1").child(sessionFile.name)
            .getFile(downloaded)
        idleMainLooperUntil { download.isComplete }
        assertArrayEquals(sessionFile.readBytes(), downloaded.readBytes())
    }

    @Test
    fun emptyUserIdFailsWithoutUpload() {
        FirebaseFileUploader(FirebaseStorage.getInstance(), FirebaseAuth.getInstance(), "")
            .uploadFile(folder.newFile("x.muse"))
            .test().awaitOnMainLooper().assertError(IllegalArgumentException::class.java)
    }
}
