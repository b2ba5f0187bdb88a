/*
 * Wraps the row_sleep_session_settings_slider layout: a plain SeekBar, four text views and the
 * root row. inflate builds the view tree without attaching it, optionally adds it to a parent, and
 * delegates to bind. bind resolves each id in order and throws with the name of the first one it
 * cannot find. As in the other settings rows, the root itself serves as settingsSliderRow.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepSessionSettingsSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework SeekBar, so code written against the debug row's AlertsControlSeekBar
   * field cannot be reused here without changes.
   */
  @NonNull
  public final SeekBar settingsSlider;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  @NonNull
  public final ProximaNovaTextView tvCurrentValue;

  @NonNull
  public final ProximaNovaTextView tvMaxLabel;

  @NonNull
  public final ProximaNovaTextView tvMinLabel;

  @NonNull
  public final ProximaNovaTextView tvSettingTitle;

  @NonNull
  public final ProximaNovaTextView tvSettingsDescription;

  private RowSleepSessionSettingsSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar settingsSlider, @NonNull ConstraintLayout settingsSliderRow,
      @NonNull ProximaNovaTextView tvCurrentValue, @NonNull ProximaNovaTextView tvMaxLabel,
      @NonNull ProximaNovaTextView tvMinLabel, @NonNull ProximaNovaTextView tvSettingTitle,
      @NonNull ProximaNovaTextView tvSettingsDescription) {
    this.rootView = rootView;
    this.settingsSlider = settingsSlider;
    this.settingsSliderRow = settingsSliderRow;
    this.tvCurrentValue = tvCurrentValue;
    this.tvMaxLabel = tvMaxLabel;
    this.tvMinLabel = tvMinLabel;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSettingsDescription = tvSettingsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepSessionSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepSessionSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.row_sleep_session_settings_slider, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepSessionSettingsSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so every break reports the view that was
    // actually missing.
    missingId: {
      id = R.id.settings_slider;
      SeekBar settingsSlider = rootView.findViewById(id);
      if (settingsSlider == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout; this happens after the
      // settings_slider lookup and before the rest.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      id = R.id.tvCurrentValue;
      ProximaNovaTextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      ProximaNovaTextView tvMaxLabel = rootView.findViewById(id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      ProximaNovaTextView tvMinLabel = rootView.findViewById(id);
      if (tvMinLabel == null) {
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

      // Six findViewById checks must all pass to get here. For example, if tvMinLabel is absent,
      // id stays at R.id.tvMinLabel and the exception names that resource.
      return new RowSleepSessionSettingsSliderBinding((ConstraintLayout) rootView, settingsSlider,
          settingsSliderRow, tvCurrentValue, tvMaxLabel, tvMinLabel, tvSettingTitle,
          tvSettingsDescription);
    }
    // getResourceName gives the full package:type/name form, which is clearer in a crash log than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
