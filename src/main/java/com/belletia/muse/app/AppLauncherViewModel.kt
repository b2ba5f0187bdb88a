/*
 * Backs the launcher with three checks: whether a user can be restored, whether a session is
 * ongoing, and whether the logged-in user has finished onboarding. The first two answer
 * synchronously. The onboarding check is asynchronous and reports only through onboardingComplete,
 * so callers observe that before calling checkLoggedInUserOnboardingStatus.
 */
package com.belletia.muse.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.session.SessionManager
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.preferences.OnboardingCompleteUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AppLauncherViewModel @Inject constructor(
    private val userManager: UserManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val mutableOnboardingComplete = MutableLiveData<Boolean>()
    /**
     * Exposed as read-only LiveData, so only this class can post values.
     */
    val onboardingComplete = mutableOnboardingComplete as LiveData<Boolean>
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposes the onboarding subscription if the view model is cleared before a result
        // arrives.
        disposables.clear()
    }

    fun restoreLoggedInUser() : Boolean {
        // Goes through the application's vmFactory rather than the injected userManager.
        return MuseApplication.getInstance().vmFactory.restoreCurrentUser()
    }

    fun getSessionOngoing() : Boolean {
        return sessionManager.sessionOngoing
    }

    fun checkLoggedInUserOnboardingStatus() {
        disposables.add(
            OnboardingCompleteUtils.waitForOnboardingCompleteResult(userManager.userPreferences.getFlags())
                .subscribe { onboardingComplete ->
                    mutableOnboardingComplete.postValue(onboardingComplete)
                }
        )
    }
}
