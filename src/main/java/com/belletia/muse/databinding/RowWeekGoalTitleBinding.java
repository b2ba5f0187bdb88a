/*
 * Binds the week goal title row, whose root is a LinearLayout holding a single text view. Both
 * inflate overloads inflate the layout and pass the root to bind, which checks for that one child
 * before building the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowWeekGoalTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView textViewTitle;

  private RowWeekGoalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekGoalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWeekGoalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_week_goal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWeekGoalTitleBinding bind(@NonNull View rootView) {
    // With a single child to check, no labeled block is needed, and a missing view throws right
    // away with its resource name.
    int id = R.id.textViewTitle;
    ProximaNovaTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
    if (textViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new RowWeekGoalTitleBinding((LinearLayout) rootView, textViewTitle);
  }
}
