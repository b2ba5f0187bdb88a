/*
 * Binds a layout that pairs a FragmentContainerView content area with a BottomNavigationView.
 * Either inflate overload creates the tree from R.layout.activity_main_with_bottom_navigation and
 * calls bind. bind finds both children beneath the root, in order, and returns a binding only if
 * both exist; the root itself must be a ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belletia.muse.R;

public final class ActivityMainWithBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id activityMain_frameLayout_content; the field name drops the underscores, so
   * search by the id, not the field, when editing the layout.
   */
  @NonNull
  public final FragmentContainerView activityMainFrameLayoutContent;

  @NonNull
  public final BottomNavigationView appBottomNavigation;

  private ActivityMainWithBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activityMainFrameLayoutContent,
      @NonNull BottomNavigationView appBottomNavigation) {
    this.rootView = rootView;
    this.activityMainFrameLayoutContent = activityMainFrameLayoutContent;
    this.appBottomNavigation = appBottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWithBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens through addView
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main_with_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithBottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityMain_frameLayout_content;
      FragmentContainerView activityMainFrameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFrameLayoutContent == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports activityMain_frameLayout_content,
      // not appBottomNavigation.
      id = R.id.appBottomNavigation;
      BottomNavigationView appBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (appBottomNavigation == null) {
        break missingId;
      }

      return new ActivityMainWithBottomNavigationBinding((ConstraintLayout) rootView,
          activityMainFrameLayoutContent, appBottomNavigation);
    }
    // The message holds the full resource name, such as one ending in ":id/appBottomNavigation"
    // when only the navigation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
