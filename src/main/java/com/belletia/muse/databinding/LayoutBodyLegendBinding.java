/*
 * Holds the views of the body legend layout: a root ConstraintLayout with two legend containers
 * plus icon, title and length views. bind looks up each required child by id and builds the holder
 * only when all eight are found; both inflate overloads create the layout and then defer to bind.
 * No observation or dirty tracking takes place. The fields are plain final references that stay
 * fixed for the holder's life.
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

public final class LayoutBodyLegendBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeLegend;

  @NonNull
  public final ProximaNovaTextView bodyGraphLegendActiveLength;

  @NonNull
  public final ProximaNovaTextView bodyGraphLegendRelaxedLength;

  @NonNull
  public final View neutralLegendIcon;

  @NonNull
  public final ProximaNovaTextView neutralLegendTitle;

  @NonNull
  public final ConstraintLayout relaxedLegend;

  @NonNull
  public final View relaxedLegendIcon;

  @NonNull
  public final ProximaNovaTextView relaxedLegendTitle;

  private LayoutBodyLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeLegend,
      @NonNull ProximaNovaTextView bodyGraphLegendActiveLength,
      @NonNull ProximaNovaTextView bodyGraphLegendRelaxedLength,
      @NonNull View neutralLegendIcon, @NonNull ProximaNovaTextView neutralLegendTitle,
      @NonNull ConstraintLayout relaxedLegend, @NonNull View relaxedLegendIcon,
      @NonNull ProximaNovaTextView relaxedLegendTitle) {
    this.rootView = rootView;
    this.activeLegend = activeLegend;
    this.bodyGraphLegendActiveLength = bodyGraphLegendActiveLength;
    this.bodyGraphLegendRelaxedLength = bodyGraphLegendRelaxedLength;
    this.neutralLegendIcon = neutralLegendIcon;
    this.neutralLegendTitle = neutralLegendTitle;
    this.relaxedLegend = relaxedLegend;
    this.relaxedLegendIcon = relaxedLegendIcon;
    this.relaxedLegendTitle = relaxedLegendTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBodyLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBodyLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is then done by hand, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_body_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBodyLegendBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the child that was not found.
    int id;
    // Each lookup leaves this labelled block at the first missing child, and views are searched in
    // a fixed order, so only the first absent id is reported. For example, if relaxedLegend is
    // missing, the lookups stop there and id is R.id.relaxedLegend.
    missingId: {
      id = R.id.activeLegend;
      ConstraintLayout activeLegend = ViewBindings.findChildViewById(rootView, id);
      if (activeLegend == null) {
        break missingId;
      }

      id = R.id.bodyGraphLegendActiveLength;
      ProximaNovaTextView bodyGraphLegendActiveLength = ViewBindings.findChildViewById(rootView, id);
      if (bodyGraphLegendActiveLength == null) {
        break missingId;
      }

      id = R.id.bodyGraphLegendRelaxedLength;
      ProximaNovaTextView bodyGraphLegendRelaxedLength = ViewBindings.findChildViewById(rootView, id);
      if (bodyGraphLegendRelaxedLength == null) {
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

      id = R.id.relaxedLegend;
      ConstraintLayout relaxedLegend = ViewBindings.findChildViewById(rootView, id);
      if (relaxedLegend == null) {
        break missingId;
      }

      id = R.id.relaxedLegendIcon;
      View relaxedLegendIcon = ViewBindings.findChildViewById(rootView, id);
      if (relaxedLegendIcon == null) {
        break missingId;
      }

      id = R.id.relaxedLegendTitle;
      ProximaNovaTextView relaxedLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (relaxedLegendTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new LayoutBodyLegendBinding((ConstraintLayout) rootView, activeLegend,
          bodyGraphLegendActiveLength, bodyGraphLegendRelaxedLength, neutralLegendIcon,
          neutralLegendTitle, relaxedLegend, relaxedLegendIcon, relaxedLegendTitle);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
