/*
 * Gives typed access to eight child views of the trends_view layout: a FrameLayout container,
 * several TextViews, a LinearLayout and a nested ConstraintLayout. inflate creates the view tree
 * and passes its root to bind. bind resolves every child by ID in a fixed order, stops at the
 * first one that is absent, and otherwise builds the binding. Callers then read its public final
 * fields directly. getRoot returns the ConstraintLayout root that all eight views sit under.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class TrendsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allDataAverage;

  @NonNull
  public final TextView averageAlphaPeakLabel;

  @NonNull
  public final TextView averageAlphaPeakValue;

  @NonNull
  public final TextView averageResultText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dateRangeText;

  /**
   * A ConstraintLayout child found by ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout displayedMetricsLayout;

  @NonNull
  public final TextView titleText;

  private TrendsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allDataAverage, @NonNull TextView averageAlphaPeakLabel,
      @NonNull TextView averageAlphaPeakValue, @NonNull TextView averageResultText,
      @NonNull FrameLayout container, @NonNull TextView dateRangeText,
      @NonNull ConstraintLayout displayedMetricsLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.allDataAverage = allDataAverage;
    this.averageAlphaPeakLabel = averageAlphaPeakLabel;
    this.averageAlphaPeakValue = averageAlphaPeakValue;
    this.averageResultText = averageResultText;
    this.container = container;
    this.dateRangeText = dateRangeText;
    this.displayedMetricsLayout = displayedMetricsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind expects.
    // Attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.trends_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The eight lookups run in alphabetical order of ID name, and this order decides which ID the
    // error names when several are absent. With both container and titleText missing, only
    // container is reported, because the block exits there first.
    missingId: {
      id = R.id.allDataAverage;
      LinearLayout allDataAverage = ViewBindings.findChildViewById(rootView, id);
      if (allDataAverage == null) {
        break missingId;
      }

      id = R.id.averageAlphaPeakLabel;
      TextView averageAlphaPeakLabel = ViewBindings.findChildViewById(rootView, id);
      if (averageAlphaPeakLabel == null) {
        break missingId;
      }

      id = R.id.averageAlphaPeakValue;
      TextView averageAlphaPeakValue = ViewBindings.findChildViewById(rootView, id);
      if (averageAlphaPeakValue == null) {
        break missingId;
      }

      id = R.id.averageResultText;
      TextView averageResultText = ViewBindings.findChildViewById(rootView, id);
      if (averageResultText == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateRangeText;
      TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeText == null) {
        break missingId;
      }

      id = R.id.displayedMetricsLayout;
      ConstraintLayout displayedMetricsLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayedMetricsLayout == null) {
        break missingId;
      }

      // titleText is checked last, so it is reported only after the seven earlier views were all
      // found.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Constructed only after every lookup passed. The root is cast to ConstraintLayout, which
      // throws if the layout's top element is another type. Argument order must follow the
      // constructor's parameters, since five TextViews there could be swapped without a compile
      // error.
      return new TrendsViewBinding((ConstraintLayout) rootView, allDataAverage,
          averageAlphaPeakLabel, averageAlphaPeakValue, averageResultText, container, dateRangeText,
          displayedMetricsLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
