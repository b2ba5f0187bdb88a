/*
 * Binds the reminders list layout. It covers a RecyclerView and title text for current practices,
 * a coordinator area with a floating action button and its menu container and backdrop, and the
 * arc toolbar. inflate builds the view tree and hands its root to bind. bind resolves ten children
 * in a fixed sequence, turns the included toolbar into a nested binding, and builds the object
 * only if all ten are present. The fields are final, so the references belong to the one tree they
 * were found in; a newly inflated tree needs its own bind call.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityRemindersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityPracticeRemindersRecyclerviewCurrentPractices;

  @NonNull
  public final ProximaNovaTextView activityPracticeRemindersTextviewPracticesTitle;

  @NonNull
  public final RelativeLayout activityRemindersListMainView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View fabMenuBackground;

  @NonNull
  public final LinearLayout fabMenuContainer;

  /**
   * A nested binding for the toolbar include; the toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so instances only come from bind after each reference has passed its null check.
   */
  private ActivityRemindersListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityPracticeRemindersRecyclerviewCurrentPractices,
      @NonNull ProximaNovaTextView activityPracticeRemindersTextviewPracticesTitle,
      @NonNull RelativeLayout activityRemindersListMainView, @NonNull ArcView arcLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fab,
      @NonNull View fabMenuBackground, @NonNull LinearLayout fabMenuContainer,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.activityPracticeRemindersRecyclerviewCurrentPractices = activityPracticeRemindersRecyclerviewCurrentPractices;
    this.activityPracticeRemindersTextviewPracticesTitle = activityPracticeRemindersTextviewPracticesTitle;
    this.activityRemindersListMainView = activityRemindersListMainView;
    this.arcLayout = arcLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.fabMenuBackground = fabMenuBackground;
    this.fabMenuContainer = fabMenuContainer;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root has no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own root. If true were
    // passed, it would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_reminders_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindersListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming that view.
    int id;
    // Checks follow the order below and stop at the first missing view, so the error names only
    // the earliest absent id.
    missingId: {
      id = R.id.activityPracticeReminders_recyclerview_currentPractices;
      // The generic lookup casts to the declared type. A view with this id but a different class
      // throws ClassCastException, not the missing-view error.
      RecyclerView activityPracticeRemindersRecyclerviewCurrentPractices = ViewBindings.findChildViewById(rootView, id);
      if (activityPracticeRemindersRecyclerviewCurrentPractices == null) {
        break missingId;
      }

      id = R.id.activityPracticeReminders_textview_practicesTitle;
      ProximaNovaTextView activityPracticeRemindersTextviewPracticesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityPracticeRemindersTextviewPracticesTitle == null) {
        break missingId;
      }

      id = R.id.activity_reminders_list_main_view;
      RelativeLayout activityRemindersListMainView = ViewBindings.findChildViewById(rootView, id);
      if (activityRemindersListMainView == null) {
        break missingId;
      }

      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_menu_background;
      View fabMenuBackground = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuBackground == null) {
        break missingId;
      }

      id = R.id.fab_menu_container;
      LinearLayout fabMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The include is found as an ordinary View and then wrapped before the last view,
      // viewToolbarBackground, is checked.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRemindersListBinding((LinearLayout) rootView,
          activityPracticeRemindersRecyclerviewCurrentPractices,
          activityPracticeRemindersTextviewPracticesTitle, activityRemindersListMainView, arcLayout,
          coordinatorLayout, fab, fabMenuBackground, fabMenuContainer, binding_layoutToolbar,
          viewToolbarBackground);
    }
    // Example: if fab_menu_container is absent but every earlier view exists, id holds
    // R.id.fab_menu_container when the block is left. The message then reads "Missing required
    // view with ID: " followed by its "package:id/fab_menu_container" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
