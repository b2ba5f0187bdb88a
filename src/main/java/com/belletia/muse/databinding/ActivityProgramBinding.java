/*
 * Gathers fifteen child views of the activity_program layout, plus its ConstraintLayout root, into
 * one object so callers use typed fields instead of looking each view up. inflate builds the tree
 * and hands the root to bind. bind finds the children by id in field order, stops with a
 * NullPointerException naming the first absent id, and otherwise calls the private constructor.
 * One entry differs from the rest: the view under the layoutToolbar id is not stored directly. It
 * is wrapped in its own LayoutToolbarHighArcBinding, and the toolbar's inner views are reached
 * through that nested object.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class ActivityProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it must be a ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMuseCommunity;

  @NonNull
  public final ConstraintLayout clProgressIndicators;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final ImageView ivMuseCommunity;

  @NonNull
  public final ConstraintLayout ivProgramHeaderView;

  /**
   * A nested binding rather than a view; the toolbar view found under the layoutToolbar id is kept
   * only inside it, not as a field of this class.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  /**
   * A Guideline positions other views in a ConstraintLayout rather than drawing anything, yet it
   * is still required, and its absence fails bind like any other view.
   */
  @NonNull
  public final Guideline moduleDescriptionGuideline;

  @NonNull
  public final RecyclerView recyclerIndicators;

  @NonNull
  public final RecyclerView recyclerModules;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ProximaNovaTextView tvMuseCommunity;

  @NonNull
  public final ProximaNovaTextView tvProgramDescription;

  @NonNull
  public final ProximaNovaTextView tvProgramLabel;

  @NonNull
  public final ProximaNovaTextView tvProgramTitle;

  @NonNull
  public final ProximaNovaTextView tvProgressAmount;

  private ActivityProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMuseCommunity, @NonNull ConstraintLayout clProgressIndicators,
      @NonNull ImageView headerBackgroundImageView, @NonNull ImageView ivMuseCommunity,
      @NonNull ConstraintLayout ivProgramHeaderView,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull Guideline moduleDescriptionGuideline,
      @NonNull RecyclerView recyclerIndicators, @NonNull RecyclerView recyclerModules,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ProximaNovaTextView tvMuseCommunity,
      @NonNull ProximaNovaTextView tvProgramDescription,
      @NonNull ProximaNovaTextView tvProgramLabel, @NonNull ProximaNovaTextView tvProgramTitle,
      @NonNull ProximaNovaTextView tvProgressAmount) {
    this.rootView = rootView;
    this.clMuseCommunity = clMuseCommunity;
    this.clProgressIndicators = clProgressIndicators;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.ivMuseCommunity = ivMuseCommunity;
    this.ivProgramHeaderView = ivProgramHeaderView;
    this.layoutToolbar = layoutToolbar;
    this.moduleDescriptionGuideline = moduleDescriptionGuideline;
    this.recyclerIndicators = recyclerIndicators;
    this.recyclerModules = recyclerModules;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMuseCommunity = tvMuseCommunity;
    this.tvProgramDescription = tvProgramDescription;
    this.tvProgramLabel = tvProgramLabel;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgressAmount = tvProgressAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout params while
    // leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    // With attachToParent true, a null parent makes addView throw. Attaching happens before bind,
    // so if a lookup fails the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it names the view
    // that was absent. Only the first absent view in field order is reported.
    missingId: {
      id = R.id.clMuseCommunity;
      // The result of findViewById is cast to the variable's type, so a view under this id of
      // another class throws a ClassCastException instead of reaching the null check.
      ConstraintLayout clMuseCommunity = rootView.findViewById(id);
      if (clMuseCommunity == null) {
        break missingId;
      }

      id = R.id.clProgressIndicators;
      ConstraintLayout clProgressIndicators = rootView.findViewById(id);
      if (clProgressIndicators == null) {
        break missingId;
      }

      id = R.id.headerBackgroundImageView;
      ImageView headerBackgroundImageView = rootView.findViewById(id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.ivMuseCommunity;
      ImageView ivMuseCommunity = rootView.findViewById(id);
      if (ivMuseCommunity == null) {
        break missingId;
      }

      id = R.id.ivProgramHeaderView;
      ConstraintLayout ivProgramHeaderView = rootView.findViewById(id);
      if (ivProgramHeaderView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Fetched as a plain View because it is only passed on to LayoutToolbarHighArcBinding.bind.
      // The null check here covers only the outer layoutToolbar id; lookups of the toolbar's own
      // children belong to that nested bind call.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens before
      // moduleDescriptionGuideline and the later ids are checked. id still holds
      // R.id.layoutToolbar at this point.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.moduleDescriptionGuideline;
      Guideline moduleDescriptionGuideline = rootView.findViewById(id);
      if (moduleDescriptionGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerIndicators;
      RecyclerView recyclerIndicators = rootView.findViewById(id);
      if (recyclerIndicators == null) {
        break missingId;
      }

      id = R.id.recyclerModules;
      RecyclerView recyclerModules = rootView.findViewById(id);
      if (recyclerModules == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMuseCommunity;
      ProximaNovaTextView tvMuseCommunity = rootView.findViewById(id);
      if (tvMuseCommunity == null) {
        break missingId;
      }

      id = R.id.tvProgramDescription;
      ProximaNovaTextView tvProgramDescription = rootView.findViewById(id);
      if (tvProgramDescription == null) {
        break missingId;
      }

      id = R.id.tvProgramLabel;
      ProximaNovaTextView tvProgramLabel = rootView.findViewById(id);
      if (tvProgramLabel == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      ProximaNovaTextView tvProgramTitle = rootView.findViewById(id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tvProgressAmount;
      ProximaNovaTextView tvProgressAmount = rootView.findViewById(id);
      if (tvProgressAmount == null) {
        break missingId;
      }

      // The root cast comes last, after all children and the nested toolbar binding are resolved;
      // a root that is not a ConstraintLayout throws a ClassCastException here.
      return new ActivityProgramBinding((ConstraintLayout) rootView, clMuseCommunity,
          clProgressIndicators, headerBackgroundImageView, ivMuseCommunity, ivProgramHeaderView,
          binding_layoutToolbar, moduleDescriptionGuideline, recyclerIndicators, recyclerModules,
          swipeRefreshLayout, tvMuseCommunity, tvProgramDescription, tvProgramLabel, tvProgramTitle,
          tvProgressAmount);
    }
    // getResourceName renders the id in package:type/entry form, so an absent recyclerModules is
    // reported with a name ending in id/recyclerModules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
