/*
 * Binds the typed views of the fragment_session_config layout so callers can reach them as fields.
 * Both inflate overloads inflate that layout detached, optionally add it to a parent, and pass the
 * root to bind; bind can also be called on a tree inflated elsewhere. bind searches for each
 * required id in a fixed order and stops at the first absent one with a NullPointerException that
 * names it. Otherwise it builds an instance whose public fields are all non-null. The root doubles
 * as clParent, so the layout's top element must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

/**
 * All references are final and fixed when the instance is built, so it describes one tree only; a
 * layout inflated again needs a fresh bind.
 */
public final class FragmentSessionConfigBinding implements ViewBinding {
  /**
   * Same object as clParent; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet bound and null-checked like the
   * others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierLabels;

  /**
   * Filled with the root itself, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Each Group is a ConstraintLayout helper that applies its own visibility to the views it
   * references, so a visibility set directly on such a view can be overridden by its group.
   */
  @NonNull
  public final Group groupConfigUiState;

  @NonNull
  public final Group groupDownloadComplete;

  @NonNull
  public final Group groupDownloadingState;

  @NonNull
  public final Group groupEmptyUiState;

  @NonNull
  public final Group groupExercise;

  @NonNull
  public final Group groupLength;

  @NonNull
  public final Group groupSoundscape;

  @NonNull
  public final ImageView imageViewDone;

  @NonNull
  public final ImageView ivExerciseChevron;

  @NonNull
  public final LinearLayout layoutSessionInstructions;

  @NonNull
  public final LinearLayout layoutSessionLength;

  @NonNull
  public final LinearLayout layoutSoundscape;

  /**
   * The guidelines draw nothing but are still required; bind fails if either id is absent.
   */
  @NonNull
  public final Guideline leftVerGuideline;

  @NonNull
  public final ProgressBar pbDownloadProgress;

  @NonNull
  public final Guideline rightVerGuideline;

  /**
   * Typed as com.belletia.muse.utils.shared_views.ProximaNovaTextView, unlike the tvSession
   * fields below, which use com.belletia.proximanova.ProximaNovaTextView. These are separate
   * classes, so the layout must declare each view with the matching one.
   */
  @NonNull
  public final ProximaNovaTextView tvDownloadMessage;

  @NonNull
  public final MuseoTextView tvMeditationModeHeader;

  /**
   * Fully qualified because the simple name ProximaNovaTextView is already taken by the import
   * used for tvDownloadMessage.
   */
  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionExerciseType;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionInstructionsSubhead;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionLength;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionLengthSubhead;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscape;

  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscapeSubhead;

