/*
 * Keeps the current values of a session's neurofeedback controls in a BehaviorSubject. The values
 * start from per-control defaults, are merged with preferences stored under the journey id, and
 * are updated by setValue. User edits are also recorded separately, so saveChangesToStorage writes
 * only those back. Without a journey id, storage is neither read nor written.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.user.fmod_content.JourneyUserStorage

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@SessionScope
class SessionJourneyUserStorageSynchronizer @Inject constructor(
    private val storage: JourneyUserStorage,
    dataTrackingConfig: DataTrackingConfig?
) {
    val controls: List<NfbControl> = dataTrackingConfig?.sessionInfo?.fmodContent?.config?.controls.orEmpty()
    private val disposable = CompositeDisposable()
    private val journeyId: String? = dataTrackingConfig?.sessionInfo?.fmodContent?.journeyUniqueId

    /**
     * Holds only the values set through setValue since the last save, keyed by control id.
     */
    private val changes: MutableMap<String, Any?> = mutableMapOf()
    val settings: BehaviorSubject<Map<String, Any?>> =
        BehaviorSubject.createDefault(controls.getDefaultValues())

    fun setValue(control: NfbControl, value: Any) {
        changes[control.id] = value
        // Copies the map before changing it, so maps already emitted to subscribers stay
        // unchanged.
        val settingsMap = settings.value?.toMutableMap() ?: mutableMapOf()
        settingsMap[control.id] = value
        settings.onNext(settingsMap)
    }

    fun getValue(control: NfbControl): Any? {
        return settings.value?.get(control.id)
    }

    fun startObservingStorage() {
        journeyId?.let {
            // Stored preferences override the current settings values
            val disposable = storage
                .getUserPreferences(it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val settingsMap = settings.value?.toMutableMap() ?: mutableMapOf()
                    // putAll lets stored keys replace defaults or earlier edits, while keys absent
                    // from storage keep their current value.
                    settingsMap.putAll(it)
                    settings.onNext(settingsMap)
                }
            this.disposable.add(disposable)
        }
    }

    fun stopObservingStorage() {
        // clear, unlike dispose, leaves the container usable, so observing can be started again
        // later.
        disposable.clear()
    }

    fun saveChangesToStorage() {
        journeyId?.let {
            storage.setUserPreference(it, changes)
            // Cleared only after a write, so with no journey id the edits stay pending.
            changes.clear()
        }
    }

    /**
     * A switch without switchSettings maps to false, and a slider with no default but minValue 0.2
     * maps to 0.2. A control of any other type is left out.
     */
    private fun List<NfbControl>.getDefaultValues(): Map<String, Any> {
        return mapNotNull { control ->
            val value: Any? = when (control.type) {
                "switch" -> control.switchSettings?.defaultValue ?: false
                "slider" -> control.sliderSettings?.defaultValue ?: control.sliderSettings?.minValue ?: 0.0
                else -> null
            }
            value?.let { control.id to it }
        }.toMap()
    }
}
