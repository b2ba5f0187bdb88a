/*
 * Binds the views of the exercise pause layout to typed final fields, so callers reach each child
 * without looking it up again. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by ID in a fixed order and constructs the object only once all are
 * found, so every public field is non-null for the whole life of the instance. No field changes
 * after construction; the instance only holds references to views that belong to the hierarchy it
 * was built from.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.session.hsi.HsiHeadbandLayout;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentExercisePauseBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaTextView fragmentExercisePauseCountdownPaused;

  @NonNull
  public final ProximaNovaButton fragmentExercisePauseEndSession;

  @NonNull
  public final ProgressBar fragmentExercisePauseProgress;

  @NonNull
  public final ProximaNovaButton fragmentExercisePauseRestart;

  @NonNull
  public final ProximaNovaButton fragmentExercisePauseResume;

  @NonNull
  public final HsiHeadbandLayout layoutHsiSignalQualityCheck;

  @NonNull
  public final ProximaNovaTextView proximaNovaTextView2;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentExercisePauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaTextView fragmentExercisePauseCountdownPaused,
      @NonNull ProximaNovaButton fragmentExercisePauseEndSession,
      @NonNull ProgressBar fragmentExercisePauseProgress,
      @NonNull ProximaNovaButton fragmentExercisePauseRestart,
      @NonNull ProximaNovaButton fragmentExercisePauseResume,
      @NonNull HsiHeadbandLayout layoutHsiSignalQualityCheck,
      @NonNull ProximaNovaTextView proximaNovaTextView2) {
    this.rootView = rootView;
    this.fragmentExercisePauseCountdownPaused = fragmentExercisePauseCountdownPaused;
    this.fragmentExercisePauseEndSession = fragmentExercisePauseEndSession;
    this.fragmentExercisePauseProgress = fragmentExercisePauseProgress;
    this.fragmentExercisePauseRestart = fragmentExercisePauseRestart;
    this.fragmentExercisePauseResume = fragmentExercisePauseResume;
    this.layoutHsiSignalQualityCheck = layoutHsiSignalQualityCheck;
    this.proximaNovaTextView2 = proximaNovaTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisePauseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisePauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the layout root itself rather than the
    // parent; the parent only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_exercise_pause, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisePauseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still holding the ID
    // that failed, and reaching the return means all seven views were found. Example: if the
    // end-session button is absent, the countdown lookup succeeds, id is set to
    // fragmentExercisePause_endSession, the break skips the remaining five lookups, and the
    // exception names that ID.
    missingId: {
      id = R.id.fragmentExercisePause_countdown_paused;
      ProximaNovaTextView fragmentExercisePauseCountdownPaused = rootView.findViewById(id);
      if (fragmentExercisePauseCountdownPaused == null) {
        break missingId;
      }

      id = R.id.fragmentExercisePause_endSession;
      ProximaNovaButton fragmentExercisePauseEndSession = rootView.findViewById(id);
      if (fragmentExercisePauseEndSession == null) {
        break missingId;
      }

      id = R.id.fragmentExercisePause_progress;
      ProgressBar fragmentExercisePauseProgress = rootView.findViewById(id);
      if (fragmentExercisePauseProgress == null) {
        break missingId;
      }

      id = R.id.fragmentExercisePause_restart;
      ProximaNovaButton fragmentExercisePauseRestart = rootView.findViewById(id);
      if (fragmentExercisePauseRestart == null) {
        break missingId;
      }

      id = R.id.fragmentExercisePause_resume;
      ProximaNovaButton fragmentExercisePauseResume = rootView.findViewById(id);
      if (fragmentExercisePauseResume == null) {
        break missingId;
      }

      id = R.id.layout_hsi_signal_quality_check;
      HsiHeadbandLayout layoutHsiSignalQualityCheck = rootView.findViewById(id);
      if (layoutHsiSignalQualityCheck == null) {
        break missingId;
      }

      id = R.id.proximaNovaTextView2;
      ProximaNovaTextView proximaNovaTextView2 = rootView.findViewById(id);
      if (proximaNovaTextView2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type passed to bind
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentExercisePauseBinding((ConstraintLayout) rootView,
          fragmentExercisePauseCountdownPaused, fragmentExercisePauseEndSession,
          fragmentExercisePauseProgress, fragmentExercisePauseRestart, fragmentExercisePauseResume,
          layoutHsiSignalQualityCheck, proximaNovaTextView2);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
