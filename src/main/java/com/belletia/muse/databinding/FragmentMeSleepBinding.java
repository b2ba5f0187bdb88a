/*
 * Wraps the view tree of R.layout.fragment_me_sleep and keeps a final reference to each named
 * child, so callers reach them without repeated id lookups. An instance comes only from inflate or
 * bind: inflate builds the tree and passes its root to bind. bind finds each required child by id
 * in a fixed order and fails on the first one that is absent. Every field is set once in the
 * private constructor and never changes afterwards.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.main.me.history_cell.SessionHistoryGraphCell;
import com.belletia.muse.main.me.history_cell.SessionHistorySelectorCell;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class FragmentMeSleepBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind receives it either from the caller or from
   * inflate.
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
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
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
   * Private, so every instance must first pass the lookups in bind; the constructor only stores
   * its arguments.
   */
  private FragmentMeSleepBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMeSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent while bind needs the layout's own root. Attaching is then done by hand, only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_me_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSleepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each lookup breaks out of this block on null, and falling through to the end means every
    // child was found. Example: if llSleepQuality is absent, id is R.id.llSleepQuality when the
    // block is left, and the later lookups never run.
    missingId: {
      id = R.id.all_go_to_sleep;
      MuseoTextView allGoToSleep = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself serves as meSleepSub, so no lookup is made; a root that is not a
      // ConstraintLayout ends in a ClassCastException here.
      ConstraintLayout meSleepSub = (ConstraintLayout) rootView;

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

      id = R.id.sleepBarrierTopLabels;
      Barrier sleepBarrierTopLabels = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarrierTopLabels == null) {
        break missingId;
      }

      id = R.id.sleepQualityIcon;
      ImageView sleepQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityIcon == null) {
        break missingId;
      }

      id = R.id.sleep_statistics;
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
      MuseoTextView textViewAvgWakeUpMood = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvgWakeUpMood == null) {
        break missingId;
      }

      id = R.id.textViewWentToBed;
      MuseoTextView textViewWentToBed = ViewBindings.findChildViewById(rootView, id);
      if (textViewWentToBed == null) {
        break missingId;
      }

      // Reached only when all eleven searched children exist; the root is cast once more for the
      // rootView field.
      return new FragmentMeSleepBinding((ConstraintLayout) rootView, allGoToSleep, llSleepQuality,
          llWentToBed, meSleepSub, meditationHistoryGraphCell, meditationHistorySelectorCell,
          sleepBarrierTopLabels, sleepQualityIcon, sleepStatistics, sleepUpperVertDivider,
          textViewAvgWakeUpMood, textViewWentToBed);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
