/*
 * Wraps the conveyor-belt layout, whose root is a ConstraintLayout, and exposes its six sensor
 * portion views as final fields. Callers get an instance from inflate, which inflates the layout
 * and passes the root to bind, or they call bind on a view they already hold. bind looks up each
 * child by id in a fixed order and throws at the first one that is absent. A binding is therefore
 * only ever built with every field filled, and the root and clUsqcSensorIndicatorsParent point to
 * the same view object.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.usqc.DrlRefPortionView;
import com.belletia.muse.session.signal_quality_check.usqc.LeftBackPortionView;
import com.belletia.muse.session.signal_quality_check.usqc.LeftFrontPortionView;
import com.belletia.muse.session.signal_quality_check.usqc.PpgSensorPortionView;
import com.belletia.muse.session.signal_quality_check.usqc.RightBackPortionView;
import com.belletia.muse.session.signal_quality_check.usqc.RightFrontPortionView;

public final class LayoutUsqcConveyorBeltBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes that result for this field as
   * well as for rootView.
   */
  @NonNull
  public final ConstraintLayout clUsqcSensorIndicatorsParent;

  @NonNull
  public final DrlRefPortionView vDrlRefConveyor;

  @NonNull
  public final LeftBackPortionView vLeftBackConveyor;

  @NonNull
  public final LeftFrontPortionView vLeftFrontConveyor;

  @NonNull
  public final PpgSensorPortionView vPpgSensorConveyor;

  @NonNull
  public final RightBackPortionView vRightBackConveyor;

  @NonNull
  public final RightFrontPortionView vRightFrontConveyor;

  private LayoutUsqcConveyorBeltBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsqcSensorIndicatorsParent,
      @NonNull DrlRefPortionView vDrlRefConveyor, @NonNull LeftBackPortionView vLeftBackConveyor,
      @NonNull LeftFrontPortionView vLeftFrontConveyor,
      @NonNull PpgSensorPortionView vPpgSensorConveyor,
      @NonNull RightBackPortionView vRightBackConveyor,
      @NonNull RightFrontPortionView vRightFrontConveyor) {
    this.rootView = rootView;
    this.clUsqcSensorIndicatorsParent = clUsqcSensorIndicatorsParent;
    this.vDrlRefConveyor = vDrlRefConveyor;
    this.vLeftBackConveyor = vLeftBackConveyor;
    this.vLeftFrontConveyor = vLeftFrontConveyor;
    this.vPpgSensorConveyor = vPpgSensorConveyor;
    this.vRightBackConveyor = vRightBackConveyor;
    this.vRightFrontConveyor = vRightFrontConveyor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsqcConveyorBeltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsqcConveyorBeltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent, and bind can use it. The parent is still passed so the root's layout params are
    // built from it. attachToParent set to true therefore needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_usqc_conveyor_belt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsqcConveyorBeltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check runs.
      ConstraintLayout clUsqcSensorIndicatorsParent = (ConstraintLayout) rootView;

      id = R.id.vDrlRefConveyor;
      // findViewById searches the root and all its descendants. Its result is cast to the declared
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of the missing-view error.
      DrlRefPortionView vDrlRefConveyor = rootView.findViewById(id);
      if (vDrlRefConveyor == null) {
        break missingId;
      }

      id = R.id.vLeftBackConveyor;
      LeftBackPortionView vLeftBackConveyor = rootView.findViewById(id);
      if (vLeftBackConveyor == null) {
        break missingId;
      }

      id = R.id.vLeftFrontConveyor;
      LeftFrontPortionView vLeftFrontConveyor = rootView.findViewById(id);
      if (vLeftFrontConveyor == null) {
        break missingId;
      }

      id = R.id.vPpgSensorConveyor;
      PpgSensorPortionView vPpgSensorConveyor = rootView.findViewById(id);
      if (vPpgSensorConveyor == null) {
        break missingId;
      }

      id = R.id.vRightBackConveyor;
      RightBackPortionView vRightBackConveyor = rootView.findViewById(id);
      if (vRightBackConveyor == null) {
        break missingId;
      }

      id = R.id.vRightFrontConveyor;
      RightFrontPortionView vRightFrontConveyor = rootView.findViewById(id);
      if (vRightFrontConveyor == null) {
        break missingId;
      }

      return new LayoutUsqcConveyorBeltBinding((ConstraintLayout) rootView,
          clUsqcSensorIndicatorsParent, vDrlRefConveyor, vLeftBackConveyor, vLeftFrontConveyor,
          vPpgSensorConveyor, vRightBackConveyor, vRightFrontConveyor);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if the
    // first two lookups succeed and vLeftFrontConveyor is absent, id is R.id.vLeftFrontConveyor
    // and the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
