/*
 * Holds the views of a range-bar layout: a track view, an indicator range with min and max labels,
 * a result image and three ConstraintLayout barriers. Both inflate methods create the tree and
 * pass its root to bind, which checks eight ids in a fixed order. The binding is built only when
 * all eight are present. The barriers are fetched like any other child, so removing or renaming
 * one in the layout makes bind throw, just as for a visible view, with the first absent id in the
 * message.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutMetricRangeBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicatorRange;

  @NonNull
  public final TextView indicatorRangeMaxText;

  @NonNull
  public final TextView indicatorRangeMinText;

  /**
   * Barrier is a ConstraintLayout helper view that positions against other views and shows no
   * content of its own.
   */
  @NonNull
  public final Barrier leftIndicatorBarrier;

  @NonNull
  public final Barrier leftTrackBarrier;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final Barrier rightIndicatorBarrier;

  @NonNull
  public final View track;

  /**
   * Private, so instances come only from bind, which has already checked all eight views for null.
   */
  private LayoutMetricRangeBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorRange, @NonNull TextView indicatorRangeMaxText,
      @NonNull TextView indicatorRangeMinText, @NonNull Barrier leftIndicatorBarrier,
      @NonNull Barrier leftTrackBarrier, @NonNull ImageView resultImage,
      @NonNull Barrier rightIndicatorBarrier, @NonNull View track) {
    this.rootView = rootView;
    this.indicatorRange = indicatorRange;
    this.indicatorRangeMaxText = indicatorRangeMaxText;
    this.indicatorRangeMinText = indicatorRangeMinText;
    this.leftIndicatorBarrier = leftIndicatorBarrier;
    this.leftTrackBarrier = leftTrackBarrier;
    this.resultImage = resultImage;
    this.rightIndicatorBarrier = rightIndicatorBarrier;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetricRangeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the bar is returned
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetricRangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true it must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_metric_range_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetricRangeBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicatorRange;
      // Say indicatorRange, both labels and the two left barriers are found but resultImage is
      // absent. The block is then left with id = R.id.resultImage, and rightIndicatorBarrier and
      // track are never looked up.
      View indicatorRange = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRange == null) {
        break missingId;
      }

      id = R.id.indicatorRangeMaxText;
      TextView indicatorRangeMaxText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRangeMaxText == null) {
        break missingId;
      }

      id = R.id.indicatorRangeMinText;
      TextView indicatorRangeMinText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRangeMinText == null) {
        break missingId;
      }

      id = R.id.leftIndicatorBarrier;
      Barrier leftIndicatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicatorBarrier == null) {
        break missingId;
      }

      id = R.id.leftTrackBarrier;
      Barrier leftTrackBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftTrackBarrier == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.rightIndicatorBarrier;
      Barrier rightIndicatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicatorBarrier == null) {
        break missingId;
      }

      id = R.id.track;
      View track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout, even after all
      // eight lookups succeeded.
      return new LayoutMetricRangeBarBinding((ConstraintLayout) rootView, indicatorRange,
          indicatorRangeMaxText, indicatorRangeMinText, leftIndicatorBarrier, leftTrackBarrier,
          resultImage, rightIndicatorBarrier, track);
    }
    // This converts the id to a name like com.belletia.muse:id/track for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
