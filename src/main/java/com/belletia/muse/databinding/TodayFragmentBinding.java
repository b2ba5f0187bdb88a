/*
 * Binds the today_fragment layout, exposing its ConstraintLayout root, a RecyclerView and a
 * SwipeRefreshLayout. inflate produces the view tree and defers to bind, which looks up the two
 * ids in order and throws a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class TodayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private TodayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; parent, when given, only shapes the root's layout params until
    // addView below attaches it.
    View root = inflater.inflate(R.layout.today_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentRecycler;
      // Searched among the root's descendants, so this RecyclerView may sit inside the
      // SwipeRefreshLayout or anywhere else under the root.
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached after both lookups return non-null; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new TodayFragmentBinding((ConstraintLayout) rootView, contentRecycler,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
