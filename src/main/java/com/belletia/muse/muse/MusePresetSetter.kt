/*
 * Keeps a connected headband's preset in line with the current session mode and with any preset
 * the user picked by hand. The mode is held in a subject and combined with the connector's
 * headband and connection-state streams, so a change in any of the three re-runs the preset
 * choice. The choice uses the stored manual preset when the manual flag is on; otherwise it uses a
 * per-model default. startMusePresetMonitoring must run before changes are applied automatically,
 * and stopMusePresetMonitoring ends that subscription.
 */
package com.belletia.muse.muse

import com.valsaza.libmuse.ConnectionState
import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.MuseModel
import com.valsaza.libmuse.MusePreset
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MusePresetSetter @Inject constructor(
  private val museConnector: MuseConnector,
  @SharedPrefName(type = PreferenceType.LEGACY)
  private val sharedPreferences: RxSharedPreferences
) {
  companion object {
    /**
     * The flag and the preset name are stored under separate keys. Manual mode can be on with no
     * preset saved; getSelectedPreset then returns null and no command is sent.
     */
    private const val IS_MANUALLY_SELECTING_PRESET_KEY = "MusePresetSetter::isManuallySelectingPreset"
    private const val MANUALLY_SELECTED_PRESET_KEY = "MusePresetSetter::manuallySelectedPreset"

    val ATHENA_DEFAULT_PRESET = MusePreset.PRESET_1034
    val ATHENA_SLEEP_PRESET = MusePreset.PRESET_1035
  }

  private var presetMonitorDisposable: Disposable? = null

  enum class PresetMode {
    MEDITATE,
    SLEEP;

    companion object {
      /**
       * A null session type maps to MEDITATE, like every non-sleep type; only SLEEP yields SLEEP.
       */
      fun toPresetMode(sessionType: SessionType?) = when (sessionType) {
        null,
        SessionType.MIND,
        SessionType.TIMED,
        SessionType.BODY,
        SessionType.HEART,
        SessionType.BREATH,
        SessionType.GUIDED,
        SessionType.FRONTAL_OXYGENATION -> MEDITATE
        SessionType.SLEEP -> SLEEP
      }
    }
  }

  /**
   * Starting with MEDITATE gives combineLatest a mode from the first subscription and lets
   * sendSetPresetCommand read value directly.
   */
  private var presetModeObs: BehaviorSubject<PresetMode> = BehaviorSubject.createDefault(PresetMode.MEDITATE)

  fun setManuallySelectedPreset(value: MusePreset?) {
    val preference = sharedPreferences.getString(MANUALLY_SELECTED_PRESET_KEY)
    // Deleting rather than storing an empty value makes isSet false, so the getter returns null.
    if(value == null) {
      preference.delete()
    } else {
      preference.set(value.name)
    }
  }

  fun getManuallySelectedPreset(): MusePreset? {
    val preference = sharedPreferences.getString(MANUALLY_SELECTED_PRESET_KEY)
    return if (preference.isSet) {
      // The stored string is the enum name written by setManuallySelectedPreset, so valueOf maps
      // it back to the same constant.
      MusePreset.valueOf(preference.get())
    } else {
      null
    }
  }

  fun setManuallySelectingPreset(value: Boolean) {
    sharedPreferences.getBoolean(IS_MANUALLY_SELECTING_PRESET_KEY).set(value)
  }

  fun isManuallySelectingPreset() =
    sharedPreferences.getBoolean(IS_MANUALLY_SELECTING_PRESET_KEY, false).get()

  /**
   * Models missing from this map, other than MS_03, have no default; getDefaultPreset returns null
   * for them and updatePreset leaves the headband unchanged.
   */
  private val defaultPresetsPerModel = mapOf(
    MuseModel.MU_03 to MusePreset.PRESET_51,
    MuseModel.MU_06 to MusePreset.PRESET_51,
    MuseModel.MU_04 to MusePreset.PRESET_63,
    MuseModel.MU_05 to MusePreset.PRESET_63,
  )

  fun setPresetMode(presetMode: PresetMode) {
    presetModeObs.onNext(presetMode)
  }

  fun startMusePresetMonitoring() {
    val musesObs = museConnector.muse
    val museConnectionStateObs = museConnector.museConnectionState

    // combineLatest waits until each source has emitted once, then emits on every change of any
    // source; the filter drops all states other than CONNECTED.
    presetMonitorDisposable = Observable
      .combineLatest(
        musesObs,
        museConnectionStateObs,
        presetModeObs
      ) { muse, state, presetMode -> Triple(muse, state, presetMode) }
      .filter { (_, state) -> state == ConnectionState.CONNECTED }
      .subscribe {
        updatePreset(it.first, it.third)
      }
  }

  private fun updatePreset(muse: Muse, presetMode: PresetMode) {
    val selectedPreset = getSelectedPreset(muse.model, presetMode)
    // Comparing with the current configuration avoids resending the same preset on every
    // re-emission, such as a repeated CONNECTED state.
    if(selectedPreset != null && muse.museConfiguration.preset != selectedPreset) {
      muse.setPreset(selectedPreset)
    }
  }

  fun getSelectedPreset(museModel: MuseModel, presetMode: PresetMode) =
    if (this.isManuallySelectingPreset()) {
      this.getManuallySelectedPreset()
    } else {
      this.getDefaultPreset(museModel, presetMode)
    }

  private fun getDefaultPreset(museModel: MuseModel, presetMode: PresetMode) =
    if (museModel == MuseModel.MS_03) {
      when (presetMode) {
        PresetMode.SLEEP -> ATHENA_SLEEP_PRESET
        PresetMode.MEDITATE -> ATHENA_DEFAULT_PRESET
      }
    } else {
      defaultPresetsPerModel[museModel]
    }

  /**
   * Applies the same choice once on demand using the latest mode, without the connected-state
   * check the monitor uses.
   */
  fun sendSetPresetCommand() {
    val muse = museConnector.getCurrentMuse()
    if (muse != null) {
      // the behaviour subject is never null because it is initialized with a default preset mode
      updatePreset(muse, presetModeObs.value!!)
    }
  }

  fun stopMusePresetMonitoring() {
    presetMonitorDisposable?.dispose()
    // Clearing the field turns a second stop call into a no-op.
    presetMonitorDisposable = null
  }
}
