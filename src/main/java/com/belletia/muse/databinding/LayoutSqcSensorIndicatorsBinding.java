/*
 * Holds typed references to the root and six indicator views of
 * R.layout.layout_sqc_sensor_indicators: five SqcSensorIndicator views and one PpgSensorIndicator.
 * The inflate overloads build the tree and hand its root to bind. bind takes the root as
 * clSqcSensorIndicatorsParent, finds each indicator by id and throws, naming the first missing id.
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

import com.belletia.muse.R;
import com.belletia.muse.muse.signal_quality.PpgSensorIndicator;
import com.belletia.muse.muse.signal_quality.SqcSensorIndicator;

public final class LayoutSqcSensorIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clSqcSensorIndicatorsParent;

  @NonNull
  public final SqcSensorIndicator vSensorDrlRef;

  @NonNull
  public final SqcSensorIndicator vSensorLeftBack;

  @NonNull
  public final SqcSensorIndicator vSensorLeftFront;

  @NonNull
  public final PpgSensorIndicator vSensorPpg;

  @NonNull
  public final SqcSensorIndicator vSensorRightBack;

  @NonNull
  public final SqcSensorIndicator vSensorRightFront;

  private LayoutSqcSensorIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSqcSensorIndicatorsParent,
      @NonNull SqcSensorIndicator vSensorDrlRef, @NonNull SqcSensorIndicator vSensorLeftBack,
      @NonNull SqcSensorIndicator vSensorLeftFront, @NonNull PpgSensorIndicator vSensorPpg,
      @NonNull SqcSensorIndicator vSensorRightBack,
      @NonNull SqcSensorIndicator vSensorRightFront) {
    this.rootView = rootView;
    this.clSqcSensorIndicatorsParent = clSqcSensorIndicatorsParent;
    this.vSensorDrlRef = vSensorDrlRef;
    this.vSensorLeftBack = vSensorLeftBack;
    this.vSensorLeftFront = vSensorLeftFront;
    this.vSensorPpg = vSensorPpg;
    this.vSensorRightBack = vSensorRightBack;
    this.vSensorRightFront = vSensorRightFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqcSensorIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqcSensorIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a non-null parent only lends
    // layout parameters. Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sqc_sensor_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqcSensorIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on break, it identifies the view that was not found.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout clSqcSensorIndicatorsParent = (ConstraintLayout) rootView;

      id = R.id.vSensorDrlRef;
      SqcSensorIndicator vSensorDrlRef = ViewBindings.findChildViewById(rootView, id);
      if (vSensorDrlRef == null) {
        break missingId;
      }

      id = R.id.vSensorLeftBack;
      SqcSensorIndicator vSensorLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (vSensorLeftBack == null) {
        break missingId;
      }

      id = R.id.vSensorLeftFront;
      SqcSensorIndicator vSensorLeftFront = ViewBindings.findChildViewById(rootView, id);
      if (vSensorLeftFront == null) {
        break missingId;
      }

      // Uses a different class from the other indicators. A view with this id but of another type
      // throws ClassCastException at this assignment, not the missing-view exception.
      id = R.id.vSensorPpg;
      PpgSensorIndicator vSensorPpg = ViewBindings.findChildViewById(rootView, id);
      if (vSensorPpg == null) {
        break missingId;
      }

      id = R.id.vSensorRightBack;
      SqcSensorIndicator vSensorRightBack = ViewBindings.findChildViewById(rootView, id);
      if (vSensorRightBack == null) {
        break missingId;
      }

      id = R.id.vSensorRightFront;
      SqcSensorIndicator vSensorRightFront = ViewBindings.findChildViewById(rootView, id);
      if (vSensorRightFront == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so all six indicator fields and both root references are
      // non-null.
      return new LayoutSqcSensorIndicatorsBinding((ConstraintLayout) rootView,
          clSqcSensorIndicatorsParent, vSensorDrlRef, vSensorLeftBack, vSensorLeftFront, vSensorPpg,
          vSensorRightBack, vSensorRightFront);
    }
    // getResourceName yields package:type/name, so a missing vSensorPpg is reported by name, e.g.
    // in a message ending in id/vSensorPpg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
