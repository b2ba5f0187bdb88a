/*
 * Binds an onboarding layout whose root is a ConstraintLayout, exposing typed references to its
 * arc header, skip and watch-video controls, thumbnail with play button, title and description
 * text, and the guidelines and group that position and toggle them. inflate loads the layout and
 * passes its root to bind. bind checks the twelve ids in order and builds the object only when all
 * of them are present; otherwise it throws a NullPointerException that names the first missing id.
 * The references are final and set once, so the binding has no mutable state of its own.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityAsterOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final RelativeLayout arcLayoutContainer;

  @NonNull
  public final ProximaNovaTextView btnSkip;

  @NonNull
  public final MuseoButton btnWatchVideo;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility applies to every
   * view it references, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group groupPlayVideo;

  /**
   * Guidelines are invisible positioning helpers; moving one, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline horGuideline;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProximaNovaTextView tvDescription;

  @NonNull
  public final MuseoTextView tvTitle;

  @NonNull
  public final Guideline vertGuidelineEnd;

  @NonNull
  public final Guideline vertGuidelineStart;

  /**
   * Called only from bind, after every reference has been found non-null.
   */
  private ActivityAsterOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull RelativeLayout arcLayoutContainer,
      @NonNull ProximaNovaTextView btnSkip, @NonNull MuseoButton btnWatchVideo,
      @NonNull Group groupPlayVideo, @NonNull Guideline horGuideline,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivThumbnail,
      @NonNull ProximaNovaTextView tvDescription, @NonNull MuseoTextView tvTitle,
      @NonNull Guideline vertGuidelineEnd, @NonNull Guideline vertGuidelineStart) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.btnSkip = btnSkip;
    this.btnWatchVideo = btnWatchVideo;
    this.groupPlayVideo = groupPlayVideo;
    this.horGuideline = horGuideline;
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vertGuidelineEnd = vertGuidelineEnd;
    this.vertGuidelineStart = vertGuidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsterOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and its own layout width and height attributes
    // get no parent to resolve against; the three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAsterOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attachToParent is true, because with true the inflater
    // would return the parent rather than the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_aster_onboarding, parent, false);
    // Requires a non-null parent when the flag is true; a null parent here makes the addView call
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsterOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this fixed order, so a layout missing both btnSkip and tvTitle reports
    // only btnSkip.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = rootView.findViewById(id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      RelativeLayout arcLayoutContainer = rootView.findViewById(id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      ProximaNovaTextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      MuseoButton btnWatchVideo = rootView.findViewById(id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.groupPlayVideo;
      Group groupPlayVideo = rootView.findViewById(id);
      if (groupPlayVideo == null) {
        break missingId;
      }

      id = R.id.hor_guideline;
      Guideline horGuideline = rootView.findViewById(id);
      if (horGuideline == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = rootView.findViewById(id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ProximaNovaTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MuseoTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vert_guideline_end;
      Guideline vertGuidelineEnd = rootView.findViewById(id);
      if (vertGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.vert_guideline_start;
      Guideline vertGuidelineStart = rootView.findViewById(id);
      if (vertGuidelineStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // ConstraintLayout.
      return new ActivityAsterOnboardingBinding((ConstraintLayout) rootView, arcLayout,
          arcLayoutContainer, btnSkip, btnWatchVideo, groupPlayVideo, horGuideline, ivPlayButton,
          ivThumbnail, tvDescription, tvTitle, vertGuidelineEnd, vertGuidelineStart);
    }
    // Runs only after a break, and converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
