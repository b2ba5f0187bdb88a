/*
 * Binds the sleep section of the Me screen, covering its statistics block, labels, dividers,
 * history graph cell and trends views, into typed fields. Inflation from
 * R.layout.me_sleep_fragment always passes through bind. bind checks thirteen child ids in order
 * and throws on the first that is absent. One field, meSleepSub, is not looked up at all but taken
 * from the root itself. As a result, the binding exposes the root twice: as getRoot and as
 * meSleepSub.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.main.me.trends.MeTrendsHeader;
import com.belletia.muse.main.me.trends.TrendsView;

public final class MeSleepFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as meSleepSub, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allGoToSleep;

  @NonNull
  public final LinearLayout llSleepQuality;

  @NonNull
  public final LinearLayout llWentToBed;

  /**
   * Refers to the root view itself, not to a descendant.
   */
  @NonNull
  public final ConstraintLayout meSleepSub;

  /**
   * A custom SessionHistoryGraphCell. The layout's view under meditationHistoryGraphCell must be
   * this class, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final SessionHistoryGraphCell meditationHistoryGraphCell;

  @NonNull
  public final View sleepAveragesDivider;

  /**
   * A layout barrier, required like every other bound view.
   */
  @NonNull
  public final Barrier sleepBarrierTopLabels;

  @NonNull
  public final ImageView sleepQualityIcon;

  @NonNull
  public final ConstraintLayout sleepStatistics;

  @NonNull
  public final View sleepUpperVertDivider;

  @NonNull
  public final TextView textViewAvgWakeUpMood;

  @NonNull
  public final TextView textViewWentToBed;

  /**
   * A custom TrendsView, paired with trendsHeader below. Both must exist for binding to succeed.
   */
  @NonNull
  public final TrendsView trends;

  @NonNull
  public final MeTrendsHeader trendsHeader;

  private MeSleepFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allGoToSleep, @NonNull LinearLayout llSleepQuality,
      @NonNull LinearLayout llWentToBed, @NonNull ConstraintLayout meSleepSub,
      @NonNull SessionHistoryGraphCell meditationHistoryGraphCell,
      @NonNull View sleepAveragesDivider, @NonNull Barrier sleepBarrierTopLabels,
      @NonNull ImageView sleepQualityIcon, @NonNull ConstraintLayout sleepStatistics,
      @NonNull View sleepUpperVertDivider, @NonNull TextView textViewAvgWakeUpMood,
      @NonNull TextView textViewWentToBed, @NonNull TrendsView trends,
      @NonNull MeTrendsHeader trendsHeader) {
    this.rootView = rootView;
    this.allGoToSleep = allGoToSleep;
    this.llSleepQuality = llSleepQuality;
    this.llWentToBed = llWentToBed;
    this.meSleepSub = meSleepSub;
    this.meditationHistoryGraphCell = meditationHistoryGraphCell;
    this.sleepAveragesDivider = sleepAveragesDivider;
    this.sleepBarrierTopLabels = sleepBarrierTopLabels;
    this.sleepQualityIcon = sleepQualityIcon;
    this.sleepStatistics = sleepStatistics;
    this.sleepUpperVertDivider = sleepUpperVertDivider;
    this.textViewAvgWakeUpMood = textViewAvgWakeUpMood;
    this.textViewWentToBed = textViewWentToBed;
    this.trends = trends;
    this.trendsHeader = trendsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.me_sleep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSleepFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the first absent view. With
      // all_go_to_sleep present but llSleepQuality absent, the message names llSleepQuality.
      id = R.id.all_go_to_sleep;
      TextView allGoToSleep = ViewBindings.findChildViewById(rootView, id);
      if (allGoToSleep == null) {
        break missingId;
      }

      id = R.id.llSleepQuality;
      LinearLayout llSleepQuality = ViewBindings.findChildViewById(rootView, id);
      if (llSleepQuality == null) {
        break missingId;
      }

      id = R.id.llWentToBed;
      LinearLayout llWentToBed = ViewBindings.findChildViewById(rootView, id);
      if (llWentToBed == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id would never be found
      // that way. meSleepSub is taken straight from the root, and this cast needs the root to be a
      // ConstraintLayout.
      ConstraintLayout meSleepSub = (ConstraintLayout) rootView;

      // After the root step, the lookups continue in the same order. id still reflects the last
      // looked-up view, so a failure from here on names the correct id.
      id = R.id.meditationHistoryGraphCell;
      SessionHistoryGraphCell meditationHistoryGraphCell = ViewBindings.findChildViewById(rootView, id);
      if (meditationHistoryGraphCell == null) {
        break missingId;
      }

      id = R.id.sleep_averages_divider;
      View sleepAveragesDivider = ViewBindings.findChildViewById(rootView, id);
      if (sleepAveragesDivider == null) {
        break missingId;
      }

      id = R.id.sleepBarrierTopLabels;
      Barrier sleepBarrierTopLabels = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarrierTopLabels == null) {
        break missingId;
      }

      id = R.id.sleep_quality_icon;
      ImageView sleepQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityIcon == null) {
        break missingId;
      }

      id = R.id.sleep_statistics;
      // A nested ConstraintLayout below the root, distinct from meSleepSub.
      ConstraintLayout sleepStatistics = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatistics == null) {
        break missingId;
      }

      id = R.id.sleepUpperVertDivider;
      View sleepUpperVertDivider = ViewBindings.findChildViewById(rootView, id);
      if (sleepUpperVertDivider == null) {
        break missingId;
      }

      id = R.id.textViewAvgWakeUpMood;
      TextView textViewAvgWakeUpMood = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvgWakeUpMood == null) {
        break missingId;
      }

      id = R.id.textViewWentToBed;
      TextView textViewWentToBed = ViewBindings.findChildViewById(rootView, id);
      if (textViewWentToBed == null) {
        break missingId;
      }

      id = R.id.trends;
      TrendsView trends = ViewBindings.findChildViewById(rootView, id);
      if (trends == null) {
        break missingId;
      }

      id = R.id.trendsHeader;
      // The thirteenth and last lookup. Passing it means every child exists.
      MeTrendsHeader trendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (trendsHeader == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and meSleepSub, so the two fields
      // alias one view.
      return new MeSleepFragmentBinding((ConstraintLayout) rootView, allGoToSleep, llSleepQuality,
          llWentToBed, meSleepSub, meditationHistoryGraphCell, sleepAveragesDivider,
          sleepBarrierTopLabels, sleepQualityIcon, sleepStatistics, sleepUpperVertDivider,
          textViewAvgWakeUpMood, textViewWentToBed, trends, trendsHeader);
    }
    // The first absent id becomes its package:type/entry name in the message, and the method never
    // returns a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
