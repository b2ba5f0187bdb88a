/*
 * Binds the journeys list screen's views: a RecyclerView, a SwipeRefreshLayout and an included
 * offline layout wrapped in its own LayoutOfflineSleepBinding. Every inflate path creates the
 * hierarchy unattached and then calls bind. bind resolves the included layout first, builds its
 * binding, then looks up the list and the refresh layout, and throws naming the first missing id.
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

public final class FragmentSeeAllJourneysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding for the included offline layout, built from the view found under
   * layout_offline.
   */
  @NonNull
  public final LayoutOfflineSleepBinding layoutOffline;

  @NonNull
  public final RecyclerView rvJourneys;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSeeAllJourneysBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfflineSleepBinding layoutOffline, @NonNull RecyclerView rvJourneys,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutOffline = layoutOffline;
    this.rvJourneys = rvJourneys;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllJourneysBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless hierarchy that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllJourneysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below only on request, so the returned
    // binding still wraps the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_see_all_journeys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllJourneysBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is layout_offline, rv_journeys, swipeRefreshLayout. If the first two are found
    // and the third is null, id is R.id.swipeRefreshLayout when the break reaches the throw.
    missingId: {
      id = R.id.layout_offline;
      View layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate unchanged, because the labeled block catches
      // nothing and only the null checks lead to the throw below.
      LayoutOfflineSleepBinding binding_layoutOffline = LayoutOfflineSleepBinding.bind(layoutOffline);

      id = R.id.rv_journeys;
      RecyclerView rvJourneys = rootView.findViewById(id);
      if (rvJourneys == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup and must be a ConstraintLayout.
      return new FragmentSeeAllJourneysBinding((ConstraintLayout) rootView, binding_layoutOffline,
          rvJourneys, swipeRefreshLayout);
    }
    // Only a break reaches here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
