/*
 * Drives the title screen's Google sign-in and its list of remembered users. On creation it
 * registers a delegate with the legacy UserSelectionViewModel, and that delegate's callbacks
 * publish events. Failures and cancels publish SIGN_IN_FAILURE, plus an Error for known causes. A
 * sign-in success starts an onboarding check that publishes START_ONBOARDING or SIGN_IN.
 * Remembered users arrive through an Rx subscription, and onCleared disposes the subscriptions and
 * tears the legacy model down.
 */
package com.belletia.muse.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SignInUserSelectionError
import com.belletia.muse.djinni.SignInUserSelectionError.NO_INTERNET_CREATE_ACCOUNT
import com.belletia.muse.djinni.SignInUserSelectionError.NO_INTERNET_SIGN_IN
import com.belletia.muse.djinni.SignInUserSelectionError.SERVER_ERROR
import com.belletia.muse.djinni.UserSelectionViewModel
import com.belletia.muse.djinni.UserSelectionViewModelDelegate
import com.belletia.muse.launch.GoogleSignInResponse.GOOGLE_AUTH_SUCCESS
import com.belletia.muse.launch.GoogleSignInResponse.SIGN_IN_FAILURE
import com.belletia.muse.launch.TitleScreenViewModel.Error.NO_INTERNET
import com.belletia.muse.launch.TitleScreenViewModel.Error.SERVER
import com.belletia.muse.launch.TitleScreenViewModel.SocialSignInResult.SIGN_IN
import com.belletia.muse.launch.TitleScreenViewModel.SocialSignInResult.START_ONBOARDING
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.preferences.OnboardingCompleteUtils
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TitleScreenViewModel @Inject constructor(
        private val legacyViewModel: UserSelectionViewModel,
        private val userManager: UserManager,
        rememberedUsersManager: RememberedUsers
) : ViewModel() {

    enum class SocialSignInResult {
        START_ONBOARDING,
        SIGN_IN
    }

    enum class Error {
        NO_INTERNET,
        SERVER
    }

    val signInWithGoogleResult: LiveData<LiveEvent<SocialSignInResult>>
        get() = mutableSignInWithGoogleResult
    private val mutableSignInWithGoogleResult = MutableLiveData<LiveEvent<SocialSignInResult>>()

    val googleSignInResponse: LiveData<LiveEvent<GoogleSignInResponse>>
        get() = mutableGoogleSignInResponse
    private val mutableGoogleSignInResponse = MutableLiveData<LiveEvent<GoogleSignInResponse>>()

    val rememberedUsers: LiveData<List<RememberedUsers.RememberedUser>>
        get() = mutableRememberedUsers
    private val mutableRememberedUsers = MutableLiveData<List<RememberedUsers.RememberedUser>>()

    val error: LiveData<LiveEvent<Error>>
        get() = mutableError
    private val mutableError = MutableLiveData<LiveEvent<Error>>()

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // The delegate writes with setValue, so its callbacks must run on the main thread or
        // LiveData throws.
        legacyViewModel.setup(object : UserSelectionViewModelDelegate {

            override fun onSignInSuccess() {
                checkIfOnboardingCompleted()
            }

            override fun onSignInFailure(error: SignInUserSelectionError?) {
                // The failure event is published first and for every error, so the loading screen
                // exits even when the error is null or unmapped and no Error follows.
                mutableGoogleSignInResponse.value = LiveEvent(SIGN_IN_FAILURE)
                when (error) {
                    // Both no-internet variants collapse into a single NO_INTERNET error.
                    NO_INTERNET_CREATE_ACCOUNT, NO_INTERNET_SIGN_IN -> mutableError.value = LiveEvent(NO_INTERNET)
                    SERVER_ERROR -> mutableError.value = LiveEvent(SERVER)
                    else -> { }
                }
            }

            override fun onSignInCancel() {
                mutableGoogleSignInResponse.value = LiveEvent(SIGN_IN_FAILURE)
            }

            override fun onGoogleAuthSuccess() {
                mutableGoogleSignInResponse.value = LiveEvent(GOOGLE_AUTH_SUCCESS)
            }
        })
        // postValue works from whichever thread the stream emits on, and keeping the subscription
        // in disposables lets onCleared stop it.
        disposables.add(rememberedUsersManager.getRememberedUsers().subscribe { mutableRememberedUsers.postValue(it) })
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending onboarding check, so no result is published after the
        // model is cleared.
        disposables.clear()
        legacyViewModel.teardown()
    }

    /**
     * This call only starts the flow; its outcome comes back through the delegate registered in
     * init.
     */
    fun signInWithGoogle() {
        legacyViewModel.signInWithGoogle()
    }

    private fun checkIfOnboardingCompleted() {
        // If the flags show onboarding done, SIGN_IN is published, otherwise START_ONBOARDING. An
        // error in the check also publishes SIGN_IN, so a failed check never sends the user into
        // onboarding.
        val disposable = OnboardingCompleteUtils.waitForOnboardingCompleteResult(userManager.userPreferences.getFlags())
                .map { isOnboardingCompleted -> if (isOnboardingCompleted) SIGN_IN else START_ONBOARDING }
                .subscribe(
                        { mutableSignInWithGoogleResult.value = LiveEvent(it) },
                        { mutableSignInWithGoogleResult.value = LiveEvent(SIGN_IN) })
        disposables.add(disposable)
    }
}
