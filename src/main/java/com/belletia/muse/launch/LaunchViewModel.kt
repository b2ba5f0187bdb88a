/*
 * Drives the launch screen's sign-in and exposes loading, result and error state as LiveData. It
 * registers a delegate with the legacy user-selection model in init, and onCleared tears that
 * model down again. A successful sign-in reaches waitForSubscriptionStatus, whose Rx chain chooses
 * between onboarding and a plain sign-in. The chain then posts that choice.
 */
package com.belletia.muse.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SignInUserSelectionError
import com.belletia.muse.djinni.UserSelectionViewModel
import com.belletia.muse.djinni.UserSelectionViewModelDelegate
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LaunchViewModel @Inject constructor(
    private val legacyViewModel: UserSelectionViewModel,
    private val userManager: UserManager
) : ViewModel() {

    enum class SocialSignInResponse { START_ONBOARDING, SIGN_IN }

    enum class Error { NO_INTERNET, SERVER }

    private val mutableLoadingIndicatorVisible = MutableLiveData<Boolean>()
    val loadingIndicatorVisible: LiveData<Boolean>
        get() = mutableLoadingIndicatorVisible

    private val mutableSocialSignInResponse = MutableLiveData<LiveEvent<SocialSignInResponse>>()
    val socialSignInResponse: LiveData<LiveEvent<SocialSignInResponse>>
        get() = mutableSocialSignInResponse

    private val mutableError = MutableLiveData<LiveEvent<Error>>()
    val error: LiveData<LiveEvent<Error>>
        get() = mutableError

    val rememberedUsers: List<Pair<String, String>>

    private val disposables = CompositeDisposable()

    init {
        legacyViewModel.setup(object : UserSelectionViewModelDelegate {
            override fun onSignInSuccess() {
                waitForSubscriptionStatus()
            }

            // Both no-internet cases become a single NO_INTERNET error. A null error or any other
            // value only hides the loading indicator and sends no error event.
            override fun onSignInFailure(error: SignInUserSelectionError?) {
                mutableLoadingIndicatorVisible.value = false
                when (error) {
                    SignInUserSelectionError.NO_INTERNET_CREATE_ACCOUNT,
                    SignInUserSelectionError.NO_INTERNET_SIGN_IN -> mutableError.value = LiveEvent(Error.NO_INTERNET)
                    SignInUserSelectionError.SERVER_ERROR -> mutableError.value = LiveEvent(Error.SERVER)
                    else -> {}
                }
            }

            override fun onSignInCancel() {
                mutableLoadingIndicatorVisible.value = false
            }

            // Google auth success only shows the spinner. It is hidden later by a failure, a
            // cancel, or the result of the subscription check.
            override fun onGoogleAuthSuccess() {
                mutableLoadingIndicatorVisible.value = true
            }
        })

        // The (userName, userEmail) pairs are copied into a new list once, at construction.
        rememberedUsers = legacyViewModel.localUsers.map { it.userName to it.userEmail }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the disposables stops a pending subscription wait, so it does not post into
        // LiveData after the ViewModel is cleared.
        disposables.clear()
        legacyViewModel.teardown()
    }

    fun signInWithGoogle() {
        legacyViewModel.signInWithGoogle()
    }

    /**
     * If sign-up is completed, the chain answers SIGN_IN at once. Otherwise it waits, for at most
     * 15 seconds, for the first subscription state that is not UNKNOWN, then answers
     * START_ONBOARDING. Example: signUpCompleted emits false and the state stays UNKNOWN, so after
     * 15 s the timeout fails the stream. Each value signUpCompleted emits produces its own
     * response.
     */
    private fun waitForSubscriptionStatus() {
        val disposable = userManager.userPreferences.signUpCompleted
            .flatMap { signupCompleted ->
                if (!signupCompleted) {
                    userManager.museAccount.subscriptionState
                        .filter { it != SubscriptionState.UNKNOWN }
                        .take(1)
                        .timeout(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map { SocialSignInResponse.START_ONBOARDING }
                } else {
                    Observable.just(SocialSignInResponse.SIGN_IN)
                }
            }
            .subscribe({ signInResponse ->
                mutableLoadingIndicatorVisible.value = false
                mutableSocialSignInResponse.value = LiveEvent(signInResponse)
            }, {
                // Any error, including the timeout, falls back to onboarding instead of setting an
                // error event.
                mutableLoadingIndicatorVisible.value = false
                mutableSocialSignInResponse.value = LiveEvent(SocialSignInResponse.START_ONBOARDING)
            })
        disposables.add(disposable)
    }
}
