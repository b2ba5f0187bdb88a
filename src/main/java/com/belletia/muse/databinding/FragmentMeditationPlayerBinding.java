/*
 * Holds typed references to the views of the meditation player layout that bind looks up, so
 * callers reach them through fields instead of repeated id lookups. Both inflate methods create
 * the layout and end in bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up each required view by id in a fixed order and wraps the two included layouts in
 * their own binding objects. If a lookup fails it throws, naming the first missing id; otherwise
 * it builds an instance whose final fields are set once by the private constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorView;
import com.belletia.muse.utils.shared_views.CircularSeekBar;
import com.belletia.muse.utils.shared_views.DebugTouchView;

public final class FragmentMeditationPlayerBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot; it is only ever set after bind's cast of
   * the passed root to CoordinatorLayout succeeds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addNoteButton;

  @NonNull
  public final ImageView addNoteIcon;

  /**
   * Binding for an included layout rather than a single view, so its inner views are reached
   * through this object; bind creates it with LayoutSleepConnectionAlertBinding.bind on the view
   * found under the alert_view id.
   */
  @NonNull
  public final LayoutSleepConnectionAlertBinding alertView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView biofeedbackSliderText;

  @NonNull
  public final SeekBar biofeedbackVolumeSlider;

  @NonNull
  public final ConstraintLayout clAudioControls;

  @NonNull
  public final ConstraintLayout clMessageBox;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group contentAudioGroup;

  @NonNull
  public final CircularSeekBar contentProgressBar;

  @NonNull
  public final TextView contentTitleText;

  @NonNull
  public final TextView debugBadSignalLabel;

  @NonNull
  public final TextView debugBadSignalState;

  @NonNull
  public final TextView debugBusymindMode;

  @NonNull
  public final TextView debugBusymindModeLabel;

  @NonNull
  public final ConstraintLayout debugControls;

  @NonNull
  public final TextView debugDataTrackingLabel;

  @NonNull
  public final TextView debugDataTrackingState;

  @NonNull
  public final TextView debugDisconnectionLabel;

  @NonNull
  public final TextView debugDisconnectionState;

  @NonNull
  public final TextView debugDurationTrackingLabel;

  @NonNull
  public final TextView debugDurationTrackingState;

  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final TextView guidanceSliderText;

  @NonNull
  public final ImageButton loopAudioButton;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final ImageView pausePlayAudioButton;

  @NonNull
  public final TextView playbackTimeText;

  @NonNull
  public final ImageView restartAudioButton;

  /**
   * Another nested binding, built from the view found under the session_time id by
   * LayoutDataTrackingTimeBinding.bind.
   */
  @NonNull
  public final LayoutDataTrackingTimeBinding sessionTime;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final Button stopTrackingButton;

  @NonNull
  public final TextView tvMessageLabel;

  /**
   * Also a Group, so visibility set on it carries over to the views it references, as with
   * contentAudioGroup.
   */
  @NonNull
  public final Group volumeSliderGroup;

  /**
   * Private, so bind is the only way to build an instance, and every argument is a lookup result
   * that bind has already checked for null; arguments come in the same order as the fields are
   * declared.
   */
  private FragmentMeditationPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addNoteButton, @NonNull ImageView addNoteIcon,
      @NonNull LayoutSleepConnectionAlertBinding alertView, @NonNull ImageView backgroundImage,
      @NonNull TextView biofeedbackSliderText, @NonNull SeekBar biofeedbackVolumeSlider,
      @NonNull ConstraintLayout clAudioControls, @NonNull ConstraintLayout clMessageBox,
      @NonNull Group contentAudioGroup, @NonNull CircularSeekBar contentProgressBar,
      @NonNull TextView contentTitleText, @NonNull TextView debugBadSignalLabel,
      @NonNull TextView debugBadSignalState, @NonNull TextView debugBusymindMode,
      @NonNull TextView debugBusymindModeLabel, @NonNull ConstraintLayout debugControls,
      @NonNull TextView debugDataTrackingLabel, @NonNull TextView debugDataTrackingState,
      @NonNull TextView debugDisconnectionLabel, @NonNull TextView debugDisconnectionState,
      @NonNull TextView debugDurationTrackingLabel, @NonNull TextView debugDurationTrackingState,
      @NonNull DebugTouchView debugTouchView, @NonNull TextView guidanceSliderText,
      @NonNull ImageButton loopAudioButton,
      @NonNull MuseStatusIndicatorView museStatusIndicator, @NonNull ImageView pausePlayAudioButton,
      @NonNull TextView playbackTimeText, @NonNull ImageView restartAudioButton,
      @NonNull LayoutDataTrackingTimeBinding sessionTime, @NonNull ImageButton settingsButton,
      @NonNull Button stopTrackingButton, @NonNull TextView tvMessageLabel,
      @NonNull Group volumeSliderGroup) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteIcon = addNoteIcon;
    this.alertView = alertView;
    this.backgroundImage = backgroundImage;
    this.biofeedbackSliderText = biofeedbackSliderText;
    this.biofeedbackVolumeSlider = biofeedbackVolumeSlider;
    this.clAudioControls = clAudioControls;
    this.clMessageBox = clMessageBox;
    this.contentAudioGroup = contentAudioGroup;
    this.contentProgressBar = contentProgressBar;
    this.contentTitleText = contentTitleText;
    this.debugBadSignalLabel = debugBadSignalLabel;
    this.debugBadSignalState = debugBadSignalState;
    this.debugBusymindMode = debugBusymindMode;
    this.debugBusymindModeLabel = debugBusymindModeLabel;
    this.debugControls = debugControls;
    this.debugDataTrackingLabel = debugDataTrackingLabel;
    this.debugDataTrackingState = debugDataTrackingState;
    this.debugDisconnectionLabel = debugDisconnectionLabel;
    this.debugDisconnectionState = debugDisconnectionState;
    this.debugDurationTrackingLabel = debugDurationTrackingLabel;
    this.debugDurationTrackingState = debugDurationTrackingState;
    this.debugTouchView = debugTouchView;
    this.guidanceSliderText = guidanceSliderText;
    this.loopAudioButton = loopAudioButton;
    this.museStatusIndicator = museStatusIndicator;
    this.pausePlayAudioButton = pausePlayAudioButton;
    this.playbackTimeText = playbackTimeText;
    this.restartAudioButton = restartAudioButton;
    this.sessionTime = sessionTime;
    this.settingsButton = settingsButton;
    this.stopTrackingButton = stopTrackingButton;
    this.tvMessageLabel = tvMessageLabel;
    this.volumeSliderGroup = volumeSliderGroup;
  }

  /**
   * The return type is narrower than the View that ViewBinding declares, so callers get
   * CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout parameters from, so layout
   * attributes on the root element are not applied; use the three-argument form when the container
   * is known.
   */
  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // parent without adding the view yet; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_meditation_player, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and already-existing views go through the same lookups, so the two entry points
    // behave alike once the root exists.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView and does not match rootView
   * itself; a root that is not a ViewGroup has no children, so the first lookup already fails. The
   * final cast throws ClassCastException if the root is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentMeditationPlayerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that was not found. The label and the String missingId below live in separate Java
    // namespaces and do not clash.
    missingId: {
      // Lookups run in this fixed order; when several views are missing, only the first one in
      // this order is reported.
      id = R.id.add_note_button;
      ConstraintLayout addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.add_note_icon;
      ImageView addNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (addNoteIcon == null) {
        break missingId;
      }

      id = R.id.alert_view;
      // Kept as a plain View because the included layout is wrapped by its own binding class right
      // after.
      View alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups;
      // any exception that nested bind raises propagates out of this method unchanged.
      LayoutSleepConnectionAlertBinding binding_alertView = LayoutSleepConnectionAlertBinding.bind(alertView);

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.biofeedback_slider_text;
      TextView biofeedbackSliderText = ViewBindings.findChildViewById(rootView, id);
      if (biofeedbackSliderText == null) {
        break missingId;
      }

      id = R.id.biofeedback_volume_slider;
      SeekBar biofeedbackVolumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (biofeedbackVolumeSlider == null) {
        break missingId;
      }

      id = R.id.cl_audio_controls;
      ConstraintLayout clAudioControls = ViewBindings.findChildViewById(rootView, id);
      if (clAudioControls == null) {
        break missingId;
      }

      id = R.id.cl_message_box;
      ConstraintLayout clMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (clMessageBox == null) {
        break missingId;
      }

      id = R.id.content_audio_group;
      Group contentAudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentAudioGroup == null) {
        break missingId;
      }

      id = R.id.content_progress_bar;
      CircularSeekBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.content_title_text;
      TextView contentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleText == null) {
        break missingId;
      }

      id = R.id.debug_Bad_Signal_label;
      TextView debugBadSignalLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugBadSignalLabel == null) {
        break missingId;
      }

      id = R.id.debug_Bad_Signal_state;
      TextView debugBadSignalState = ViewBindings.findChildViewById(rootView, id);
      if (debugBadSignalState == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode;
      TextView debugBusymindMode = ViewBindings.findChildViewById(rootView, id);
      if (debugBusymindMode == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode_label;
      TextView debugBusymindModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugBusymindModeLabel == null) {
        break missingId;
      }

      id = R.id.debug_controls;
      ConstraintLayout debugControls = ViewBindings.findChildViewById(rootView, id);
      if (debugControls == null) {
        break missingId;
      }

      id = R.id.debug_data_tracking_label;
      TextView debugDataTrackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugDataTrackingLabel == null) {
        break missingId;
      }

      id = R.id.debug_data_tracking_state;
      TextView debugDataTrackingState = ViewBindings.findChildViewById(rootView, id);
      if (debugDataTrackingState == null) {
        break missingId;
      }

      id = R.id.debug_Disconnection_label;
      TextView debugDisconnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugDisconnectionLabel == null) {
        break missingId;
      }

      id = R.id.debug_Disconnection_state;
      TextView debugDisconnectionState = ViewBindings.findChildViewById(rootView, id);
      if (debugDisconnectionState == null) {
        break missingId;
      }

      id = R.id.debug_duration_tracking_label;
      TextView debugDurationTrackingLabel = ViewBindings.findChildViewById(rootView, id);
      if (debugDurationTrackingLabel == null) {
        break missingId;
      }

      id = R.id.debug_duration_tracking_state;
      TextView debugDurationTrackingState = ViewBindings.findChildViewById(rootView, id);
      if (debugDurationTrackingState == null) {
        break missingId;
      }

      id = R.id.debug_touch_view;
      DebugTouchView debugTouchView = ViewBindings.findChildViewById(rootView, id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.guidance_slider_text;
      TextView guidanceSliderText = ViewBindings.findChildViewById(rootView, id);
      if (guidanceSliderText == null) {
        break missingId;
      }

      id = R.id.loop_audio_button;
      ImageButton loopAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (loopAudioButton == null) {
        break missingId;
      }

      id = R.id.muse_status_indicator;
      MuseStatusIndicatorView museStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (museStatusIndicator == null) {
        break missingId;
      }

      id = R.id.pause_play_audio_button;
      ImageView pausePlayAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayAudioButton == null) {
        break missingId;
      }

      id = R.id.playback_time_text;
      TextView playbackTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeText == null) {
        break missingId;
      }

      id = R.id.restart_audio_button;
      ImageView restartAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (restartAudioButton == null) {
        break missingId;
      }

      id = R.id.session_time;
      // Found as a plain View for the same reason as alertView: it becomes the root of a nested
      // binding.
      View sessionTime = ViewBindings.findChildViewById(rootView, id);
      if (sessionTime == null) {
        break missingId;
      }
      // Same nested pattern as alertView, run before settings_button and the later ids are looked
      // up.
      LayoutDataTrackingTimeBinding binding_sessionTime = LayoutDataTrackingTimeBinding.bind(sessionTime);

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.stop_tracking_button;
      Button stopTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (stopTrackingButton == null) {
        break missingId;
      }

      id = R.id.tvMessageLabel;
      TextView tvMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLabel == null) {
        break missingId;
      }

      id = R.id.volume_slider_group;
      Group volumeSliderGroup = ViewBindings.findChildViewById(rootView, id);
      if (volumeSliderGroup == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets the
      // constructor's @NonNull parameters hold; the cast assumes the layout's top-level element is
      // a CoordinatorLayout.
      return new FragmentMeditationPlayerBinding((CoordinatorLayout) rootView, addNoteButton,
          addNoteIcon, binding_alertView, backgroundImage, biofeedbackSliderText,
          biofeedbackVolumeSlider, clAudioControls, clMessageBox, contentAudioGroup,
          contentProgressBar, contentTitleText, debugBadSignalLabel, debugBadSignalState,
          debugBusymindMode, debugBusymindModeLabel, debugControls, debugDataTrackingLabel,
          debugDataTrackingState, debugDisconnectionLabel, debugDisconnectionState,
          debugDurationTrackingLabel, debugDurationTrackingState, debugTouchView,
          guidanceSliderText, loopAudioButton, museStatusIndicator, pausePlayAudioButton,
          playbackTimeText, restartAudioButton, binding_sessionTime, settingsButton,
          stopTrackingButton, tvMessageLabel, volumeSliderGroup);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of a number. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so a layout without
    // one of these ids fails here at bind time and not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
