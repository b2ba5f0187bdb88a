/*
 * Binds the six named child views of the row_completed_challenges layout, whose root is a
 * ConstraintLayout, to public final fields. Both inflate methods lead into bind, which checks the
 * children one at a time and either builds the instance or throws a NullPointerException carrying
 * the first absent id. The text fields use the ProximaNovaTextView from com.belletia.proximanova.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * All references are captured once at bind time; the class holds no other state and does no later
 * lookups.
 */
public final class RowCompletedChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkImageView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * Typed LinearLayout, so the layout must put this id on a LinearLayout or a subclass, or the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProximaNovaTextView headerTextView;

  @NonNull
  public final ProximaNovaTextView levelTextView;

  @NonNull
  public final ProximaNovaTextView titleTextView;

  private RowCompletedChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkImageView, @NonNull ImageView chevronImageView,
      @NonNull LinearLayout contentLayout, @NonNull ProximaNovaTextView headerTextView,
      @NonNull ProximaNovaTextView levelTextView, @NonNull ProximaNovaTextView titleTextView) {
    this.rootView = rootView;
    this.checkmarkImageView = checkmarkImageView;
    this.chevronImageView = chevronImageView;
    this.contentLayout = contentLayout;
    this.headerTextView = headerTextView;
    this.levelTextView = levelTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompletedChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompletedChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters; passing true instead would make inflate return
    // the parent rather than the row's root.
    View root = inflater.inflate(R.layout.row_completed_challenges, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompletedChallengesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so with both checkmarkImageView and titleTextView absent,
    // only checkmarkImageView is reported.
    missingId: {
      id = R.id.checkmarkImageView;
      ImageView checkmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      ProximaNovaTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      ProximaNovaTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProximaNovaTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast without a check, so the layout's root must be a ConstraintLayout.
      return new RowCompletedChallengesBinding((ConstraintLayout) rootView, checkmarkImageView,
          chevronImageView, contentLayout, headerTextView, levelTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
