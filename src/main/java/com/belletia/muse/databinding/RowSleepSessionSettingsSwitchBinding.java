/*
 * Wraps the row_sleep_session_settings_switch layout, whose root is a ConstraintLayout holding a
 * switch and two text views. inflate creates the views unattached, optionally adds them to a
 * parent, and hands the root to bind. bind checks three ids in a fixed order and either builds the
 * binding or throws with the first missing name. The root is exposed twice, through getRoot and
 * through settingsSliderRow.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepSessionSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root here, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final ProximaNovaTextView tvSettingTitle;

  @NonNull
  public final ProximaNovaTextView tvSettingsDescription;

  private RowSleepSessionSettingsSwitchBinding(@NonNull ConstraintLayout rootView,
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
  public static RowSleepSessionSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepSessionSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root; the parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.row_sleep_session_settings_switch, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepSessionSettingsSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first and assigns no id; every break below follows an assignment to
      // id, so the error path always has a real id to name.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      id = R.id.switch_toggle;
      SwitchMaterial switchToggle = rootView.findViewById(id);
      if (switchToggle == null) {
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

      // Reached only when switch_toggle, tvSettingTitle and tvSettingsDescription were all found;
      // a root that is not a ConstraintLayout already failed at the first cast.
      return new RowSleepSessionSettingsSwitchBinding((ConstraintLayout) rootView, settingsSliderRow,
          switchToggle, tvSettingTitle, tvSettingsDescription);
    }
    // Turns the failing id into its resource name; an id unknown to these resources makes this
    // call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
