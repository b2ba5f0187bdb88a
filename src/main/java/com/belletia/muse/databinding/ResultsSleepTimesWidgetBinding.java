/*
 * Gives typed access to the views of the sleep-times widget layout: a ConstraintLayout root, three
 * Group helpers, three ImageViews and six TextViews. inflate creates the view tree and passes its
 * root to bind, and bind can also be used on a tree inflated elsewhere. bind fetches each child by
 * id in a fixed order and stops at the first one missing, throwing with that id's name. A returned
 * binding therefore has all thirteen public view fields filled.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * A view binding implementation for R.layout.results_sleep_times_widget.
 */
public final class ResultsSleepTimesWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and as getRoot(); bind assigns it from the root rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Changing its visibility applies to
   * every view it lists in the layout, so callers can hide or show a set of views through one
   * field.
   */
  @NonNull
  public final Group groupEndTime;

  @NonNull
  public final Group groupStartTime;

  @NonNull
  public final Group groupTimeInBed;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivTimeInBed;

  @NonNull
  public final ImageView ivWentToBed;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvTimeInBed;

  @NonNull
  public final TextView tvTimeInBedLabel;

  @NonNull
  public final TextView tvWentToBedLabel;

  @NonNull
  public final TextView tvWentToBedTime;

  private ResultsSleepTimesWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Group groupEndTime,
      @NonNull Group groupStartTime, @NonNull Group groupTimeInBed, @NonNull ImageView ivEndTime,
      @NonNull ImageView ivTimeInBed, @NonNull ImageView ivWentToBed, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeLabel, @NonNull TextView tvTimeInBed,
      @NonNull TextView tvTimeInBedLabel, @NonNull TextView tvWentToBedLabel,
      @NonNull TextView tvWentToBedTime) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.groupEndTime = groupEndTime;
    this.groupStartTime = groupStartTime;
    this.groupTimeInBed = groupTimeInBed;
    this.ivEndTime = ivEndTime;
    this.ivTimeInBed = ivTimeInBed;
    this.ivWentToBed = ivWentToBed;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvTimeInBed = tvTimeInBed;
    this.tvTimeInBedLabel = tvTimeInBedLabel;
    this.tvWentToBedLabel = tvWentToBedLabel;
    this.tvWentToBedTime = tvWentToBedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSleepTimesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsSleepTimesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. false keeps the
    // inflater from attaching, so the flag alone decides whether addView runs, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.results_sleep_times_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsSleepTimesWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // The root is taken as clParent without a lookup, since findChildViewById only searches
      // below the root. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first is reported,
      // groupEndTime before groupStartTime and so on.
      id = R.id.groupEndTime;
      Group groupEndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupEndTime == null) {
        break missingId;
      }

      id = R.id.groupStartTime;
      Group groupStartTime = ViewBindings.findChildViewById(rootView, id);
      if (groupStartTime == null) {
        break missingId;
      }

      id = R.id.groupTimeInBed;
      Group groupTimeInBed = ViewBindings.findChildViewById(rootView, id);
      if (groupTimeInBed == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.ivTimeInBed;
      ImageView ivTimeInBed = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeInBed == null) {
        break missingId;
      }

      id = R.id.ivWentToBed;
      ImageView ivWentToBed = ViewBindings.findChildViewById(rootView, id);
      if (ivWentToBed == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeInBed;
      TextView tvTimeInBed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInBed == null) {
        break missingId;
      }

      id = R.id.tvTimeInBedLabel;
      TextView tvTimeInBedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInBedLabel == null) {
        break missingId;
      }

      id = R.id.tvWentToBedLabel;
      TextView tvWentToBedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWentToBedLabel == null) {
        break missingId;
      }

      id = R.id.tvWentToBedTime;
      TextView tvWentToBedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWentToBedTime == null) {
        break missingId;
      }

      // rootView and clParent are the same reference, passed twice because the constructor keeps
      // them as separate fields.
      return new ResultsSleepTimesWidgetBinding((ConstraintLayout) rootView, clParent,
          groupEndTime, groupStartTime, groupTimeInBed, ivEndTime, ivTimeInBed, ivWentToBed,
          tvEndTime, tvEndTimeLabel, tvTimeInBed, tvTimeInBedLabel, tvWentToBedLabel,
          tvWentToBedTime);
    }
    // Reached only through a break, with id still holding the failed lookup's id. For example, if
    // tvTimeInBed is absent the message ends in id/tvTimeInBed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
