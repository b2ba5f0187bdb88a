/*
 * Builds the NavDirections for the fragment's outgoing actions. The meditation player action
 * carries a background URL and an audio-controls flag in its argument bundle. The disconnect alert
 * and Bluetooth check actions carry only an action id.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.belletia.muse.R

class UsqcFragmentDirections private constructor() {
  /**
   * This class is private, so callers can get it only through the companion factory.
   */
  private data class ActionUsqcFragmentToMeditationPlayerFragment(
    val backgroundUrl: String?,
    val audioControlsVisible: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_usqcFragment_to_meditationPlayerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null backgroundUrl is still written, so the key is present with a null value.
      result.putString("background_url", this.backgroundUrl)
      result.putBoolean("audio_controls_visible", this.audioControlsVisible)
      return result
    }
  }

  companion object {
    fun actionUsqcFragmentToMeditationPlayerFragment(backgroundUrl: String?,
        audioControlsVisible: Boolean = true): NavDirections =
        ActionUsqcFragmentToMeditationPlayerFragment(backgroundUrl, audioControlsVisible)

    /**
     * ActionOnlyNavDirections supplies the action id together with an empty argument Bundle.
     */
    fun actionUsqcFragmentToDisconnectAlert(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usqcFragment_to_disconnect_alert)

    fun actionUsqcFragmentToBluetoothCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usqcFragment_to_bluetoothCheckFragment)
  }
}
