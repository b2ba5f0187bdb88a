/*
 * Binds the sessions list layout: an ArcView, an included toolbar, a RecyclerView, a
 * SwipeRefreshLayout, a LoadingView and a RelativeLayout behind the toolbar. Either inflate
 * overload creates the tree from R.layout.activity_me_sessions and hands it to bind. bind finds
 * all six views beneath the root in a fixed order, turning the toolbar view into a
 * LayoutToolbarHighArcBinding as soon as it is found. It returns the binding only if all six
 * lookups succeed. The first absent id is reported in a NullPointerException.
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
import com.belletia.muse.utils.shared_views.LoadingView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityMeSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewSessions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An instance of the project's own LoadingView class, found under id vLoadingState like any
   * other child.
   */
  @NonNull
  public final LoadingView vLoadingState;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so every instance passes through bind's checks; all six arguments are then non-null.
   */
  private ActivityMeSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RecyclerView recyclerViewSessions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LoadingView vLoadingState,
      @NonNull RelativeLayout viewToolbarBackground) {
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
  public static ActivityMeSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attaching is left to addView below.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_me_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeSessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arcLayout;
      // Each lookup searches the whole subtree under each of the root's children. Views nested
      // inside others, such as a list inside the swipe layout, are therefore still found, but an
      // id on the root view itself is not.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Created before recyclerViewSessions is looked up. If LayoutToolbarHighArcBinding.bind
      // throws, the remaining four views are never checked.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.recyclerViewSessions;
      RecyclerView recyclerViewSessions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSessions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Example of the ordering: if only vLoadingState and viewToolbarBackground are absent, the
      // fifth lookup fails first, and the message names vLoadingState.
      id = R.id.vLoadingState;
      LoadingView vLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingState == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A layout whose views are all
      // present but whose root has another type fails here with a ClassCastException, not with the
      // missing-view message.
      return new ActivityMeSessionsBinding((ConstraintLayout) rootView, arcLayout,
          binding_layoutToolbar, recyclerViewSessions, swipeRefreshLayout, vLoadingState,
          viewToolbarBackground);
    }
    // Reached only by a break; id holds the failing lookup's id, and getResourceName gives its
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
