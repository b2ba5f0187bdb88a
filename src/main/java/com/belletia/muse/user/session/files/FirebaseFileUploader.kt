package com.belletia.muse.user.session.files

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.belletia.muse.user.UserId
import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.io.File
import javax.inject.Inject

@UserScope
class FirebaseFileUploader @Inject constructor(
        private val firebaseStorage: FirebaseStorage,
        private val firebaseAuth: FirebaseAuth,
        private @UserId val userId: String) {

    fun uploadFile(file: File): Completable {
        // An empty user ID returns an error Completable at once, so no storage path is built and
        // no sign-in is tried.
        if (userId.isEmpty()) {
            return Completable.error(IllegalArgumentException("user ID is empty, file path ${file.path}"))
        }
        val storageRef = firebaseStorage.reference.child("muse_files").child(userId).child(file.name)
        // This is declared outside the create lambda so that doOnDispose can reach whichever
        // upload the subscription started. It stays null while an anonymous sign-in is still
        // pending, so disposing at that point cancels nothing.
        var uploadTask: UploadTask? = null
        return Completable.create { emitter ->
            if (firebaseAuth.currentUser != null) {
                uploadTask = getUploadTask(storageRef, file, emitter)
            } else {
                // Storage access needs an authenticated user, so sign in anonymously first
                firebaseAuth.signInAnonymously()
                        .addOnSuccessListener {
                            uploadTask = getUploadTask(storageRef, file, emitter)
                        }
                        .addOnFailureListener {
                            if (!emitter.isDisposed) emitter.onError(it)
                        }
            }
        }.doOnDispose { uploadTask?.cancel() }
    }

    /**
     * The metadata labels the content as gzip-encoded binary, but the file bytes are sent
     * unchanged. Upload success completes the emitter, and upload failure reports the error only
     * if the emitter is not disposed.
     */
    private fun getUploadTask(storageRef: StorageReference, file: File, emitter: CompletableEmitter): UploadTask {
        val uploadTask = storageRef.putFile(Uri.fromFile(file), StorageMetadata.Builder()
                .setContentType("application/octet-stream")
                .setContentEncoding("gzip")
                .build())
        uploadTask.addOnSuccessListener {
            emitter.onComplete()
        }.addOnFailureListener {
            if (!emitter.isDisposed) emitter.onError(it)
        }
        return uploadTask
    }

}
