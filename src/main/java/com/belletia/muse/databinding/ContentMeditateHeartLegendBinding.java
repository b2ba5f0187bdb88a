/*
 * Wraps the content_meditate_heart_legend layout, a ConstraintLayout root with two grouped
 * legends, average and historical, plus their icon and text views. inflate builds the tree and
 * bind finds all six views directly from the root by id. If any one is absent, bind throws instead
 * of returning a partly filled binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ContentMeditateHeartLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A group layout inside the root. The icon and text fields below are looked up from the root as
   * well, not from this group, so they resolve whichever group holds them.
   */
  @NonNull
  public final ConstraintLayout averageLegend;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View histAvgIcon;

  @NonNull
  public final TextView histAvgText;

  @NonNull
  public final ImageView histHighLowIcon;

  @NonNull
  public final TextView histHighLowText;

  @NonNull
  public final ConstraintLayout historicalLegend;

  private ContentMeditateHeartLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageLegend, @NonNull View histAvgIcon,
      @NonNull TextView histAvgText, @NonNull ImageView histHighLowIcon,
      @NonNull TextView histHighLowText, @NonNull ConstraintLayout historicalLegend) {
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
  public static ContentMeditateHeartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMeditateHeartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_meditate_heart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMeditateHeartLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The typed locals cast whatever view carries each id. A view of another class under an id
      // such as histAvgText would raise ClassCastException, while histAvgIcon accepts any View.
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
      TextView histAvgText = ViewBindings.findChildViewById(rootView, id);
      if (histAvgText == null) {
        break missingId;
      }

      id = R.id.histHighLowIcon;
      ImageView histHighLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (histHighLowIcon == null) {
        break missingId;
      }

      id = R.id.histHighLowText;
      TextView histHighLowText = ViewBindings.findChildViewById(rootView, id);
      if (histHighLowText == null) {
        break missingId;
      }

      id = R.id.historicalLegend;
      ConstraintLayout historicalLegend = ViewBindings.findChildViewById(rootView, id);
      if (historicalLegend == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; every earlier lookup has already
      // returned non-null.
      return new ContentMeditateHeartLegendBinding((ConstraintLayout) rootView, averageLegend,
          histAvgIcon, histAvgText, histHighLowIcon, histHighLowText, historicalLegend);
    }
    // Reached after the first failed lookup, for example histHighLowIcon, whose name then appears
    // in the message while the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
