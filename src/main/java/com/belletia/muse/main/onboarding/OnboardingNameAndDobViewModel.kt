/*
 * Collects the onboarding name and date of birth. The firstName, lastName and dob properties read
 * and write straight through to the user preferences repository, so this class keeps no copy of
 * its own. The validate methods check those stored values and publish whether each field is valid,
 * so the screen can mark each field separately. saveUserProperties then sends the profile and the
 * news opt-in to the account repository and emits the questionsCompleted event.
 */
package com.belletia.muse.main.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.launch.sign_up.DobValidator
import com.belletia.muse.launch.sign_up.SignUpDobViewModel
import com.belletia.muse.launch.sign_up.SignUpNameViewModel
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.BannerType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class OnboardingNameAndDobViewModel @Inject constructor(
    private val userPrefsRepo: UserPreferencesRepository,
    private val museAccountRepo: UserMuseAccountRepository
) : ViewModel(), SignUpNameViewModel, SignUpDobViewModel {

    enum class Error {
        NO_INTERNET,
        SERVER
    }

    private val mutableError: MutableLiveData<LiveEvent<Error>> = MutableLiveData()
    val error: LiveData<LiveEvent<Error>> get() = mutableError

    private val mutableQuestionsCompleted = MutableLiveData<LiveEvent<Boolean>>()
    val questionsCompleted: LiveData<LiveEvent<Boolean>> = mutableQuestionsCompleted

    private val mutableFirstNameValid: MutableLiveData<Boolean> = MutableLiveData()
    override val firstNameValid: LiveData<Boolean> = mutableFirstNameValid

    private val mutableLastNameValid: MutableLiveData<Boolean> = MutableLiveData()
    override val lastNameValid: LiveData<Boolean> = mutableLastNameValid

    /**
     * Date-of-birth validity is wrapped in a LiveEvent, unlike the two name flags, which are plain
     * Booleans.
     */
    private val mutableDobValid: MutableLiveData<LiveEvent<Boolean>> = MutableLiveData()
    override val dobValid: LiveData<LiveEvent<Boolean>> get() = mutableDobValid

    private val disposables = CompositeDisposable()

    override var newsOptIn = false
    override var skipOnboarding: Boolean = false

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    override var firstName: String
        get() = userPrefsRepo.getUserFirstName()
        set(value) { userPrefsRepo.userFirstName = value }

    override var lastName: String
        get() = userPrefsRepo.userLastName
        set(value) { userPrefsRepo.userLastName = value }

    /**
     * Both flags are published before the result is returned, so each empty field gets its own
     * error state even when the other field is also empty. Only emptiness is tested, so a name
     * made only of spaces passes.
     */
    fun validateNameFields(): Boolean {
        val firstNameValid = firstName.isNotEmpty()
        val lastNameValid = lastName.isNotEmpty()
        mutableFirstNameValid.value = firstNameValid
        mutableLastNameValid.value = lastNameValid
        return firstNameValid && lastNameValid
    }

    override var dob: LocalDateTime?
        get() = userPrefsRepo.dob
        set(value) {
            userPrefsRepo.dob = value
        }

    fun validateDobField(): Boolean {
        // A null dob counts as invalid without calling DobValidator. The result is posted even
        // when it is true, which lets the screen clear an earlier error.
        val isValid = dob?.let { DobValidator.isValidDob(it) } ?: false
        mutableDobValid.value = LiveEvent(isValid)
        return isValid
    }

    fun saveUserProperties() {

        // ISO_LOCAL_DATE keeps only the date part, so 1990-04-07T10:30 is sent as "1990-04-07". A
        // null dob is passed on as null.
        museAccountRepo.setMeProfileBase(firstName, lastName, dob?.format(DateTimeFormatter.ISO_LOCAL_DATE))
        museAccountRepo.setOptIn(newsOptIn)

        // When onboarding is skipped, completion is recorded here. Either way the questionsCompleted
        // event tells the caller the questions are done.
        if (skipOnboarding) {
            userPrefsRepo.addFlag(UserPreferencesRepository.Flag.ONBOARDING_COMPLETE.key())
            userPrefsRepo.setMeditationBanner(BannerType.MUSE_S)
        }
        // postValue delivers the event to observers on the main thread, so this method can also be
        // called from another thread.
        mutableQuestionsCompleted.postValue(LiveEvent(true))
    }
}
