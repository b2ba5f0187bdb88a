/*
 * Binds the activity_me_sleep_sessions layout, a ConstraintLayout root with an arc header, a list,
 * a swipe-refresh layout, a loading view, an included toolbar and a toolbar background. inflate
 * creates the tree and hands it to bind. bind requires all six ids and stops at the first one it
 * cannot find. Here the toolbar include is wrapped by LayoutToolbarHighArcBinding, so its fields
 * follow that binding's shape.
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

import io.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.LoadingView;

public final class ActivityMeSleepSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Holds the included toolbar's binding, not its View, so callers reach the toolbar's children
   * through it.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LoadingView vLoadingState;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so a binding exists only once bind has found every required view.
   */
  private ActivityMeSleepSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RecyclerView recyclerViewSessions, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LoadingView vLoadingState, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewSessions = recyclerViewSessions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vLoadingState = vLoadingState;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeSleepSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSleepSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's ConstraintLayout and not the
    // parent; attaching, if requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_sleep_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from inflate or from any other inflation of this layout; the search covers
   * the root and all its descendants.
   */
  @NonNull
  public static ActivityMeSleepSessionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each missing view jumps past the return to the exception code, and id at that point names
    // the first missing view in lookup order.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      // The include's root is found as a View and bound through LayoutToolbarHighArcBinding, which
      // gives typed access to its children.
      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.recyclerViewSessions;
      RecyclerView recyclerViewSessions = rootView.findViewById(id);
      if (recyclerViewSessions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vLoadingState;
      LoadingView vLoadingState = rootView.findViewById(id);
      if (vLoadingState == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = rootView.findViewById(id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The root is cast only after the lookups, so a missing view is reported before a root of
      // the wrong type would cause ClassCastException.
      return new ActivityMeSleepSessionsBinding((ConstraintLayout) rootView, arcLayout,
          binding_layoutToolbar, recyclerViewSessions, swipeRefreshLayout, vLoadingState,
          viewToolbarBackground);
    }
    // Produces the full resource name, e.g. one ending in id/recyclerViewSessions, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
