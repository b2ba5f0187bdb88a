/*
 * Connects the views of R.layout.fragment_universal_signal_check to typed public fields, so
 * callers can reach them without doing their own lookups. An instance comes only from bind, either
 * called directly on an existing view tree or through inflate, which first builds the tree and
 * then hands its root to bind. bind resolves every required id in a fixed order and throws at the
 * first one it cannot find, so a returned instance always has every field set. Two of the ids
 * point at included layouts, and those are stored as their own binding objects rather than as raw
 * views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcGraphLayout;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentUniversalSignalCheckBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to CoordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final View batteryDivider;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ProximaNovaTextView batteryPercentageText;

  @NonNull
  public final ProximaNovaTextView batteryWarningText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView debugBusymindMode;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView debugBusymindModeLabel;

  @NonNull
  public final ProximaNovaButton debugContinueButton;

  @NonNull
  public final LinearLayout debugControls;

  @NonNull
  public final SeekBar debugConveyorsSeekbar;

  @NonNull
  public final TextView debugConveyorsText;

  @NonNull
  public final SwitchMaterial debugDrlrefSwitch;

  @NonNull
  public final ProximaNovaButton debugHeartbeatButton;

  @NonNull
  public final SwitchMaterial debugPpgSwitch;

  @NonNull
  public final ProximaNovaTextView debugResetButton;

  @NonNull
  public final SeekBar debugSensorsSeekbar;

  @NonNull
  public final TextView debugSensorsText;

  @NonNull
  public final SwitchMaterial debugSwitch;

  @NonNull
  public final DebugTouchView debugTouchView;

  /**
   * Wraps the view found under R.id.help_drawer by passing it to LayoutDrawerSqcHelpBinding.bind.
   * Views inside the drawer are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutDrawerSqcHelpBinding helpDrawer;

  /**
   * Holds the stub as it was found at bind time. A ViewStub removes itself from its parent once it
   * is inflated, so after that this reference no longer points at an attached view.
   */
  @NonNull
  public final ViewStub onboardingViewstub;

  @NonNull
  public final ProximaNovaButton resumeButton;

  @NonNull
  public final UsqcGraphLayout signalQualityTest;

  @NonNull
  public final ConstraintLayout sublayout;

  /**
   * Built the same way as helpDrawer, by wrapping the view found under R.id.toolbar with
   * LayoutToolbarHighArcBinding.bind.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  /**
   * The constructor is private, so bind is the only caller. bind reaches this call only after
   * every lookup has succeeded, which is what lets every field be declared non-null.
   */
  private FragmentUniversalSignalCheckBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ArcView arcView, @NonNull View batteryDivider, @NonNull ImageView batteryImage,
      @NonNull ProximaNovaTextView batteryPercentageText,
      @NonNull ProximaNovaTextView batteryWarningText, @NonNull ConstraintLayout container,
      @NonNull com.belletia.proximanova.ProximaNovaTextView debugBusymindMode,
      @NonNull com.belletia.proximanova.ProximaNovaTextView debugBusymindModeLabel,
      @NonNull ProximaNovaButton debugContinueButton, @NonNull LinearLayout debugControls,
      @NonNull SeekBar debugConveyorsSeekbar, @NonNull TextView debugConveyorsText,
      @NonNull SwitchMaterial debugDrlrefSwitch, @NonNull ProximaNovaButton debugHeartbeatButton,
      @NonNull SwitchMaterial debugPpgSwitch, @NonNull ProximaNovaTextView debugResetButton,
      @NonNull SeekBar debugSensorsSeekbar, @NonNull TextView debugSensorsText,
      @NonNull SwitchMaterial debugSwitch, @NonNull DebugTouchView debugTouchView,
      @NonNull LayoutDrawerSqcHelpBinding helpDrawer, @NonNull ViewStub onboardingViewstub,
      @NonNull ProximaNovaButton resumeButton, @NonNull UsqcGraphLayout signalQualityTest,
      @NonNull ConstraintLayout sublayout, @NonNull LayoutToolbarHighArcBinding toolbar) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.batteryDivider = batteryDivider;
    this.batteryImage = batteryImage;
    this.batteryPercentageText = batteryPercentageText;
    this.batteryWarningText = batteryWarningText;
    this.container = container;
    this.debugBusymindMode = debugBusymindMode;
    this.debugBusymindModeLabel = debugBusymindModeLabel;
    this.debugContinueButton = debugContinueButton;
    this.debugControls = debugControls;
    this.debugConveyorsSeekbar = debugConveyorsSeekbar;
    this.debugConveyorsText = debugConveyorsText;
    this.debugDrlrefSwitch = debugDrlrefSwitch;
    this.debugHeartbeatButton = debugHeartbeatButton;
    this.debugPpgSwitch = debugPpgSwitch;
    this.debugResetButton = debugResetButton;
    this.debugSensorsSeekbar = debugSensorsSeekbar;
    this.debugSensorsText = debugSensorsText;
    this.debugSwitch = debugSwitch;
    this.debugTouchView = debugTouchView;
    this.helpDrawer = helpDrawer;
    this.onboardingViewstub = onboardingViewstub;
    this.resumeButton = resumeButton;
    this.signalQualityTest = signalQualityTest;
    this.sublayout = sublayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that was passed to bind, narrowed to CoordinatorLayout as the return type of
   * the ViewBinding method.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing no parent and attachToParent false, so the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentUniversalSignalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentUniversalSignalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when it will be attached. When
    // LayoutInflater attaches, it returns the parent instead of the layout's own top view, and
    // bind needs that top view for its cast. Passing the parent still lets it supply layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_universal_signal_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills every field from an existing tree whose top view must be a CoordinatorLayout; the cast
   * at the end throws ClassCastException otherwise. findViewById searches rootView and all of its
   * descendants, so a required id may sit at any depth.
   */
  @NonNull
  public static FragmentUniversalSignalCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the outer variable before the lookup. When a lookup returns null,
    // the break leaves id naming exactly that view. Only the first missing id in this order is
    // reported: if both arc_view and toolbar are absent, the message names arc_view.
    missingId: {
      id = R.id.arc_view;
      ArcView arcView = rootView.findViewById(id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.battery_divider;
      View batteryDivider = rootView.findViewById(id);
      if (batteryDivider == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = rootView.findViewById(id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_percentage_text;
      ProximaNovaTextView batteryPercentageText = rootView.findViewById(id);
      if (batteryPercentageText == null) {
        break missingId;
      }

      id = R.id.battery_warning_text;
      ProximaNovaTextView batteryWarningText = rootView.findViewById(id);
      if (batteryWarningText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode;
      com.belletia.proximanova.ProximaNovaTextView debugBusymindMode = rootView.findViewById(id);
      if (debugBusymindMode == null) {
        break missingId;
      }

      id = R.id.debug_busymind_mode_label;
      com.belletia.proximanova.ProximaNovaTextView debugBusymindModeLabel = rootView.findViewById(id);
      if (debugBusymindModeLabel == null) {
        break missingId;
      }

      id = R.id.debug_continue_button;
      ProximaNovaButton debugContinueButton = rootView.findViewById(id);
      if (debugContinueButton == null) {
        break missingId;
      }

      id = R.id.debug_controls;
      LinearLayout debugControls = rootView.findViewById(id);
      if (debugControls == null) {
        break missingId;
      }

      id = R.id.debug_conveyors_seekbar;
      SeekBar debugConveyorsSeekbar = rootView.findViewById(id);
      if (debugConveyorsSeekbar == null) {
        break missingId;
      }

      id = R.id.debug_conveyors_text;
      TextView debugConveyorsText = rootView.findViewById(id);
      if (debugConveyorsText == null) {
        break missingId;
      }

      id = R.id.debug_drlref_switch;
      SwitchMaterial debugDrlrefSwitch = rootView.findViewById(id);
      if (debugDrlrefSwitch == null) {
        break missingId;
      }

      id = R.id.debug_heartbeat_button;
      ProximaNovaButton debugHeartbeatButton = rootView.findViewById(id);
      if (debugHeartbeatButton == null) {
        break missingId;
      }

      id = R.id.debug_ppg_switch;
      SwitchMaterial debugPpgSwitch = rootView.findViewById(id);
      if (debugPpgSwitch == null) {
        break missingId;
      }

      id = R.id.debug_reset_button;
      ProximaNovaTextView debugResetButton = rootView.findViewById(id);
      if (debugResetButton == null) {
        break missingId;
      }

      id = R.id.debug_sensors_seekbar;
      SeekBar debugSensorsSeekbar = rootView.findViewById(id);
      if (debugSensorsSeekbar == null) {
        break missingId;
      }

      id = R.id.debug_sensors_text;
      TextView debugSensorsText = rootView.findViewById(id);
      if (debugSensorsText == null) {
        break missingId;
      }

      id = R.id.debug_switch;
      SwitchMaterial debugSwitch = rootView.findViewById(id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.debug_touch_view;
      DebugTouchView debugTouchView = rootView.findViewById(id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.help_drawer;
      // The included drawer is looked up as a plain View because only its presence is checked
      // here; the nested bind call below builds its binding.
      View helpDrawer = rootView.findViewById(id);
      if (helpDrawer == null) {
        break missingId;
      }
      LayoutDrawerSqcHelpBinding binding_helpDrawer = LayoutDrawerSqcHelpBinding.bind(helpDrawer);

      id = R.id.onboarding_viewstub;
      ViewStub onboardingViewstub = rootView.findViewById(id);
      if (onboardingViewstub == null) {
        break missingId;
      }

      id = R.id.resume_button;
      ProximaNovaButton resumeButton = rootView.findViewById(id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.signal_quality_test;
      UsqcGraphLayout signalQualityTest = rootView.findViewById(id);
      if (signalQualityTest == null) {
        break missingId;
      }

      id = R.id.sublayout;
      ConstraintLayout sublayout = rootView.findViewById(id);
      if (sublayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped by LayoutToolbarHighArcBinding.bind, whose
      // result fills the toolbar field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      // Reached only when every lookup has succeeded, so none of these arguments is null. The raw
      // drawer and toolbar views are not stored, only their bindings.
      return new FragmentUniversalSignalCheckBinding((CoordinatorLayout) rootView, arcView,
          batteryDivider, batteryImage, batteryPercentageText, batteryWarningText, container,
          debugBusymindMode, debugBusymindModeLabel, debugContinueButton, debugControls,
          debugConveyorsSeekbar, debugConveyorsText, debugDrlrefSwitch, debugHeartbeatButton,
          debugPpgSwitch, debugResetButton, debugSensorsSeekbar, debugSensorsText, debugSwitch,
          debugTouchView, binding_helpDrawer, onboardingViewstub, resumeButton, signalQualityTest,
          sublayout, binding_toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that number into its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a partly filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
