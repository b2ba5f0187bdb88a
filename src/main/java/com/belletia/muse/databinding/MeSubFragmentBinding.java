/*
 * Binds the views of the me_sub_fragment layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads inflate the layout detached, attach it to the parent only when
 * asked, and then hand the root to bind. bind resolves nineteen children by id in declaration
 * order, reuses the root itself as meSub, and constructs the binding only if none is missing. When
 * a view is absent, no binding is returned; the call instead throws, naming the first view that
 * was not found.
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

import com.belletia.muse.R;
import com.belletia.muse.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.me.history_cell.SessionHistorySelectorCell;
import com.belletia.muse.me.main.MeChallengeView;
import com.belletia.muse.me.main.MeMilestonesView;
import com.belletia.muse.me.main.MeWeeksGoalView;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class MeSubFragmentBinding implements ViewBinding {
  /**
   * The only path to the root is getRoot; bind also stores the same object in meSub.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so if this barrier is missing it is the view reported, even when other views
   * are missing as well.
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

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same
   * LinearLayout as getRoot.
   */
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
   * Private, and every argument is already non-null when bind calls it, so the binding never holds
   * a null view.
   */
  private MeSubFragmentBinding(@NonNull LinearLayout rootView,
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
  public static MeSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied as
    // layout params until some container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout itself rather than
    // the parent. The parent is passed only so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.me_sub_fragment, parent, false);
    // Attaching is a separate step, and it needs a non-null parent; with attachToParent true and a
    // null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the bound views may be nested at
   * any depth in the tree.
   */
  @NonNull
  public static MeSubFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block to the lines after it, carrying the id of
    // the view that failed. For example, if only viewMeMilestones is absent, the first seventeen
    // lookups succeed, id ends as R.id.viewMeMilestones and viewMeWeekGoals is never searched for.
    missingId: {
      id = R.id.barrierBottomLabels;
      Barrier barrierBottomLabels = rootView.findViewById(id);
      if (barrierBottomLabels == null) {
        break missingId;
      }

      id = R.id.barrierTopLabels;
      Barrier barrierTopLabels = rootView.findViewById(id);
      if (barrierTopLabels == null) {
        break missingId;
      }

      id = R.id.llBirds;
      LinearLayout llBirds = rootView.findViewById(id);
      if (llBirds == null) {
        break missingId;
      }

      id = R.id.llMusePoints;
      LinearLayout llMusePoints = rootView.findViewById(id);
      if (llMusePoints == null) {
        break missingId;
      }

      id = R.id.llRecoveries;
      LinearLayout llRecoveries = rootView.findViewById(id);
      if (llRecoveries == null) {
        break missingId;
      }

      id = R.id.llTotalMinutes;
      LinearLayout llTotalMinutes = rootView.findViewById(id);
      if (llTotalMinutes == null) {
        break missingId;
      }

      // The root must be a LinearLayout: any other type throws ClassCastException here, which is
      // different from the missing-view error below.
      LinearLayout meSub = (LinearLayout) rootView;

      id = R.id.meditation_history_graph_cell;
      SessionHistoryGraphCell meditationHistoryGraphCell = rootView.findViewById(id);
      if (meditationHistoryGraphCell == null) {
        break missingId;
      }

      id = R.id.meditation_history_selector_cell;
      SessionHistorySelectorCell meditationHistorySelectorCell = rootView.findViewById(id);
      if (meditationHistorySelectorCell == null) {
        break missingId;
      }

      id = R.id.textViewBirdsCount;
      MuseoTextView textViewBirdsCount = rootView.findViewById(id);
      if (textViewBirdsCount == null) {
        break missingId;
      }

      id = R.id.textViewMusePoints;
      MuseoTextView textViewMusePoints = rootView.findViewById(id);
      if (textViewMusePoints == null) {
        break missingId;
      }

      id = R.id.textViewRecoveriesCount;
      MuseoTextView textViewRecoveriesCount = rootView.findViewById(id);
      if (textViewRecoveriesCount == null) {
        break missingId;
      }

      id = R.id.textViewTotalMinutes;
      MuseoTextView textViewTotalMinutes = rootView.findViewById(id);
      if (textViewTotalMinutes == null) {
        break missingId;
      }

      id = R.id.vLeftHorDivider;
      View vLeftHorDivider = rootView.findViewById(id);
      if (vLeftHorDivider == null) {
        break missingId;
      }

      id = R.id.vLowerVertDivider;
      View vLowerVertDivider = rootView.findViewById(id);
      if (vLowerVertDivider == null) {
        break missingId;
      }

      id = R.id.vRightHorDivider;
      View vRightHorDivider = rootView.findViewById(id);
      if (vRightHorDivider == null) {
        break missingId;
      }

      id = R.id.vUpperVertDivider;
      View vUpperVertDivider = rootView.findViewById(id);
      if (vUpperVertDivider == null) {
        break missingId;
      }

      id = R.id.viewMeChallenges;
      MeChallengeView viewMeChallenges = rootView.findViewById(id);
      if (viewMeChallenges == null) {
        break missingId;
      }

      id = R.id.viewMeMilestones;
      MeMilestonesView viewMeMilestones = rootView.findViewById(id);
      if (viewMeMilestones == null) {
        break missingId;
      }

      id = R.id.viewMeWeekGoals;
      MeWeeksGoalView viewMeWeekGoals = rootView.findViewById(id);
      if (viewMeWeekGoals == null) {
        break missingId;
      }

      // Reached only when every one of the nineteen lookups returned a view.
      return new MeSubFragmentBinding((LinearLayout) rootView, barrierBottomLabels, barrierTopLabels,
          llBirds, llMusePoints, llRecoveries, llTotalMinutes, meSub, meditationHistoryGraphCell,
          meditationHistorySelectorCell, textViewBirdsCount, textViewMusePoints,
          textViewRecoveriesCount, textViewTotalMinutes, vLeftHorDivider, vLowerVertDivider,
          vRightHorDivider, vUpperVertDivider, viewMeChallenges, viewMeMilestones,
          viewMeWeekGoals);
    }
    // Maps the id back to its package:type/entry name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing, not by returning null, so callers never receive a
    // partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
