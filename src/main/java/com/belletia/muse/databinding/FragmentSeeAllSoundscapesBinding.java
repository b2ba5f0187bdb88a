/*
 * Binds the soundscapes list screen's views: a RecyclerView, a SwipeRefreshLayout, and an included
 * offline layout that becomes a nested LayoutOfflineSleepBinding. Both inflate methods inflate
 * without attaching, optionally add the root to the parent, and then call bind. bind looks the
 * three ids up in order and throws with the first missing one's resource name, or returns a holder
 * whose fields are all non-null.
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

public final class FragmentSeeAllSoundscapesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding, built in bind from the included layout's root view.
   */
  @NonNull
  public final LayoutOfflineSleepBinding layoutOffline;

  @NonNull
  public final RecyclerView rvSoundscapes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSeeAllSoundscapesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutOfflineSleepBinding layoutOffline, @NonNull RecyclerView rvSoundscapes,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutOffline = layoutOffline;
    this.rvSoundscapes = rvSoundscapes;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllSoundscapesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllSoundscapesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is the layout's own root, not the parent, and
    // that is what bind needs. The manual addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_see_all_soundscapes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllSoundscapesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order layout_offline, rv_soundscapes, swipeRefreshLayout. The first null
    // breaks here with id still holding that id. For example, a missing rv_soundscapes leaves id
    // equal to R.id.rv_soundscapes.
    missingId: {
      id = R.id.layout_offline;
      View layoutOffline = rootView.findViewById(id);
      if (layoutOffline == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run. Anything it throws leaves the
      // method directly rather than becoming the missing-view exception.
      LayoutOfflineSleepBinding binding_layoutOffline = LayoutOfflineSleepBinding.bind(layoutOffline);

      id = R.id.rv_soundscapes;
      RecyclerView rvSoundscapes = rootView.findViewById(id);
      if (rvSoundscapes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its class, not its id, is what matters.
      return new FragmentSeeAllSoundscapesBinding((ConstraintLayout) rootView, binding_layoutOffline,
          rvSoundscapes, swipeRefreshLayout);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
