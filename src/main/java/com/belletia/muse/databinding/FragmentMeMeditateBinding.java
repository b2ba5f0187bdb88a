/*
 * Binds an inflated fragment_me_meditate layout, whose root is a LinearLayout, to final fields for
 * its required descendants and the root. inflate builds the tree from the resource and hands the
 * root to bind. bind looks up each view by resource id in a fixed sequence, abandons the lookup at
 * the first id with no match, and reports that id by name in a NullPointerException. The private
 * constructor runs only when every lookup succeeds, so a constructed binding never holds a null
 * view.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.main.me.history_cell.SessionHistorySelectorCell;
import com.belletia.muse.main.me.main.MeChallengeView;
import com.belletia.muse.main.me.main.MeMilestonesView;
import com.belletia.muse.main.me.main.MeWeeksGoalView;
import com.belletia.muse.utils.shared_views.MuseoTextView;

/**
 * Instances are created only through bind, with every field assigned once and non-null.
 */
public final class FragmentMeMeditateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is still a View with an id, so it is found and stored like any
   * other child.
   */
  @NonNull
  public final Barrier barrierBottomLabels;

  @NonNull
  public final Barrier barrierTopLabels;

  @NonNull
  public final LinearLayout llBirds;

  @NonNull
  public final LinearLayout llMusePoints;

  @NonNull
  public final LinearLayout llRecoveries;

  @NonNull
  public final LinearLayout llTotalMinutes;

  @NonNull
  public final LinearLayout meSub;

  @NonNull
  public final SessionHistoryGraphCell meditationHistoryGraphCell;

  @NonNull
  public final SessionHistorySelectorCell meditationHistorySelectorCell;

  @NonNull
  public final MuseoTextView textViewBirdsCount;

  @NonNull
  public final MuseoTextView textViewMusePoints;

  @NonNull
  public final MuseoTextView textViewRecoveriesCount;

  @NonNull
  public final MuseoTextView textViewTotalMinutes;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id; a typed field such
   * as llBirds fails with a ClassCastException when the view found has a different class.
   */
  @NonNull
  public final View vLeftHorDivider;

  @NonNull
  public final View vLowerVertDivider;

  @NonNull
  public final View vRightHorDivider;

  @NonNull
  public final View vUpperVertDivider;

  @NonNull
  public final MeChallengeView viewMeChallenges;

  @NonNull
  public final MeMilestonesView viewMeMilestones;

  @NonNull
  public final MeWeeksGoalView viewMeWeekGoals;

  /**
   * Only bind calls this constructor. Its parameters include four LinearLayouts, four Views and
   * four MuseoTextViews in a row, so a swapped argument compiles without error; bind's call must
   * follow this exact order.
   */
  private FragmentMeMeditateBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierBottomLabels, @NonNull Barrier barrierTopLabels,
      @NonNull LinearLayout llBirds, @NonNull LinearLayout llMusePoints,
      @NonNull LinearLayout llRecoveries, @NonNull LinearLayout llTotalMinutes,
      @NonNull LinearLayout meSub, @NonNull SessionHistoryGraphCell meditationHistoryGraphCell,
      @NonNull SessionHistorySelectorCell meditationHistorySelectorCell,
      @NonNull MuseoTextView textViewBirdsCount, @NonNull MuseoTextView textViewMusePoints,
      @NonNull MuseoTextView textViewRecoveriesCount, @NonNull MuseoTextView textViewTotalMinutes,
      @NonNull View vLeftHorDivider, @NonNull View vLowerVertDivider,
      @NonNull View vRightHorDivider, @NonNull View vUpperVertDivider,
      @NonNull MeChallengeView viewMeChallenges, @NonNull MeMilestonesView viewMeMilestones,
      @NonNull MeWeeksGoalView viewMeWeekGoals) {
    this.rootView = rootView;
    this.barrierBottomLabels = barrierBottomLabels;
    this.barrierTopLabels = barrierTopLabels;
    this.llBirds = llBirds;
    this.llMusePoints = llMusePoints;
    this.llRecoveries = llRecoveries;
    this.llTotalMinutes = llTotalMinutes;
    this.meSub = meSub;
    this.meditationHistoryGraphCell = meditationHistoryGraphCell;
    this.meditationHistorySelectorCell = meditationHistorySelectorCell;
    this.textViewBirdsCount = textViewBirdsCount;
    this.textViewMusePoints = textViewMusePoints;
    this.textViewRecoveriesCount = textViewRecoveriesCount;
    this.textViewTotalMinutes = textViewTotalMinutes;
    this.vLeftHorDivider = vLeftHorDivider;
    this.vLowerVertDivider = vLowerVertDivider;
    this.vRightHorDivider = vRightHorDivider;
    this.vUpperVertDivider = vUpperVertDivider;
    this.viewMeChallenges = viewMeChallenges;
    this.viewMeMilestones = viewMeMilestones;
    this.viewMeWeekGoals = viewMeWeekGoals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeMeditateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind requires,
    // while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_me_meditate, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeMeditateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw.
    missingId:
    {
      // Lookups run top to bottom and stop at the first miss. If both barrier ids are missing,
      // only barrierBottomLabels is named.
      id = R.id.barrierBottomLabels;
      Barrier barrierBottomLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottomLabels == null) {
        break missingId;
      }

      id = R.id.barrierTopLabels;
      Barrier barrierTopLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopLabels == null) {
        break missingId;
      }

      id = R.id.llBirds;
      LinearLayout llBirds = ViewBindings.findChildViewById(rootView, id);
      if (llBirds == null) {
        break missingId;
      }

      id = R.id.llMusePoints;
      LinearLayout llMusePoints = ViewBindings.findChildViewById(rootView, id);
      if (llMusePoints == null) {
        break missingId;
      }

      id = R.id.llRecoveries;
      LinearLayout llRecoveries = ViewBindings.findChildViewById(rootView, id);
      if (llRecoveries == null) {
        break missingId;
      }

      id = R.id.llTotalMinutes;
      LinearLayout llTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMinutes == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, and placed in the middle of the sequence. A root
      // that is not a LinearLayout therefore throws ClassCastException only after the six lookups
      // above succeed; a miss among those six is reported first.
      LinearLayout meSub = (LinearLayout) rootView;

      id = R.id.meditation_history_graph_cell;
      SessionHistoryGraphCell meditationHistoryGraphCell = ViewBindings.findChildViewById(rootView, id);
      if (meditationHistoryGraphCell == null) {
        break missingId;
      }

      id = R.id.meditation_history_selector_cell;
      SessionHistorySelectorCell meditationHistorySelectorCell = ViewBindings.findChildViewById(rootView, id);
      if (meditationHistorySelectorCell == null) {
        break missingId;
      }

      id = R.id.textViewBirdsCount;
      MuseoTextView textViewBirdsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirdsCount == null) {
        break missingId;
      }

      id = R.id.textViewMusePoints;
      MuseoTextView textViewMusePoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusePoints == null) {
        break missingId;
      }

      id = R.id.textViewRecoveriesCount;
      MuseoTextView textViewRecoveriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveriesCount == null) {
        break missingId;
      }

      id = R.id.textViewTotalMinutes;
      MuseoTextView textViewTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalMinutes == null) {
        break missingId;
      }

      id = R.id.vLeftHorDivider;
      View vLeftHorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLeftHorDivider == null) {
        break missingId;
      }

      id = R.id.vLowerVertDivider;
      View vLowerVertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLowerVertDivider == null) {
        break missingId;
      }

      id = R.id.vRightHorDivider;
      View vRightHorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRightHorDivider == null) {
        break missingId;
      }

      id = R.id.vUpperVertDivider;
      View vUpperVertDivider = ViewBindings.findChildViewById(rootView, id);
      if (vUpperVertDivider == null) {
        break missingId;
      }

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

      // This is the last of nineteen lookups; getting past it means every required view exists.
      id = R.id.viewMeWeekGoals;
      MeWeeksGoalView viewMeWeekGoals = ViewBindings.findChildViewById(rootView, id);
      if (viewMeWeekGoals == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and meSub end up as the same object.
      return new FragmentMeMeditateBinding((LinearLayout) rootView, barrierBottomLabels,
          barrierTopLabels, llBirds, llMusePoints, llRecoveries, llTotalMinutes, meSub,
          meditationHistoryGraphCell, meditationHistorySelectorCell, textViewBirdsCount,
          textViewMusePoints, textViewRecoveriesCount, textViewTotalMinutes, vLeftHorDivider,
          vLowerVertDivider, vRightHorDivider, vUpperVertDivider, viewMeChallenges, viewMeMilestones,
          viewMeWeekGoals);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking viewMeMilestones yields "Missing required view with ID: "
    // followed by that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
