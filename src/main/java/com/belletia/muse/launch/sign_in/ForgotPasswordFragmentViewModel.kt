/*
 * Runs a forgot-password screen. It checks the entered email, then checks connectivity, then asks
 * the injected legacy view model to reset the password. Progress, error and success are published
 * as LiveData for the UI, with errors and success wrapped in LiveEvent. The delegate is registered
 * in init and paired with teardown in onCleared. Callers set email before calling
 * sendInstructions.
 */
package com.belletia.muse.launch.sign_in

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.djinni.NetworkError
import com.belletia.muse.djinni.SignInForgotPasswordViewModel
import com.belletia.muse.djinni.SignInForgotPasswordViewModelDelegate
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ForgotPasswordFragmentViewModel @Inject constructor(
    private val legacyViewModel: SignInForgotPasswordViewModel,
    private val reachability: Reachability,
) : ViewModel() {

    private val mutableProgressVisible = MutableLiveData<Boolean?>()
    private val mutableError = MutableLiveData<LiveEvent<Error>>()
    /**
     * Starts as LiveEvent(false), so observers get a not-successful value before any request has
     * finished.
     */
    private val mutableSuccessfulForgotPassword = MutableLiveData(LiveEvent(false))
    private val disposables: CompositeDisposable

    val progressVisible: LiveData<Boolean?> get() = mutableProgressVisible
    val error: LiveData<LiveEvent<Error>> get() = mutableError
    val successfulForgotPassword: LiveData<LiveEvent<Boolean>> get() = mutableSuccessfulForgotPassword

    enum class Error {
        NO_INTERNET,
        SERVER_ERROR,
        INVALID_EMAIL,
    }

    var email = ""

    init {
        disposables = CompositeDisposable()

        legacyViewModel.setup(object : SignInForgotPasswordViewModelDelegate {
            override fun onFailure(networkError: NetworkError?) {
                mutableProgressVisible.value = false
                // A failure also publishes false, so the success value is reset after each failed
                // request.
                mutableSuccessfulForgotPassword.value = LiveEvent(false)
                // Other or missing errors only hide the progress indicator
                when (networkError) {
                    NetworkError.NO_INTERNET -> {
                        mutableError.value = LiveEvent(Error.NO_INTERNET)
                    }
                    NetworkError.SERVER_ERROR -> {
                        mutableError.value = LiveEvent(Error.SERVER_ERROR)
                    }
                    else -> {}
                }
            }

            override fun onSuccess() {
                mutableProgressVisible.value = false
                mutableSuccessfulForgotPassword.value = LiveEvent(true)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the setup call in init.
        legacyViewModel.teardown()
        disposables.clear()
    }

    fun validateEmail(): Boolean {
        // Spaces around the address are dropped, as sendInstructions sends it trimmed.
        val email = email.trim()
        if (email.isEmpty()) {
            mutableError.value = LiveEvent(Error.INVALID_EMAIL)
            return false
        }
        val emailPattern =
            "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"

        if (!email.matches(emailPattern.toRegex())) {
            mutableError.value = LiveEvent(Error.INVALID_EMAIL)
            return false
        }

        return true
    }

    fun sendInstructions() {
        // validateEmail already publishes INVALID_EMAIL, so this returns without adding another
        // error.
        if (!validateEmail()) return
        if (reachability.isReachable()) {
            mutableProgressVisible.value = true
            legacyViewModel.resetPassword(email.trim())

        } else {
            // Offline, the legacy model is never called and the progress indicator is never shown.
            mutableError.value = LiveEvent(Error.NO_INTERNET)
        }
    }
}
