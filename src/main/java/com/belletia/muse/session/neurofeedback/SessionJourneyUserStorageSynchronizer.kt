/*
 * Holds the current values of a session's neurofeedback controls in one BehaviorSubject, which
 * starts from the controls' defaults. startObservingStorage merges stored journey preferences and
 * the ending bell volume into it, and setValue adds user edits. Edits are also kept in a pending
 * map until saveChangesToStorage writes them out. The ending bell volume goes to user preferences
 * and everything else goes to journey storage. stopObservingStorage drops the storage
 * subscriptions so observing can be started again later.
 */
package com.belletia.muse.session.neurofeedback

import android.content.Context
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.content.journeys.JourneyUserStorage
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.djinni.NfbControl
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class SessionJourneyUserStorageSynchronizer @Inject constructor(
    private val storage: JourneyUserStorage,
    dataTrackingConfig: DataTrackingConfig,
    private val userPrefs: UserPreferencesRepository,
    context: Context,
) {
    private val disposable = CompositeDisposable()
    private var journeyId: String? = null
    /**
     * A copy of the content's control list, so appending the ending bell control leaves the config
     * untouched; it is empty when the session has no content.
     */
    val controls: List<NfbControl> = with(dataTrackingConfig.sessionInfo?.fmodContent) {
        val fmodControls = this?.config?.controls ?: emptyList()
        ArrayList(fmodControls).apply {
            if (dataTrackingConfig.playEndingBell) {
                add(NfbControlExt.getEndingBellControl(context))
            }
        }
    }

    /**
     * Holds only ids set through setValue since the last save; values that arrive from storage
     * never enter this map.
     */
    private val changes = mutableMapOf<String, Any>()
    val settings: BehaviorSubject<Map<String, Any>> = BehaviorSubject.createDefault(getDefaultValues(controls))

    init {
        val content = dataTrackingConfig.sessionInfo?.fmodContent
        // The soundscape id is the fallback; a null id means nothing is read from or written to
        // journey storage.
        journeyId = content?.journeyUniqueId ?: content?.soundscapeUniqueId
    }

    /**
     * Only "switch" and "slider" controls get an entry; any other type has no value until set. A
     * slider with no default and a min of 0.2 starts at 0.2, and with neither it starts at 0.0.
     */
    private fun getDefaultValues(controls: List<NfbControl>): Map<String, Any> {
        return controls.mapNotNull {
            when (it.type) {
                "switch" -> {
                    it.id to (it.switchSettings?.defaultValue ?: false)
                }
                "slider" -> {
                    it.id to (it.sliderSettings?.defaultValue ?: it.sliderSettings?.minValue ?: 0.0)
                }
                else -> null
            }
        }.toMap()
    }

    fun setValue(control: NfbControl, value: Any) {
        changes[control.id] = value
        // Builds a new map rather than mutating the one already emitted, so subscribers always
        // receive a fresh map.
        val newValue = (settings.value?.toMutableMap() ?: mutableMapOf()).apply {
            this[control.id] = value
        }
        settings.onNext(newValue)
    }

    fun getValue(control: NfbControl): Any? {
        return settings.value?.get(control.id)
    }

    fun startObservingStorage() {
        // Without a journey, only the ending bell volume is observed
        val storageSource = journeyId?.let { id ->
            storage
                .getUserPreferences(id)
                .startWith(emptyMap<String, Any>())
        } ?: Flowable.just(emptyMap<String, Any>())

        // combineLatest emits only after both sources have emitted; the startWith values make it
        // emit at once, with an empty stored map and a bell volume of 0.67.
        val finalSource = Flowable.combineLatest(
            storageSource,
            userPrefs.getEndingBellVolume().startWith(DEFAULT_ENDING_BELL_VOLUME)
        ) { stored, endingBell ->
            LinkedHashMap<String, Any>().apply {
                putAll(stored)
                // Put after the stored entries, so the bell volume replaces any stored entry with
                // the same key.
                put(END_BELL_CONTROL_ID, endingBell)
            }
        }

        finalSource.subscribe { preferences ->
            val newValue = (settings.value?.toMutableMap() ?: mutableMapOf()).apply {
                // Stored values overwrite current ones, including a value set through setValue;
                // that edit still stays in changes until saved.
                putAll(preferences)
            }
            settings.onNext(newValue)
        }.let(disposable::add)
    }

    fun stopObservingStorage() {
        // clear keeps the CompositeDisposable usable, so startObservingStorage can subscribe again
        // afterwards.
        disposable.clear()
    }

    fun saveChangesToStorage() {
        (changes[END_BELL_CONTROL_ID] as? Double)?.let {
            userPrefs.setEndingBellVolume(it)
            changes.remove(END_BELL_CONTROL_ID)
        }
        // Without a journey id, the remaining changes are not cleared and stay pending.
        journeyId?.let { id ->
            storage.setUserPreference(id, changes)
            changes.clear()
        }
    }

    companion object {
        private const val DEFAULT_ENDING_BELL_VOLUME = 0.67
        private const val END_BELL_CONTROL_ID = "endingBellVolume"
    }
}
