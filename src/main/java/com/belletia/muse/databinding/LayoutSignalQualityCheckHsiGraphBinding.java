/*
 * Wraps one inflated layout and holds direct references to its indicator text view, two frame
 * layouts and three image views, so callers can reach them without repeated lookups. Instances
 * come only from bind, which both inflate overloads reach after inflating the layout. bind checks
 * every required child before the private constructor runs, so every public field is non-null once
 * an object exists. The root PercentRelativeLayout is stored twice, as rootView and as
 * hsiGraphLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutSignalQualityCheckHsiGraphBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView fragmentSignalQualityCheckTextviewIndicator;

  @NonNull
  public final FrameLayout hsiGraphCanvas;

  /**
   * This is the root view, not a separate child: bind takes it from the root itself rather than
   * looking it up by ID.
   */
  @NonNull
  public final PercentRelativeLayout hsiGraphLayout;

  @NonNull
  public final FrameLayout hsiLayoutContainer;

  @NonNull
  public final ImageView signalQualityCheckBg;

  @NonNull
  public final ImageView signalQualityCheckBlackFill;

  @NonNull
  public final ImageView signalQualityCheckLines;

  private LayoutSignalQualityCheckHsiGraphBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ProximaNovaTextView fragmentSignalQualityCheckTextviewIndicator,
      @NonNull FrameLayout hsiGraphCanvas, @NonNull PercentRelativeLayout hsiGraphLayout,
      @NonNull FrameLayout hsiLayoutContainer, @NonNull ImageView signalQualityCheckBg,
      @NonNull ImageView signalQualityCheckBlackFill, @NonNull ImageView signalQualityCheckLines) {
    this.rootView = rootView;
    this.fragmentSignalQualityCheckTextviewIndicator = fragmentSignalQualityCheckTextviewIndicator;
    this.hsiGraphCanvas = hsiGraphCanvas;
    this.hsiGraphLayout = hsiGraphLayout;
    this.hsiLayoutContainer = hsiLayoutContainer;
    this.signalQualityCheckBg = signalQualityCheckBg;
    this.signalQualityCheckBlackFill = signalQualityCheckBlackFill;
    this.signalQualityCheckLines = signalQualityCheckLines;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * params from a container.
   */
  @NonNull
  public static LayoutSignalQualityCheckHsiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignalQualityCheckHsiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so it can generate
    // layout params for the root. Attaching happens below by hand, so a null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_signal_quality_check_hsi_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignalQualityCheckHsiGraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order and id keeps the last ID tried, so only the first missing
      // view is named, even if several are absent.
      id = R.id.fragmentSignalQualityCheck_textview_indicator;
      ProximaNovaTextView fragmentSignalQualityCheckTextviewIndicator = rootView.findViewById(id);
      if (fragmentSignalQualityCheckTextviewIndicator == null) {
        break missingId;
      }

      id = R.id.hsi_graph_canvas;
      FrameLayout hsiGraphCanvas = rootView.findViewById(id);
      if (hsiGraphCanvas == null) {
        break missingId;
      }

      // The root itself is cast here and no ID is checked. A root that is not a
      // PercentRelativeLayout throws ClassCastException instead of the missing-view error.
      PercentRelativeLayout hsiGraphLayout = (PercentRelativeLayout) rootView;

      id = R.id.hsiLayoutContainer;
      FrameLayout hsiLayoutContainer = rootView.findViewById(id);
      if (hsiLayoutContainer == null) {
        break missingId;
      }

      id = R.id.signal_quality_check_bg;
      ImageView signalQualityCheckBg = rootView.findViewById(id);
      if (signalQualityCheckBg == null) {
        break missingId;
      }

      id = R.id.signal_quality_check_black_fill;
      ImageView signalQualityCheckBlackFill = rootView.findViewById(id);
      if (signalQualityCheckBlackFill == null) {
        break missingId;
      }

      id = R.id.signal_quality_check_lines;
      ImageView signalQualityCheckLines = rootView.findViewById(id);
      if (signalQualityCheckLines == null) {
        break missingId;
      }

      return new LayoutSignalQualityCheckHsiGraphBinding((PercentRelativeLayout) rootView,
          fragmentSignalQualityCheckTextviewIndicator, hsiGraphCanvas, hsiGraphLayout,
          hsiLayoutContainer, signalQualityCheckBg, signalQualityCheckBlackFill,
          signalQualityCheckLines);
    }
    // Only a break reaches this line. getResourceName turns the int in id back into its resource
    // name, so an absent hsi_graph_canvas is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
