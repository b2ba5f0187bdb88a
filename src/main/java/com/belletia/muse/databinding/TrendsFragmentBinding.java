/*
 * Holds direct references to the views of the trends_fragment layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout or bind a view that already exists,
 * and both paths end in bind. bind looks up each required child by ID in a fixed order and builds
 * the instance through the private constructor. The toolbar child is wrapped in its own
 * LayoutToolbarHighArcBinding, and the root must be a ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belletia.muse.R;
import com.belletia.muse.main.me.trends.TrendsView;
import com.belletia.muse.utils.shared_views.ServerErrorView;
import com.belletia.muse.utils.shared_views.SwipeRefreshLayoutWithLessSensitiveHorizontalSwipe;

public final class TrendsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ServerErrorView errorLayout;

  @NonNull
  public final SwipeRefreshLayoutWithLessSensitiveHorizontalSwipe refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stored as a nested binding rather than a raw view, so the toolbar's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TrendsView trends;

  private TrendsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ServerErrorView errorLayout,
      @NonNull SwipeRefreshLayoutWithLessSensitiveHorizontalSwipe refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull LayoutToolbarHighArcBinding toolbar,
      @NonNull RelativeLayout toolbarLayout, @NonNull TrendsView trends) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.trends = trends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view held since construction: the one inflate produced, or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static TrendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout params until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attachment is false
    // here and done by hand below, so bind receives the inflated root, not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.trends_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the ID tried last, so the error after the block names the view that failed. For
    // example, if errorLayout and refreshLayout exist but tabLayout does not, the message ends
    // with the resource name of R.id.tabLayout, in package:type/entry form.
    missingId: {
      id = R.id.errorLayout;
      ServerErrorView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayoutWithLessSensitiveHorizontalSwipe refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and turned into its own binding before toolbarLayout
      // is checked.
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trends;
      TrendsView trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new TrendsFragmentBinding((ConstraintLayout) rootView, errorLayout, refreshLayout,
          tabLayout, binding_toolbar, toolbarLayout, trends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
