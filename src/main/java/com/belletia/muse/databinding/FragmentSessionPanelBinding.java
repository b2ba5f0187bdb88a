/*
 * Gives typed, non-null handles to the views of the session panel layout. Either inflate overload
 * builds the layout and passes its root to bind, and bind also works on a root inflated elsewhere.
 * bind finds every required child by ID and stores them through the private constructor. The first
 * required child that is absent stops binding with an exception naming that ID, so a returned
 * binding always holds every field.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class FragmentSessionPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonCollections;

  @NonNull
  public final CardView buttonCourses;

  @NonNull
  public final CardView buttonMyLibrary;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clGuidedParent;

  @NonNull
  public final ImageView icChevron;

  @NonNull
  public final ImageView ivCollectionsBg;

  @NonNull
  public final ImageView ivCoursesBg;

  @NonNull
  public final MuseoTextView tvMeditationModeHeader;

  private FragmentSessionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonCollections, @NonNull CardView buttonCourses,
      @NonNull CardView buttonMyLibrary, @NonNull ConstraintLayout clGuidedParent,
      @NonNull ImageView icChevron, @NonNull ImageView ivCollectionsBg,
      @NonNull ImageView ivCoursesBg, @NonNull MuseoTextView tvMeditationModeHeader) {
    this.rootView = rootView;
    this.buttonCollections = buttonCollections;
    this.buttonCourses = buttonCourses;
    this.buttonMyLibrary = buttonMyLibrary;
    this.clGuidedParent = clGuidedParent;
    this.icChevron = icChevron;
    this.ivCollectionsBg = ivCollectionsBg;
    this.ivCoursesBg = ivCoursesBg;
    this.tvMeditationModeHeader = tvMeditationModeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent is passed only so the root's layout parameters are
    // built for it, and attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_session_panel, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its ID in id before searching; a null result breaks out of this
    // block to the throw and skips the remaining lookups.
    missingId: {
      id = R.id.buttonCollections;
      CardView buttonCollections = rootView.findViewById(id);
      if (buttonCollections == null) {
        break missingId;
      }

      id = R.id.buttonCourses;
      CardView buttonCourses = rootView.findViewById(id);
      if (buttonCourses == null) {
        break missingId;
      }

      id = R.id.buttonMyLibrary;
      CardView buttonMyLibrary = rootView.findViewById(id);
      if (buttonMyLibrary == null) {
        break missingId;
      }

      // The root itself, cast rather than found, so it needs no null check; a root of another type
      // fails here with ClassCastException.
      ConstraintLayout clGuidedParent = (ConstraintLayout) rootView;

      id = R.id.icChevron;
      ImageView icChevron = rootView.findViewById(id);
      if (icChevron == null) {
        break missingId;
      }

      id = R.id.ivCollectionsBg;
      ImageView ivCollectionsBg = rootView.findViewById(id);
      if (ivCollectionsBg == null) {
        break missingId;
      }

      id = R.id.ivCoursesBg;
      ImageView ivCoursesBg = rootView.findViewById(id);
      if (ivCoursesBg == null) {
        break missingId;
      }

      id = R.id.tvMeditationModeHeader;
      MuseoTextView tvMeditationModeHeader = rootView.findViewById(id);
      if (tvMeditationModeHeader == null) {
        break missingId;
      }

      return new FragmentSessionPanelBinding((ConstraintLayout) rootView, buttonCollections,
          buttonCourses, buttonMyLibrary, clGuidedParent, icChevron, ivCollectionsBg, ivCoursesBg,
          tvMeditationModeHeader);
    }
    // id still holds the ID whose lookup failed. For example, if buttonCourses is absent, the
    // message ends in the resource name for id/buttonCourses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
