/*
 * Gives typed access to graph_legend_duration_layout's three children, a plain View and two
 * TextViews, under a ConstraintLayout root. inflate delegates to bind, which finds each by ID and
 * throws on the first absent one.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class GraphLegendDurationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts any view class under R.id.bar.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private GraphLegendDurationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bar = bar;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphLegendDurationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphLegendDurationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root stays the layout's own root. Attaching follows only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.graph_legend_duration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphLegendDurationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The snake_case IDs time_text and title_text map to camelCase fields. If bar is missing, the
    // break leaves id at R.id.bar, and neither text lookup runs.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GraphLegendDurationLayoutBinding((ConstraintLayout) rootView, bar, timeText,
          titleText);
    }
    // getResourceName turns the failing int ID back into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
