/*
 * Holds typed references to the root and eleven child views of R.layout.layout_sqc_graph: eight
 * ImageViews, one SignalQualityConveyorView, one SensorSignalQualityIndicatorsLayout and one
 * PpgHeartIndicator. The inflate overloads create the tree and pass its root to bind. bind casts
 * the root, then finds every child by id in a fixed order and throws, naming the first one absent.
 * A caller keeps the returned object and reads its public final fields, which are non-null once
 * bind returns.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.signal_quality.PpgHeartIndicator;
import com.belletia.muse.muse.signal_quality.SensorSignalQualityIndicatorsLayout;
import com.belletia.muse.muse.signal_quality.SignalQualityConveyorView;

public final class LayoutSqcGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clSqcGraphParent;

  @NonNull
  public final ImageView fnirsLeftBackgroundImage;

  @NonNull
  public final ImageView fnirsLeftImage;

  @NonNull
  public final ImageView fnirsMiddleBackgroundImage;

  @NonNull
  public final ImageView fnirsMiddleImage;

  @NonNull
  public final ImageView fnirsRightBackgroundImage;

  @NonNull
  public final ImageView fnirsRightImage;

  @NonNull
  public final ImageView ivAnimatedCheckmark;

  @NonNull
  public final ImageView ivConveyorBeltFrame;

  @NonNull
  public final SignalQualityConveyorView layoutConveyorBelt;

  @NonNull
  public final SensorSignalQualityIndicatorsLayout layoutSensorIndicators;

  @NonNull
  public final PpgHeartIndicator ppgHeartIndicator;

  private LayoutSqcGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSqcGraphParent, @NonNull ImageView fnirsLeftBackgroundImage,
      @NonNull ImageView fnirsLeftImage, @NonNull ImageView fnirsMiddleBackgroundImage,
      @NonNull ImageView fnirsMiddleImage, @NonNull ImageView fnirsRightBackgroundImage,
      @NonNull ImageView fnirsRightImage, @NonNull ImageView ivAnimatedCheckmark,
      @NonNull ImageView ivConveyorBeltFrame, @NonNull SignalQualityConveyorView layoutConveyorBelt,
      @NonNull SensorSignalQualityIndicatorsLayout layoutSensorIndicators,
      @NonNull PpgHeartIndicator ppgHeartIndicator) {
    this.rootView = rootView;
    this.clSqcGraphParent = clSqcGraphParent;
    this.fnirsLeftBackgroundImage = fnirsLeftBackgroundImage;
    this.fnirsLeftImage = fnirsLeftImage;
    this.fnirsMiddleBackgroundImage = fnirsMiddleBackgroundImage;
    this.fnirsMiddleImage = fnirsMiddleImage;
    this.fnirsRightBackgroundImage = fnirsRightBackgroundImage;
    this.fnirsRightImage = fnirsRightImage;
    this.ivAnimatedCheckmark = ivAnimatedCheckmark;
    this.ivConveyorBeltFrame = ivConveyorBeltFrame;
    this.layoutConveyorBelt = layoutConveyorBelt;
    this.layoutSensorIndicators = layoutSensorIndicators;
    this.ppgHeartIndicator = ppgHeartIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout parameters
   * and stays detached.
   */
  @NonNull
  public static LayoutSqcGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqcGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // only supplies layout parameters. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_sqc_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqcGraphBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, while full success
    // returns from inside.
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before any
      // child is checked.
      ConstraintLayout clSqcGraphParent = (ConstraintLayout) rootView;

      id = R.id.fnirsLeftBackgroundImage;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result is cast to the declared type at assignment, so a view of another class
      // throws ClassCastException instead of taking the missing-id path.
      ImageView fnirsLeftBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsLeftBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fnirsLeftImage;
      ImageView fnirsLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsLeftImage == null) {
        break missingId;
      }

      id = R.id.fnirsMiddleBackgroundImage;
      ImageView fnirsMiddleBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsMiddleBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fnirsMiddleImage;
      ImageView fnirsMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsMiddleImage == null) {
        break missingId;
      }

      id = R.id.fnirsRightBackgroundImage;
      ImageView fnirsRightBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsRightBackgroundImage == null) {
        break missingId;
      }

      id = R.id.fnirsRightImage;
      ImageView fnirsRightImage = ViewBindings.findChildViewById(rootView, id);
      if (fnirsRightImage == null) {
        break missingId;
      }

      id = R.id.ivAnimatedCheckmark;
      ImageView ivAnimatedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimatedCheckmark == null) {
        break missingId;
      }

      id = R.id.ivConveyorBeltFrame;
      ImageView ivConveyorBeltFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivConveyorBeltFrame == null) {
        break missingId;
      }

      id = R.id.layoutConveyorBelt;
      // Custom view classes are found the same way; bind only locates them and does not configure
      // them.
      SignalQualityConveyorView layoutConveyorBelt = ViewBindings.findChildViewById(rootView, id);
      if (layoutConveyorBelt == null) {
        break missingId;
      }

      id = R.id.layoutSensorIndicators;
      SensorSignalQualityIndicatorsLayout layoutSensorIndicators = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorIndicators == null) {
        break missingId;
      }

      id = R.id.ppgHeartIndicator;
      PpgHeartIndicator ppgHeartIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ppgHeartIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutSqcGraphBinding((ConstraintLayout) rootView, clSqcGraphParent,
          fnirsLeftBackgroundImage, fnirsLeftImage, fnirsMiddleBackgroundImage, fnirsMiddleImage,
          fnirsRightBackgroundImage, fnirsRightImage, ivAnimatedCheckmark, ivConveyorBeltFrame,
          layoutConveyorBelt, layoutSensorIndicators, ppgHeartIndicator);
    }
    // After a break, id holds the last id assigned, which belongs to the lookup that failed.
    // getResourceName turns it into a package:type/name string for the message, e.g. one ending in
    // id/ppgHeartIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
