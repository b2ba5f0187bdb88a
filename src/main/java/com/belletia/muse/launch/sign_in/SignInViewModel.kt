/*
 * Two core view models are given delegates in init and torn down in onCleared; the screen fills
 * email, password and rememberMe, then calls signInAccount or signInWithGoogle. A success on
 * either path checks the user's onboarding flag through an Rx stream and posts SIGN_IN or
 * START_ONBOARDING on that path's own result LiveData. Failures map the core's error codes onto
 * the smaller EmailError and GoogleError sets before an ERROR result is posted. The pending
 * onboarding checks live in a CompositeDisposable cleared along with the view model.
 */
package com.belletia.muse.launch.sign_in

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.NetworkError
import com.belletia.muse.djinni.SignInUserSelectionError
import com.belletia.muse.djinni.SignInViewModelDelegate
import com.belletia.muse.djinni.UserSelectionViewModel
import com.belletia.muse.djinni.UserSelectionViewModelDelegate
import com.belletia.muse.launch.GoogleSignInResponse
import com.belletia.muse.launch.RememberedUsers
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.preferences.OnboardingCompleteUtils
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Signs in with e-mail and password through the djinni SignInViewModel, or with Google through
 * UserSelectionViewModel, and turns their delegate callbacks into one-shot LiveEvents for the
 * sign-in screens.
 */
