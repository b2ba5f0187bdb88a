/*
 * Binds the row_session_settings_slider layout: a plain SeekBar with value, min and max labels
 * plus a title and description, all under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind collects the six required children in a fixed order and throws a
 * NullPointerException naming the first missing ID. The row field and the root are the same view.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSessionSettingsSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the framework SeekBar, so any SeekBar subclass declared under settings_slider in the
   * layout also binds here.
   */
  @NonNull
  public final SeekBar settingsSlider;

  /**
   * Same object as rootView, because bind sets both from the single cast root.
   */
  @NonNull
  public final ConstraintLayout settingsSliderRow;

  /**
   * tvCurrentValue, tvMaxLabel and tvMinLabel are all required, so the layout must contain every
   * one, even if a screen leaves some of them blank.
   */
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

  private RowSessionSettingsSliderBinding(@NonNull ConstraintLayout rootView,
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
  public static RowSessionSettingsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionSettingsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_session_settings_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionSettingsSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_slider;
      SeekBar settingsSlider = ViewBindings.findChildViewById(rootView, id);
      if (settingsSlider == null) {
        break missingId;
      }

      // Taken by cast because the lookup helper only searches inside the root. This runs after the
      // slider lookup, so a non-ConstraintLayout root whose slider is missing reports the missing
      // slider rather than a ClassCastException.
      ConstraintLayout settingsSliderRow = (ConstraintLayout) rootView;

      // From here on, each lookup reassigns id first so that a break reports the view that
      // actually failed.
      id = R.id.tvCurrentValue;
      ProximaNovaTextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvMaxLabel;
      ProximaNovaTextView tvMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvMinLabel;
      ProximaNovaTextView tvMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLabel == null) {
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

      // The cast here repeats the one above and cannot fail once that earlier cast has succeeded.
      return new RowSessionSettingsSliderBinding((ConstraintLayout) rootView, settingsSlider,
          settingsSliderRow, tvCurrentValue, tvMaxLabel, tvMinLabel, tvSettingTitle,
          tvSettingsDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
