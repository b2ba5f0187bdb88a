/*
 * Reads and writes per-journey user preferences in a "journeys" subcollection under the user's
 * Firestore document. getUserPreferences wraps a snapshot listener in a Flowable that starts with
 * an empty map and then emits a filtered String-keyed map on each change. setUserPreference merges
 * into the same field, so open subscriptions receive the result through that listener.
 */
package com.belletia.muse.user.content.journeys

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.logNonFatal

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@UserScope
class FirestoreJourneyUserStorage @Inject constructor(
    private val userDocument: DocumentReference
) : JourneyUserStorage {

    /**
     * Never completes on its own. It stays open until the subscriber disposes it.
     */
    override fun getUserPreferences(journeyId: String): Flowable<Map<String, Any>> =
        Flowable.create(
            { emitter ->
                emitter.onNext(emptyMap())

                val registration = userDocument
                    .collection(JOURNEYS_COLLECTION)
                    .document(journeyId)
                    .addSnapshotListener { snapshot, exception ->
                        if (exception != null) {
                            // Errors are logged and not forwarded, so the stream stays open and
                            // the last emitted map stands.
                            logNonFatal(exception)
                        } else {
                            // A null snapshot, or a field that is absent or not a map, emits
                            // nothing.
                            snapshot?.get(Field.USER_PREFERENCES.key())
                                ?.let { it as? Map<*, *> }
                                ?.run {
                                    // Drops entries whose key is not a String or whose value is
                                    // null. For example, {"a":1, 2:"b", "c":null} becomes {"a":1}.
                                    entries.mapNotNull { entry ->
                                        val key = entry.key as? String
                                        val value = entry.value
                                        if (key != null && value != null) {
                                            Pair(key, value)
                                        } else {
                                            null
                                        }
                                    }.toMap()
                                }
                                ?.let(emitter::onNext)
                        }
                    }

                // Disposing removes the Firestore registration, which stops the listener.
                // BackpressureStrategy.MISSING leaves the handling of overflow to downstream
                // operators.
                emitter.setDisposable(
                    object : Disposable {

                        private var disposed = false

                        override fun dispose() {
                            registration.remove()
                            disposed = true
                        }

                        override fun isDisposed() = disposed
                    }
                )
            },
            BackpressureStrategy.MISSING
        )

    override fun setUserPreference(journeyId: String, changes: Map<String, Any>) {
        // An empty map skips the write entirely.
        if (changes.isEmpty()) {
            return
        }

        // With merge, stored preference keys that are absent from changes keep their values. The
        // returned Task is ignored, so write failures are not reported here.
        userDocument
            .collection(JOURNEYS_COLLECTION)
            .document(journeyId)
            .set(
                hashMapOf(
                    Field.USER_PREFERENCES.key() to changes
                ),
                SetOptions.merge()
            )
    }

    /**
     * Firestore field names, each exposed through key().
     */
    private enum class Field {
        USER_PREFERENCES {
            override fun key() = "userPreferences"
        };

        abstract fun key(): String
    }

    private companion object {
        const val JOURNEYS_COLLECTION = "journeys"
    }
}
