/*
 * Binds the milestones layout: an ArcView, an included toolbar, a RecyclerView for the list and a
 * RelativeLayout behind the toolbar. The inflate overloads build the tree from
 * R.layout.activity_me_milestones and pass it to bind. bind looks up the four ids in declaration
 * order, wraps the toolbar view in its own LayoutToolbarHighArcBinding, and throws for the first
 * id it cannot find. The root must be a ConstraintLayout, since bind casts it.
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

public final class ActivityMeMilestonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * Holds the nested binding built from the view under R.id.layoutToolbar. Unlike the large file
   * upload screen, whose toolbar id is toolbar, this layout uses the id layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView milestonesRecyclerView;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityMeMilestonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RecyclerView milestonesRecyclerView,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.milestonesRecyclerView = milestonesRecyclerView;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root even when a parent is given.
    // Attaching is done by addView afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_me_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeMilestonesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both arcLayout and
      // milestonesRecyclerView absent, the exception names arcLayout.
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before the recycler view and background
      // lookups. Anything thrown by LayoutToolbarHighArcBinding.bind propagates out of this
      // method.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.milestonesRecyclerView;
      RecyclerView milestonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (milestonesRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field of the result is null.
      return new ActivityMeMilestonesBinding((ConstraintLayout) rootView, arcLayout,
          binding_layoutToolbar, milestonesRecyclerView, viewToolbarBackground);
    }
    // id still holds the first missing view's id here; getResourceName turns it into a readable
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
