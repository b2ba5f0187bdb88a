/*
 * Gives typed field access to the views of the weekly goals layout, so callers do not search by ID
 * themselves. Either inflate overload builds the layout and passes its root to bind. bind can also
 * take a layout inflated elsewhere; it looks up all seven required child views and hands them,
 * with the root, to the private constructor. Lookup stops at the first absent ID and throws, so a
 * returned binding has every field set.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ViewNewMeWeeklyGoalsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeekGoalsChevron;

  @NonNull
  public final ImageView ivWeekGoalsProgress;

  @NonNull
  public final ProgressBar pbWeekGoalsProgress;

  @NonNull
  public final TextView tvWeekGoalsEnd;

  @NonNull
  public final TextView tvWeekGoalsOfflineMsg;

  @NonNull
  public final TextView tvWeekGoalsProgress;

  @NonNull
  public final TextView tvWeekGoalsTitle;

  private ViewNewMeWeeklyGoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWeekGoalsChevron, @NonNull ImageView ivWeekGoalsProgress,
      @NonNull ProgressBar pbWeekGoalsProgress, @NonNull TextView tvWeekGoalsEnd,
      @NonNull TextView tvWeekGoalsOfflineMsg, @NonNull TextView tvWeekGoalsProgress,
      @NonNull TextView tvWeekGoalsTitle) {
    this.rootView = rootView;
    this.ivWeekGoalsChevron = ivWeekGoalsChevron;
    this.ivWeekGoalsProgress = ivWeekGoalsProgress;
    this.pbWeekGoalsProgress = pbWeekGoalsProgress;
    this.tvWeekGoalsEnd = tvWeekGoalsEnd;
    this.tvWeekGoalsOfflineMsg = tvWeekGoalsOfflineMsg;
    this.tvWeekGoalsProgress = tvWeekGoalsProgress;
    this.tvWeekGoalsTitle = tvWeekGoalsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewNewMeWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewMeWeeklyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // adding the view, so the view is added at most once, below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_new_me_weekly_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewMeWeeklyGoalsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the first absent view breaks out with id still
    // holding its ID, and every later lookup is skipped.
    missingId: {
      id = R.id.ivWeekGoalsChevron;
      ImageView ivWeekGoalsChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekGoalsChevron == null) {
        break missingId;
      }

      id = R.id.ivWeekGoalsProgress;
      ImageView ivWeekGoalsProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekGoalsProgress == null) {
        break missingId;
      }

      id = R.id.pbWeekGoalsProgress;
      ProgressBar pbWeekGoalsProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWeekGoalsProgress == null) {
        break missingId;
      }

      id = R.id.tvWeekGoalsEnd;
      TextView tvWeekGoalsEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekGoalsEnd == null) {
        break missingId;
      }

      id = R.id.tvWeekGoalsOfflineMsg;
      TextView tvWeekGoalsOfflineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekGoalsOfflineMsg == null) {
        break missingId;
      }

      id = R.id.tvWeekGoalsProgress;
      TextView tvWeekGoalsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekGoalsProgress == null) {
        break missingId;
      }

      id = R.id.tvWeekGoalsTitle;
      TextView tvWeekGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekGoalsTitle == null) {
        break missingId;
      }

      return new ViewNewMeWeeklyGoalsBinding((ConstraintLayout) rootView, ivWeekGoalsChevron,
          ivWeekGoalsProgress, pbWeekGoalsProgress, tvWeekGoalsEnd, tvWeekGoalsOfflineMsg,
          tvWeekGoalsProgress, tvWeekGoalsTitle);
    }
    // Example: if tvWeekGoalsEnd is absent, the first three lookups succeed, id ends as
    // R.id.tvWeekGoalsEnd, and the message ends with that ID's full resource name, of the form
    // package:id/tvWeekGoalsEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
