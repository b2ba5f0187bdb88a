/*
 * Binds the meditation_session_stats_row layout, the stats row included by the session review
 * screens: the session's points, and its birds and recoveries, each count in its own container.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * Holds the views of one inflated stats row; the constructor is private, so instances come only
 * from bind, reached directly or through either inflate.
 */
public final class MeditationSessionStatsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerStatsBirds;

  @NonNull
  public final LinearLayout containerStatsRecoveries;

  @NonNull
  public final TextView textViewBirdsCount;

  @NonNull
  public final TextView textViewMusePoints;

  @NonNull
  public final TextView textViewRecoveriesCount;

  /**
   * Takes views that bind has already found and checked for null; it does no lookups or checks of
   * its own.
   */
  private MeditationSessionStatsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerStatsBirds, @NonNull LinearLayout containerStatsRecoveries,
      @NonNull TextView textViewBirdsCount, @NonNull TextView textViewMusePoints,
      @NonNull TextView textViewRecoveriesCount) {
    this.rootView = rootView;
    this.containerStatsBirds = containerStatsBirds;
    this.containerStatsRecoveries = containerStatsRecoveries;
    this.textViewBirdsCount = textViewBirdsCount;
    this.textViewMusePoints = textViewMusePoints;
    this.textViewRecoveriesCount = textViewRecoveriesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationSessionStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationSessionStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the addView below; attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.meditation_session_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationSessionStatsRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; finding all five
    // views returns from inside it.
    missingId: {
      // Views are checked in this order and the first one missing is reported; if both
      // textViewMusePoints and textViewRecoveriesCount are missing, the message names
      // textViewMusePoints.
      id = R.id.containerStatsBirds;
      LinearLayout containerStatsBirds = ViewBindings.findChildViewById(rootView, id);
      if (containerStatsBirds == null) {
        break missingId;
      }

      id = R.id.containerStatsRecoveries;
      LinearLayout containerStatsRecoveries = ViewBindings.findChildViewById(rootView, id);
      if (containerStatsRecoveries == null) {
        break missingId;
      }

      id = R.id.textViewBirdsCount;
      TextView textViewBirdsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirdsCount == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException, after every lookup has succeeded.
      return new MeditationSessionStatsRowBinding((ConstraintLayout) rootView, containerStatsBirds,
          containerStatsRecoveries, textViewBirdsCount, textViewMusePoints, textViewRecoveriesCount);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
