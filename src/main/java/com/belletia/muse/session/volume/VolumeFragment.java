/*
 * Shows five volume sliders (feedback, background, birds, voice, alerts) and keeps them in step
 * with a VolumeSettingsViewModel. onResume calls setup, enables and positions each slider from the
 * model's availability flags and stored volumes, dims the labels of disabled sliders, and starts
 * looping feedback and background audio at the slider levels; onPause stops all audio and then
 * tears the model down. Feedback and background send their volume to the model live while dragged,
 * whereas birds, voice and alerts replay a sample sound when the touch ends. Values are stored as
 * a VolumeSettings only in onBackPressed, after which the Callback is told.
 */
package com.belletia.muse.session.volume;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.VolumeSettings;
import com.belletia.muse.djinni.VolumeSettingsViewModel;
import com.belletia.muse.utils.shared_views.NoToolbar;

@NoToolbar
public class VolumeFragment extends BaseFragment {

  public static final String VOLUME_FRAGMENT = "VOLUME_FRAGMENT";

  // Views are bound by VolumeFragment$$ViewBinder
  SeekBar feedbackSB;
  SeekBar backgroundSB;
  SeekBar birdsSB;
  SeekBar voiceSB;
  SeekBar alertsSB;
  TextView tvFeedbackTitle;
  TextView tvBirdsTitle;
  TextView tvAlertsTitle;
  TextView tvBackgroundTitle;
  TextView tvVoiceTitle;
  TextView tvFeedbackDesc;
  TextView tvBirdsDesc;
  TextView tvAlertsDesc;
  TextView tvBackgroundDesc;
  TextView tvVoiceDesc;
  TextView toolbarTitle;
  ImageButton ibToolbarLeftButton;
  ImageButton ibToolbarRightButton;

  /**
   * Both fields are assigned only by newInstance; every lifecycle method and listener below
   * dereferences them.
   */
  private VolumeSettingsViewModel volumeSettingsViewModel;
  private Callback callback;

  /**
   * Passes the model and callback by direct field assignment rather than through fragment
   * arguments.
   */
  public static VolumeFragment newInstance(
      VolumeSettingsViewModel volumeSettingsViewModel,
      Callback callback) {
    VolumeFragment volumeFragment = new VolumeFragment();
    volumeFragment.volumeSettingsViewModel = volumeSettingsViewModel;
    volumeFragment.callback = callback;
    return volumeFragment;
  }

