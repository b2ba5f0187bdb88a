/*
 * Gives typed access to the heart legend layout: a root ConstraintLayout plus six children, namely
 * two ConstraintLayout containers, an icon View, an ImageView and two text views. Both inflate
 * overloads inflate layout_heart_legend, attach it only when asked, and pass the root to bind.
 * bind must find every child before the private constructor runs, so a returned binding never
 * holds a null view.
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
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutHeartLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averageLegend;

  @NonNull
  public final View histAvgIcon;

  @NonNull
  public final ProximaNovaTextView histAvgText;

  @NonNull
  public final ImageView histHighLowIcon;

  @NonNull
  public final ProximaNovaTextView histHighLowText;

  @NonNull
  public final ConstraintLayout historicalLegend;

  private LayoutHeartLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageLegend, @NonNull View histAvgIcon,
      @NonNull ProximaNovaTextView histAvgText, @NonNull ImageView histHighLowIcon,
      @NonNull ProximaNovaTextView histHighLowText, @NonNull ConstraintLayout historicalLegend) {
    this.rootView = rootView;
    this.averageLegend = averageLegend;
    this.histAvgIcon = histAvgIcon;
    this.histAvgText = histAvgText;
    this.histHighLowIcon = histHighLowIcon;
    this.histHighLowText = histHighLowText;
    this.historicalLegend = historicalLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, while
    // parent still supplies layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_heart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeartLegendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.averageLegend;
      ConstraintLayout averageLegend = ViewBindings.findChildViewById(rootView, id);
      if (averageLegend == null) {
        break missingId;
      }

      id = R.id.histAvgIcon;
      View histAvgIcon = ViewBindings.findChildViewById(rootView, id);
      if (histAvgIcon == null) {
        break missingId;
      }

      id = R.id.histAvgText;
      ProximaNovaTextView histAvgText = ViewBindings.findChildViewById(rootView, id);
      if (histAvgText == null) {
        break missingId;
      }

      id = R.id.histHighLowIcon;
      // This id is assigned to an ImageView, unlike the plain View icon, so the view behind it
      // must be an ImageView or a subclass, or the assignment's cast fails.
      ImageView histHighLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (histHighLowIcon == null) {
        break missingId;
      }

      id = R.id.histHighLowText;
      ProximaNovaTextView histHighLowText = ViewBindings.findChildViewById(rootView, id);
      if (histHighLowText == null) {
        break missingId;
      }

      id = R.id.historicalLegend;
      ConstraintLayout historicalLegend = ViewBindings.findChildViewById(rootView, id);
      if (historicalLegend == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after every child lookup
      // has passed.
      return new LayoutHeartLegendBinding((ConstraintLayout) rootView, averageLegend, histAvgIcon,
          histAvgText, histHighLowIcon, histHighLowText, historicalLegend);
    }
    // If historicalLegend is the absent view, all five earlier lookups pass and id still holds
    // R.id.historicalLegend, whose resource name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
