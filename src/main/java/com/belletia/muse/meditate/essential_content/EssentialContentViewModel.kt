/*
 * Wraps a legacy view model, forwarding setup, teardown, download start, download size and Wi-Fi
 * state straight to it. It also subscribes to the session repository in init to track whether the
 * user has no sessions yet. That subscription lives until onCleared disposes it.
 */
package com.belletia.muse.meditate.essential_content

import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.EssentialContentViewFacade
import com.belletia.muse.user.session.UserSessionRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EssentialContentViewModel @Inject constructor(
    private val legacyVm: com.belletia.muse.djinni.EssentialContentViewModel,
    sessionRepo: UserSessionRepository,
) : ViewModel() {

    private val disposableBag = CompositeDisposable()

    /**
     * Starts false and becomes true only while the latest session list is empty; for example, one
     * stored session sets it false.
     */
    var isNewUser = false

    init {
        val disposable = sessionRepo.sessions
            .map { sessions ->
                sessions.size == 0
            }.subscribe(
                { isEmpty ->
                    isNewUser = isEmpty
                },
                {
                    // A stream error falls back to treating the user as not new.
                    isNewUser = false
                }
            )

        disposableBag.add(disposable)
    }

    val downloadSizeBytes: Long
        get() {
            return legacyVm.downloadSizeBytes
        }

    fun setup(facade: EssentialContentViewFacade) {
        legacyVm.setup(facade)
    }

    fun teardown() {
        legacyVm.teardown()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the bag disposes the session subscription, so the repository stops writing
        // isNewUser after the view model is cleared.
        disposableBag.clear()
    }

    fun isWifiConnected(): Boolean {
        return legacyVm.isWifiConnected
    }

    fun startDownload() {
        legacyVm.startDownload()
    }
}
