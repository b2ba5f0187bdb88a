/*
 * Binds the fragment_detailed_graphs layout, exposing its ConstraintLayout root, an arc header and
 * its container, a scroll view, an included results-screen toolbar and six graph views. inflate
 * builds the view tree from the resource and hands it to bind, which looks up the ten children one
 * at a time and stops at the first missing one with a NullPointerException naming it. Callers
 * therefore get either a binding with every graph view present or an exception, never a partial
 * binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.session.review.graph.BodyDetailedGraphView;
import com.belletia.muse.session.review.graph.DeepSleepIntensityDetailedGraphView;
import com.belletia.muse.session.review.graph.HeartDetailedGraphView;
import com.belletia.muse.session.review.graph.MindDetailedGraphView;
import com.belletia.muse.session.review.graph.SleepPositionsDetailedGraphView;
import com.belletia.muse.session.review.graph.SleepStagesDetailedGraphView;

public final class FragmentDetailedGraphsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Looked up by its own id apart from arcLayout, so both the arc view and this container must
   * exist in the layout.
   */
  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  /**
   * Each graph field is typed to its own graph view class. In bind a view of a different class
   * under the matching id fails with a ClassCastException when assigned.
   */
  @NonNull
  public final BodyDetailedGraphView bodyGraph;

  @NonNull
  public final DeepSleepIntensityDetailedGraphView deepSleepIntensityGraph;

  @NonNull
  public final HeartDetailedGraphView heartGraph;

  @NonNull
  public final LayoutToolbarResultsScreenBinding layoutToolbar;

  @NonNull
  public final MindDetailedGraphView mindGraph;

  @NonNull
  public final ScrollView mixedGraphScroll;

  @NonNull
  public final SleepPositionsDetailedGraphView sleepPositionsGraph;

  @NonNull
  public final SleepStagesDetailedGraphView sleepStagesGraph;

  private FragmentDetailedGraphsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull ConstraintLayout arcLayoutContainer,
      @NonNull BodyDetailedGraphView bodyGraph,
      @NonNull DeepSleepIntensityDetailedGraphView deepSleepIntensityGraph,
      @NonNull HeartDetailedGraphView heartGraph,
      @NonNull LayoutToolbarResultsScreenBinding layoutToolbar,
      @NonNull MindDetailedGraphView mindGraph, @NonNull ScrollView mixedGraphScroll,
      @NonNull SleepPositionsDetailedGraphView sleepPositionsGraph,
      @NonNull SleepStagesDetailedGraphView sleepStagesGraph) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.bodyGraph = bodyGraph;
    this.deepSleepIntensityGraph = deepSleepIntensityGraph;
    this.heartGraph = heartGraph;
    this.layoutToolbar = layoutToolbar;
    this.mindGraph = mindGraph;
    this.mixedGraphScroll = mixedGraphScroll;
    this.sleepPositionsGraph = sleepPositionsGraph;
    this.sleepStagesGraph = sleepStagesGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own ConstraintLayout rather than the
    // parent, which is what bind casts. Attaching is done below, only when asked.
    View root = inflater.inflate(R.layout.fragment_detailed_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedGraphsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each break skips to the throw with id still set. Example: if
    // both heart_graph and mind_graph are absent, only heart_graph is reported, because it is
    // searched first and the break ends the search.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arc_layout_container;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.body_graph;
      BodyDetailedGraphView bodyGraph = ViewBindings.findChildViewById(rootView, id);
      if (bodyGraph == null) {
        break missingId;
      }

      id = R.id.deep_sleep_intensity_graph;
      DeepSleepIntensityDetailedGraphView deepSleepIntensityGraph = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepIntensityGraph == null) {
        break missingId;
      }

      id = R.id.heart_graph;
      HeartDetailedGraphView heartGraph = ViewBindings.findChildViewById(rootView, id);
      if (heartGraph == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include is found as a plain View, then bound by its layout's own binding class to
      // reach the toolbar's children.
      LayoutToolbarResultsScreenBinding binding_layoutToolbar = LayoutToolbarResultsScreenBinding.bind(layoutToolbar);

      id = R.id.mind_graph;
      MindDetailedGraphView mindGraph = ViewBindings.findChildViewById(rootView, id);
      if (mindGraph == null) {
        break missingId;
      }

      id = R.id.mixed_graph_scroll;
      ScrollView mixedGraphScroll = ViewBindings.findChildViewById(rootView, id);
      if (mixedGraphScroll == null) {
        break missingId;
      }

      id = R.id.sleep_positions_graph;
      SleepPositionsDetailedGraphView sleepPositionsGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepPositionsGraph == null) {
        break missingId;
      }

      id = R.id.sleep_stages_graph;
      SleepStagesDetailedGraphView sleepStagesGraph = ViewBindings.findChildViewById(rootView, id);
      if (sleepStagesGraph == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentDetailedGraphsBinding((ConstraintLayout) rootView, arcLayout,
          arcLayoutContainer, bodyGraph, deepSleepIntensityGraph, heartGraph, binding_layoutToolbar,
          mindGraph, mixedGraphScroll, sleepPositionsGraph, sleepStagesGraph);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
