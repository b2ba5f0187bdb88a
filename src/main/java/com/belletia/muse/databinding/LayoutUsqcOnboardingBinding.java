/*
 * Wraps the sensor-check onboarding layout and exposes its back, next and start buttons, page
 * indicator, title, an untyped view3 and a video player view. inflate inflates the layout and
 * passes the root to bind. bind resolves the seven children in a fixed order and throws with the
 * name of the first missing id. Unlike the sibling bindings, it keeps no separate field for the
 * root beyond rootView, and it casts the root only when it builds the instance.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.belletia.muse.R;
import com.belletia.muse.onboarding.OnboardPageIndicator;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class LayoutUsqcOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaButton buttonBack;

  @NonNull
  public final ProximaNovaButton buttonNext;

  @NonNull
  public final MuseoButton buttonStartSensorCheck;

  @NonNull
  public final OnboardPageIndicator pageIndicator;

  @NonNull
  public final MuseoTextView textViewPageTitle;

  /**
   * Declared as a plain View, so bind only checks that it is present, never its class.
   */
  @NonNull
  public final View view3;

  /**
   * ExoPlayer's SimpleExoPlayerView. Like every other field, it must exist in the layout or bind
   * throws.
   */
  @NonNull
  public final SimpleExoPlayerView viewVideoPlayer;

  private LayoutUsqcOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton buttonBack, @NonNull ProximaNovaButton buttonNext,
      @NonNull MuseoButton buttonStartSensorCheck, @NonNull OnboardPageIndicator pageIndicator,
      @NonNull MuseoTextView textViewPageTitle, @NonNull View view3,
      @NonNull SimpleExoPlayerView viewVideoPlayer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.buttonStartSensorCheck = buttonStartSensorCheck;
    this.pageIndicator = pageIndicator;
    this.textViewPageTitle = textViewPageTitle;
    this.view3 = view3;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsqcOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsqcOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root comes back directly. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_usqc_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsqcOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is not cast before the lookups, so a missing child is reported as the
      // missing-view error even when the root is not a ConstraintLayout.
      id = R.id.buttonBack;
      ProximaNovaButton buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ProximaNovaButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonStartSensorCheck;
      MuseoButton buttonStartSensorCheck = rootView.findViewById(id);
      if (buttonStartSensorCheck == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      OnboardPageIndicator pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.textViewPageTitle;
      MuseoTextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      // Any view class is accepted here, because the result is only assigned to View.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewVideoPlayer;
      SimpleExoPlayerView viewVideoPlayer = rootView.findViewById(id);
      if (viewVideoPlayer == null) {
        break missingId;
      }

      // The root is cast only at this point. If every child is found but the root is not a
      // ConstraintLayout, ClassCastException is thrown here instead of the missing-view error.
      return new LayoutUsqcOnboardingBinding((ConstraintLayout) rootView, buttonBack, buttonNext,
          buttonStartSensorCheck, pageIndicator, textViewPageTitle, view3, viewVideoPlayer);
    }
    // Example: if buttonBack is found but buttonNext is absent, id is R.id.buttonNext and its full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
