/*
 * Wraps the weekly goals screen layout, exposing its ConstraintLayout root and four plain child
 * views. The included toolbar is exposed as a nested LayoutToolbarHighArcBinding rather than as a
 * view. inflate inflates R.layout.activity_weekly_goals, optionally attaches it and delegates to
 * bind. bind looks up each child by ID in order, binds the toolbar include on its own root view,
 * and either constructs the binding or throws naming the first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityWeeklyGoalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * A nested binding rather than a View; the included toolbar's root view is reached through
   * layoutToolbar.getRoot().
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerGoals;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityWeeklyGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RecyclerView recyclerGoals, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.recyclerGoals = recyclerGoals;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout param creation here; whether the root is attached is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.activity_weekly_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast when the binding is built after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityWeeklyGoalsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because it is the root of an included layout; its own structure
      // is handled by the nested binding, not checked here.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before recyclerGoals, swipeRefreshLayout and viewToolbarBackground
      // are checked. Whatever it does with a malformed toolbar therefore happens before any later
      // missing view could be reported.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.recyclerGoals;
      RecyclerView recyclerGoals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoals == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      return new ActivityWeeklyGoalsBinding((ConstraintLayout) rootView, arcLayout,
          binding_layoutToolbar, recyclerGoals, swipeRefreshLayout, viewToolbarBackground);
    }
    // id holds the ID of the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
