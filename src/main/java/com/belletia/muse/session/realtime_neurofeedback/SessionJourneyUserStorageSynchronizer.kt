/*
 * Keeps the live settings map for a session's neurofeedback controls and collects the user's edits
 * so they can be saved. The map starts from each control's default value. While observing, stored
 * preferences for the journey and the ending bell volume are laid over it. Edits made through
 * setValue update the map at once and are also buffered in changes. saveChangesToStorage then
 * writes the ending bell volume to user preferences and the rest to journey storage.
 */
package com.belletia.muse.session.realtime_neurofeedback

import android.content.Context
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class SessionJourneyUserStorageSynchronizer @Inject constructor(
  private val storage: JourneyUserStorage,
  dataTrackingConfig: DataTrackingConfig,
  private val userPrefs: UserPreferencesRepository,
  context: Context
) {
  val controls: List<NfbControl>
  private val changes = mutableMapOf<String, Any>()
  private val disposable = CompositeDisposable()
  private val journeyId: String?
  val settings: BehaviorSubject<Map<String, Any>>

  init {
    val fmod = dataTrackingConfig.audioPlayerContent?.fmodContent
    val controlsList = ArrayList(fmod?.config?.controls ?: emptyList())
    if (dataTrackingConfig.playEndingBell) {
      controlsList.add(NfbControlExt.getEndingBellControl(context))
    }
    controls = controlsList
    settings = BehaviorSubject.createDefault(getDefaultValues(controls))
    // The journey id falls back to the soundscape id and is null when neither exists, which turns
    // off journey storage.
    journeyId = fmod?.journeyUniqueId ?: fmod?.soundscapeUniqueId
  }

  /**
   * A switch without settings defaults to false, and a slider without a default takes its minValue
   * (for example 0.2) or else 0.0. Any other control type is left out of the map.
   */
  private fun getDefaultValues(controls: List<NfbControl>) = controls.mapNotNull {
    val value: Any? = when (it.type) {
      "switch" -> it.switchSettings?.defaultValue ?: false
      "slider" -> it.sliderSettings?.defaultValue ?: it.sliderSettings?.minValue ?: 0.0
      else -> null
    }
    value?.let { _ ->
      it.id to value
    }
  }.toMap()

  fun setValue(control: NfbControl, value: Any) {
    changes[control.id] = value
    val copy = settings.value?.toMutableMap() ?: mutableMapOf()
    copy[control.id] = value
    settings.onNext(copy)
  }

  fun getValue(control: NfbControl) = settings.value?.get(control.id)

  fun startObservingStorage() {
    // startWith(mapOf()) lets combineLatest emit before storage has produced anything.
    val flowable = journeyId?.let { storage.getUserPreferences(it).startWith(mapOf()) }
      ?: Flowable.just(mapOf())
    // The initial 0.67 gives settings a bell volume before the repository emits.
    val volume = userPrefs.endingBellVolume.startWith(0.67)
    val prefs = Flowable.combineLatest(flowable,
      volume,
      { hb, volumeDetails ->
        hb.toMutableMap().apply { put("endingBellVolume", volumeDetails) }
      })
    // Each emission overwrites the defaults and any unsaved edits that share a key.
    disposable.add(prefs.subscribe {
      val copy = settings.value?.toMutableMap() ?: mutableMapOf()
      copy.putAll(it)
      settings.onNext(copy)
    })
  }

  fun stopObservingStorage() {
    disposable.clear()
  }

  fun saveChangesToStorage() {
    // The is check also skips a missing key.
    if (changes["endingBellVolume"] is Double) {
      userPrefs.setEndingBellVolume(changes["endingBellVolume"] as Double)
      changes.remove("endingBellVolume")
    }
    // Without a journey id, the remaining changes stay buffered.
    journeyId?.let {
      storage.setUserPreference(journeyId, changes)
      changes.clear()
    }
  }
}
