/*
 * Holds typed references to the views of the card_view_cognitive_performance_results layout, whose
 * root is a CardView, so callers can reach each view without looking it up themselves. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds every required child
 * by id in a fixed order, wraps the two included sub-layouts in their own bindings, and hands
 * everything to the private constructor. The fields are final, so a binding always points at the
 * tree it was bound to.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.session.review.metrics.MetricResultHeaderLayout;

public final class CardViewCognitivePerformanceResultsBinding implements ViewBinding {
  /**
   * The same CardView object that bind received; callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout alphaPeakLayout;

  @NonNull
  public final ImageView calibratingImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MetricResultHeaderLayout header;

  @NonNull
  public final ImageView noPeakImage;

  @NonNull
  public final FrameLayout performanceHistoryChart;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView resultSubtitleImage;

  @NonNull
  public final TextView resultSubtitleText;

  @NonNull
  public final TextView resultTitleText;

  /**
   * A nested binding for an included layout rather than a plain view, so the button's inner views
   * are reached through this object.
   */
  @NonNull
  public final UpgradeButtonBinding upgradeButton;

  @NonNull
  public final ButtonTextWithChevronBinding viewTrendsButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private CardViewCognitivePerformanceResultsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout alphaPeakLayout, @NonNull ImageView calibratingImage,
      @NonNull TextView descriptionText, @NonNull MetricResultHeaderLayout header,
      @NonNull ImageView noPeakImage, @NonNull FrameLayout performanceHistoryChart,
      @NonNull ConstraintLayout resultLayout, @NonNull ImageView resultSubtitleImage,
      @NonNull TextView resultSubtitleText, @NonNull TextView resultTitleText,
      @NonNull UpgradeButtonBinding upgradeButton,
      @NonNull ButtonTextWithChevronBinding viewTrendsButton) {
    this.rootView = rootView;
    this.alphaPeakLayout = alphaPeakLayout;
    this.calibratingImage = calibratingImage;
    this.descriptionText = descriptionText;
    this.header = header;
    this.noPeakImage = noPeakImage;
    this.performanceHistoryChart = performanceHistoryChart;
    this.resultLayout = resultLayout;
    this.resultSubtitleImage = resultSubtitleImage;
    this.resultSubtitleText = resultSubtitleText;
    this.resultTitleText = resultTitleText;
    this.upgradeButton = upgradeButton;
    this.viewTrendsButton = viewTrendsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static CardViewCognitivePerformanceResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewCognitivePerformanceResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // for the root. Attaching happens below and depends only on the caller's flag.
    View root = inflater.inflate(R.layout.card_view_cognitive_performance_results, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewCognitivePerformanceResultsBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so on the error path it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and the block
    // returns only if all twelve lookups succeed. Checks stop at the first miss: if both
    // description_text and header are absent, only description_text is reported.
    missingId: {
      id = R.id.alphaPeakLayout;
      ConstraintLayout alphaPeakLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaPeakLayout == null) {
        break missingId;
      }

      id = R.id.calibrating_image;
      ImageView calibratingImage = ViewBindings.findChildViewById(rootView, id);
      if (calibratingImage == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header;
      MetricResultHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_peak_image;
      ImageView noPeakImage = ViewBindings.findChildViewById(rootView, id);
      if (noPeakImage == null) {
        break missingId;
      }

      id = R.id.performance_history_chart;
      FrameLayout performanceHistoryChart = ViewBindings.findChildViewById(rootView, id);
      if (performanceHistoryChart == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_subtitle_image;
      ImageView resultSubtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitleImage == null) {
        break missingId;
      }

      id = R.id.result_subtitle_text;
      TextView resultSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitleText == null) {
        break missingId;
      }

      id = R.id.result_title_text;
      TextView resultTitleText = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleText == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      // Fetched as a plain View because it is the root of an included layout, and the next step
      // builds that layout's own binding from it; anything that bind throws propagates out of this
      // method.
      View upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      UpgradeButtonBinding binding_upgradeButton = UpgradeButtonBinding.bind(upgradeButton);

      id = R.id.view_trends_button;
      View viewTrendsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendsButton == null) {
        break missingId;
      }
      ButtonTextWithChevronBinding binding_viewTrendsButton = ButtonTextWithChevronBinding.bind(viewTrendsButton);

      // The cast requires the layout root to be a CardView; any other root class raises
      // ClassCastException here.
      return new CardViewCognitivePerformanceResultsBinding((CardView) rootView, alphaPeakLayout,
          calibratingImage, descriptionText, header, noPeakImage, performanceHistoryChart,
          resultLayout, resultSubtitleImage, resultSubtitleText, resultTitleText,
          binding_upgradeButton, binding_viewTrendsButton);
    }
    // Turns the numeric id of the first missing view into its package:type/entry resource name for
    // the message. For example, if only result_title_text is absent, every earlier check passes
    // and the message ends with id/result_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
