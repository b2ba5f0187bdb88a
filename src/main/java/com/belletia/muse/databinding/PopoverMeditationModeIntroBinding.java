/*
 * Binds the R.layout.popover_meditation_mode_intro layout, whose root must be a ConstraintLayout,
 * to a button and three text views. The inflate methods create the view tree and pass it to bind.
 * bind also accepts a tree inflated elsewhere, but builds a binding only when all four children
 * are found.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * View binding class that provides direct reference to all views
 * in the popover_meditation_mode_intro layout
 */
public final class PopoverMeditationModeIntroBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the concrete layout class and the caller needs
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaButton btnNext;

  @NonNull
  public final ProximaNovaTextView tvGetHeadbandLink;

  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverMeditationModeIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnNext, @NonNull ProximaNovaTextView tvGetHeadbandLink,
      @NonNull MuseoTextView tvMeditationModeIntroHeader,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvGetHeadbandLink = tvGetHeadbandLink;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverMeditationModeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads reach bind. This one passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverMeditationModeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout root rather than the parent. A non-null parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.popover_meditation_mode_intro, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverMeditationModeIntroBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // A miss breaks out with id set to the view just looked up. For example, if btnNext is found
    // and tvGetHeadbandLink is missing, the message names R.id.tvGetHeadbandLink.
    missingId: {
      id = R.id.btnNext;
      ProximaNovaButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvGetHeadbandLink;
      ProximaNovaTextView tvGetHeadbandLink = rootView.findViewById(id);
      if (tvGetHeadbandLink == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeIntroHeader;
      MuseoTextView tvMeditationModeIntroHeader = rootView.findViewById(id);
      if (tvMeditationModeIntroHeader == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeIntroText;
      ProximaNovaTextView tvMeditationModeIntroText = rootView.findViewById(id);
      if (tvMeditationModeIntroText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind was given a root of any other type.
      return new PopoverMeditationModeIntroBinding((ConstraintLayout) rootView, btnNext,
          tvGetHeadbandLink, tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
