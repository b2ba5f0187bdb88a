/*
 * Binds the weekly goal row to typed fields: an image, a progress bar, three text views and a
 * divider. Both inflate overloads inflate the layout and hand its root to bind. Bind looks up all
 * six children in a fixed order. It throws a NullPointerException naming the first missing one,
 * and otherwise builds the instance through the private constructor, so every field on a returned
 * binding is non-null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowWeekGoalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGoal;

  /**
   * Declared as ProgressBar, so the view under progressGoal must be a ProgressBar or a subclass.
   * Otherwise the assignment in bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final ProgressBar progressGoal;

  @NonNull
  public final ProximaNovaTextView textCompletedSeconds;

  @NonNull
  public final ProximaNovaTextView textGoalSeconds;

  @NonNull
  public final ProximaNovaTextView textWeekRange;

  /**
   * Typed as plain View, so any view type under the viewDivider ID is accepted.
   */
  @NonNull
  public final View viewDivider;

  private RowWeekGoalItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageGoal,
      @NonNull ProgressBar progressGoal, @NonNull ProximaNovaTextView textCompletedSeconds,
      @NonNull ProximaNovaTextView textGoalSeconds, @NonNull ProximaNovaTextView textWeekRange,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageGoal = imageGoal;
    this.progressGoal = progressGoal;
    this.textCompletedSeconds = textCompletedSeconds;
    this.textGoalSeconds = textGoalSeconds;
    this.textWeekRange = textWeekRange;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes produce no layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWeekGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachment is off in this call. With
    // attachToParent true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.row_week_goal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWeekGoalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageGoal, progressGoal, textCompletedSeconds, textGoalSeconds,
    // textWeekRange, viewDivider. For example, if both text views for seconds are absent, the
    // error names textCompletedSeconds, because it is checked first.
    missingId: {
      id = R.id.imageGoal;
      ImageView imageGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageGoal == null) {
        break missingId;
      }

      id = R.id.progressGoal;
      ProgressBar progressGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressGoal == null) {
        break missingId;
      }

      id = R.id.textCompletedSeconds;
      ProximaNovaTextView textCompletedSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textCompletedSeconds == null) {
        break missingId;
      }

      id = R.id.textGoalSeconds;
      ProximaNovaTextView textGoalSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textGoalSeconds == null) {
        break missingId;
      }

      id = R.id.textWeekRange;
      ProximaNovaTextView textWeekRange = ViewBindings.findChildViewById(rootView, id);
      if (textWeekRange == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root cast here is the last point where
      // binding can fail.
      return new RowWeekGoalItemBinding((ConstraintLayout) rootView, imageGoal, progressGoal,
          textCompletedSeconds, textGoalSeconds, textWeekRange, viewDivider);
    }
    // Converts the remembered ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
