/*
 * Binds the row_session_settings_debug layout, a settings row that combines an
 * AlertsControlSeekBar, a switch and a set of text labels under one ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind checks each required view in a fixed order and, at
 * the first one missing, throws a NullPointerException with its resource name. The row field is
 * the root itself, not a separate child. All text views use the shared_views ProximaNovaTextView
 * class, so the layout must declare that class for each labelled ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.AlertsControlSeekBar;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSessionSettingsDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the same settings_slider ID that the slider row layout uses for a plain SeekBar,
   * but typed here as AlertsControlSeekBar, so this layout must declare that subclass under the
   * ID.
   */
  @NonNull
  public final AlertsControlSeekBar settingsSlider;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  /**
   * A SwitchMaterial found under switch_toggle, the same ID the switch row layout uses.
   */
  @NonNull
  public final SwitchMaterial switchToggle;

  /**
   * One of five text views, with the other four labels and bad-signal label that follow, each a
   * required descendant. A layout missing any one of them makes bind throw.
   */
  @NonNull
  public final ProximaNovaTextView tvAwakeLabel;

  @NonNull
  public final ProximaNovaTextView tvBadSignalLabel;

  @NonNull
  public final ProximaNovaTextView tvDeepSleepLabel;

  @NonNull
  public final ProximaNovaTextView tvLightSleepLabel;

  @NonNull
  public final ProximaNovaTextView tvREMLabel;

  @NonNull
  public final ProximaNovaTextView tvSettingTitle;

  @NonNull
  public final ProximaNovaTextView tvSettingsDescription;

  @NonNull
  public final ProximaNovaTextView tvSwitchSettingDescription;

  @NonNull
  public final ProximaNovaTextView tvSwitchSettingTitle;

  private RowSessionSettingsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertsControlSeekBar settingsSlider, @NonNull ConstraintLayout settingsSliderRow,
      @NonNull SwitchMaterial switchToggle, @NonNull ProximaNovaTextView tvAwakeLabel,
      @NonNull ProximaNovaTextView tvBadSignalLabel,
      @NonNull ProximaNovaTextView tvDeepSleepLabel,
      @NonNull ProximaNovaTextView tvLightSleepLabel, @NonNull ProximaNovaTextView tvREMLabel,
      @NonNull ProximaNovaTextView tvSettingTitle,
      @NonNull ProximaNovaTextView tvSettingsDescription,
      @NonNull ProximaNovaTextView tvSwitchSettingDescription,
      @NonNull ProximaNovaTextView tvSwitchSettingTitle) {
    this.rootView = rootView;
    this.settingsSlider = settingsSlider;
    this.settingsSliderRow = settingsSliderRow;
    this.switchToggle = switchToggle;
    this.tvAwakeLabel = tvAwakeLabel;
    this.tvBadSignalLabel = tvBadSignalLabel;
    this.tvDeepSleepLabel = tvDeepSleepLabel;
    this.tvLightSleepLabel = tvLightSleepLabel;
    this.tvREMLabel = tvREMLabel;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSettingsDescription = tvSettingsDescription;
    this.tvSwitchSettingDescription = tvSwitchSettingDescription;
    this.tvSwitchSettingTitle = tvSwitchSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSessionSettingsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionSettingsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.row_session_settings_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionSettingsDebugBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the exception reports the first absent view in the
    // order below.
    int id;
    missingId: {
      id = R.id.settings_slider;
      AlertsControlSeekBar settingsSlider = ViewBindings.findChildViewById(rootView, id);
      if (settingsSlider == null) {
        break missingId;
      }

      // The lookup helper searches only inside the root, so the row view that is the root itself
      // is taken by casting rather than by lookup. This step cannot break out of the block, and it
      // throws a ClassCastException only if the root is not a ConstraintLayout.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
        break missingId;
      }

      // The five state labels are checked in a fixed order. If the deep sleep and REM labels were
      // both missing, only the deep sleep label's name would appear in the message.
      id = R.id.tvAwakeLabel;
      ProximaNovaTextView tvAwakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeLabel == null) {
        break missingId;
      }

      id = R.id.tvBadSignalLabel;
      ProximaNovaTextView tvBadSignalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBadSignalLabel == null) {
        break missingId;
      }

      id = R.id.tvDeepSleepLabel;
      ProximaNovaTextView tvDeepSleepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepLabel == null) {
        break missingId;
      }

      id = R.id.tvLightSleepLabel;
      ProximaNovaTextView tvLightSleepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepLabel == null) {
        break missingId;
      }

      id = R.id.tvREMLabel;
      ProximaNovaTextView tvREMLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvREMLabel == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      ProximaNovaTextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsDescription;
      ProximaNovaTextView tvSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDescription == null) {
        break missingId;
      }

      // The switch title and description are separate views from the slider's tvSettingTitle and
      // tvSettingsDescription, so this layout needs both pairs of IDs.
      id = R.id.tvSwitchSettingDescription;
      ProximaNovaTextView tvSwitchSettingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSettingDescription == null) {
        break missingId;
      }

      id = R.id.tvSwitchSettingTitle;
      ProximaNovaTextView tvSwitchSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSettingTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as rootView and once as settingsSliderRow.
      return new RowSessionSettingsDebugBinding((ConstraintLayout) rootView, settingsSlider,
          settingsSliderRow, switchToggle, tvAwakeLabel, tvBadSignalLabel, tvDeepSleepLabel,
          tvLightSleepLabel, tvREMLabel, tvSettingTitle, tvSettingsDescription,
          tvSwitchSettingDescription, tvSwitchSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
