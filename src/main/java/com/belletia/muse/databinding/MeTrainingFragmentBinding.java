/*
 * Binds the me_training_fragment layout, the training page of the Me screen: the trends header and
 * chart, the session history cell, the four totals, and the weekly goal, challenge and milestone
 * views. bind looks the ten ids up in field order and stops at the first one missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.main.me.main.MeChallengeView;
import com.belletia.muse.main.me.main.MeMilestonesView;
import com.belletia.muse.main.me.main.MeWeeksGoalView;
import com.belletia.muse.main.me.trends.MeTrendsHeader;
import com.belletia.muse.main.me.trends.TrendsView;

/**
 * Exposes ten child views of the training page as typed public fields; callers reach the root only
 * through getRoot.
 */
public final class MeTrainingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SessionHistoryGraphCell meditationHistoryGraphCell;

  @NonNull
  public final TextView textViewBirdsCount;

  @NonNull
  public final TextView textViewMusePoints;

  @NonNull
  public final TextView textViewRecoveriesCount;

  @NonNull
  public final TextView textViewTotalMinutes;

  @NonNull
  public final TrendsView trends;

  @NonNull
  public final MeTrendsHeader trendsHeader;

  @NonNull
  public final MeChallengeView viewMeChallenges;

  @NonNull
  public final MeMilestonesView viewMeMilestones;

  @NonNull
  public final MeWeeksGoalView viewMeWeekGoals;

  /**
   * Private; instances come only from bind, which passes each view after confirming it exists, so
   * none of these parameters is null.
   */
  private MeTrainingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SessionHistoryGraphCell meditationHistoryGraphCell,
      @NonNull TextView textViewBirdsCount, @NonNull TextView textViewMusePoints,
      @NonNull TextView textViewRecoveriesCount, @NonNull TextView textViewTotalMinutes,
      @NonNull TrendsView trends, @NonNull MeTrendsHeader trendsHeader,
      @NonNull MeChallengeView viewMeChallenges, @NonNull MeMilestonesView viewMeMilestones,
      @NonNull MeWeeksGoalView viewMeWeekGoals) {
    this.rootView = rootView;
    this.meditationHistoryGraphCell = meditationHistoryGraphCell;
    this.textViewBirdsCount = textViewBirdsCount;
    this.textViewMusePoints = textViewMusePoints;
    this.textViewRecoveriesCount = textViewRecoveriesCount;
    this.textViewTotalMinutes = textViewTotalMinutes;
    this.trends = trends;
    this.trendsHeader = trendsHeader;
    this.viewMeChallenges = viewMeChallenges;
    this.viewMeMilestones = viewMeMilestones;
    this.viewMeWeekGoals = viewMeWeekGoals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned binding wraps this layout's root; with attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static MeTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTrainingFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before each of the ten lookups, so a break leaves it at the id that failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not screen order: meditationHistoryGraphCell
      // first, viewMeWeekGoals last.
      id = R.id.meditationHistoryGraphCell;
      // findChildViewById is generic, so the type comes from the variable; a view with this id but
      // another class throws ClassCastException on assignment rather than reaching the
      // missing-view message.
      SessionHistoryGraphCell meditationHistoryGraphCell = ViewBindings.findChildViewById(rootView, id);
      if (meditationHistoryGraphCell == null) {
        break missingId;
      }

      id = R.id.textViewBirdsCount;
      TextView textViewBirdsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirdsCount == null) {
        break missingId;
      }

      // The four total TextViews are checked one after another, so a missing points text leaves
      // the birds text found but discarded, since nothing is kept until every lookup passes.
      id = R.id.textViewMusePoints;
      TextView textViewMusePoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusePoints == null) {
        break missingId;
      }

      id = R.id.textViewRecoveriesCount;
      TextView textViewRecoveriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveriesCount == null) {
        break missingId;
      }

      id = R.id.textViewTotalMinutes;
      TextView textViewTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalMinutes == null) {
        break missingId;
      }

      // Example: if trends is absent but the five views above are present, the break leaves id at
      // R.id.trends, the message ends with "id/trends", and trendsHeader and the later views are
      // never searched.
      id = R.id.trends;
      TrendsView trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      id = R.id.trendsHeader;
      MeTrendsHeader trendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (trendsHeader == null) {
        break missingId;
      }

      // The three weekly views come last; a missing one still means every earlier view was found
      // and then dropped, since nothing is returned until all succeed.
      id = R.id.viewMeChallenges;
      MeChallengeView viewMeChallenges = ViewBindings.findChildViewById(rootView, id);
      if (viewMeChallenges == null) {
        break missingId;
      }

      id = R.id.viewMeMilestones;
      MeMilestonesView viewMeMilestones = ViewBindings.findChildViewById(rootView, id);
      if (viewMeMilestones == null) {
        break missingId;
      }

      // The last lookup; only when it succeeds is the binding built.
      id = R.id.viewMeWeekGoals;
      MeWeeksGoalView viewMeWeekGoals = ViewBindings.findChildViewById(rootView, id);
      if (viewMeWeekGoals == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten views were found, so a root of the wrong
      // type is reported as ClassCastException, not as a missing id.
      return new MeTrainingFragmentBinding((ConstraintLayout) rootView, meditationHistoryGraphCell,
          textViewBirdsCount, textViewMusePoints, textViewRecoveriesCount, textViewTotalMinutes,
          trends, trendsHeader, viewMeChallenges, viewMeMilestones, viewMeWeekGoals);
    }
    // getResourceName turns the failed id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
