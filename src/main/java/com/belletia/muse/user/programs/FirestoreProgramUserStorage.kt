/*
 * Stores which modules of each program the user has completed, in a Firestore document per program
 * under the user's document. getCompletedModules streams that set live through a snapshot
 * listener, and setModuleCompleted adds one module ID to the array. Because the listener follows
 * the document, a write from setModuleCompleted reaches current subscribers as a new set.
 */
package com.belletia.muse.user.programs

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.logNonFatal

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@UserScope
class FirestoreProgramUserStorage @Inject constructor (
    private val userDocument: DocumentReference
) : ProgramUserStorage {

    override fun getCompletedModules(programId: String): Flowable<Set<String>> {
        // With MISSING backpressure the Flowable neither buffers nor drops snapshots, so
        // downstream operators must cope with the emission rate.
        return Flowable.create<Set<String>>({ emitter ->

            emitter.onNext(setOf())

            val registration = userDocument.collection(PROGRAMS_COLLECTION)
                    .document(programId)
                    .addSnapshotListener { snapshot, exception ->
                        if (exception != null) {
                            // Listener errors are only logged and the stream is not ended, so
                            // subscribers keep the last set they received.
                            logNonFatal(exception)
                            return@addSnapshotListener
                        }
                        // A missing document or field gives null, and any non-list value is
                        // ignored, so nothing is emitted then; non-string elements are dropped and
                        // duplicates collapse into one set entry.
                        snapshot?.get(Field.COMPLETED_MODULES.key())
                                .let { it ->
                                    if (it is List<*>) {
                                        emitter.onNext(it.filterIsInstance<String>().toSet())
                                    }
                                }
                    }
            var disposed = false
            // Disposing removes the Firestore listener, so no snapshots reach the emitter after
            // unsubscribe.
            emitter.setDisposable(object : Disposable {
                override fun dispose() {
                    registration.remove()
                    disposed = true
                }

                override fun isDisposed(): Boolean = disposed
            })
        }, BackpressureStrategy.MISSING)
    }

    /**
     * Merge leaves the document's other fields intact, and arrayUnion adds the ID only if it is
     * absent, so repeated calls for one module store it once.
     */
    override fun setModuleCompleted(programId: String, moduleId: String) {
        userDocument.collection(PROGRAMS_COLLECTION)
            .document(programId)
            .set(
                hashMapOf(
                    Field.COMPLETED_MODULES.key() to FieldValue.arrayUnion(moduleId),
                ),
                SetOptions.merge()
            )
    }

    /**
     * Maps each document field to the key it is stored under.
     */
    private enum class Field {
        COMPLETED_MODULES {
            override fun key(): String = "completedModules"
        }, ;

        abstract fun key(): String
    }

    companion object {
        private const val PROGRAMS_COLLECTION = "programs"
    }

}