  /**
   * Private so that only bind, after its null checks, can create instances; nothing is validated
   * here.
   */
  private FragmentSessionConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLabels, @NonNull ConstraintLayout clParent,
      @NonNull Group groupConfigUiState, @NonNull Group groupDownloadComplete,
      @NonNull Group groupDownloadingState, @NonNull Group groupEmptyUiState,
      @NonNull Group groupExercise, @NonNull Group groupLength, @NonNull Group groupSoundscape,
      @NonNull ImageView imageViewDone, @NonNull ImageView ivExerciseChevron,
      @NonNull LinearLayout layoutSessionInstructions, @NonNull LinearLayout layoutSessionLength,
      @NonNull LinearLayout layoutSoundscape, @NonNull Guideline leftVerGuideline,
      @NonNull ProgressBar pbDownloadProgress, @NonNull Guideline rightVerGuideline,
      @NonNull ProximaNovaTextView tvDownloadMessage,
      @NonNull MuseoTextView tvMeditationModeHeader,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionExerciseType,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionInstructionsSubhead,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionLength,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionLengthSubhead,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscape,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscapeSubhead) {
    this.rootView = rootView;
    this.barrierLabels = barrierLabels;
    this.clParent = clParent;
    this.groupConfigUiState = groupConfigUiState;
    this.groupDownloadComplete = groupDownloadComplete;
    this.groupDownloadingState = groupDownloadingState;
    this.groupEmptyUiState = groupEmptyUiState;
    this.groupExercise = groupExercise;
    this.groupLength = groupLength;
    this.groupSoundscape = groupSoundscape;
    this.imageViewDone = imageViewDone;
    this.ivExerciseChevron = ivExerciseChevron;
    this.layoutSessionInstructions = layoutSessionInstructions;
    this.layoutSessionLength = layoutSessionLength;
    this.layoutSoundscape = layoutSoundscape;
    this.leftVerGuideline = leftVerGuideline;
    this.pbDownloadProgress = pbDownloadProgress;
    this.rightVerGuideline = rightVerGuideline;
    this.tvDownloadMessage = tvDownloadMessage;
    this.tvMeditationModeHeader = tvMeditationModeHeader;
    this.tvSessionExerciseType = tvSessionExerciseType;
    this.tvSessionInstructionsSubhead = tvSessionInstructionsSubhead;
    this.tvSessionLength = tvSessionLength;
    this.tvSessionLengthSubhead = tvSessionLengthSubhead;
    this.tvSessionSoundscape = tvSessionSoundscape;
    this.tvSessionSoundscapeSubhead = tvSessionSoundscapeSubhead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, the same object as clParent.
    return rootView;
  }

  @NonNull
  public static FragmentSessionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root, not the parent; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_session_config, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly, and
    // this add happens before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first id that was
    // not found; falling through to the return inside means all were found.
    missingId: {
      // Order matters for the error only. Example: with barrierLabels present and
      // groupConfigUiState absent, the break occurs with id = R.id.groupConfigUiState, and
      // groupDownloadComplete and the rest are never searched.
      id = R.id.barrierLabels;
      Barrier barrierLabels = rootView.findViewById(id);
      if (barrierLabels == null) {
        break missingId;
      }

      // The root itself, so no null check applies; the cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.groupConfigUiState;
      Group groupConfigUiState = rootView.findViewById(id);
      if (groupConfigUiState == null) {
        break missingId;
      }

      id = R.id.groupDownloadComplete;
      Group groupDownloadComplete = rootView.findViewById(id);
      if (groupDownloadComplete == null) {
        break missingId;
      }

      id = R.id.groupDownloadingState;
      Group groupDownloadingState = rootView.findViewById(id);
      if (groupDownloadingState == null) {
        break missingId;
      }

      id = R.id.groupEmptyUiState;
      Group groupEmptyUiState = rootView.findViewById(id);
      if (groupEmptyUiState == null) {
        break missingId;
      }

      id = R.id.groupExercise;
      Group groupExercise = rootView.findViewById(id);
      if (groupExercise == null) {
        break missingId;
      }

      id = R.id.groupLength;
      Group groupLength = rootView.findViewById(id);
      if (groupLength == null) {
        break missingId;
      }

      id = R.id.groupSoundscape;
      Group groupSoundscape = rootView.findViewById(id);
      if (groupSoundscape == null) {
        break missingId;
      }

      id = R.id.imageViewDone;
      ImageView imageViewDone = rootView.findViewById(id);
      if (imageViewDone == null) {
        break missingId;
      }

      id = R.id.ivExerciseChevron;
      ImageView ivExerciseChevron = rootView.findViewById(id);
      if (ivExerciseChevron == null) {
        break missingId;
      }

      id = R.id.layoutSessionInstructions;
      LinearLayout layoutSessionInstructions = rootView.findViewById(id);
      if (layoutSessionInstructions == null) {
        break missingId;
      }

      id = R.id.layoutSessionLength;
      LinearLayout layoutSessionLength = rootView.findViewById(id);
      if (layoutSessionLength == null) {
        break missingId;
      }

      id = R.id.layoutSoundscape;
      LinearLayout layoutSoundscape = rootView.findViewById(id);
      if (layoutSoundscape == null) {
        break missingId;
      }

      id = R.id.left_ver_guideline;
      Guideline leftVerGuideline = rootView.findViewById(id);
      if (leftVerGuideline == null) {
        break missingId;
      }

      id = R.id.pbDownloadProgress;
      ProgressBar pbDownloadProgress = rootView.findViewById(id);
      if (pbDownloadProgress == null) {
        break missingId;
      }

      id = R.id.right_ver_guideline;
      Guideline rightVerGuideline = rootView.findViewById(id);
      if (rightVerGuideline == null) {
        break missingId;
      }

      id = R.id.tvDownloadMessage;
      ProximaNovaTextView tvDownloadMessage = rootView.findViewById(id);
      if (tvDownloadMessage == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeHeader;
      MuseoTextView tvMeditationModeHeader = rootView.findViewById(id);
      if (tvMeditationModeHeader == null) {
        break missingId;
      }

      id = R.id.tvSessionExerciseType;
      // The generic findViewById casts to the declared type on assignment, so a view of the other
      // ProximaNovaTextView class under this id throws ClassCastException here rather than
      // reaching the missing-view error.
      com.belletia.proximanova.ProximaNovaTextView tvSessionExerciseType = rootView.findViewById(id);
      if (tvSessionExerciseType == null) {
        break missingId;
      }

      id = R.id.tvSessionInstructionsSubhead;
      com.belletia.proximanova.ProximaNovaTextView tvSessionInstructionsSubhead = rootView.findViewById(id);
      if (tvSessionInstructionsSubhead == null) {
        break missingId;
      }

      id = R.id.tvSessionLength;
      com.belletia.proximanova.ProximaNovaTextView tvSessionLength = rootView.findViewById(id);
      if (tvSessionLength == null) {
        break missingId;
      }

      id = R.id.tvSessionLengthSubhead;
      com.belletia.proximanova.ProximaNovaTextView tvSessionLengthSubhead = rootView.findViewById(id);
      if (tvSessionLengthSubhead == null) {
        break missingId;
      }

      id = R.id.tvSessionSoundscape;
      com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscape = rootView.findViewById(id);
      if (tvSessionSoundscape == null) {
        break missingId;
      }

      id = R.id.tvSessionSoundscapeSubhead;
      com.belletia.proximanova.ProximaNovaTextView tvSessionSoundscapeSubhead = rootView.findViewById(id);
      if (tvSessionSoundscapeSubhead == null) {
        break missingId;
      }

      // The root is cast again for the private field and is the same object already passed as
      // clParent.
      return new FragmentSessionConfigBinding((ConstraintLayout) rootView, barrierLabels, clParent,
          groupConfigUiState, groupDownloadComplete, groupDownloadingState, groupEmptyUiState,
          groupExercise, groupLength, groupSoundscape, imageViewDone, ivExerciseChevron,
          layoutSessionInstructions, layoutSessionLength, layoutSoundscape, leftVerGuideline,
          pbDownloadProgress, rightVerGuideline, tvDownloadMessage, tvMeditationModeHeader,
          tvSessionExerciseType, tvSessionInstructionsSubhead, tvSessionLength,
          tvSessionLengthSubhead, tvSessionSoundscape, tvSessionSoundscapeSubhead);
    }
    // Reached only by a break. getResourceName turns the stored int into a package:type/entry name
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name, e.g. id/tvSessionSoundscapeSubhead when that is the
    // first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
