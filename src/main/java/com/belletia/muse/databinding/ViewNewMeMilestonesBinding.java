/*
 * Gives typed access to a milestones layout with a ConstraintLayout root, two images and four text
 * views. inflate creates the tree and passes it to bind. bind looks up the six children in order
 * and throws naming the first missing id. viewMeMilestones is not looked up like the children: it
 * is the root itself, so that field and getRoot return the same object.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ViewNewMeMilestonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMilestones;

  @NonNull
  public final ImageView ivMilestonesChevron;

  @NonNull
  public final TextView tvMilestonesOfflineMsg;

  @NonNull
  public final TextView tvMilestonesTitle;

  @NonNull
  public final TextView tvMilestonesValue;

  @NonNull
  public final TextView tvMilestonesValueDescription;

  /**
   * Refers to the same ConstraintLayout as rootView. It is set from the root in bind rather than
   * found by id.
   */
  @NonNull
  public final ConstraintLayout viewMeMilestones;

  private ViewNewMeMilestonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMilestones, @NonNull ImageView ivMilestonesChevron,
      @NonNull TextView tvMilestonesOfflineMsg, @NonNull TextView tvMilestonesTitle,
      @NonNull TextView tvMilestonesValue, @NonNull TextView tvMilestonesValueDescription,
      @NonNull ConstraintLayout viewMeMilestones) {
    this.rootView = rootView;
    this.ivMilestones = ivMilestones;
    this.ivMilestonesChevron = ivMilestonesChevron;
    this.tvMilestonesOfflineMsg = tvMilestonesOfflineMsg;
    this.tvMilestonesTitle = tvMilestonesTitle;
    this.tvMilestonesValue = tvMilestonesValue;
    this.tvMilestonesValueDescription = tvMilestonesValueDescription;
    this.viewMeMilestones = viewMeMilestones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewMeMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewMeMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false, because the branch below calls
    // addView on it.
    View root = inflater.inflate(R.layout.view_new_me_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewMeMilestonesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMilestones;
      ImageView ivMilestones = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestones == null) {
        break missingId;
      }

      id = R.id.ivMilestonesChevron;
      ImageView ivMilestonesChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivMilestonesChevron == null) {
        break missingId;
      }

      id = R.id.tvMilestonesOfflineMsg;
      TextView tvMilestonesOfflineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestonesOfflineMsg == null) {
        break missingId;
      }

      id = R.id.tvMilestonesTitle;
      TextView tvMilestonesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestonesTitle == null) {
        break missingId;
      }

      id = R.id.tvMilestonesValue;
      TextView tvMilestonesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestonesValue == null) {
        break missingId;
      }

      // tvMilestonesValueDescription is the last lookup, so it is checked only after the other
      // five children exist.
      id = R.id.tvMilestonesValueDescription;
      TextView tvMilestonesValueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestonesValueDescription == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no null check and no missing-id case. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewMeMilestones = (ConstraintLayout) rootView;

      // The root is cast a second time and passed as both rootView and viewMeMilestones.
      return new ViewNewMeMilestonesBinding((ConstraintLayout) rootView, ivMilestones,
          ivMilestonesChevron, tvMilestonesOfflineMsg, tvMilestonesTitle, tvMilestonesValue,
          tvMilestonesValueDescription, viewMeMilestones);
    }
    // Only the six lookups above can reach here. For example, a missing tvMilestonesValue leaves
    // id set to R.id.tvMilestonesValue, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
