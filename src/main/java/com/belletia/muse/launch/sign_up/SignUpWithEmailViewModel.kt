/*
 * The name and date-of-birth steps write into the fields of the two step interfaces and call
 * validate methods that publish each field's state; the e-mail and password steps ask the core's
 * isEmailValid and isPasswordValid. createAccount shows progress and sends the gathered fields as
 * a map to the core's signUp. The SignUpViewFacade given in init answers later: it hides progress
 * and either posts signUpResponse or, on failure, an optional error and loggedIn false. The facade
 * is set up once in init, which also logs the sign-up view, and is torn down in onCleared.
 */
package com.belletia.muse.launch.sign_up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SignUpViewFacade
import com.belletia.muse.djinni.SignUpViewModel
import com.belletia.muse.launch.RememberedUsers
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.appAcceptLanguage
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds what the e-mail sign-up steps gather (name, date of birth, e-mail and password), checks
 * each step, and creates the account through the djinni SignUpViewModel. Shared by the screens of
 * sign_up_nav_graph.
 */
class SignUpWithEmailViewModel @Inject constructor(
    private val userManager: UserManager,
    private val legacyViewModel: SignUpViewModel,
    private val rememberedUsers: RememberedUsers
) : ViewModel(), SignUpNameViewModel, SignUpDobViewModel {

    /**
     * ALREADY_IN_USE is never produced by validateEmail; it is set only when the core reports that
     * the user exists.
     */
    enum class EmailValidity {
        VALID,
        INVALID_FORMAT,
        ALREADY_IN_USE
    }

    enum class PasswordValidity {
        VALID,
        MIN_LENGTH_ERROR,
        NOT_MATCHING
    }

    enum class Error {
        NO_INTERNET,
        SERVER_ERROR
    }

    enum class SignUpResponse {
        START_ONBOARDING,
        SIGN_IN
    }

    override var firstName = ""
    override var lastName = ""
    override var dob: LocalDateTime? = null
    /**
     * newsOptIn and skipOnboarding, like rememberMe, are read when signUpSuccessful fires, not
     * when createAccount is called.
     */
    override var newsOptIn = false
    override var skipOnboarding = false

    var email = ""
    var password = ""
    var confirmationPassword = ""
    var rememberMe = false

    private val mutableFirstNameValid = MutableLiveData<Boolean>()
    override val firstNameValid: LiveData<Boolean> get() = mutableFirstNameValid

    private val mutableLastNameValid = MutableLiveData<Boolean>()
    override val lastNameValid: LiveData<Boolean> get() = mutableLastNameValid

    private val mutableDobValid = MutableLiveData<LiveEvent<Boolean>>()
    override val dobValid: LiveData<LiveEvent<Boolean>> get() = mutableDobValid

    private val mutableEmailValidity = MutableLiveData<EmailValidity>()
    val emailValidity: LiveData<EmailValidity> get() = mutableEmailValidity

    private val mutablePasswordValidity = MutableLiveData<PasswordValidity>()
    val passwordValidity: LiveData<PasswordValidity> get() = mutablePasswordValidity

    private val mutableError = MutableLiveData<LiveEvent<Error>>()
    val error: LiveData<LiveEvent<Error>> get() = mutableError

    private val mutableProgressVisible = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> get() = mutableProgressVisible

    private val mutableSignUpResponse = MutableLiveData<LiveEvent<SignUpResponse>>()
    val signUpResponse: LiveData<LiveEvent<SignUpResponse>> get() = mutableSignUpResponse

    /**
     * False when creating the account failed, so the loading step is left again.
     */
    private val mutableLoggedIn = MutableLiveData<LiveEvent<Boolean>>()
    val loggedIn: LiveData<LiveEvent<Boolean>> get() = mutableLoggedIn

    init {
        legacyViewModel.setup(object : SignUpViewFacade() {
            override fun signUpSuccessful(userId: String) {
                rememberedUsers.setRememberedUser(userId, rememberMe)
                // With skipOnboarding true the onboarding-complete flag is added and the response
                // is SIGN_IN; with false no flag is added and the response is START_ONBOARDING.
                userManager.museAccount.setOptIn(newsOptIn)
                if (skipOnboarding) {
                    userManager.userPreferences.addFlag(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key())
                }
                mutableProgressVisible.value = false
                mutableSignUpResponse.value = LiveEvent(
                    if (skipOnboarding) SignUpResponse.SIGN_IN else SignUpResponse.START_ONBOARDING
                )
            }

            override fun signUpFailedWithNoNetworkError() {
                fail(Error.NO_INTERNET)
            }

            override fun signUpFailedWithUserExistsError() {
                // The e-mail field is marked as taken and fail gets no general error, so only that
                // field shows the problem while loggedIn still reports false.
                mutableEmailValidity.value = EmailValidity.ALREADY_IN_USE
                fail(null)
            }

            override fun signUpFailedWithInvalidGrantError() {
                fail(Error.SERVER_ERROR)
            }

            override fun signUpFailedWithUnknownError() {
                fail(Error.SERVER_ERROR)
            }
        })
        legacyViewModel.logViewSignup()
    }

    override fun onCleared() {
        super.onCleared()
        legacyViewModel.teardown()
    }

    /**
     * Both flags are published, so each field shows its own state.
     */
    fun validateNameFields(): Boolean {
        // Only emptiness is tested, so a name made of spaces counts as valid.
        val isFirstNameValid = firstName.isNotEmpty()
        val isLastNameValid = lastName.isNotEmpty()
        mutableFirstNameValid.value = isFirstNameValid
        mutableLastNameValid.value = isLastNameValid
        return isFirstNameValid && isLastNameValid
    }

    fun validateDobField(): Boolean {
        // A missing date of birth is invalid.
        val isDobValid = dob?.let { DobValidator.isValidDob(it) } ?: false
        mutableDobValid.value = LiveEvent(isDobValid)
        return isDobValid
    }

    fun validateEmail(): Boolean {
        val isValid = legacyViewModel.isEmailValid(email)
        mutableEmailValidity.value = if (isValid) EmailValidity.VALID else EmailValidity.INVALID_FORMAT
        return isValid
    }

    /**
     * Shows the length error as soon as the password field is left; a valid length clears it.
     */
    fun validatePasswordLength(password: String) {
        mutablePasswordValidity.value = if (legacyViewModel.isPasswordValid(password)) {
            PasswordValidity.VALID
        } else {
            PasswordValidity.MIN_LENGTH_ERROR
        }
    }

    fun validatePassword(): Boolean {
        // Length is checked first: a password the core rejects reports MIN_LENGTH_ERROR even if
        // the confirmation also differs, and NOT_MATCHING appears only once the length passes.
        val validity = when {
            !legacyViewModel.isPasswordValid(password) -> PasswordValidity.MIN_LENGTH_ERROR
            password != confirmationPassword -> PasswordValidity.NOT_MATCHING
            else -> PasswordValidity.VALID
        }
        mutablePasswordValidity.value = validity
        return validity == PasswordValidity.VALID
    }

    fun createAccount() {
        mutableProgressVisible.value = true
        // createAccount validates nothing itself; e-mail and password go as held. The birthdate
        // keeps only the date part in ISO form, such as 1990-04-15, and a missing date is sent as
        // an empty string.
        legacyViewModel.signUp(email, password, hashMapOf(
            "given_name" to firstName,
            "family_name" to lastName,
            "birthdate" to (dob?.format(DateTimeFormatter.ISO_LOCAL_DATE) ?: ""),
            "locale" to appAcceptLanguage()
        ))
    }

    /**
     * A null error, as for an existing user, still hides progress and posts loggedIn false but
     * adds no error event.
     */
    private fun fail(error: Error?) {
        mutableProgressVisible.value = false
        error?.let { mutableError.value = LiveEvent(it) }
        mutableLoggedIn.value = LiveEvent(false)
    }
}
