/*
 * Wraps the graph layout, whose root is a ConstraintLayout, and exposes its eight required
 * children: two images, the conveyor belt and sensor indicator layouts, the PPG heart indicator,
 * two side labels and a guideline. inflate inflates the layout and passes the root to bind. bind
 * resolves the children one at a time in declaration order and stops at the first missing id.
 * getRoot and clUsqcGraphParent return the same object, so either one can be used to reach the
 * layout's top view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.usqc.PpgHeartIndicator;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcConveyorBeltLayout;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcSensorIndicatorsLayout;
import com.belletia.proximanova.ProximaNovaTextView;

public final class LayoutUsqcGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: it is the root cast to ConstraintLayout, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clUsqcGraphParent;

  @NonNull
  public final ImageView ivAnimatedCheckmark;

  @NonNull
  public final ImageView ivConveyorBeltFrame;

  @NonNull
  public final UsqcConveyorBeltLayout layoutConveyorBelt;

  @NonNull
  public final UsqcSensorIndicatorsLayout layoutSensorIndicators;

  @NonNull
  public final PpgHeartIndicator ppgHeartIndicator;

  @NonNull
  public final ProximaNovaTextView textViewSideLeft;

  @NonNull
  public final ProximaNovaTextView textViewSideRight;

  /**
   * A Guideline is required in the same way as the visible children, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline topGuidline;

  private LayoutUsqcGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsqcGraphParent, @NonNull ImageView ivAnimatedCheckmark,
      @NonNull ImageView ivConveyorBeltFrame, @NonNull UsqcConveyorBeltLayout layoutConveyorBelt,
      @NonNull UsqcSensorIndicatorsLayout layoutSensorIndicators,
      @NonNull PpgHeartIndicator ppgHeartIndicator, @NonNull ProximaNovaTextView textViewSideLeft,
      @NonNull ProximaNovaTextView textViewSideRight, @NonNull Guideline topGuidline) {
    this.rootView = rootView;
    this.clUsqcGraphParent = clUsqcGraphParent;
    this.ivAnimatedCheckmark = ivAnimatedCheckmark;
    this.ivConveyorBeltFrame = ivConveyorBeltFrame;
    this.layoutConveyorBelt = layoutConveyorBelt;
    this.layoutSensorIndicators = layoutSensorIndicators;
    this.ppgHeartIndicator = ppgHeartIndicator;
    this.textViewSideLeft = textViewSideLeft;
    this.textViewSideRight = textViewSideRight;
    this.topGuidline = topGuidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsqcGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsqcGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here rather than by the inflater, so the returned view is the
    // layout's own root. If attachToParent is true and parent is null, addView throws before bind
    // is reached.
    View root = inflater.inflate(R.layout.layout_usqc_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsqcGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any child is
      // checked.
      ConstraintLayout clUsqcGraphParent = (ConstraintLayout) rootView;

      id = R.id.ivAnimatedCheckmark;
      // The lookup order here decides which id is reported when several views are missing. Only
      // the first missing one is named.
      ImageView ivAnimatedCheckmark = rootView.findViewById(id);
      if (ivAnimatedCheckmark == null) {
        break missingId;
      }

      id = R.id.ivConveyorBeltFrame;
      ImageView ivConveyorBeltFrame = rootView.findViewById(id);
      if (ivConveyorBeltFrame == null) {
        break missingId;
      }

      id = R.id.layoutConveyorBelt;
      UsqcConveyorBeltLayout layoutConveyorBelt = rootView.findViewById(id);
      if (layoutConveyorBelt == null) {
        break missingId;
      }

      id = R.id.layoutSensorIndicators;
      UsqcSensorIndicatorsLayout layoutSensorIndicators = rootView.findViewById(id);
      if (layoutSensorIndicators == null) {
        break missingId;
      }

      id = R.id.ppgHeartIndicator;
      PpgHeartIndicator ppgHeartIndicator = rootView.findViewById(id);
      if (ppgHeartIndicator == null) {
        break missingId;
      }

      id = R.id.textViewSideLeft;
      ProximaNovaTextView textViewSideLeft = rootView.findViewById(id);
      if (textViewSideLeft == null) {
        break missingId;
      }

      id = R.id.textViewSideRight;
      ProximaNovaTextView textViewSideRight = rootView.findViewById(id);
      if (textViewSideRight == null) {
        break missingId;
      }

      id = R.id.topGuidline;
      Guideline topGuidline = rootView.findViewById(id);
      if (topGuidline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cannot fail, because the
      // same cast already succeeded above.
      return new LayoutUsqcGraphBinding((ConstraintLayout) rootView, clUsqcGraphParent,
          ivAnimatedCheckmark, ivConveyorBeltFrame, layoutConveyorBelt, layoutSensorIndicators,
          ppgHeartIndicator, textViewSideLeft, textViewSideRight, topGuidline);
    }
    // id holds whichever lookup failed. If only topGuidline is absent, all seven earlier checks
    // pass and the message names R.id.topGuidline's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