  /**
   * Listeners are attached here, before onResume sets progress in code; those programmatic changes
   * arrive with fromUser false, which the listeners ignore.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar();
    bindVolumeSlidersToViewModel();
  }

  private void setupToolbar() {
    toolbarTitle.setText(R.string.session_flow_volume_title);
    ibToolbarRightButton.setVisibility(View.INVISIBLE);
    ibToolbarLeftButton.setOnClickListener(view -> onBackPressed());
  }

  private void bindVolumeSlidersToViewModel() {
    feedbackSB.setOnSeekBarChangeListener(
        new SimpleSeekBarChangeListener() {
          @Override public void onProgressChanged(
              SeekBar seekBar,
              int progress,
              boolean fromUser) {
            // Skips programmatic updates such as those from tuneSessionRelatedVolumeControls, so
            // restoring sliders from the model never writes back to it.
            if (fromUser) {
              // The float cast avoids integer division: progress 40 with max 100 gives 0.4 rather
              // than 0.
              float normalizedProgress = progress / (float) seekBar.getMax();
              volumeSettingsViewModel.setFeedbackVolume(normalizedProgress);
            }
          }
        }
    );

    backgroundSB.setOnSeekBarChangeListener(
        new SimpleSeekBarChangeListener() {
          @Override public void onProgressChanged(
              SeekBar seekBar,
              int progress,
              boolean fromUser) {
            if (fromUser) {
              float normalizedProgress = progress / (float) seekBar.getMax();
              volumeSettingsViewModel.setBackgroundVolume(normalizedProgress);
            }
          }
        }
    );

    birdsSB.setOnSeekBarChangeListener(
        new SimpleSeekBarChangeListener() {
          // Acts only on touch release: stopping first means each release replays the sample from
          // the start instead of stacking a second one.
          @Override public void onStopTrackingTouch(SeekBar seekBar) {
            volumeSettingsViewModel.stopBirdSound();
            volumeSettingsViewModel.playBirdSound(getVolumeSliderValue(birdsSB));
          }
        }
    );

    voiceSB.setOnSeekBarChangeListener(
        new SimpleSeekBarChangeListener() {
          @Override public void onStopTrackingTouch(SeekBar seekBar) {
            volumeSettingsViewModel.stopVoiceSound();
            volumeSettingsViewModel.playVoiceSound(getVolumeSliderValue(voiceSB));
          }
        }
    );

    alertsSB.setOnSeekBarChangeListener(
        new SimpleSeekBarChangeListener() {
          @Override public void onStopTrackingTouch(SeekBar seekBar) {
            volumeSettingsViewModel.stopAlertsSound();
            volumeSettingsViewModel.playAlertsSound(getVolumeSliderValue(alertsSB));
            // The alerts text depends on whether the slider is at zero, so it is refreshed after
            // every release.
            updateAlertsDescription();
          }
        }
    );
  }

  private void updateAlertsDescription() {
    // Only a progress of exactly 0 counts as muted; a progress of 1 out of 100 already shows the
    // normal description.
    if (alertsSB.getProgress() == 0) {
      tvAlertsDesc.setText(R.string.session_flow_volume_alerts_muted_description);
    } else {
      tvAlertsDesc.setText(R.string.session_flow_volume_alerts_description);
    }
  }

  @Override protected int getFragmentLayout() {
    return R.layout.fragment_volume;
  }

  @Override public void onResume() {
    super.onResume();
    // setup runs before the availability flags and volumes are read, and onPause undoes it with
    // teardown.
    volumeSettingsViewModel.setup();
    tuneSessionRelatedVolumeControls();
    float selectedFeedbackVolume = getVolumeSliderValue(feedbackSB);
    float selectedBackgroundVolume = getVolumeSliderValue(backgroundSB);
    // Looping audio starts at the levels just restored, so what is heard matches the sliders;
    // disabled sliders contribute 0.
    volumeSettingsViewModel.playLoopingAudio(selectedFeedbackVolume, selectedBackgroundVolume);
    updateAlertsDescription();
  }

  @Override public void onPause() {
    super.onPause();
    // Audio is stopped before teardown, so nothing is still playing once the model is torn down.
    volumeSettingsViewModel.stopAllAudio();
    volumeSettingsViewModel.teardown();
  }

  /**
   * Each stored volume is scaled to the slider range and truncated, for example 0.756 with max 100
   * gives progress 75; a slider whose sound is unavailable is disabled and forced to 0.
   */
  private void tuneSessionRelatedVolumeControls() {
    feedbackSB.setEnabled(volumeSettingsViewModel.feedbackAvailable());
    birdsSB.setEnabled(volumeSettingsViewModel.birdsAvailable());
    alertsSB.setEnabled(volumeSettingsViewModel.alertsAvailable());
    backgroundSB.setEnabled(volumeSettingsViewModel.backgroundAvailable());
    voiceSB.setEnabled(volumeSettingsViewModel.instructionsAvailable());
    feedbackSB.setProgress(
        feedbackSB.isEnabled() ? (int) (volumeSettingsViewModel.getFeedbackVolume() * feedbackSB.getMax()) : 0
    );
    birdsSB.setProgress(
        birdsSB.isEnabled() ? (int) (volumeSettingsViewModel.getBirdsVolume() * birdsSB.getMax()) : 0
    );
    alertsSB.setProgress(
        alertsSB.isEnabled() ? (int) (volumeSettingsViewModel.getAlertsVolume() * alertsSB.getMax()) : 0
    );
    backgroundSB.setProgress(
        backgroundSB.isEnabled() ? (int) (volumeSettingsViewModel.getBackgroundVolume() * backgroundSB.getMax()) : 0
    );
    voiceSB.setProgress(
        voiceSB.isEnabled() ? (int) (volumeSettingsViewModel.getInstructionsVolume() * voiceSB.getMax()) : 0
    );
    // Disabled sliders get the 40 percent opacity grey; each description then copies its title's
    // colour, so titles must be coloured first.
    int normalTextColor = ContextCompat.getColor(getContext(), R.color.text_color_main_grey);
    int opacity40TextColor = ContextCompat.getColor(getContext(), R.color.text_color_main_grey_opacity_40);
    tvFeedbackTitle.setTextColor(feedbackSB.isEnabled() ? normalTextColor : opacity40TextColor);
    tvBirdsTitle.setTextColor(birdsSB.isEnabled() ? normalTextColor : opacity40TextColor);
    tvAlertsTitle.setTextColor(alertsSB.isEnabled() ? normalTextColor : opacity40TextColor);
    tvBackgroundTitle.setTextColor(backgroundSB.isEnabled() ? normalTextColor : opacity40TextColor);
    tvVoiceTitle.setTextColor(voiceSB.isEnabled() ? normalTextColor : opacity40TextColor);
    tvFeedbackDesc.setTextColor(tvFeedbackTitle.getCurrentTextColor());
    tvBirdsDesc.setTextColor(tvBirdsTitle.getCurrentTextColor());
    tvAlertsDesc.setTextColor(tvAlertsTitle.getCurrentTextColor());
    tvBackgroundDesc.setTextColor(tvBackgroundTitle.getCurrentTextColor());
    tvVoiceDesc.setTextColor(tvVoiceTitle.getCurrentTextColor());
  }

  /**
   * Reads all five sliders, so disabled ones are saved as 0; note that VolumeSettings takes
   * feedback, birds, background, voice, alerts in that order, not the field order.
   */
  public void onBackPressed() {
    float feedbackVolume = getVolumeSliderValue(feedbackSB);
    float birdsVolume = getVolumeSliderValue(birdsSB);
    float backgroundVolume = getVolumeSliderValue(backgroundSB);
    float voiceVolume = getVolumeSliderValue(voiceSB);
    float alertsVolume = getVolumeSliderValue(alertsSB);
    VolumeSettings updatedVolumeSettings =
        new VolumeSettings(
            feedbackVolume,
            birdsVolume,
            backgroundVolume,
            voiceVolume,
            alertsVolume
        );
    // Settings are stored before the callback runs, so whatever handles the back action sees the
    // new values.
    volumeSettingsViewModel.setVolumeSettings(updatedVolumeSettings);
    callback.onBackButtonPressed();
  }

  /**
   * Converts progress to a fraction of max, for example 75 of 100 gives 0.75, so values stay
   * within 0 to 1 while progress stays within 0 to max.
   */
  private float getVolumeSliderValue(SeekBar seekBar) {
    int progress = seekBar.getProgress();
    int max = seekBar.getMax();
    float volume = progress / (float) max;
    return volume;
  }

  public interface Callback {
    void onBackButtonPressed();
  }
}
