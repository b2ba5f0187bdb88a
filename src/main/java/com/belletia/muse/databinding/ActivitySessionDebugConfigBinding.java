/*
 * Binds the session debug configuration layout: a RecyclerView, and a FrameLayout that holds an
 * included toolbar, with the ConstraintLayout root also exposed as a field. inflate produces the
 * tree and passes its root to bind. bind resolves the children in order, wraps the toolbar include
 * in a nested binding, and creates the instance only when each child is found.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ActivitySessionDebugConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, but is public, while rootView is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivitySessionDebugConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull LayoutToolbarHighArcBinding toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDebugConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDebugConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so bind receives the layout root and not the parent. addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_session_debug_config, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionDebugConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming that view.
    int id;
    missingId: {
      // The root is reused by cast, so there is no lookup or null check for constraintLayout and
      // id is still unset at this point. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and is wrapped as soon as it passes the null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_toolbar = LayoutToolbarHighArcBinding.bind(toolbar);

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivitySessionDebugConfigBinding((ConstraintLayout) rootView, constraintLayout,
          recyclerView, binding_toolbar, toolbarContainer);
    }
    // Example: if the toolbar include is missing but recyclerView exists, id holds R.id.toolbar,
    // and the message ends with its "package:id/toolbar" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
