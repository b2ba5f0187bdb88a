/*
 * Binds the views of the me_sleep_sub_fragment layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that is already inflated. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, so a constructed binding always holds
 * every view. The root must be a ConstraintLayout, and it is exposed both through getRoot and
 * through the meSleepSub field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.me.history_cell.SessionHistorySelectorCell;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class MeSleepSubFragmentBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; it is the same object that bind stores in
   * meSleepSub.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MuseoTextView allGoToSleep;

  @NonNull
  public final LinearLayout llSleepQuality;

  @NonNull
  public final LinearLayout llWentToBed;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout meSleepSub;

  @NonNull
  public final SessionHistoryGraphCell meditationHistoryGraphCell;

  @NonNull
  public final SessionHistorySelectorCell meditationHistorySelectorCell;

  @NonNull
  public final Barrier sleepBarrierTopLabels;

  @NonNull
  public final ImageView sleepQualityIcon;

  @NonNull
  public final ConstraintLayout sleepStatistics;

  @NonNull
  public final View sleepUpperVertDivider;

  @NonNull
  public final MuseoTextView textViewAvgWakeUpMood;

  @NonNull
  public final MuseoTextView textViewWentToBed;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what lets
   * every field be marked non-null.
   */
  private MeSleepSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoTextView allGoToSleep, @NonNull LinearLayout llSleepQuality,
      @NonNull LinearLayout llWentToBed, @NonNull ConstraintLayout meSleepSub,
      @NonNull SessionHistoryGraphCell meditationHistoryGraphCell,
      @NonNull SessionHistorySelectorCell meditationHistorySelectorCell,
      @NonNull Barrier sleepBarrierTopLabels, @NonNull ImageView sleepQualityIcon,
      @NonNull ConstraintLayout sleepStatistics, @NonNull View sleepUpperVertDivider,
      @NonNull MuseoTextView textViewAvgWakeUpMood, @NonNull MuseoTextView textViewWentToBed) {
    this.rootView = rootView;
    this.allGoToSleep = allGoToSleep;
    this.llSleepQuality = llSleepQuality;
    this.llWentToBed = llWentToBed;
    this.meSleepSub = meSleepSub;
    this.meditationHistoryGraphCell = meditationHistoryGraphCell;
    this.meditationHistorySelectorCell = meditationHistorySelectorCell;
    this.sleepBarrierTopLabels = sleepBarrierTopLabels;
    this.sleepQualityIcon = sleepQualityIcon;
    this.sleepStatistics = sleepStatistics;
    this.sleepUpperVertDivider = sleepUpperVertDivider;
    this.textViewAvgWakeUpMood = textViewAvgWakeUpMood;
    this.textViewWentToBed = textViewWentToBed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeSleepSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeSleepSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually below, so the returned root is
    // the inflated layout rather than the parent. A non-null parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.me_sleep_sub_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeSleepSubFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, and id still holds the id
    // that was not found. For example, if llSleepQuality is absent, id stays R.id.llSleepQuality
    // and llWentToBed is never looked up.
    missingId: {
      id = R.id.all_go_to_sleep;
      MuseoTextView allGoToSleep = rootView.findViewById(id);
      if (allGoToSleep == null) {
        break missingId;
      }

      id = R.id.llSleepQuality;
      LinearLayout llSleepQuality = rootView.findViewById(id);
      if (llSleepQuality == null) {
        break missingId;
      }

      id = R.id.llWentToBed;
      LinearLayout llWentToBed = rootView.findViewById(id);
      if (llWentToBed == null) {
        break missingId;
      }

      // This is a direct cast, not a lookup. A root of any other type throws ClassCastException
      // here, before the remaining views are checked.
      ConstraintLayout meSleepSub = (ConstraintLayout) rootView;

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

      id = R.id.sleepBarrierTopLabels;
      Barrier sleepBarrierTopLabels = rootView.findViewById(id);
      if (sleepBarrierTopLabels == null) {
        break missingId;
      }

      id = R.id.sleepQualityIcon;
      ImageView sleepQualityIcon = rootView.findViewById(id);
      if (sleepQualityIcon == null) {
        break missingId;
      }

      id = R.id.sleep_statistics;
      ConstraintLayout sleepStatistics = rootView.findViewById(id);
      if (sleepStatistics == null) {
        break missingId;
      }

      id = R.id.sleepUpperVertDivider;
      View sleepUpperVertDivider = rootView.findViewById(id);
      if (sleepUpperVertDivider == null) {
        break missingId;
      }

      id = R.id.textViewAvgWakeUpMood;
      MuseoTextView textViewAvgWakeUpMood = rootView.findViewById(id);
      if (textViewAvgWakeUpMood == null) {
        break missingId;
      }

      id = R.id.textViewWentToBed;
      MuseoTextView textViewWentToBed = rootView.findViewById(id);
      if (textViewWentToBed == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new MeSleepSubFragmentBinding((ConstraintLayout) rootView, allGoToSleep,
          llSleepQuality, llWentToBed, meSleepSub, meditationHistoryGraphCell,
          meditationHistorySelectorCell, sleepBarrierTopLabels, sleepQualityIcon, sleepStatistics,
          sleepUpperVertDivider, textViewAvgWakeUpMood, textViewWentToBed);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message names
    // the view, for example ending in id/sleepQualityIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
