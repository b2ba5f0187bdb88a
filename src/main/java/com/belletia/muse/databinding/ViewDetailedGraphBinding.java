/*
 * Holds typed references to the views of the view_detailed_graph layout, whose root is a
 * ConstraintLayout. Either inflate method inflates the layout without attaching it, adds it to the
 * parent only when asked, and then hands the root to bind. bind looks up each required child by ID
 * in a fixed order and wraps four of them in their own nested legend bindings. The first lookup
 * that returns null stops the process, and bind throws a NullPointerException that names that
 * view's resource. The constructor is private, so bind is the only way an instance is built.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ViewDetailedGraphBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind obtains it by casting the View it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the nested binding built from the child with ID body_graph_legend, not that view itself;
   * the breath, heart and mind legend fields work the same way.
   */
  @NonNull
  public final LayoutBodyLegendBinding bodyGraphLegend;

  @NonNull
  public final LayoutBreathLegendBinding breathGraphLegend;

  @NonNull
  public final FrameLayout graphHeader;

  @NonNull
  public final MuseoTextView graphHeaderText;

  @NonNull
  public final ConstraintLayout graphTitle;

  @NonNull
  public final LayoutHeartLegendBinding heartGraphLegend;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ProximaNovaTextView helpButtonText;

  @NonNull
  public final ImageButton imageButtonZoom;

  @NonNull
  public final LayoutMindLegendBinding mindGraphLegend;

  @NonNull
  public final FrameLayout sessionResultsGraphContainer;

  @NonNull
  public final ImageView toggleChevron;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ViewDetailedGraphBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LayoutBodyLegendBinding bodyGraphLegend,
      @NonNull LayoutBreathLegendBinding breathGraphLegend, @NonNull FrameLayout graphHeader,
      @NonNull MuseoTextView graphHeaderText, @NonNull ConstraintLayout graphTitle,
      @NonNull LayoutHeartLegendBinding heartGraphLegend, @NonNull ImageButton helpButton,
      @NonNull ProximaNovaTextView helpButtonText, @NonNull ImageButton imageButtonZoom,
      @NonNull LayoutMindLegendBinding mindGraphLegend,
      @NonNull FrameLayout sessionResultsGraphContainer, @NonNull ImageView toggleChevron) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bodyGraphLegend = bodyGraphLegend;
    this.breathGraphLegend = breathGraphLegend;
    this.graphHeader = graphHeader;
    this.graphHeaderText = graphHeaderText;
    this.graphTitle = graphTitle;
    this.heartGraphLegend = heartGraphLegend;
    this.helpButton = helpButton;
    this.helpButtonText = helpButtonText;
    this.imageButtonZoom = imageButtonZoom;
    this.mindGraphLegend = mindGraphLegend;
    this.sessionResultsGraphContainer = sessionResultsGraphContainer;
    this.toggleChevron = toggleChevron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailedGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailedGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_detailed_graph, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailedGraphBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if graph_header is absent, the barrier and the body and breath legends succeed, and
    // id is R.id.graph_header when control reaches the throw.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.body_graph_legend;
      View bodyGraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (bodyGraphLegend == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw on its own missing views before the later
      // lookups here run.
      LayoutBodyLegendBinding binding_bodyGraphLegend = LayoutBodyLegendBinding.bind(bodyGraphLegend);

      id = R.id.breath_graph_legend;
      View breathGraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (breathGraphLegend == null) {
        break missingId;
      }
      LayoutBreathLegendBinding binding_breathGraphLegend = LayoutBreathLegendBinding.bind(breathGraphLegend);

      id = R.id.graph_header;
      FrameLayout graphHeader = ViewBindings.findChildViewById(rootView, id);
      if (graphHeader == null) {
        break missingId;
      }

      id = R.id.graph_header_text;
      MuseoTextView graphHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (graphHeaderText == null) {
        break missingId;
      }

      id = R.id.graph_title;
      ConstraintLayout graphTitle = ViewBindings.findChildViewById(rootView, id);
      if (graphTitle == null) {
        break missingId;
      }

      id = R.id.heart_graph_legend;
      View heartGraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (heartGraphLegend == null) {
        break missingId;
      }
      LayoutHeartLegendBinding binding_heartGraphLegend = LayoutHeartLegendBinding.bind(heartGraphLegend);

      id = R.id.helpButton;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpButtonText;
      ProximaNovaTextView helpButtonText = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonText == null) {
        break missingId;
      }

      id = R.id.imageButtonZoom;
      ImageButton imageButtonZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonZoom == null) {
        break missingId;
      }

      id = R.id.mind_graph_legend;
      View mindGraphLegend = ViewBindings.findChildViewById(rootView, id);
      if (mindGraphLegend == null) {
        break missingId;
      }
      LayoutMindLegendBinding binding_mindGraphLegend = LayoutMindLegendBinding.bind(mindGraphLegend);

      id = R.id.session_results_graph_container;
      FrameLayout sessionResultsGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionResultsGraphContainer == null) {
        break missingId;
      }

      id = R.id.toggleChevron;
      ImageView toggleChevron = ViewBindings.findChildViewById(rootView, id);
      if (toggleChevron == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type raises
      // ClassCastException here, after every lookup has passed.
      return new ViewDetailedGraphBinding((ConstraintLayout) rootView, barrier,
          binding_bodyGraphLegend, binding_breathGraphLegend, graphHeader, graphHeaderText,
          graphTitle, binding_heartGraphLegend, helpButton, helpButtonText, imageButtonZoom,
          binding_mindGraphLegend, sessionResultsGraphContainer, toggleChevron);
    }
    // getResourceName returns the full name in the form package:id/entry, which makes the message
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
