/*
 * Uploads a gzip-encoded file to Firebase Storage at muse_files/userId/file name, and skips the
 * upload when that object already exists. uploadFile returns a lazy Completable: each subscription
 * probes the object's download URL, and on failure, if no user is signed in, signs in anonymously
 * before starting the upload through getUploadTask. The upload task sits in a variable shared by
 * the create block and the dispose hook, so disposing cancels an upload in flight.
 */
package com.belletia.muse.user.session_file

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.io.File
import javax.inject.Inject

class FirebaseFileUploader @Inject constructor(
    private val firebaseStorage: FirebaseStorage,
    private val firebaseAuth: FirebaseAuth,
    private val userId: String
) : FileUploader {

    override fun uploadFile(file: File): Completable {
        // An empty ID fails at once, before any storage reference is built.
        if (userId.isEmpty()) {
            return Completable.error(IllegalArgumentException("user ID is empty, file path ${file.path}"))
        } else {
            var uploadTask: UploadTask? = null
            val storageRef = firebaseStorage.reference.child("muse_files").child(userId).child(file.name)
            return Completable.create { subscriber ->
                // A resolvable download URL means the file is already stored; otherwise upload it
                storageRef.downloadUrl
                    .addOnFailureListener {
                        // Uploading needs a signed-in user, and anonymous sign-in supplies one
                        // when there is none.
                        if (firebaseAuth.currentUser != null) {
                            uploadTask = getUploadTask(storageRef, file, subscriber)
                        } else {
                            firebaseAuth.signInAnonymously()
                                .addOnSuccessListener { uploadTask = getUploadTask(storageRef, file, subscriber) }
                                .addOnFailureListener {
                                    // The isDisposed check keeps a late failure from going to
                                    // RxJava's global handler as undeliverable.
                                    if (!subscriber.isDisposed)
                                        subscriber.onError(it)
                                }
                        }
                    }.addOnSuccessListener {
                        subscriber.onComplete()
                    }
            }.doOnDispose { uploadTask?.cancel() }
        }
    }

    /**
     * Starts the upload at once and routes its outcome to the emitter; the task is returned so the
     * caller can cancel it.
     */
    internal fun getUploadTask(storageRef: StorageReference, file: File, emitter: CompletableEmitter): UploadTask {
        // The content is declared as gzip-encoded opaque binary.
        val uploadTask = storageRef.putFile(
            Uri.fromFile(file), StorageMetadata.Builder().setContentType("application/octet-stream")
                .setContentEncoding("gzip").build()
        )
        uploadTask
            .addOnSuccessListener {
                emitter.onComplete()
            }
            .addOnFailureListener {
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
            }
        return uploadTask
    }
}