class SignInViewModel @Inject constructor(
    private val legacySignInViewModel: com.belletia.muse.djinni.SignInViewModel,
    private val legacyUserSelectionViewModel: UserSelectionViewModel,
    private val userManager: UserManager,
    private val rememberedUsers: RememberedUsers
) : ViewModel() {

    /**
     * INVALID_EMAIL is raised here by signInAccount before the core is called; the other four come
     * only from mapping the core's NetworkError.
     */
    enum class EmailError {
        INVALID_EMAIL,
        WRONG_EMAIL_OR_PASSWORD,
        TOO_MANY_ATTEMPTS,
        NO_INTERNET,
        SERVER_ERROR
    }

    enum class GoogleError {
        NO_INTERNET,
        SERVER_ERROR
    }

    enum class SignInResult {
        START_ONBOARDING,
        SIGN_IN,
        ERROR
    }

    /**
     * rememberMe is read when onSignInSuccess fires, not when sign-in starts, so changing it while
     * a sign-in runs changes what gets remembered.
     */
    var email = ""
    var password = ""
    var rememberMe = false

    private val mutableEmailError = MutableLiveData<LiveEvent<EmailError>>()
    val emailError: LiveData<LiveEvent<EmailError>> get() = mutableEmailError

    private val mutableGoogleError = MutableLiveData<LiveEvent<GoogleError>>()
    val googleError: LiveData<LiveEvent<GoogleError>> get() = mutableGoogleError

    private val mutableGoogleSignInResponse = MutableLiveData<LiveEvent<GoogleSignInResponse>>()
    val googleSignInResponse: LiveData<LiveEvent<GoogleSignInResponse>> get() = mutableGoogleSignInResponse

    private val mutableSignInWithEmailResult = MutableLiveData<LiveEvent<SignInResult>>()
    val signInWithEmailResult: LiveData<LiveEvent<SignInResult>> get() = mutableSignInWithEmailResult

    private val mutableSignInWithGoogleResult = MutableLiveData<LiveEvent<SignInResult>>()
    val signInWithGoogleResult: LiveData<LiveEvent<SignInResult>> get() = mutableSignInWithGoogleResult

    private val disposables = CompositeDisposable()

    init {
        legacySignInViewModel.setup(object : SignInViewModelDelegate() {
            override fun onSignInSuccess(userId: String) {
                // The user is remembered before the onboarding check starts, so this happens even
                // if that check later fails.
                rememberedUsers.setRememberedUser(userId, rememberMe)
                checkIfOnboardingCompleted(mutableSignInWithEmailResult)
            }

            override fun onSignInFailure(error: NetworkError?, description: String?) {
                // INVALID_PASSWORD, INVALID_USER and USER_DOES_NOT_EXIST all become
                // WRONG_EMAIL_OR_PASSWORD; a null error or any unlisted code becomes SERVER_ERROR.
                // The error is set before the ERROR result, so observers of both receive the error
                // first.
                mutableEmailError.value = LiveEvent(
                    when (error) {
                        NetworkError.INVALID_PASSWORD,
                        NetworkError.INVALID_USER,
                        NetworkError.USER_DOES_NOT_EXIST -> EmailError.WRONG_EMAIL_OR_PASSWORD
                        NetworkError.TOO_MANY_ATTEMPTS -> EmailError.TOO_MANY_ATTEMPTS
                        NetworkError.NO_INTERNET -> EmailError.NO_INTERNET
                        else -> EmailError.SERVER_ERROR
                    }
                )
                mutableSignInWithEmailResult.value = LiveEvent(SignInResult.ERROR)
            }

            // A cancel posts ERROR with no emailError, so the screen leaves loading without
            // showing a message.
            override fun onSignInCancel() {
                mutableSignInWithEmailResult.value = LiveEvent(SignInResult.ERROR)
            }
        })

        legacyUserSelectionViewModel.setup(object : UserSelectionViewModelDelegate {
            override fun onSignInSuccess() {
                checkIfOnboardingCompleted(mutableSignInWithGoogleResult)
            }

            override fun onSignInFailure(error: SignInUserSelectionError?) {
                // Every failure posts SIGN_IN_FAILURE first; both no-internet codes map to
                // NO_INTERNET, SERVER_ERROR maps through, and a null or other code posts no
                // GoogleError at all.
                mutableGoogleSignInResponse.value = LiveEvent(GoogleSignInResponse.SIGN_IN_FAILURE)
                when (error) {
                    SignInUserSelectionError.NO_INTERNET_CREATE_ACCOUNT,
                    SignInUserSelectionError.NO_INTERNET_SIGN_IN ->
                        mutableGoogleError.value = LiveEvent(GoogleError.NO_INTERNET)
                    SignInUserSelectionError.SERVER_ERROR ->
                        mutableGoogleError.value = LiveEvent(GoogleError.SERVER_ERROR)
                    else -> {}
                }
                mutableSignInWithGoogleResult.value = LiveEvent(SignInResult.ERROR)
            }

            // Unlike a failure, a cancel posts no signInWithGoogleResult, only the failed
            // response.
            override fun onSignInCancel() {
                mutableGoogleSignInResponse.value = LiveEvent(GoogleSignInResponse.SIGN_IN_FAILURE)
            }

            // Only the response stream is told; no result is posted until onSignInSuccess or
            // onSignInFailure arrives.
            override fun onGoogleAuthSuccess() {
                mutableGoogleSignInResponse.value = LiveEvent(GoogleSignInResponse.GOOGLE_AUTH_SUCCESS)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing drops any onboarding check still running, so it cannot post a result to a view
        // model that is gone.
        disposables.clear()
        legacySignInViewModel.teardown()
        legacyUserSelectionViewModel.teardown()
    }

    /**
     * Starts signing in when the e-mail has a valid form, and returns whether it started. The
     * outcome arrives through signInWithEmailResult.
     */
    fun signInAccount(): Boolean {
        // The whole text must be the address; spaces around it are dropped.
        val email = email.trim()
        if (email.isEmpty() || !email.matches(EMAIL_PATTERN.toRegex())) {
            mutableEmailError.value = LiveEvent(EmailError.INVALID_EMAIL)
            return false
        }
        // The trimmed e-mail is sent, but the password goes exactly as typed, spaces included.
        legacySignInViewModel.signInWithCredentials(email, password)
        return true
    }

    fun signInWithGoogle() {
        legacyUserSelectionViewModel.signInWithGoogle()
    }

    /**
     * The LiveData passed in picks which path, e-mail or Google, receives the outcome; a
     * completed-onboarding flag gives SIGN_IN, otherwise START_ONBOARDING.
     */
    private fun checkIfOnboardingCompleted(result: MutableLiveData<LiveEvent<SignInResult>>) {
        // A failed check still signs in, so the loading screen always gets a result.
        val disposable = OnboardingCompleteUtils.waitForOnboardingCompleteResult(userManager.userPreferences.getFlags())
            .map { isOnboardingCompleted -> if (isOnboardingCompleted) SignInResult.SIGN_IN else SignInResult.START_ONBOARDING }
            .subscribe(
                { result.value = LiveEvent(it) },
                { result.value = LiveEvent(SignInResult.SIGN_IN) })
        disposables.add(disposable)
    }

    companion object {
        /**
         * After the at sign only letters, digits, dots and hyphens are allowed, and the text must
         * end in a dot followed by at least two letters.
         */
        private const val EMAIL_PATTERN = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
    }
}
