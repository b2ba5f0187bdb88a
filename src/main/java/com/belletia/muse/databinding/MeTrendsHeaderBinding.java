/*
 * Binds the me_trends_header layout that MeTrendsHeader inflates into itself: the title, the info
 * icon that opens the tooltip, and the metric and time buttons with the texts that show the current
 * choice.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * Holds the header's six child views as typed fields; the root is private and reached through
 * getRoot.
 */
public final class MeTrendsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView metricSelectionText;

  @NonNull
  public final TextView timeSelectionText;

  /**
   * Declared as LinearLayout, so callers get container views here, not Button instances.
   */
  @NonNull
  public final LinearLayout trendsMetricButton;

  @NonNull
  public final LinearLayout trendsTimeButton;

  @NonNull
  public final TextView trendsTitleText;

  /**
   * Private; bind is the only caller and passes all six views after finding each one.
   */
  private MeTrendsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoImage,
      @NonNull TextView metricSelectionText, @NonNull TextView timeSelectionText,
      @NonNull LinearLayout trendsMetricButton, @NonNull LinearLayout trendsTimeButton,
      @NonNull TextView trendsTitleText) {
    this.rootView = rootView;
    this.infoImage = infoImage;
    this.metricSelectionText = metricSelectionText;
    this.timeSelectionText = timeSelectionText;
    this.trendsMetricButton = trendsMetricButton;
    this.trendsTimeButton = trendsTimeButton;
    this.trendsTitleText = trendsTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTrendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so root is the header's ConstraintLayout; with attachToParent true the root
   * is added to parent, which must then be non-null.
   */
  @NonNull
  public static MeTrendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_trends_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTrendsHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The six ids are searched in alphabetical order, infoImage first and trendsTitleText last.
      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.metricSelectionText;
      TextView metricSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (metricSelectionText == null) {
        break missingId;
      }

      id = R.id.timeSelectionText;
      TextView timeSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionText == null) {
        break missingId;
      }

      id = R.id.trendsMetricButton;
      // Example: if trendsMetricButton is missing, infoImage and both selection texts were already
      // found, id is R.id.trendsMetricButton at the break, the message ends
      // "id/trendsMetricButton", and the time button and title are not looked up.
      LinearLayout trendsMetricButton = ViewBindings.findChildViewById(rootView, id);
      if (trendsMetricButton == null) {
        break missingId;
      }

      id = R.id.trendsTimeButton;
      LinearLayout trendsTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (trendsTimeButton == null) {
        break missingId;
      }

      id = R.id.trendsTitleText;
      // Last lookup; a view with this id but a class other than TextView throws ClassCastException
      // at this assignment.
      TextView trendsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (trendsTitleText == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      return new MeTrendsHeaderBinding((ConstraintLayout) rootView, infoImage, metricSelectionText,
          timeSelectionText, trendsMetricButton, trendsTimeButton, trendsTitleText);
    }
    // Resolves the id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
