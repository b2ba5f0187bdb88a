/*
 * Exposes the user's preferred session length in seconds as LiveData and writes changes back to
 * the preferences repository. getUserDurationSecsPref records the session type, picks the sleep or
 * meditation preference stream and mirrors its emissions into the LiveData.
 * saveUserDurationSecsPref uses that recorded type, so it must be called afterwards or the
 * lateinit read throws.
 */
package com.belletia.muse.main.programs.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SessionDurationViewModel @Inject constructor(private val userPrefs: UserPreferencesRepository)
  : ViewModel() {

  companion object {
    /**
     * 10L * 60 gives 600 seconds, which the LiveData holds until the preference stream emits.
     */
    const val DEFAULT_DURATION_SECS = 10L * 60
  }

  private lateinit var sessionType : SessionType

  private val mutableUserDurationSecsPref = MutableLiveData(DEFAULT_DURATION_SECS)
  val userDurationSecsPref: LiveData<Long>
    get() = mutableUserDurationSecsPref

  fun getUserDurationSecsPref(sessionType: SessionType) {
    this.sessionType = sessionType
    if (sessionType != SessionType.SLEEP) {
      // Every type other than SLEEP uses the meditation preference. postValue accepts emissions
      // from any thread, and each call adds a subscription that stays active until onCleared.
      disposables.add(
          userPrefs.meditationDurationSecs
              .subscribe { mutableUserDurationSecsPref.postValue(it) })
    } else {
      disposables.add(
          userPrefs.sleepDurationSecs
              .subscribe { mutableUserDurationSecsPref.postValue(it) })
    }
  }

  private val disposables = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  fun saveUserDurationSecsPref(durationSecs: Long) {
    if (sessionType != SessionType.SLEEP) {
      userPrefs.setMeditationSessionDurationSecs(durationSecs)
    } else {
      userPrefs.setSleepSessionDurationSecs(durationSecs)
    }
  }
}
