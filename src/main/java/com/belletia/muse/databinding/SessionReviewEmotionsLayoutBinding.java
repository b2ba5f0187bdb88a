/*
 * Binds the session_review_emotions_layout. It shows a meditation mood and a sleep mood, each with
 * its own container, image and text, plus a grid container, a divider and a stats title. bind
 * resolves all eleven children in a fixed order and hands them to the private constructor, so
 * every instance has every field set. Several children use custom text view classes, so the layout
 * must declare views assignable to those exact types under these ids.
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
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class SessionReviewEmotionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMeditationMood;

  @NonNull
  public final View emotionsDivider;

  @NonNull
  public final ConstraintLayout gridViewContainer;

  @NonNull
  public final ImageView ivMeditationMood;

  @NonNull
  public final MuseoTextView meditationMoodTextView;

  @NonNull
  public final ProximaNovaTextView sleepMood;

  @NonNull
  public final ImageView sleepMoodImage;

  @NonNull
  public final ConstraintLayout sleepMoodLayout;

  @NonNull
  public final ProximaNovaTextView sleepMoodTitle;

  @NonNull
  public final TextView textViewSleepStatsTitle;

  @NonNull
  public final ProximaNovaTextView tvMeditationMood;

  /**
   * The constructor only stores references. With several arguments of the same type, swapping two
   * ConstraintLayout or ProximaNovaTextView parameters would still compile, so the argument order
   * in bind must match this list.
   */
  private SessionReviewEmotionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMeditationMood, @NonNull View emotionsDivider,
      @NonNull ConstraintLayout gridViewContainer, @NonNull ImageView ivMeditationMood,
      @NonNull MuseoTextView meditationMoodTextView, @NonNull ProximaNovaTextView sleepMood,
      @NonNull ImageView sleepMoodImage, @NonNull ConstraintLayout sleepMoodLayout,
      @NonNull ProximaNovaTextView sleepMoodTitle, @NonNull TextView textViewSleepStatsTitle,
      @NonNull ProximaNovaTextView tvMeditationMood) {
    this.rootView = rootView;
    this.containerMeditationMood = containerMeditationMood;
    this.emotionsDivider = emotionsDivider;
    this.gridViewContainer = gridViewContainer;
    this.ivMeditationMood = ivMeditationMood;
    this.meditationMoodTextView = meditationMoodTextView;
    this.sleepMood = sleepMood;
    this.sleepMoodImage = sleepMoodImage;
    this.sleepMoodLayout = sleepMoodLayout;
    this.sleepMoodTitle = sleepMoodTitle;
    this.textViewSleepStatsTitle = textViewSleepStatsTitle;
    this.tvMeditationMood = tvMeditationMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionReviewEmotionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionReviewEmotionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view starts detached, and parent only supplies layout parameters. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.session_review_emotions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionReviewEmotionsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.containerMeditationMood;
      // findChildViewById is generic, so this assignment casts the result to the declared type. A
      // view of an incompatible class under this id throws ClassCastException instead of being
      // reported as missing.
      ConstraintLayout containerMeditationMood = ViewBindings.findChildViewById(rootView, id);
      if (containerMeditationMood == null) {
        break missingId;
      }

      id = R.id.emotionsDivider;
      View emotionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (emotionsDivider == null) {
        break missingId;
      }

      id = R.id.gridViewContainer;
      ConstraintLayout gridViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridViewContainer == null) {
        break missingId;
      }

      id = R.id.ivMeditationMood;
      ImageView ivMeditationMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMeditationMood == null) {
        break missingId;
      }

      id = R.id.meditationMoodTextView;
      // The MuseoTextView and ProximaNovaTextView fields rely on the same cast. Changing one of
      // these views back to a plain TextView in the layout makes binding fail at this step.
      MuseoTextView meditationMoodTextView = ViewBindings.findChildViewById(rootView, id);
      if (meditationMoodTextView == null) {
        break missingId;
      }

      id = R.id.sleepMood;
      ProximaNovaTextView sleepMood = ViewBindings.findChildViewById(rootView, id);
      if (sleepMood == null) {
        break missingId;
      }

      id = R.id.sleepMoodImage;
      ImageView sleepMoodImage = ViewBindings.findChildViewById(rootView, id);
      if (sleepMoodImage == null) {
        break missingId;
      }

      id = R.id.sleepMoodLayout;
      ConstraintLayout sleepMoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepMoodLayout == null) {
        break missingId;
      }

      id = R.id.sleepMoodTitle;
      ProximaNovaTextView sleepMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepMoodTitle == null) {
        break missingId;
      }

      id = R.id.textViewSleepStatsTitle;
      TextView textViewSleepStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleepStatsTitle == null) {
        break missingId;
      }

      // tvMeditationMood is checked last, so its id appears in the error only when all ten earlier
      // children were found.
      id = R.id.tvMeditationMood;
      ProximaNovaTextView tvMeditationMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationMood == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the alphabetical
      // order of the lookups above.
      return new SessionReviewEmotionsLayoutBinding((ConstraintLayout) rootView,
          containerMeditationMood, emotionsDivider, gridViewContainer, ivMeditationMood,
          meditationMoodTextView, sleepMood, sleepMoodImage, sleepMoodLayout, sleepMoodTitle,
          textViewSleepStatsTitle, tvMeditationMood);
    }
    // The exception message names the id by resource name, for example
    // "com.belletia.muse:id/sleepMoodTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
