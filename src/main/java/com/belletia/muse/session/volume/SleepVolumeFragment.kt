/*
 * Lets the user set sleep-session volumes with four sliders and previews each sound through a
 * VolumeSettingsViewModel. Each slider stands for a volume fraction of progress divided by max.
 * Listeners and the toolbar are wired once the view exists. Each resume sets up the view model,
 * loads the stored volumes into the sliders and starts looping audio, and each pause stops all
 * audio and tears the view model down. The back button writes every slider value back as one
 * VolumeSettings before reporting the back press.
 */
package com.belletia.muse.session.volume

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.SeekBar
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.VolumeSettings
import com.belletia.muse.djinni.VolumeSettingsViewModel
import com.belletia.muse.utils.shared_views.AlertsControlSeekBar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

class SleepVolumeFragment : BaseFragment() {

    lateinit var viewModel: VolumeSettingsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // The view model is set up before setupInitialValues reads its volume getters.
        viewModel.setup()
        // The sliders are filled first, so looping playback starts at the stored feedback and
        // background volumes.
        setupInitialValues()
        viewModel.playLoopingAudio(
            getVolumeSliderValue(view!!.findViewById(R.id.sbFeedbackControl)),
            getVolumeSliderValue(view!!.findViewById(R.id.sbBackgroundControl))
        )
        val sbAlertsControl: AlertsControlSeekBar = view!!.findViewById(R.id.sbAlertsControl)
        // Setting progress in code never reaches the stop-tracking listener, so the alerts text is
        // refreshed here to match the loaded value.
        setAlertsDescription(sbAlertsControl.progress)
    }

    override fun onPause() {
        super.onPause()
        // Audio is stopped before teardown, mirroring the setup-then-play order in onResume.
        viewModel.stopAllAudio()
        viewModel.teardown()
    }

    fun onBackPressed() {
        val feedbackVolume = getVolumeSliderValue(view!!.findViewById(R.id.sbFeedbackControl))
        val birdsVolume = getVolumeSliderValue(view!!.findViewById(R.id.sbBirdsControl))
        val backgroundVolume = getVolumeSliderValue(view!!.findViewById(R.id.sbBackgroundControl))
        val alertsVolume: Float = getVolumeSliderValue(view!!.findViewById<AlertsControlSeekBar>(R.id.sbAlertsControl))

        // The fourth VolumeSettings value is always 0f here, and the other four come from the
        // sliders.
        viewModel.setVolumeSettings(VolumeSettings(feedbackVolume,
            birdsVolume, backgroundVolume, 0f,  alertsVolume))

        viewModel.backButtonPressed()
    }

    private fun initToolbar() {
        view!!.findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).apply {
            setText(R.string.sleep_settings_title)
        }

        view!!.findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener {
            onBackPressed()
        }

        view!!.findViewById<ImageButton>(R.id.toolbarActionRight).apply {
            // INVISIBLE rather than GONE keeps the button's space, so the title does not shift.
            visibility = View.INVISIBLE
        }
    }

    private fun initUi() {
        with(view!!) {
            findViewById<SeekBar>(R.id.sbFeedbackControl)
                .setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only user drags change the volume live, so the progress set in
                        // setupInitialValues is not sent back to the view model.
                        if (fromUser) {
                            viewModel.setFeedbackVolume(progress.toFloat() / seekBar.max)
                        }
                    }
                })

            findViewById<SeekBar>(R.id.sbBackgroundControl)
                .setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (fromUser) {
                            viewModel.setBackgroundVolume(progress.toFloat() / seekBar.max)
                        }
                    }
                })

            findViewById<SeekBar>(R.id.sbBirdsControl)
                .setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {

                    // Bird volume is previewed only on release: the running bird sound is stopped
                    // and then replayed at the slider's fraction.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        viewModel.stopBirdSound()
                        viewModel.playBirdSound(getVolumeSliderValue(seekBar))
                    }
                })

            findViewById<AlertsControlSeekBar>(R.id.sbAlertsControl)
                .setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        viewModel.stopAlertsSound()
                        viewModel.playAlertsSound(getVolumeSliderValue(seekBar))
                        // The alerts text follows the released position and switches to the muted
                        // text at zero.
                        setAlertsDescription(seekBar.progress)
                    }
                })
        }
    }

    private fun setupInitialValues() {
        view!!.findViewById<SeekBar>(R.id.sbFeedbackControl).apply {
            // Converts the 0–1 volume to a position by truncation: with max 100, 0.257 gives 25,
            // which reads back as 0.25.
            progress = (viewModel.getFeedbackVolume() * max).toInt()
        }
        view!!.findViewById<SeekBar>(R.id.sbBackgroundControl).apply {
            progress = (viewModel.getBackgroundVolume() * max).toInt()
        }
        view!!.findViewById<SeekBar>(R.id.sbBirdsControl).apply {
            progress = (viewModel.getBirdsVolume() * max).toInt()
        }
        view!!.findViewById<AlertsControlSeekBar>(R.id.sbAlertsControl).apply {
            progress = (viewModel.getAlertsVolume() * max).toInt()
        }
    }

    private fun setAlertsDescription(alertsProgress: Int) {
        val stringResourceId =
            if (alertsProgress > 0) R.string.session_flow_volume_alerts_description
            else R.string.session_flow_volume_alerts_muted_description

        view!!.findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.tvVolumeControlAlertsDesc).apply {
            text = getString(stringResourceId)
        }
    }

    private fun getVolumeSliderValue(volumeSlider: SeekBar): Float {
        // For progress 30 and max 100 this gives 0.3, the same fraction the live listeners send.
        return volumeSlider.progress.toFloat() / volumeSlider.max
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_sleep_volume

    companion object {
        const val TAG = "PresleepVolumeFragment"

        @JvmStatic
        fun newInstance(viewModel: VolumeSettingsViewModel): SleepVolumeFragment {
            return SleepVolumeFragment().apply { this.viewModel = viewModel }
        }
    }
}
