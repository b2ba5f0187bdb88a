/*
 * Gives typed access to the mind legend layout: the root ConstraintLayout plus nine children,
 * which by name form active, calm and neutral sets of an icon View, a title and a mindGraphLegend
 * text. inflate reads layout_mind_legend and attaches it only on request. bind then finds each
 * child in a fixed order, and the private constructor runs only after all nine are found. None of
 * the bound children is a container; they are all icons and texts.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutMindLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View activeLegendIcon;

  @NonNull
  public final ProximaNovaTextView activeLegendTitle;

  @NonNull
  public final View calmLegendIcon;

  @NonNull
  public final ProximaNovaTextView calmLegendTitle;

  @NonNull
  public final ProximaNovaTextView mindGraphLegendActive;

  @NonNull
  public final ProximaNovaTextView mindGraphLegendCalm;

  @NonNull
  public final ProximaNovaTextView mindGraphLegendNeutral;

  @NonNull
  public final View neutralLegendIcon;

  @NonNull
  public final ProximaNovaTextView neutralLegendTitle;

  /**
   * Private, so bind is the only caller, and every instance has already passed all nine null
   * checks.
   */
  private LayoutMindLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activeLegendIcon, @NonNull ProximaNovaTextView activeLegendTitle,
      @NonNull View calmLegendIcon, @NonNull ProximaNovaTextView calmLegendTitle,
      @NonNull ProximaNovaTextView mindGraphLegendActive,
      @NonNull ProximaNovaTextView mindGraphLegendCalm,
      @NonNull ProximaNovaTextView mindGraphLegendNeutral, @NonNull View neutralLegendIcon,
      @NonNull ProximaNovaTextView neutralLegendTitle) {
    this.rootView = rootView;
    this.activeLegendIcon = activeLegendIcon;
    this.activeLegendTitle = activeLegendTitle;
    this.calmLegendIcon = calmLegendIcon;
    this.calmLegendTitle = calmLegendTitle;
    this.mindGraphLegendActive = mindGraphLegendActive;
    this.mindGraphLegendCalm = mindGraphLegendCalm;
    this.mindGraphLegendNeutral = mindGraphLegendNeutral;
    this.neutralLegendIcon = neutralLegendIcon;
    this.neutralLegendTitle = neutralLegendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so its layout_ attributes
   * take effect only once a caller adds it to a container.
   */
  @NonNull
  public static LayoutMindLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMindLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent, and that
    // root is what bind needs; the attach happens explicitly just below.
    View root = inflater.inflate(R.layout.layout_mind_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMindLegendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activeLegendIcon;
      // The icons are bound as plain View, so any view type with this id passes. The titles and
      // legend texts must be ProximaNovaTextView, or the assignment's cast fails.
      View activeLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (activeLegendIcon == null) {
        break missingId;
      }

      id = R.id.activeLegendTitle;
      ProximaNovaTextView activeLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeLegendTitle == null) {
        break missingId;
      }

      id = R.id.calmLegendIcon;
      View calmLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (calmLegendIcon == null) {
        break missingId;
      }

      id = R.id.calmLegendTitle;
      ProximaNovaTextView calmLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (calmLegendTitle == null) {
        break missingId;
      }

      id = R.id.mindGraphLegendActive;
      ProximaNovaTextView mindGraphLegendActive = ViewBindings.findChildViewById(rootView, id);
      if (mindGraphLegendActive == null) {
        break missingId;
      }

      id = R.id.mindGraphLegendCalm;
      ProximaNovaTextView mindGraphLegendCalm = ViewBindings.findChildViewById(rootView, id);
      if (mindGraphLegendCalm == null) {
        break missingId;
      }

      id = R.id.mindGraphLegendNeutral;
      ProximaNovaTextView mindGraphLegendNeutral = ViewBindings.findChildViewById(rootView, id);
      if (mindGraphLegendNeutral == null) {
        break missingId;
      }

      id = R.id.neutralLegendIcon;
      View neutralLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (neutralLegendIcon == null) {
        break missingId;
      }

      id = R.id.neutralLegendTitle;
      ProximaNovaTextView neutralLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (neutralLegendTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws even though every
      // lookup succeeded.
      return new LayoutMindLegendBinding((ConstraintLayout) rootView, activeLegendIcon,
          activeLegendTitle, calmLegendIcon, calmLegendTitle, mindGraphLegendActive,
          mindGraphLegendCalm, mindGraphLegendNeutral, neutralLegendIcon, neutralLegendTitle);
    }
    // For example, with mindGraphLegendCalm missing, the first five lookups pass and the sixth
    // breaks out with id set to R.id.mindGraphLegendCalm, so the message names that id rather than
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
