/*
 * Binds the guided-meditation player layout: a blur overlay, pause-state controls, a circular seek
 * bar with playback time, avatar, volume and pause icons, a header, and ConstraintLayout
 * guidelines and a Group. bind checks sixteen children by ID in declaration order and builds the
 * instance only after all are found, so no field is ever null. clContent is never looked up: it is
 * the root cast to ConstraintLayout, so clContent and getRoot() are the same view. Both inflate
 * overloads simply produce a root and pass it to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CircularSeekBar;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentGuidedMeditationPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BlurView comes from the eightbitlab blurview library; the binding only holds the reference and
   * configures nothing on it.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ProximaNovaButton btnGuidedEndSession;

  @NonNull
  public final ProximaNovaButton btnGuidedRestart;

  @NonNull
  public final ProximaNovaButton btnGuidedResume;

  /**
   * Alias of the root view rather than a separate child, assigned from the bind argument without
   * any lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircularSeekBar csbPlayer;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so one call can show or hide several views together. It is found by findViewById
   * like any other view.
   */
  @NonNull
  public final Group groupPauseState;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. They are bound like ordinary
   * views, so each must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline horPausedGuideline;

  @NonNull
  public final Guideline horResumedGuideline;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivPlayerPause;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llPausedView;

  @NonNull
  public final ProgressBar pbGuidedCountdown;

  @NonNull
  public final ProximaNovaTextView tvGuidedCountdown;

  @NonNull
  public final MuseoTextView tvGuidedHeader;

  @NonNull
  public final ProximaNovaTextView tvPlaybackTime;

  /**
   * rootView and clContent arrive as the same reference, so changes through either affect one
   * view.
   */
  private FragmentGuidedMeditationPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ProximaNovaButton btnGuidedEndSession,
      @NonNull ProximaNovaButton btnGuidedRestart, @NonNull ProximaNovaButton btnGuidedResume,
      @NonNull ConstraintLayout clContent, @NonNull CircularSeekBar csbPlayer,
      @NonNull Group groupPauseState, @NonNull Guideline horPausedGuideline,
      @NonNull Guideline horResumedGuideline, @NonNull ImageView ivAuthorAvatar,
      @NonNull ImageView ivPlayerPause, @NonNull ImageView ivVolume,
      @NonNull LinearLayout llPausedView, @NonNull ProgressBar pbGuidedCountdown,
      @NonNull ProximaNovaTextView tvGuidedCountdown, @NonNull MuseoTextView tvGuidedHeader,
      @NonNull ProximaNovaTextView tvPlaybackTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.btnGuidedEndSession = btnGuidedEndSession;
    this.btnGuidedRestart = btnGuidedRestart;
    this.btnGuidedResume = btnGuidedResume;
    this.clContent = clContent;
    this.csbPlayer = csbPlayer;
    this.groupPauseState = groupPauseState;
    this.horPausedGuideline = horPausedGuideline;
    this.horResumedGuideline = horResumedGuideline;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivPlayerPause = ivPlayerPause;
    this.ivVolume = ivVolume;
    this.llPausedView = llPausedView;
    this.pbGuidedCountdown = pbGuidedCountdown;
    this.tvGuidedCountdown = tvGuidedCountdown;
    this.tvGuidedHeader = tvGuidedHeader;
    this.tvPlaybackTime = tvPlaybackTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidedMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidedMeditationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, with the parent used only for layout
    // params. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_guided_meditation_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidedMeditationPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding that child's ID, and later lookups are skipped.
    // Example: with the blur view present but the end-session button absent, id is
    // btnGuidedEndSession at the break, and that name is reported.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnGuidedEndSession;
      ProximaNovaButton btnGuidedEndSession = rootView.findViewById(id);
      if (btnGuidedEndSession == null) {
        break missingId;
      }

      id = R.id.btnGuidedRestart;
      ProximaNovaButton btnGuidedRestart = rootView.findViewById(id);
      if (btnGuidedRestart == null) {
        break missingId;
      }

      id = R.id.btnGuidedResume;
      ProximaNovaButton btnGuidedResume = rootView.findViewById(id);
      if (btnGuidedResume == null) {
        break missingId;
      }

      // The cast sits midway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first four lookups have succeeded, and before csbPlayer
      // is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.csbPlayer;
      CircularSeekBar csbPlayer = rootView.findViewById(id);
      if (csbPlayer == null) {
        break missingId;
      }

      id = R.id.groupPauseState;
      Group groupPauseState = rootView.findViewById(id);
      if (groupPauseState == null) {
        break missingId;
      }

      id = R.id.hor_paused_guideline;
      Guideline horPausedGuideline = rootView.findViewById(id);
      if (horPausedGuideline == null) {
        break missingId;
      }

      id = R.id.hor_resumed_guideline;
      Guideline horResumedGuideline = rootView.findViewById(id);
      if (horResumedGuideline == null) {
        break missingId;
      }

      id = R.id.ivAuthorAvatar;
      ImageView ivAuthorAvatar = rootView.findViewById(id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.ivPlayerPause;
      ImageView ivPlayerPause = rootView.findViewById(id);
      if (ivPlayerPause == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.llPausedView;
      LinearLayout llPausedView = rootView.findViewById(id);
      if (llPausedView == null) {
        break missingId;
      }

      id = R.id.pbGuidedCountdown;
      ProgressBar pbGuidedCountdown = rootView.findViewById(id);
      if (pbGuidedCountdown == null) {
        break missingId;
      }

      id = R.id.tvGuidedCountdown;
      ProximaNovaTextView tvGuidedCountdown = rootView.findViewById(id);
      if (tvGuidedCountdown == null) {
        break missingId;
      }

      id = R.id.tvGuidedHeader;
      MuseoTextView tvGuidedHeader = rootView.findViewById(id);
      if (tvGuidedHeader == null) {
        break missingId;
      }

      id = R.id.tvPlaybackTime;
      ProximaNovaTextView tvPlaybackTime = rootView.findViewById(id);
      if (tvPlaybackTime == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same reference as clContent.
      return new FragmentGuidedMeditationPlayerBinding((ConstraintLayout) rootView, blurView,
          btnGuidedEndSession, btnGuidedRestart, btnGuidedResume, clContent, csbPlayer,
          groupPauseState, horPausedGuideline, horResumedGuideline, ivAuthorAvatar, ivPlayerPause,
          ivVolume, llPausedView, pbGuidedCountdown, tvGuidedCountdown, tvGuidedHeader,
          tvPlaybackTime);
    }
    // Resources are consulted only on the failure path, to turn the last attempted ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
