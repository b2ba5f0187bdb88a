/*
 * Keeps the Firebase sign-in matched to the injected user id and publishes progress as a Status
 * stream. Whenever reachability reports anything but NOT_REACHABLE, authenticate runs. It returns
 * at once while a sign-in is in progress, and marks AUTHENTICATED when Firebase already holds a
 * user with the same uid. Otherwise it fetches a custom token from the account API and signs in
 * with it. Every subscription lives in one CompositeDisposable that shutdown clears.
 */
package com.belletia.muse.user.firebase_auth

import com.google.firebase.auth.FirebaseAuth
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.user.UserId
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator.Status.AUTHENTICATED
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator.Status.AUTHENTICATING
import com.belletia.muse.user.firebase_auth.FirebaseAuthenticator.Status.NOT_AUTHENTICATED
import com.belletia.muse.user.muse_account.MuseAccountApi
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.utils.logNonFatal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@UserScope
class FirebaseAuthenticator @Inject constructor(
    private val authTokenAccessor: AuthTokenAccessor,
    private val firebaseAuth: FirebaseAuth,
    private val museAccountApi: MuseAccountApi,
    @UserId private val userId: String,
    reachability: Observable<InternetReachability>
) {

    enum class Status {
        NOT_AUTHENTICATED,
        AUTHENTICATING,
        AUTHENTICATED
    }

    private val disposable = CompositeDisposable()
    /**
     * Starting at NOT_AUTHENTICATED means new subscribers to status get a value at once, and
     * authenticate reads value here to skip overlapping attempts.
     */
    private val mutableStatus: BehaviorSubject<Status> = BehaviorSubject.createDefault(NOT_AUTHENTICATED)

    val status: Observable<Status> = mutableStatus

    init {
        disposable.addAll(
            reachability.subscribe {
                // Repeated reachable events are absorbed by the guards in authenticate.
                if (it != InternetReachability.NOT_REACHABLE) {
                    authenticate()
                }
            }
        )
    }

    fun authenticate() {
        if (mutableStatus.value == AUTHENTICATING) {
            return
        }

        val currentUser = firebaseAuth.currentUser
        // With no current user the uid is null and never equals userId, so a signed-out or
        // different user leads to a fresh sign-in.
        if (currentUser?.uid == userId) {
            mutableStatus.onNext(AUTHENTICATED)
            return
        }

        mutableStatus.onNext(AUTHENTICATING)

        val disposable = museAccountApi
            .getToken(getAuthorization(authTokenAccessor))
            .flatMapCompletable { response ->
                Completable.create { emitter ->
                    val task = firebaseAuth.signInWithCustomToken(response.token)
                    // Bridges the Firebase task callbacks into the Completable, and logs a failure
                    // before it reaches the NOT_AUTHENTICATED branch.
                    task.addOnSuccessListener { emitter.onComplete() }.addOnFailureListener { e ->
                        e.logNonFatal()
                        emitter.onError(e)
                    }
                }
            }
            .subscribe(
                { mutableStatus.onNext(AUTHENTICATED) },
                { mutableStatus.onNext(NOT_AUTHENTICATED) }
            )
        // Holding the request in the shared container lets shutdown cancel an attempt still in
        // flight.
        this.disposable.add(disposable)
    }

    fun signOut() {
        firebaseAuth.signOut()
        mutableStatus.onNext(NOT_AUTHENTICATED)
    }

    fun shutdown() {
        // clear disposes the current subscriptions but leaves the container open for new ones.
        disposable.clear()
    }
}
