/*
 * Gives typed access to a challenges layout with a ConstraintLayout root, two images, a
 * ProgressBar and three text views. inflate creates the tree and passes it to bind. bind resolves
 * the six children in a fixed order and returns a holder only when all are found; otherwise it
 * throws a NullPointerException naming the first missing id. All fields are final and set at
 * construction, so one holder refers to one tree for its lifetime.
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

public final class ViewNewMeChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChallengeChevron;

  @NonNull
  public final ImageView ivChallengeProgress;

  /**
   * A standard ProgressBar. This class only stores it and sets no progress or range.
   */
  @NonNull
  public final ProgressBar pbChallengeProgress;

  @NonNull
  public final TextView tvChallengeDescription;

  /**
   * Kept as a text view separate from the title and description. This class does not set its
   * visibility, so showing it is up to the caller.
   */
  @NonNull
  public final TextView tvChallengeOfflineMsg;

  @NonNull
  public final TextView tvChallengeTitle;

  /**
   * Private so that holders come only from bind, which makes sure every argument was found.
   */
  private ViewNewMeChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChallengeChevron, @NonNull ImageView ivChallengeProgress,
      @NonNull ProgressBar pbChallengeProgress, @NonNull TextView tvChallengeDescription,
      @NonNull TextView tvChallengeOfflineMsg, @NonNull TextView tvChallengeTitle) {
    this.rootView = rootView;
    this.ivChallengeChevron = ivChallengeChevron;
    this.ivChallengeProgress = ivChallengeProgress;
    this.pbChallengeProgress = pbChallengeProgress;
    this.tvChallengeDescription = tvChallengeDescription;
    this.tvChallengeOfflineMsg = tvChallengeOfflineMsg;
    this.tvChallengeTitle = tvChallengeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewMeChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewMeChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind needs even when
    // the caller wants it attached.
    View root = inflater.inflate(R.layout.view_new_me_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewMeChallengesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivChallengeChevron;
      ImageView ivChallengeChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeChevron == null) {
        break missingId;
      }

      id = R.id.ivChallengeProgress;
      ImageView ivChallengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeProgress == null) {
        break missingId;
      }

      id = R.id.pbChallengeProgress;
      ProgressBar pbChallengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbChallengeProgress == null) {
        break missingId;
      }

      id = R.id.tvChallengeDescription;
      TextView tvChallengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDescription == null) {
        break missingId;
      }

      id = R.id.tvChallengeOfflineMsg;
      TextView tvChallengeOfflineMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeOfflineMsg == null) {
        break missingId;
      }

      id = R.id.tvChallengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view whose class is not
      // ConstraintLayout.
      return new ViewNewMeChallengesBinding((ConstraintLayout) rootView, ivChallengeChevron,
          ivChallengeProgress, pbChallengeProgress, tvChallengeDescription, tvChallengeOfflineMsg,
          tvChallengeTitle);
    }
    // For example, a tree with every view except tvChallengeOfflineMsg stops at that lookup, so
    // tvChallengeTitle is never checked and the message names tvChallengeOfflineMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
