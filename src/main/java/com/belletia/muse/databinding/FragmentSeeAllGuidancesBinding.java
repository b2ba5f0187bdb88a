/*
 * Binds the guidances list screen, which has a RecyclerView, a SwipeRefreshLayout and an included
 * offline layout. The included layout is wrapped in its own LayoutOfflineSleepBinding. Every
 * inflate path ends in bind. bind finds the included layout first, builds its nested binding, then
 * finds the list and the refresh layout, and throws naming the first id missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class FragmentSeeAllGuidancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the offline layout's children
   * through it.
   */
  @NonNull
  public final LayoutOfflineSleepBinding layoutOffline;

  @NonNull
  public final RecyclerView rvGuidances;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSeeAllGuidancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfflineSleepBinding layoutOffline, @NonNull RecyclerView rvGuidances,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutOffline = layoutOffline;
    this.rvGuidances = rvGuidances;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllGuidancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllGuidancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done here rather than by the inflater, so root stays the layout root
    // passed on to bind. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_see_all_guidances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllGuidancesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Three ids are checked in order: layout_offline, rv_guidances, then swipeRefreshLayout. A
    // null from any of them breaks to the throw with id still set to that id.
    missingId: {
      id = R.id.layout_offline;
      View layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly. Only the null checks in
      // this block lead to the missing-view exception below.
      LayoutOfflineSleepBinding binding_layoutOffline = LayoutOfflineSleepBinding.bind(layoutOffline);

      id = R.id.rv_guidances;
      RecyclerView rvGuidances = rootView.findViewById(id);
      if (rvGuidances == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout whatever its id.
      return new FragmentSeeAllGuidancesBinding((ConstraintLayout) rootView, binding_layoutOffline,
          rvGuidances, swipeRefreshLayout);
    }
    // id here is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
