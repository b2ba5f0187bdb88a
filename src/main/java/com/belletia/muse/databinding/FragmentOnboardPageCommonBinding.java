/*
 * Holds the common onboarding page layout's child views, a continue button, a play-video image
 * button, a logo and three text views, plus the root itself under a second field name. Both
 * inflate methods create the hierarchy without attaching it through the inflater, then hand it to
 * bind. bind checks each child id in order and throws naming the first one missing. The
 * onboardScreen field is not looked up at all but taken from the root.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;
import com.belletia.proximanova.ProximaNovaButton;

public final class FragmentOnboardPageCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaButton btnContinue;

  @NonNull
  public final ImageButton buttonPlayVideo;

  @NonNull
  public final ProximaNovaTextView footerText;

  @NonNull
  public final ImageView ivIntroLogo;

  /**
   * onboardScreen is the same object that getRoot returns, because bind fills both from the root
   * it was given.
   */
  @NonNull
  public final ConstraintLayout onboardScreen;

  @NonNull
  public final MuseoTextView tvHeader;

  @NonNull
  public final ProximaNovaTextView tvMessage;

  private FragmentOnboardPageCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnContinue, @NonNull ImageButton buttonPlayVideo,
      @NonNull ProximaNovaTextView footerText, @NonNull ImageView ivIntroLogo,
      @NonNull ConstraintLayout onboardScreen, @NonNull MuseoTextView tvHeader,
      @NonNull ProximaNovaTextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.buttonPlayVideo = buttonPlayVideo;
    this.footerText = footerText;
    this.ivIntroLogo = ivIntroLogo;
    this.onboardScreen = onboardScreen;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardPageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardPageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than the
    // parent. That root is what bind expects. Attaching by hand afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboard_page_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardPageCommonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Six of the seven fields need a successful lookup to reach the return. A null from any of
    // them breaks here, with id still holding that view's id. For example, a missing
    // buttonPlayVideo leaves id equal to R.id.buttonPlayVideo.
    missingId: {
      id = R.id.btnContinue;
      ProximaNovaButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonPlayVideo;
      ImageButton buttonPlayVideo = rootView.findViewById(id);
      if (buttonPlayVideo == null) {
        break missingId;
      }

      id = R.id.footerText;
      ProximaNovaTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iv_intro_logo;
      ImageView ivIntroLogo = rootView.findViewById(id);
      if (ivIntroLogo == null) {
        break missingId;
      }

      // The root is reused directly, with no lookup, no null check and no change to id. If it is
      // not a ConstraintLayout, the cast throws a ClassCastException here, not the missing-view
      // exception.
      ConstraintLayout onboardScreen = (ConstraintLayout) rootView;

      id = R.id.tv_header;
      MuseoTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ProximaNovaTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so onboardScreen and rootView hold the
      // same reference.
      return new FragmentOnboardPageCommonBinding((ConstraintLayout) rootView, btnContinue,
          buttonPlayVideo, footerText, ivIntroLogo, onboardScreen, tvHeader, tvMessage);
    }
    // Reached only through a break, so id names a child lookup that returned null, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
