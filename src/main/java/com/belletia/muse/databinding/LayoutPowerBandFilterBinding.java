/*
 * Gives typed access to the power band filter layout: a root ConstraintLayout, a Material
 * ChipGroup and six Chips named all, alpha, beta, delta, gamma and theta. inflate reads
 * layout_power_band_filter, attaches it only on request and passes the root to bind. bind must
 * find all seven children before the private constructor runs. The binding only holds references
 * and sets no checked state or listeners, so chip selection is left to the code that uses the
 * fields.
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.belletia.muse.R;

public final class LayoutPowerBandFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip filterAll;

  @NonNull
  public final Chip filterAlpha;

  @NonNull
  public final Chip filterBeta;

  @NonNull
  public final Chip filterDelta;

  @NonNull
  public final Chip filterGamma;

  @NonNull
  public final Chip filterTheta;

  @NonNull
  public final ChipGroup powerBandChipGroup;

  private LayoutPowerBandFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Chip filterAll,
      @NonNull Chip filterAlpha, @NonNull Chip filterBeta, @NonNull Chip filterDelta,
      @NonNull Chip filterGamma, @NonNull Chip filterTheta,
      @NonNull ChipGroup powerBandChipGroup) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterAlpha = filterAlpha;
    this.filterBeta = filterBeta;
    this.filterDelta = filterDelta;
    this.filterGamma = filterGamma;
    this.filterTheta = filterTheta;
    this.powerBandChipGroup = powerBandChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPowerBandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPowerBandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, comes back for bind; parent
    // is still passed so that its layout params are built, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_power_band_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerBandFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.filterAll;
      // The six chips are looked up before powerBandChipGroup, so when several ids are missing the
      // message names the first one in this order.
      Chip filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterAlpha;
      Chip filterAlpha = ViewBindings.findChildViewById(rootView, id);
      if (filterAlpha == null) {
        break missingId;
      }

      id = R.id.filterBeta;
      Chip filterBeta = ViewBindings.findChildViewById(rootView, id);
      if (filterBeta == null) {
        break missingId;
      }

      id = R.id.filterDelta;
      Chip filterDelta = ViewBindings.findChildViewById(rootView, id);
      if (filterDelta == null) {
        break missingId;
      }

      id = R.id.filterGamma;
      Chip filterGamma = ViewBindings.findChildViewById(rootView, id);
      if (filterGamma == null) {
        break missingId;
      }

      id = R.id.filterTheta;
      Chip filterTheta = ViewBindings.findChildViewById(rootView, id);
      if (filterTheta == null) {
        break missingId;
      }

      id = R.id.powerBandChipGroup;
      ChipGroup powerBandChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (powerBandChipGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout itself, or this cast throws after all seven lookups
      // have passed.
      return new LayoutPowerBandFilterBinding((ConstraintLayout) rootView, filterAll, filterAlpha,
          filterBeta, filterDelta, filterGamma, filterTheta, powerBandChipGroup);
    }
    // If only filterTheta is missing, the first five chip lookups pass, id still holds
    // R.id.filterTheta, and the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
