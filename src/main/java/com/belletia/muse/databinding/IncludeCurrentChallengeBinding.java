/*
 * Binds the views of a challenge card layout: a description container, a progress bar, title, date
 * and description texts, a level button and two images. inflate builds the layout and forwards its
 * root to bind. bind checks each of the eight children by id in declaration order and only then
 * calls the private constructor, so a returned binding never holds a null field. If any child is
 * missing, bind throws instead of returning a partial binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeCurrentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCompletedChallengeLayoutDescription;

  /**
   * bind does not set this bar's max or progress, so callers fill it from their own data.
   */
  @NonNull
  public final ProgressBar activityCompletedChallengeProgressBarChallengeProgress;

  @NonNull
  public final ProximaNovaTextView activityCompletedChallengeTextviewChallengeTitle;

  @NonNull
  public final ProximaNovaTextView activityCompletedChallengeTextviewDate;

  @NonNull
  public final ProximaNovaTextView activityCompletedChallengeTextviewDescription;

  /**
   * Declared as a button even though its id names a text view. Assigning the lookup result casts
   * to this type, so a different element type under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ProximaNovaButton activityCompletedChallengeTextviewLevel;

  /**
   * These two image ids use an activityMeChallenges prefix, while the other ids use
   * activityCompletedChallenge. bind looks each one up by its exact id, so renaming an id in the
   * layout needs the matching change here.
   */
  @NonNull
  public final ImageView activityMeChallengesImageViewCheckmark;

  @NonNull
  public final ImageView activityMeChallengesImageViewLevelsImage;

  /**
   * Stores the root and the eight children as received. It makes no checks of its own and is
   * private, so bind is the only way to build an instance.
   */
  private IncludeCurrentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCompletedChallengeLayoutDescription,
      @NonNull ProgressBar activityCompletedChallengeProgressBarChallengeProgress,
      @NonNull ProximaNovaTextView activityCompletedChallengeTextviewChallengeTitle,
      @NonNull ProximaNovaTextView activityCompletedChallengeTextviewDate,
      @NonNull ProximaNovaTextView activityCompletedChallengeTextviewDescription,
      @NonNull ProximaNovaButton activityCompletedChallengeTextviewLevel,
      @NonNull ImageView activityMeChallengesImageViewCheckmark,
      @NonNull ImageView activityMeChallengesImageViewLevelsImage) {
    this.rootView = rootView;
    this.activityCompletedChallengeLayoutDescription = activityCompletedChallengeLayoutDescription;
    this.activityCompletedChallengeProgressBarChallengeProgress = activityCompletedChallengeProgressBarChallengeProgress;
    this.activityCompletedChallengeTextviewChallengeTitle = activityCompletedChallengeTextviewChallengeTitle;
    this.activityCompletedChallengeTextviewDate = activityCompletedChallengeTextviewDate;
    this.activityCompletedChallengeTextviewDescription = activityCompletedChallengeTextviewDescription;
    this.activityCompletedChallengeTextviewLevel = activityCompletedChallengeTextviewLevel;
    this.activityMeChallengesImageViewCheckmark = activityMeChallengesImageViewCheckmark;
    this.activityMeChallengesImageViewLevelsImage = activityMeChallengesImageViewLevelsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCurrentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCurrentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.include_current_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCurrentChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a check breaks out, id holds the id of the
    // view just found null. Trace: if the layout has the description container and the progress
    // bar but lacks activityCompletedChallenge_textview_challengeTitle, the first two checks pass,
    // id becomes the title id, and the message names it.
    missingId: {
      id = R.id.activityCompletedChallenge_layout_description;
      LinearLayout activityCompletedChallengeLayoutDescription = rootView.findViewById(R.id.activityCompletedChallenge_layout_description);
      if (activityCompletedChallengeLayoutDescription == null) {
        break missingId;
      }

      id = R.id.activityCompletedChallenge_progressBar_challengeProgress;
      ProgressBar activityCompletedChallengeProgressBarChallengeProgress = rootView.findViewById(R.id.activityCompletedChallenge_progressBar_challengeProgress);
      if (activityCompletedChallengeProgressBarChallengeProgress == null) {
        break missingId;
      }

      id = R.id.activityCompletedChallenge_textview_challengeTitle;
      ProximaNovaTextView activityCompletedChallengeTextviewChallengeTitle = rootView.findViewById(R.id.activityCompletedChallenge_textview_challengeTitle);
      if (activityCompletedChallengeTextviewChallengeTitle == null) {
        break missingId;
      }

      id = R.id.activityCompletedChallenge_textview_date;
      ProximaNovaTextView activityCompletedChallengeTextviewDate = rootView.findViewById(R.id.activityCompletedChallenge_textview_date);
      if (activityCompletedChallengeTextviewDate == null) {
        break missingId;
      }

      id = R.id.activityCompletedChallenge_textview_description;
      ProximaNovaTextView activityCompletedChallengeTextviewDescription = rootView.findViewById(R.id.activityCompletedChallenge_textview_description);
      if (activityCompletedChallengeTextviewDescription == null) {
        break missingId;
      }

      id = R.id.activityCompletedChallenge_textview_level;
      ProximaNovaButton activityCompletedChallengeTextviewLevel = rootView.findViewById(R.id.activityCompletedChallenge_textview_level);
      if (activityCompletedChallengeTextviewLevel == null) {
        break missingId;
      }

      id = R.id.activityMeChallenges_imageView_checkmark;
      ImageView activityMeChallengesImageViewCheckmark = rootView.findViewById(R.id.activityMeChallenges_imageView_checkmark);
      if (activityMeChallengesImageViewCheckmark == null) {
        break missingId;
      }

      id = R.id.activityMeChallenges_imageView_levelsImage;
      ImageView activityMeChallengesImageViewLevelsImage = rootView.findViewById(R.id.activityMeChallenges_imageView_levelsImage);
      if (activityMeChallengesImageViewLevelsImage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several of them share a type, so a
      // swap would still compile and bind the wrong views.
      return new IncludeCurrentChallengeBinding((LinearLayout) rootView,
          activityCompletedChallengeLayoutDescription,
          activityCompletedChallengeProgressBarChallengeProgress,
          activityCompletedChallengeTextviewChallengeTitle, activityCompletedChallengeTextviewDate,
          activityCompletedChallengeTextviewDescription, activityCompletedChallengeTextviewLevel,
          activityMeChallengesImageViewCheckmark, activityMeChallengesImageViewLevelsImage);
    }
    // Resolves the id to its resource name for a readable message. The thrown type is
    // NullPointerException, so callers that want to catch a failed bind must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
