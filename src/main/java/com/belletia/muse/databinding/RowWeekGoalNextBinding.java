/*
 * Binds the next-goal row to typed fields: an arrow image and two text views. Both inflate
 * overloads inflate the row and pass its root to bind. Bind finds each child by ID, fails on the
 * first absent one, and only then constructs the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowWeekGoalNextBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. A root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ProximaNovaTextView textNextGoal;

  @NonNull
  public final ProximaNovaTextView textTitle;

  private RowWeekGoalNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull ProximaNovaTextView textNextGoal,
      @NonNull ProximaNovaTextView textTitle) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.textNextGoal = textNextGoal;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekGoalNextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from a container are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWeekGoalNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this inflate call and is done manually afterwards. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_week_goal_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWeekGoalNextBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order imageViewArrow, textNextGoal, textTitle. The error reports the first ID
    // that returned null.
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.textNextGoal;
      ProximaNovaTextView textNextGoal = ViewBindings.findChildViewById(rootView, id);
      if (textNextGoal == null) {
        break missingId;
      }

      id = R.id.textTitle;
      ProximaNovaTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RowWeekGoalNextBinding((ConstraintLayout) rootView, imageViewArrow, textNextGoal,
          textTitle);
    }
    // Looks up the resource name of the failed ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
