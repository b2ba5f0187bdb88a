/*
 * Gives typed access to the neurofeedback card layout: a CardView root, thirteen plain child views
 * and one nested binding for the filter chip group. inflate creates the tree and calls bind. bind
 * looks up each child in a fixed order, stops at the first one that is missing and throws with its
 * resource name. The filter chip group is the one child wrapped in its own binding class instead
 * of being stored as a view, so callers reach its contents through that nested object.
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
import com.belletia.muse.utils.shared_views.CircularSeekBar;

public final class ViewNeurofeedbackCardBinding implements ViewBinding {
  /**
   * The root is a CardView, not a ConstraintLayout as in the other bindings, so getRoot returns
   * CardView and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ConstraintLayout collapsibleLayout;

  /**
   * Holds a FilterChipGroupBinding built from the view found under R.id.filter_chip_group, not
   * that view itself.
   */
  @NonNull
  public final FilterChipGroupBinding filterChipGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout graphContainer;

  @NonNull
  public final ConstraintLayout graphInformationButton;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView metricDescription;

  @NonNull
  public final ConstraintLayout metricLayoutButton;

  @NonNull
  public final TextView metricStat;

  /**
   * Typed as the app's CircularSeekBar, so the layout must use that class under
   * R.id.percentage_bar or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularSeekBar percentageBar;

  @NonNull
  public final FrameLayout resultsPreviewGraph;

  @NonNull
  public final TextView textViewGraphTitle;

  private ViewNeurofeedbackCardBinding(@NonNull CardView rootView,
      @NonNull ImageView collapseButton, @NonNull ConstraintLayout collapsibleLayout,
      @NonNull FilterChipGroupBinding filterChipGroup, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout graphContainer,
      @NonNull ConstraintLayout graphInformationButton, @NonNull ImageView heartImage,
      @NonNull ImageView infoImage, @NonNull TextView metricDescription,
      @NonNull ConstraintLayout metricLayoutButton, @NonNull TextView metricStat,
      @NonNull CircularSeekBar percentageBar, @NonNull FrameLayout resultsPreviewGraph,
      @NonNull TextView textViewGraphTitle) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.collapsibleLayout = collapsibleLayout;
    this.filterChipGroup = filterChipGroup;
    this.frameLayout = frameLayout;
    this.graphContainer = graphContainer;
    this.graphInformationButton = graphInformationButton;
    this.heartImage = heartImage;
    this.infoImage = infoImage;
    this.metricDescription = metricDescription;
    this.metricLayoutButton = metricLayoutButton;
    this.metricStat = metricStat;
    this.percentageBar = percentageBar;
    this.resultsPreviewGraph = resultsPreviewGraph;
    this.textViewGraphTitle = textViewGraphTitle;
  }

  /**
   * Returns the same CardView passed to the constructor, typed as CardView rather than View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeurofeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeurofeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The tree is added to it below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_neurofeedback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeurofeedbackCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collapseButton;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapsibleLayout;
      ConstraintLayout collapsibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      id = R.id.filter_chip_group;
      // Found as a plain View because it is passed on to FilterChipGroupBinding.bind rather than
      // stored.
      View filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws is not caught here, so it
      // escapes bind without the missing-id message built below.
      FilterChipGroupBinding binding_filterChipGroup = FilterChipGroupBinding.bind(filterChipGroup);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.graphContainer;
      ConstraintLayout graphContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = R.id.graphInformationButton;
      ConstraintLayout graphInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (graphInformationButton == null) {
        break missingId;
      }

      id = R.id.heartImage;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      // Some ids use snake_case, such as metric_description, while the Java fields are camelCase.
      // The id constant must match the layout's id exactly.
      id = R.id.metric_description;
      TextView metricDescription = ViewBindings.findChildViewById(rootView, id);
      if (metricDescription == null) {
        break missingId;
      }

      id = R.id.metricLayoutButton;
      ConstraintLayout metricLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (metricLayoutButton == null) {
        break missingId;
      }

      id = R.id.metric_stat;
      TextView metricStat = ViewBindings.findChildViewById(rootView, id);
      if (metricStat == null) {
        break missingId;
      }

      id = R.id.percentage_bar;
      CircularSeekBar percentageBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageBar == null) {
        break missingId;
      }

      id = R.id.results_preview_graph;
      FrameLayout resultsPreviewGraph = ViewBindings.findChildViewById(rootView, id);
      if (resultsPreviewGraph == null) {
        break missingId;
      }

      id = R.id.textViewGraphTitle;
      TextView textViewGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameter order, since several arguments share a type.
      return new ViewNeurofeedbackCardBinding((CardView) rootView, collapseButton, collapsibleLayout,
          binding_filterChipGroup, frameLayout, graphContainer, graphInformationButton, heartImage,
          infoImage, metricDescription, metricLayoutButton, metricStat, percentageBar,
          resultsPreviewGraph, textViewGraphTitle);
    }
    // For example, if every view up to heartImage is found but infoImage is missing, id is
    // R.id.infoImage and the message gives its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
