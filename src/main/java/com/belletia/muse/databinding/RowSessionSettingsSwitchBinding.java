/*
 * Binds the row_session_settings_switch layout, a ConstraintLayout root holding a SwitchMaterial
 * with a title and description. inflate creates the tree and delegates to bind. bind checks three
 * required children in order and either returns the binding or throws a NullPointerException
 * naming the first missing ID. The row field refers to the root itself.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSessionSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final ProximaNovaTextView tvSettingTitle;

  @NonNull
  public final ProximaNovaTextView tvSettingsDescription;

  private RowSessionSettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingsSliderRow, @NonNull SwitchMaterial switchToggle,
      @NonNull ProximaNovaTextView tvSettingTitle,
      @NonNull ProximaNovaTextView tvSettingsDescription) {
    this.rootView = rootView;
    this.settingsSliderRow = settingsSliderRow;
    this.switchToggle = switchToggle;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSettingsDescription = tvSettingsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSessionSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is used for addView only when attachToParent is
    // true, and it must then be non-null.
    View root = inflater.inflate(R.layout.row_session_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionSettingsSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned, so a root of the wrong type throws a
      // ClassCastException at once, and the missing-ID path is never reached. Every break below
      // happens after id is set, so the exception always has an ID to name.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      // The switch is looked up first, so a layout missing all three children reports only
      // switch_toggle.
      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchToggle == null) {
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

      // The root is passed twice, as rootView and as settingsSliderRow, matching the two fields.
      return new RowSessionSettingsSwitchBinding((ConstraintLayout) rootView, settingsSliderRow,
          switchToggle, tvSettingTitle, tvSettingsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
