/*
 * Wraps the sensor indicator layout, whose root is a ConstraintLayout, and exposes one indicator
 * per sensor position: five UsqcSensorIndicator views and one PpgSensorIndicator. inflate inflates
 * the layout and passes the root to bind. bind checks each id in order and stops at the first view
 * it cannot find. clUsqcSensorIndicatorsParent and rootView point to the same object.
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
import com.belletia.muse.session.signal_quality_check.usqc.PpgSensorIndicator;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcSensorIndicator;

public final class LayoutUsqcSensorIndicatorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Identical to rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clUsqcSensorIndicatorsParent;

  @NonNull
  public final UsqcSensorIndicator vSensorDrlRef;

  @NonNull
  public final UsqcSensorIndicator vSensorLeftBack;

  @NonNull
  public final UsqcSensorIndicator vSensorLeftFront;

  /**
   * This is the only child typed PpgSensorIndicator. A UsqcSensorIndicator under this id would
   * fail the assignment cast in bind.
   */
  @NonNull
  public final PpgSensorIndicator vSensorPpg;

  @NonNull
  public final UsqcSensorIndicator vSensorRightBack;

  @NonNull
  public final UsqcSensorIndicator vSensorRightFront;

  private LayoutUsqcSensorIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsqcSensorIndicatorsParent,
      @NonNull UsqcSensorIndicator vSensorDrlRef, @NonNull UsqcSensorIndicator vSensorLeftBack,
      @NonNull UsqcSensorIndicator vSensorLeftFront, @NonNull PpgSensorIndicator vSensorPpg,
      @NonNull UsqcSensorIndicator vSensorRightBack,
      @NonNull UsqcSensorIndicator vSensorRightFront) {
    this.rootView = rootView;
    this.clUsqcSensorIndicatorsParent = clUsqcSensorIndicatorsParent;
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
  public static LayoutUsqcSensorIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsqcSensorIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params suited to that parent
    // while still returning the root itself. The manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_usqc_sensor_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsqcSensorIndicatorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast up front, so a wrong root type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clUsqcSensorIndicatorsParent = (ConstraintLayout) rootView;

      id = R.id.vSensorDrlRef;
      // findViewById also searches nested descendants, not just direct children. The first match
      // in the tree is the one used.
      UsqcSensorIndicator vSensorDrlRef = rootView.findViewById(id);
      if (vSensorDrlRef == null) {
        break missingId;
      }

      id = R.id.vSensorLeftBack;
      UsqcSensorIndicator vSensorLeftBack = rootView.findViewById(id);
      if (vSensorLeftBack == null) {
        break missingId;
      }

      id = R.id.vSensorLeftFront;
      UsqcSensorIndicator vSensorLeftFront = rootView.findViewById(id);
      if (vSensorLeftFront == null) {
        break missingId;
      }

      id = R.id.vSensorPpg;
      PpgSensorIndicator vSensorPpg = rootView.findViewById(id);
      if (vSensorPpg == null) {
        break missingId;
      }

      id = R.id.vSensorRightBack;
      UsqcSensorIndicator vSensorRightBack = rootView.findViewById(id);
      if (vSensorRightBack == null) {
        break missingId;
      }

      id = R.id.vSensorRightFront;
      UsqcSensorIndicator vSensorRightFront = rootView.findViewById(id);
      if (vSensorRightFront == null) {
        break missingId;
      }

      return new LayoutUsqcSensorIndicatorsBinding((ConstraintLayout) rootView,
          clUsqcSensorIndicatorsParent, vSensorDrlRef, vSensorLeftBack, vSensorLeftFront,
          vSensorPpg, vSensorRightBack, vSensorRightFront);
    }
    // id is the id of the failed lookup. For example, if vSensorPpg is the first one absent, the
    // message names R.id.vSensorPpg even if vSensorRightBack and vSensorRightFront are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
