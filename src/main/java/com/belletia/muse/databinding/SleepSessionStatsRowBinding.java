/*
 * Gives typed, final references to the twelve child views of the sleep session stats row and to
 * its ConstraintLayout root. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * every child by id before any object is built, so a binding exists only if all twelve views were
 * found. If one is absent, bind builds nothing and throws a NullPointerException that names the
 * missing resource.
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
import com.belletia.muse.utils.shared_views.CircularSeekBar;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class SleepSessionStatsRowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSleepSpindles;

  @NonNull
  public final ProximaNovaTextView sleepMood;

  @NonNull
  public final ImageView sleepMoodImage;

  @NonNull
  public final ProximaNovaTextView sleepMoodTitle;

  @NonNull
  public final ImageView sleepStatsArrowIcon;

  @NonNull
  public final CircularSeekBar sleepStatsScoreProgressBar;

  @NonNull
  public final MuseoTextView textViewSleepStatsTitle;

  @NonNull
  public final MuseoTextView tvSleepScore;

  @NonNull
  public final ProximaNovaTextView tvSleepScoreTitle;

  @NonNull
  public final MuseoTextView tvSleepSpindleCount;

  @NonNull
  public final ProximaNovaTextView tvSleepSpindleTitle;

  private SleepSessionStatsRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivSleepSpindles, @NonNull ProximaNovaTextView sleepMood,
      @NonNull ImageView sleepMoodImage, @NonNull ProximaNovaTextView sleepMoodTitle,
      @NonNull ImageView sleepStatsArrowIcon,
      @NonNull CircularSeekBar sleepStatsScoreProgressBar,
      @NonNull MuseoTextView textViewSleepStatsTitle, @NonNull MuseoTextView tvSleepScore,
      @NonNull ProximaNovaTextView tvSleepScoreTitle, @NonNull MuseoTextView tvSleepSpindleCount,
      @NonNull ProximaNovaTextView tvSleepSpindleTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSleepSpindles = ivSleepSpindles;
    this.sleepMood = sleepMood;
    this.sleepMoodImage = sleepMoodImage;
    this.sleepMoodTitle = sleepMoodTitle;
    this.sleepStatsArrowIcon = sleepStatsArrowIcon;
    this.sleepStatsScoreProgressBar = sleepStatsScoreProgressBar;
    this.textViewSleepStatsTitle = textViewSleepStatsTitle;
    this.tvSleepScore = tvSleepScore;
    this.tvSleepScoreTitle = tvSleepScoreTitle;
    this.tvSleepSpindleCount = tvSleepSpindleCount;
    this.tvSleepSpindleTitle = tvSleepSpindleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepSessionStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added to
    // some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepSessionStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row's own root rather than
    // the parent. The parent is still passed so it can supply LayoutParams.
    View root = inflater.inflate(R.layout.sleep_session_stats_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through bind instead of the constructor so the missing-view checks always run.
    return bind(root);
  }

  @NonNull
  public static SleepSessionStatsRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the error message can name exactly
    // that id.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Checks run in field order,
    // so the first missing id is the one reported. For example, if both sleepMood and tvSleepScore
    // are absent, the message names sleepMood.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView, and the assignment's type decides the cast, so
      // a view of the wrong class throws ClassCastException here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSleepSpindles;
      ImageView ivSleepSpindles = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepSpindles == null) {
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

      id = R.id.sleepMoodTitle;
      ProximaNovaTextView sleepMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepMoodTitle == null) {
        break missingId;
      }

      id = R.id.sleepStatsArrowIcon;
      ImageView sleepStatsArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatsArrowIcon == null) {
        break missingId;
      }

      id = R.id.sleepStatsScoreProgressBar;
      CircularSeekBar sleepStatsScoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatsScoreProgressBar == null) {
        break missingId;
      }

      id = R.id.textViewSleepStatsTitle;
      MuseoTextView textViewSleepStatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleepStatsTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepScore;
      MuseoTextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScore == null) {
        break missingId;
      }

      id = R.id.tvSleepScoreTitle;
      ProximaNovaTextView tvSleepScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvSleepSpindleCount;
      MuseoTextView tvSleepSpindleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSpindleCount == null) {
        break missingId;
      }

      id = R.id.tvSleepSpindleTitle;
      ProximaNovaTextView tvSleepSpindleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSpindleTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast fails even though every
      // child was found.
      return new SleepSessionStatsRowBinding((ConstraintLayout) rootView, divider, ivSleepSpindles,
          sleepMood, sleepMoodImage, sleepMoodTitle, sleepStatsArrowIcon, sleepStatsScoreProgressBar,
          textViewSleepStatsTitle, tvSleepScore, tvSleepScoreTitle, tvSleepSpindleCount,
          tvSleepSpindleTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout mismatch at once rather than on the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
