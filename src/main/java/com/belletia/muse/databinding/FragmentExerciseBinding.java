/*
 * Binds the fragment_exercise layout to typed fields, including three included sub-layouts that
 * each get their own nested binding. bind looks up every child in order. For an include, it finds
 * the included root by id and passes it to that sub-layout's own bind, so the nested fields are
 * resolved the same way. Any missing view ends in a NullPointerException naming it, and the root
 * must be a ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.hsi.HsiHeadbandLayout;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final Group groupSessionProgress;

  @NonNull
  public final HsiHeadbandLayout layoutHsiSignalQualityCheck;

  /**
   * This is a nested binding rather than a view; the included layout's children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeJournalEntryDecisionBinding layoutJournalEntryDecision;

  @NonNull
  public final IncludeSessionBinding layoutSession;

  @NonNull
  public final IncludeSessionCompleteBinding layoutSessionComplete;

  @NonNull
  public final Switch switchSimulatedData;

  private FragmentExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnVolume,
      @NonNull Group groupSessionProgress, @NonNull HsiHeadbandLayout layoutHsiSignalQualityCheck,
      @NonNull IncludeJournalEntryDecisionBinding layoutJournalEntryDecision,
      @NonNull IncludeSessionBinding layoutSession,
      @NonNull IncludeSessionCompleteBinding layoutSessionComplete,
      @NonNull Switch switchSimulatedData) {
    this.rootView = rootView;
    this.btnVolume = btnVolume;
    this.groupSessionProgress = groupSessionProgress;
    this.layoutHsiSignalQualityCheck = layoutHsiSignalQualityCheck;
    this.layoutJournalEntryDecision = layoutJournalEntryDecision;
    this.layoutSession = layoutSession;
    this.layoutSessionComplete = layoutSessionComplete;
    this.switchSimulatedData = switchSimulatedData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_volume;
      ImageView btnVolume = (ImageView) rootView.findViewById(id);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.group_session_progress;
      Group groupSessionProgress = (Group) rootView.findViewById(id);
      if (groupSessionProgress == null) {
        break missingId;
      }

      id = R.id.layout_hsi_signal_quality_check;
      // Custom layout class; the cast throws ClassCastException if the view with this id is of
      // another type.
      HsiHeadbandLayout layoutHsiSignalQualityCheck = (HsiHeadbandLayout) rootView.findViewById(id);
      if (layoutHsiSignalQualityCheck == null) {
        break missingId;
      }

      id = R.id.layout_journal_entry_decision;
      // The include is fetched as a plain View, since its type is whatever its own layout's root
      // is. The null check here reports the include by its own id before the nested bind is
      // called.
      View layoutJournalEntryDecision = rootView.findViewById(id);
      if (layoutJournalEntryDecision == null) {
        break missingId;
      }
      // The nested bind resolves the included layout's children within that included root.
      IncludeJournalEntryDecisionBinding binding_layoutJournalEntryDecision = IncludeJournalEntryDecisionBinding.bind(layoutJournalEntryDecision);

      id = R.id.layout_session;
      View layoutSession = rootView.findViewById(id);
      if (layoutSession == null) {
        break missingId;
      }
      IncludeSessionBinding binding_layoutSession = IncludeSessionBinding.bind(layoutSession);

      id = R.id.layout_session_complete;
      View layoutSessionComplete = rootView.findViewById(id);
      if (layoutSessionComplete == null) {
        break missingId;
      }
      IncludeSessionCompleteBinding binding_layoutSessionComplete = IncludeSessionCompleteBinding.bind(layoutSessionComplete);

      // This is the framework's android.widget.Switch, so the cast fails for a view of a switch
      // class outside that hierarchy.
      id = R.id.switch_simulated_data;
      Switch switchSimulatedData = (Switch) rootView.findViewById(id);
      if (switchSimulatedData == null) {
        break missingId;
      }

      // The nested bindings, not the raw include views, go into the constructor.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, btnVolume,
          groupSessionProgress, layoutHsiSignalQualityCheck, binding_layoutJournalEntryDecision,
          binding_layoutSession, binding_layoutSessionComplete, switchSimulatedData);
    }
    // id is the last one assigned, so a missing include is named by its include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
