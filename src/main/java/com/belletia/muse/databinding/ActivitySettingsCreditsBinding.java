/*
 * Binds the credits settings layout: an arc view, an included toolbar, a background
 * RelativeLayout, and a RecyclerView for the credit entries. inflate creates the view tree and
 * hands its root to bind. bind locates the four children in a fixed order, wraps the toolbar
 * include in a nested binding, and calls the private constructor only when all four are present.
 * The references are final and belong to that one tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivitySettingsCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  /**
   * A nested binding made from the included toolbar view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewCredits;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so bind is the only way in, and it passes only non-null references.
   */
  private ActivitySettingsCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull ArcView arcLayout, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RecyclerView recyclerViewCredits, @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewCredits = recyclerViewCredits;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so bind always searches the layout root. The addView below
    // performs the optional attach exactly once.
    View root = inflater.inflate(R.layout.activity_settings_credits, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCreditsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming that view.
    int id;
    // Views are checked in the order below, and the first absent one ends the search, so at most
    // one id is ever reported.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The include is found as an ordinary View, then wrapped before recyclerViewCredits is
      // looked up.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.recyclerViewCredits;
      RecyclerView recyclerViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCredits == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivitySettingsCreditsBinding((LinearLayout) rootView, arcLayout,
          binding_layoutToolbar, recyclerViewCredits, viewToolbarBackground);
    }
    // Example: if recyclerViewCredits is missing while arcLayout and layoutToolbar exist, id is
    // R.id.recyclerViewCredits, and the message ends with its "package:id/recyclerViewCredits"
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
