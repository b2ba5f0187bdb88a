/*
 * Wraps the row_sleep_session_settings_debug layout in one object that holds a typed, non-null
 * reference to each needed child, so callers look each view up only once. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent by hand, and then pass
 * the root to bind. bind looks up every required id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The root view is also stored as
 * settingsSliderRow, so that field and getRoot return the same ConstraintLayout, and no field
 * changes after construction.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.AlertsControlSeekBar;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepSessionSettingsDebugBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * settingsSliderRow.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertsControlSeekBar settingsSlider;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so it is always
   * identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  @NonNull
  public final SwitchMaterial switchToggle;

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

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed its
   * null check by then.
   */
  private RowSleepSessionSettingsDebugBinding(@NonNull ConstraintLayout rootView,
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
  public static RowSleepSessionSettingsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepSessionSettingsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; the
    // parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.row_sleep_session_settings_debug, parent, false);
    // Attaching is done here instead; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepSessionSettingsDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before it searches, so a failed check breaks out with id
    // holding exactly that view's id; the block always returns if every check passes, so the code
    // after it runs only on a miss.
    missingId: {
      id = R.id.settings_slider;
      // findViewById searches the root and all its descendants; a view with this id but of another
      // class fails with a ClassCastException, not with the missing-view message.
      AlertsControlSeekBar settingsSlider = rootView.findViewById(id);
      if (settingsSlider == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a ConstraintLayout throws ClassCastException here
      // before any other lookup runs.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = rootView.findViewById(id);
      if (switchToggle == null) {
        break missingId;
      }

      id = R.id.tvAwakeLabel;
      ProximaNovaTextView tvAwakeLabel = rootView.findViewById(id);
      if (tvAwakeLabel == null) {
        break missingId;
      }

      id = R.id.tvBadSignalLabel;
      ProximaNovaTextView tvBadSignalLabel = rootView.findViewById(id);
      if (tvBadSignalLabel == null) {
        break missingId;
      }

      id = R.id.tvDeepSleepLabel;
      ProximaNovaTextView tvDeepSleepLabel = rootView.findViewById(id);
      if (tvDeepSleepLabel == null) {
        break missingId;
      }

      id = R.id.tvLightSleepLabel;
      ProximaNovaTextView tvLightSleepLabel = rootView.findViewById(id);
      if (tvLightSleepLabel == null) {
        break missingId;
      }

      id = R.id.tvREMLabel;
      ProximaNovaTextView tvREMLabel = rootView.findViewById(id);
      if (tvREMLabel == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      ProximaNovaTextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsDescription;
      ProximaNovaTextView tvSettingsDescription = rootView.findViewById(id);
      if (tvSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tvSwitchSettingDescription;
      ProximaNovaTextView tvSwitchSettingDescription = rootView.findViewById(id);
      if (tvSwitchSettingDescription == null) {
        break missingId;
      }

      id = R.id.tvSwitchSettingTitle;
      ProximaNovaTextView tvSwitchSettingTitle = rootView.findViewById(id);
      if (tvSwitchSettingTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. For example, if tvREMLabel is absent, the
      // six lookups before it succeed, id is left at R.id.tvREMLabel, and control jumps to the
      // error path.
      return new RowSleepSessionSettingsDebugBinding((ConstraintLayout) rootView, settingsSlider,
          settingsSliderRow, switchToggle, tvAwakeLabel, tvBadSignalLabel, tvDeepSleepLabel,
          tvLightSleepLabel, tvREMLabel, tvSettingTitle, tvSettingsDescription,
          tvSwitchSettingDescription, tvSwitchSettingTitle);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception, so a binding never exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
