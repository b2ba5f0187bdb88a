/*
 * Binds the activity_me_meditate_sessions layout, a ConstraintLayout root with an arc header, a
 * list, a swipe-refresh layout, a loading view and a toolbar area. The inflate overloads create
 * the tree and delegate to bind. bind checks six ids in a fixed order and fails on the first one
 * missing, so a returned binding never holds a null field. The included toolbar is exposed through
 * LegacyLayoutToolbarHighArcBinding rather than as a plain View.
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

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.LoadingView;

public final class ActivityMeMeditateSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Nested binding of the included toolbar; its children are reached through its fields, not by
   * searching this root again.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LoadingView vLoadingState;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private: only bind creates instances, after all six lookups have succeeded.
   */
  private ActivityMeMeditateSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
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
  public static ActivityMeMeditateSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMeditateSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind casts to
    // ConstraintLayout; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_me_meditate_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. findViewById searches the root and all its
   * descendants, so views nested at any depth are found.
   */
  @NonNull
  public static ActivityMeMeditateSessionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path below with id still set. Success leaves only
    // through the return inside the block.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, because the include's root is handed to its own binding class
      // rather than stored directly.
      id = R.id.layoutToolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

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

      // The root cast runs only after every lookup has succeeded, so a missing id is reported
      // before a wrong root type would raise ClassCastException.
      return new ActivityMeMeditateSessionsBinding((ConstraintLayout) rootView, arcLayout,
          binding_layoutToolbar, recyclerViewSessions, swipeRefreshLayout, vLoadingState,
          viewToolbarBackground);
    }
    // Converts the numeric id to its resource name, e.g. one ending in id/vLoadingState, so the
    // exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
