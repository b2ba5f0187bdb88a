/*
 * Binds the challenges layout. Inflating builds the tree from its resource and hands the root to
 * bind, which looks up the arc view, the list, the toolbar and the toolbar background by id, in
 * that order. The first id not found ends the search with an error naming it. Otherwise the
 * private constructor stores the four children and the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final RecyclerView challengesRecyclerView;

  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ActivityChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull RecyclerView challengesRecyclerView,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.challengesRecyclerView = challengesRecyclerView;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never inflated straight into the parent; when attachToParent is true the root is
   * added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengesBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      // A missing list stops the search here, so layoutToolbar and viewToolbarBackground are not
      // looked up and the error names challengesRecyclerView.
      id = R.id.challengesRecyclerView;
      RecyclerView challengesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengesRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's root view is wrapped in its own binding, which is what the field stores.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind expects the root of this layout, not a child
      // or another layout's root.
      return new ActivityChallengesBinding((ConstraintLayout) rootView, arcLayout,
          challengesRecyclerView, binding_layoutToolbar, viewToolbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
