/*
 * Holds typed references to the views of the fragment_sqc layout, so callers reach each child
 * without repeated lookups. There are two ways to get an instance. inflate builds the tree from
 * R.layout.fragment_sqc and passes it to bind. bind can also be called directly on a tree that is
 * already inflated. bind looks up each required child by id, wraps the two included sub-layouts in
 * their own binding classes and hands everything to the private constructor. If any lookup comes
 * back null, it throws a NullPointerException naming that view's resource. The resulting object
 * never changes, and getRoot returns the top CoordinatorLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.muse.signal_quality.SignalQualityLayout;
import com.belletia.muse.utils.shared_views.DebugTouchView;

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of the one tree it was bound to. Binding a different tree means calling bind again for a new
 * instance.
 */
public final class FragmentSqcBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * CoordinatorLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline bottomDrawerGuideline;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView debugBusymindMode;

  @NonNull
  public final TextView debugBusymindModeLabel;

  @NonNull
  public final Button debugContinueButton;

  @NonNull
  public final LinearLayout debugControls;

  @NonNull
  public final TextView debugDataTrackingState;

  @NonNull
  public final TextView debugDataTrackingText;

  @NonNull
  public final SwitchMaterial debugDrlrefSwitch;

  @NonNull
  public final TextView debugDurationTrackingState;

  @NonNull
  public final TextView debugDurationTrackingText;

  @NonNull
  public final Button debugHeartbeatButton;

  @NonNull
  public final SwitchMaterial debugPpgSwitch;

  @NonNull
  public final TextView debugResetButton;

  @NonNull
  public final SwitchMaterial debugSwitch;

  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final ImageView fillSqcExampleImage;

  /**
   * A nested binding rather than a raw view. The help_drawer element is wrapped by
   * LayoutDrawerSqcHelpBinding.bind, so its children are reached through that object's fields.
   */
  @NonNull
  public final LayoutDrawerSqcHelpBinding helpDrawer;

  @NonNull
  public final ImageView ivSqcBackground;

  @NonNull
  public final SeekBar leftBackEegSeekbar;

  @NonNull
  public final SeekBar leftFrontEegSeekbar;

  @NonNull
  public final ConstraintLayout maxSignalNoteLayout;

  @NonNull
  public final TextView maxSignalNoteText;

  @NonNull
  public final TextView onboardingFeedbackText;

  @NonNull
  public final Button resumeButton;

  @NonNull
  public final SeekBar rightBackEegSeekbar;

  @NonNull
  public final SeekBar rightFrontEegSeekbar;

  @NonNull
  public final SignalQualityLayout signalQualityTest;

  @NonNull
  public final TextView skipButton;

  /**
   * Like helpDrawer, this holds the binding built from the toolbar element, not the element
   * itself.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   * The constructor just stores each reference.
   */
  private FragmentSqcBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline bottomDrawerGuideline, @NonNull BluetoothConnectionButton btnBluetoothConnection,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout container,
      @NonNull Button continueButton, @NonNull TextView debugBusymindMode,
      @NonNull TextView debugBusymindModeLabel, @NonNull Button debugContinueButton,
      @NonNull LinearLayout debugControls, @NonNull TextView debugDataTrackingState,
      @NonNull TextView debugDataTrackingText, @NonNull SwitchMaterial debugDrlrefSwitch,
      @NonNull TextView debugDurationTrackingState,
      @NonNull TextView debugDurationTrackingText, @NonNull Button debugHeartbeatButton,
      @NonNull SwitchMaterial debugPpgSwitch, @NonNull TextView debugResetButton,
      @NonNull SwitchMaterial debugSwitch, @NonNull DebugTouchView debugTouchView,
      @NonNull ImageView fillSqcExampleImage, @NonNull LayoutDrawerSqcHelpBinding helpDrawer,
      @NonNull ImageView ivSqcBackground, @NonNull SeekBar leftBackEegSeekbar,
      @NonNull SeekBar leftFrontEegSeekbar, @NonNull ConstraintLayout maxSignalNoteLayout,
      @NonNull TextView maxSignalNoteText, @NonNull TextView onboardingFeedbackText,
      @NonNull Button resumeButton, @NonNull SeekBar rightBackEegSeekbar,
      @NonNull SeekBar rightFrontEegSeekbar, @NonNull SignalQualityLayout signalQualityTest,
      @NonNull TextView skipButton, @NonNull LayoutToolbarHighArcBinding toolbar) {
    this.rootView = rootView;
    this.bottomDrawerGuideline = bottomDrawerGuideline;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.buttonLayout = buttonLayout;
    this.container = container;
    this.continueButton = continueButton;
    this.debugBusymindMode = debugBusymindMode;
    this.debugBusymindModeLabel = debugBusymindModeLabel;
    this.debugContinueButton = debugContinueButton;
    this.debugControls = debugControls;
    this.debugDataTrackingState = debugDataTrackingState;
    this.debugDataTrackingText = debugDataTrackingText;
    this.debugDrlrefSwitch = debugDrlrefSwitch;
    this.debugDurationTrackingState = debugDurationTrackingState;
    this.debugDurationTrackingText = debugDurationTrackingText;
    this.debugHeartbeatButton = debugHeartbeatButton;
    this.debugPpgSwitch = debugPpgSwitch;
    this.debugResetButton = debugResetButton;
    this.debugSwitch = debugSwitch;
    this.debugTouchView = debugTouchView;
    this.fillSqcExampleImage = fillSqcExampleImage;
    this.helpDrawer = helpDrawer;
    this.ivSqcBackground = ivSqcBackground;
    this.leftBackEegSeekbar = leftBackEegSeekbar;
    this.leftFrontEegSeekbar = leftFrontEegSeekbar;
    this.maxSignalNoteLayout = maxSignalNoteLayout;
    this.maxSignalNoteText = maxSignalNoteText;
    this.onboardingFeedbackText = onboardingFeedbackText;
    this.resumeButton = resumeButton;
    this.rightBackEegSeekbar = rightBackEegSeekbar;
    this.rightFrontEegSeekbar = rightFrontEegSeekbar;
    this.signalQualityTest = signalQualityTest;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view object that was passed to bind; no lookup is done here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new tree is not attached anywhere, and the XML root's layout attributes
   * have no parent to be resolved against.
   */
  @NonNull
  public static FragmentSqcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentSqcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of parent. Passing parent still lets layout params for that parent type be
    // generated for the root.
    View root = inflater.inflate(R.layout.fragment_sqc, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's top view, which is the view
      // bind needs.
      parent.addView(root);
    }
    // Any missing-view exception from bind is not caught here, so it propagates to the caller of
    // inflate.
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing view ends the search, so only one id is
   * reported even when several are absent. For example, if container is missing, id is left at
   * R.id.container. The break then skips the remaining lookups and the return, and the exception
   * names container.
   */
  @NonNull
  public static FragmentSqcBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each null check breaks out of this labeled block, and the block ends in a return. Reaching
    // the code after the block therefore always means some view was missing.
    missingId: {
      id = R.id.bottom_drawer_guideline;
      Guideline bottomDrawerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerGuideline == null) {
        break missingId;
      }

      id = R.id.btnBluetoothConnection;
      BluetoothConnectionButton btnBluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnBluetoothConnection == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      id = R.id.debug_continue_button;
      Button debugContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (debugContinueButton == null) {
        break missingId;
      }

      id = R.id.debug_controls;
      LinearLayout debugControls = ViewBindings.findChildViewById(rootView, id);
      if (debugControls == null) {
        break missingId;
      }

      id = R.id.debug_data_tracking_state;
      TextView debugDataTrackingState = ViewBindings.findChildViewById(rootView, id);
      if (debugDataTrackingState == null) {
        break missingId;
      }

      id = R.id.debug_data_tracking_text;
      TextView debugDataTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (debugDataTrackingText == null) {
        break missingId;
      }

      id = R.id.debug_drlref_switch;
      SwitchMaterial debugDrlrefSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugDrlrefSwitch == null) {
        break missingId;
      }

      id = R.id.debug_duration_tracking_state;
      TextView debugDurationTrackingState = ViewBindings.findChildViewById(rootView, id);
      if (debugDurationTrackingState == null) {
        break missingId;
      }

      id = R.id.debug_duration_tracking_text;
      TextView debugDurationTrackingText = ViewBindings.findChildViewById(rootView, id);
      if (debugDurationTrackingText == null) {
        break missingId;
      }

      id = R.id.debug_heartbeat_button;
      Button debugHeartbeatButton = ViewBindings.findChildViewById(rootView, id);
      if (debugHeartbeatButton == null) {
        break missingId;
      }

      id = R.id.debug_ppg_switch;
      SwitchMaterial debugPpgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugPpgSwitch == null) {
        break missingId;
      }

      id = R.id.debug_reset_button;
      TextView debugResetButton = ViewBindings.findChildViewById(rootView, id);
      if (debugResetButton == null) {
        break missingId;
      }

      id = R.id.debug_switch;
      SwitchMaterial debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.debug_touch_view;
      DebugTouchView debugTouchView = ViewBindings.findChildViewById(rootView, id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.fill_sqc_example_image;
      ImageView fillSqcExampleImage = ViewBindings.findChildViewById(rootView, id);
      if (fillSqcExampleImage == null) {
        break missingId;
      }

      // Looked up as a plain View, because its typed form comes from the sub-layout's own binding
      // class a few lines below.
      id = R.id.help_drawer;
      View helpDrawer = ViewBindings.findChildViewById(rootView, id);
      if (helpDrawer == null) {
        break missingId;
      }
      // This runs only after the null check, so the sub-layout's bind always receives a real view.
      LayoutDrawerSqcHelpBinding binding_helpDrawer = LayoutDrawerSqcHelpBinding.bind(helpDrawer);

      id = R.id.ivSqcBackground;
      ImageView ivSqcBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSqcBackground == null) {
        break missingId;
      }

      id = R.id.left_back_eeg_seekbar;
      SeekBar leftBackEegSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (leftBackEegSeekbar == null) {
        break missingId;
      }

      id = R.id.left_front_eeg_seekbar;
      SeekBar leftFrontEegSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (leftFrontEegSeekbar == null) {
        break missingId;
      }

      id = R.id.max_signal_note_layout;
      ConstraintLayout maxSignalNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxSignalNoteLayout == null) {
        break missingId;
      }

      id = R.id.max_signal_note_text;
      TextView maxSignalNoteText = ViewBindings.findChildViewById(rootView, id);
      if (maxSignalNoteText == null) {
        break missingId;
      }

      id = R.id.onboarding_feedback_text;
      TextView onboardingFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFeedbackText == null) {
        break missingId;
      }

      id = R.id.resume_button;
      Button resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.right_back_eeg_seekbar;
      SeekBar rightBackEegSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rightBackEegSeekbar == null) {
        break missingId;
      }

      id = R.id.right_front_eeg_seekbar;
      SeekBar rightFrontEegSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rightFrontEegSeekbar == null) {
        break missingId;
      }

      id = R.id.signal_quality_test;
      SignalQualityLayout signalQualityTest = ViewBindings.findChildViewById(rootView, id);
      if (signalQualityTest == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View for the same reason as helpDrawer, then wrapped after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      // The cast requires the tree root to be a CoordinatorLayout. Any other root fails here with
      // a ClassCastException, after all the lookups have already passed.
      return new FragmentSqcBinding((CoordinatorLayout) rootView, bottomDrawerGuideline,
          btnBluetoothConnection, buttonLayout, container, continueButton, debugBusymindMode,
          debugBusymindModeLabel, debugContinueButton, debugControls, debugDataTrackingState,
          debugDataTrackingText, debugDrlrefSwitch, debugDurationTrackingState,
          debugDurationTrackingText, debugHeartbeatButton, debugPpgSwitch, debugResetButton,
          debugSwitch, debugTouchView, fillSqcExampleImage, binding_helpDrawer, ivSqcBackground,
          leftBackEegSeekbar, leftFrontEegSeekbar, maxSignalNoteLayout, maxSignalNoteText,
          onboardingFeedbackText, resumeButton, rightBackEegSeekbar, rightFrontEegSeekbar,
          signalQualityTest, skipButton, binding_toolbar);
    }
    // Gives the full resource name in package:type/entry form, for example
    // "com.belletia.muse:id/skip_button" when skip_button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class therefore surfaces as an unchecked exception during
    // binding, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
