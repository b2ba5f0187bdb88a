/*
 * Gives typed access to the views of the fragment_terms_definitions layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, which looks up each required child by resource
 * ID. It then either builds an instance holding all of them or throws an exception naming the
 * first absent ID. Every field is final and set once by the private constructor, which only bind
 * calls. An instance can therefore come only from inflate or from bind on an already inflated view
 * tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentTermsDefinitionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout containerBirds;

  @NonNull
  public final LinearLayout containerMusePoints;

  @NonNull
  public final LinearLayout containerRecoveries;

  @NonNull
  public final ImageView ivBirds;

  @NonNull
  public final ImageView ivMusePoints;

  @NonNull
  public final ImageView ivRecoveries;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProximaNovaTextView tvBirdsDesc;

  @NonNull
  public final MuseoTextView tvBirdsHeader;

  @NonNull
  public final ProximaNovaTextView tvMusePointsDesc;

  @NonNull
  public final MuseoTextView tvMusePointsHeader;

  @NonNull
  public final ProximaNovaTextView tvRecoveriesDesc;

  @NonNull
  public final MuseoTextView tvRecoveriesHeader;

  @NonNull
  public final MuseoTextView tvStatsHeader;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * left null.
   */
  private FragmentTermsDefinitionsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout containerBirds,
      @NonNull LinearLayout containerMusePoints, @NonNull LinearLayout containerRecoveries,
      @NonNull ImageView ivBirds, @NonNull ImageView ivMusePoints, @NonNull ImageView ivRecoveries,
      @NonNull ConstraintLayout layout, @NonNull ProximaNovaTextView tvBirdsDesc,
      @NonNull MuseoTextView tvBirdsHeader, @NonNull ProximaNovaTextView tvMusePointsDesc,
      @NonNull MuseoTextView tvMusePointsHeader, @NonNull ProximaNovaTextView tvRecoveriesDesc,
      @NonNull MuseoTextView tvRecoveriesHeader, @NonNull MuseoTextView tvStatsHeader) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerBirds = containerBirds;
    this.containerMusePoints = containerMusePoints;
    this.containerRecoveries = containerRecoveries;
    this.ivBirds = ivBirds;
    this.ivMusePoints = ivMusePoints;
    this.ivRecoveries = ivRecoveries;
    this.layout = layout;
    this.tvBirdsDesc = tvBirdsDesc;
    this.tvBirdsHeader = tvBirdsHeader;
    this.tvMusePointsDesc = tvMusePointsDesc;
    this.tvMusePointsHeader = tvMusePointsHeader;
    this.tvRecoveriesDesc = tvRecoveriesDesc;
    this.tvRecoveriesHeader = tvRecoveriesHeader;
    this.tvStatsHeader = tvStatsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view object that bind received, so its descendants are the same views the
    // public fields hold.
    return rootView;
  }

  @NonNull
  public static FragmentTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // parameters from, and nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsDefinitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Parent only supplies
    // the root's layout parameters here, because attaching during inflate would make it return
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_terms_definitions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsDefinitionsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labelled block, it still holds
    // the ID of the view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. For example, if
    // container_muse_points is missing, the break exits with id equal to
    // R.id.container_muse_points, and none of the later lookups run.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches below rootView, and its result type comes from the variable. A
      // view with this ID but of another class therefore fails with ClassCastException at this
      // assignment rather than reaching the break.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The resource IDs mix snake_case and camelCase while the fields are camelCase. Field names
      // do not follow the ID spelling, so renaming an ID in the layout means updating the matching
      // lookup here.
      id = R.id.container_birds;
      LinearLayout containerBirds = ViewBindings.findChildViewById(rootView, id);
      if (containerBirds == null) {
        break missingId;
      }

      id = R.id.container_muse_points;
      LinearLayout containerMusePoints = ViewBindings.findChildViewById(rootView, id);
      if (containerMusePoints == null) {
        break missingId;
      }

      id = R.id.container_recoveries;
      LinearLayout containerRecoveries = ViewBindings.findChildViewById(rootView, id);
      if (containerRecoveries == null) {
        break missingId;
      }

      id = R.id.ivBirds;
      ImageView ivBirds = ViewBindings.findChildViewById(rootView, id);
      if (ivBirds == null) {
        break missingId;
      }

      id = R.id.ivMusePoints;
      ImageView ivMusePoints = ViewBindings.findChildViewById(rootView, id);
      if (ivMusePoints == null) {
        break missingId;
      }

      id = R.id.ivRecoveries;
      ImageView ivRecoveries = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoveries == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvBirdsDesc;
      ProximaNovaTextView tvBirdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBirdsDesc == null) {
        break missingId;
      }

      id = R.id.tvBirdsHeader;
      MuseoTextView tvBirdsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBirdsHeader == null) {
        break missingId;
      }

      id = R.id.tvMusePointsDesc;
      ProximaNovaTextView tvMusePointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusePointsDesc == null) {
        break missingId;
      }

      id = R.id.tvMusePointsHeader;
      MuseoTextView tvMusePointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMusePointsHeader == null) {
        break missingId;
      }

      id = R.id.tvRecoveriesDesc;
      ProximaNovaTextView tvRecoveriesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveriesDesc == null) {
        break missingId;
      }

      id = R.id.tvRecoveriesHeader;
      MuseoTextView tvRecoveriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveriesHeader == null) {
        break missingId;
      }

      id = R.id.tvStatsHeader;
      MuseoTextView tvStatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsHeader == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires a ScrollView root. A tree from another
      // layout that happened to contain all these IDs would still fail here.
      return new FragmentTermsDefinitionsBinding((ScrollView) rootView, closeButton, containerBirds,
          containerMusePoints, containerRecoveries, ivBirds, ivMusePoints, ivRecoveries, layout,
          tvBirdsDesc, tvBirdsHeader, tvMusePointsDesc, tvMusePointsHeader, tvRecoveriesDesc,
          tvRecoveriesHeader, tvStatsHeader);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName gives the
    // "package:type/entry" form, e.g. "com.belletia.muse:id/tvStatsHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent required view as a NullPointerException at bind time, so a layout edit
    // that drops or renames one of these IDs fails here rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
