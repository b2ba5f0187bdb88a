/*
 * Holds typed references to every view of the sleep meditation player layout, so callers need no
 * repeated lookups. Either inflate method builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order, wraps three included sub-layouts in their
 * own binding objects, and hands everything to the private constructor. A missing view stops the
 * lookup at the first gap and raises an exception naming that ID, so a returned binding always has
 * every field non-null. The root must be a CoordinatorLayout, because bind casts it without a
 * check.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcGraphLayout;
import com.belletia.muse.utils.shared_views.CircularSeekBar;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to after bind returns.
 */
public final class FragmentSleepMeditationPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addNoteButton;

  @NonNull
  public final ImageView addNoteIcon;

  /**
   * Holds a nested binding rather than a view: the included connection-alert layout's children are
   * reached through this object, and its top view through its getRoot.
   */
  @NonNull
  public final LayoutSleepConnectionAlertBinding alertView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final MuseoTextView biofeedbackSliderText;

  @NonNull
  public final SeekBar biofeedbackVolumeSlider;

  @NonNull
  public final ConstraintLayout clAudioControls;

  @NonNull
  public final ConstraintLayout clMessageBox;

  /**
   * Nested binding for the included confirm-stop layout, of a different binding class than
   * stopTrackingButton below.
   */
  @NonNull
  public final LayoutStopTrackingButtonBinding confirmStopTrackingButton;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * every view it references, so one call shows or hides the whole audio set.
   */
  @NonNull
  public final Group contentAudioGroup;

  @NonNull
  public final CircularSeekBar contentProgressBar;

  @NonNull
  public final MuseoTextView contentTitleText;

  @NonNull
  public final ProximaNovaTextView debugBusymindMode;

  @NonNull
  public final ProximaNovaTextView debugBusymindModeLabel;

  @NonNull
  public final ConstraintLayout debugControls;

  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final MuseoTextView guidanceSliderText;

  @NonNull
  public final ImageButton loopAudioButton;

  @NonNull
  public final ImageView pausePlayAudioButton;

  @NonNull
  public final MuseoTextView playbackTimeText;

  @NonNull
  public final ImageView restartAudioButton;

  @NonNull
  public final ProximaNovaButton resumeTrackingButton;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final UsqcGraphLayout signalQualityIndicator;

  /**
   * Nested binding for the included stop-tracking layout; it uses LayoutDataTrackingButtonBinding,
   * unlike confirmStopTrackingButton, so the two included layouts are not interchangeable.
   */
  @NonNull
  public final LayoutDataTrackingButtonBinding stopTrackingButton;

  @NonNull
  public final ProximaNovaTextView stopTrackingConfirmationElapsedTimeText;

  @NonNull
  public final ConstraintLayout stopTrackingConfirmationScreen;

  @NonNull
  public final MuseoTextView stopTrackingConfirmationTitleText;

  @NonNull
  public final MuseoTextView tvMessageLabel;

  /**
   * Another Group, so the volume slider views it references are shown or hidden together through
   * this one reference.
   */
  @NonNull
  public final Group volumeSliderGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private FragmentSleepMeditationPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addNoteButton, @NonNull ImageView addNoteIcon,
      @NonNull LayoutSleepConnectionAlertBinding alertView, @NonNull ImageView backgroundImage,
      @NonNull ImageView batteryImage, @NonNull MuseoTextView biofeedbackSliderText,
      @NonNull SeekBar biofeedbackVolumeSlider, @NonNull ConstraintLayout clAudioControls,
      @NonNull ConstraintLayout clMessageBox,
      @NonNull LayoutStopTrackingButtonBinding confirmStopTrackingButton,
      @NonNull Group contentAudioGroup, @NonNull CircularSeekBar contentProgressBar,
      @NonNull MuseoTextView contentTitleText, @NonNull ProximaNovaTextView debugBusymindMode,
      @NonNull ProximaNovaTextView debugBusymindModeLabel,
      @NonNull ConstraintLayout debugControls, @NonNull DebugTouchView debugTouchView,
      @NonNull MuseoTextView guidanceSliderText, @NonNull ImageButton loopAudioButton,
      @NonNull ImageView pausePlayAudioButton, @NonNull MuseoTextView playbackTimeText,
      @NonNull ImageView restartAudioButton, @NonNull ProximaNovaButton resumeTrackingButton,
      @NonNull ImageButton settingsButton, @NonNull UsqcGraphLayout signalQualityIndicator,
      @NonNull LayoutDataTrackingButtonBinding stopTrackingButton,
      @NonNull ProximaNovaTextView stopTrackingConfirmationElapsedTimeText,
      @NonNull ConstraintLayout stopTrackingConfirmationScreen,
      @NonNull MuseoTextView stopTrackingConfirmationTitleText,
      @NonNull MuseoTextView tvMessageLabel, @NonNull Group volumeSliderGroup) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteIcon = addNoteIcon;
    this.alertView = alertView;
    this.backgroundImage = backgroundImage;
    this.batteryImage = batteryImage;
    this.biofeedbackSliderText = biofeedbackSliderText;
    this.biofeedbackVolumeSlider = biofeedbackVolumeSlider;
    this.clAudioControls = clAudioControls;
    this.clMessageBox = clMessageBox;
    this.confirmStopTrackingButton = confirmStopTrackingButton;
    this.contentAudioGroup = contentAudioGroup;
    this.contentProgressBar = contentProgressBar;
    this.contentTitleText = contentTitleText;
    this.debugBusymindMode = debugBusymindMode;
    this.debugBusymindModeLabel = debugBusymindModeLabel;
    this.debugControls = debugControls;
    this.debugTouchView = debugTouchView;
    this.guidanceSliderText = guidanceSliderText;
    this.loopAudioButton = loopAudioButton;
    this.pausePlayAudioButton = pausePlayAudioButton;
    this.playbackTimeText = playbackTimeText;
    this.restartAudioButton = restartAudioButton;
    this.resumeTrackingButton = resumeTrackingButton;
    this.settingsButton = settingsButton;
    this.signalQualityIndicator = signalQualityIndicator;
    this.stopTrackingButton = stopTrackingButton;
    this.stopTrackingConfirmationElapsedTimeText = stopTrackingConfirmationElapsedTimeText;
    this.stopTrackingConfirmationScreen = stopTrackingConfirmationScreen;
    this.stopTrackingConfirmationTitleText = stopTrackingConfirmationTitleText;
    this.tvMessageLabel = tvMessageLabel;
    this.volumeSliderGroup = volumeSliderGroup;
  }

  /**
   * Returns the same view passed to bind, narrowed from View to CoordinatorLayout as the
   * ViewBinding contract allows.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout_* attributes and the
   * returned tree is detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSleepMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while false stops it from attaching, so attaching happens only in the check below.
    View root = inflater.inflate(R.layout.fragment_sleep_meditation_player, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups search the same tree either way.
    return bind(root);
  }

  @NonNull
  public static FragmentSleepMeditationPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the error message below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, skipping the
    // constructor; reaching the return means every required view was found.
    missingId: {
      id = R.id.add_note_button;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // matches, so a view with this ID anywhere in the tree passes the check.
      ConstraintLayout addNoteButton = rootView.findViewById(id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.add_note_icon;
      ImageView addNoteIcon = rootView.findViewById(id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.alert_view;
      // Included layouts are found as plain View and then wrapped, because the matching field
      // holds the nested binding class instead of the view.
      View alertView = rootView.findViewById(id);
      if (alertView == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind; this method catches nothing, so any exception
      // from that call propagates to the caller unchanged.
      LayoutSleepConnectionAlertBinding binding_alertView = LayoutSleepConnectionAlertBinding.bind(alertView);

      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = rootView.findViewById(id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.biofeedback_slider_text;
      MuseoTextView biofeedbackSliderText = rootView.findViewById(id);
      if (biofeedbackSliderText == null) {
        break missingId;
      }

      id = R.id.biofeedback_volume_slider;
      SeekBar biofeedbackVolumeSlider = rootView.findViewById(id);
      if (biofeedbackVolumeSlider == null) {
        break missingId;
      }

      id = R.id.cl_audio_controls;
      ConstraintLayout clAudioControls = rootView.findViewById(id);
      if (clAudioControls == null) {
        break missingId;
      }

      id = R.id.cl_message_box;
      ConstraintLayout clMessageBox = rootView.findViewById(id);
      if (clMessageBox == null) {
        break missingId;
      }

      id = R.id.confirm_stop_tracking_button;
      View confirmStopTrackingButton = rootView.findViewById(id);
      if (confirmStopTrackingButton == null) {
        break missingId;
      }
      // Same wrapping as for the alert view, here for the confirmation button's included layout.
      LayoutStopTrackingButtonBinding binding_confirmStopTrackingButton = LayoutStopTrackingButtonBinding.bind(confirmStopTrackingButton);

      id = R.id.content_audio_group;
      Group contentAudioGroup = rootView.findViewById(id);
      if (contentAudioGroup == null) {
        break missingId;
      }

      id = R.id.content_progress_bar;
      CircularSeekBar contentProgressBar = rootView.findViewById(id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.content_title_text;
      MuseoTextView contentTitleText = rootView.findViewById(id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode;
      ProximaNovaTextView debugBusymindMode = rootView.findViewById(id);
      if (debugBusymindMode == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode_label;
      ProximaNovaTextView debugBusymindModeLabel = rootView.findViewById(id);
      if (debugBusymindModeLabel == null) {
        break missingId;
      }

      id = R.id.debug_controls;
      ConstraintLayout debugControls = rootView.findViewById(id);
      if (debugControls == null) {
        break missingId;
      }

      id = R.id.debug_touch_view;
      DebugTouchView debugTouchView = rootView.findViewById(id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.guidance_slider_text;
      MuseoTextView guidanceSliderText = rootView.findViewById(id);
      if (guidanceSliderText == null) {
        break missingId;
      }

      id = R.id.loop_audio_button;
      ImageButton loopAudioButton = rootView.findViewById(id);
      if (loopAudioButton == null) {
        break missingId;
      }

      id = R.id.pause_play_audio_button;
      ImageView pausePlayAudioButton = rootView.findViewById(id);
      if (pausePlayAudioButton == null) {
        break missingId;
      }

      id = R.id.playback_time_text;
      MuseoTextView playbackTimeText = rootView.findViewById(id);
      if (playbackTimeText == null) {
        break missingId;
      }

      id = R.id.restart_audio_button;
      ImageView restartAudioButton = rootView.findViewById(id);
      if (restartAudioButton == null) {
        break missingId;
      }

      id = R.id.resume_tracking_button;
      ProximaNovaButton resumeTrackingButton = rootView.findViewById(id);
      if (resumeTrackingButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.signal_quality_indicator;
      UsqcGraphLayout signalQualityIndicator = rootView.findViewById(id);
      if (signalQualityIndicator == null) {
        break missingId;
      }

      id = R.id.stop_tracking_button;
      // Found as plain View for the same reason as the other included layouts, then wrapped on the
      // next step.
      View stopTrackingButton = rootView.findViewById(id);
      if (stopTrackingButton == null) {
        break missingId;
      }
      LayoutDataTrackingButtonBinding binding_stopTrackingButton = LayoutDataTrackingButtonBinding.bind(stopTrackingButton);

      id = R.id.stop_tracking_confirmation_elapsed_time_text;
      ProximaNovaTextView stopTrackingConfirmationElapsedTimeText = rootView.findViewById(id);
      if (stopTrackingConfirmationElapsedTimeText == null) {
        break missingId;
      }

      id = R.id.stop_tracking_confirmation_screen;
      ConstraintLayout stopTrackingConfirmationScreen = rootView.findViewById(id);
      if (stopTrackingConfirmationScreen == null) {
        break missingId;
      }

      id = R.id.stop_tracking_confirmation_title_text;
      MuseoTextView stopTrackingConfirmationTitleText = rootView.findViewById(id);
      if (stopTrackingConfirmationTitleText == null) {
        break missingId;
      }

      // Both this layout and the sleep settings layout use R.id.tvMessageLabel; IDs in R are
      // shared across layouts, so each binding finds the right view only because it searches its
      // own root.
      id = R.id.tvMessageLabel;
      MuseoTextView tvMessageLabel = rootView.findViewById(id);
      if (tvMessageLabel == null) {
        break missingId;
      }

      id = R.id.volume_slider_group;
      Group volumeSliderGroup = rootView.findViewById(id);
      if (volumeSliderGroup == null) {
        break missingId;
      }

      // The cast is unchecked: a root of any other type throws ClassCastException here instead of
      // the missing-view error.
      return new FragmentSleepMeditationPlayerBinding((CoordinatorLayout) rootView, addNoteButton,
          addNoteIcon, binding_alertView, backgroundImage, batteryImage, biofeedbackSliderText,
          biofeedbackVolumeSlider, clAudioControls, clMessageBox, binding_confirmStopTrackingButton,
          contentAudioGroup, contentProgressBar, contentTitleText, debugBusymindMode,
          debugBusymindModeLabel, debugControls, debugTouchView, guidanceSliderText,
          loopAudioButton, pausePlayAudioButton, playbackTimeText, restartAudioButton,
          resumeTrackingButton, settingsButton, signalQualityIndicator, binding_stopTrackingButton,
          stopTrackingConfirmationElapsedTimeText, stopTrackingConfirmationScreen,
          stopTrackingConfirmationTitleText, tvMessageLabel, volumeSliderGroup);
    }
    // Reached only through a break. getResourceName turns the int into a full package:type/entry
    // name; for example, if add_note_button is found but add_note_icon is not, id still holds
    // R.id.add_note_icon and the message ends with id/add_note_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
