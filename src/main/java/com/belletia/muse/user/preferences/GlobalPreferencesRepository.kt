package com.belletia.muse.user.preferences

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import com.belletia.muse.user.UserModule
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * Follows the document that holds data shared by all users, once the user is signed in to
 * Firebase, as the user preferences repository does for the user's own document.
 */
@UserScope
class GlobalPreferencesRepository @Inject constructor(
    @Named(UserModule.MUSE_GLOBAL_DATA_FIRESTORE) private val globalDocument: DocumentReference,
    auth: FirebaseAuthenticator
) {

    private val disposables = CompositeDisposable()
    private var listenerRegistration: ListenerRegistration? = null

    /**
     * The document's fields; empty until the first snapshot, and an empty map while the document
     * does not exist.
     */
    val globalData: BehaviorSubject<Map<String, Any>> = BehaviorSubject.create()

    init {
        disposables.add(
            auth.status
                .filter { it == FirebaseAuthenticator.Status.AUTHENTICATED }
                .take(1)
                .subscribe {
                    listenerRegistration = globalDocument.addSnapshotListener { snapshot, e ->
                        if (e != null) {
                            logNonFatal(e)
                        } else {
                            globalData.onNext(snapshot?.data ?: emptyMap())
                        }
                    }
                })
    }

    fun shutdown() {
        disposables.clear()
        listenerRegistration?.remove()
    }
}
