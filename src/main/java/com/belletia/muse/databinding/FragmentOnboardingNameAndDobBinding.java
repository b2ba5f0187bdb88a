/*
 * Gives typed access to the root ConstraintLayout of fragment_onboarding_name_and_dob and eight of
 * its descendants, among them a FragmentContainerView and two ConstraintLayouts named as back and
 * next buttons. Either inflate overload inflates the layout and hands its root to bind. bind
 * checks every required id in a fixed order. The first failed lookup stops the search and raises a
 * NullPointerException naming that id; otherwise all eight views go to the private constructor.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentOnboardingNameAndDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than Button, as is nextButton, so listeners and pressed state
   * apply to the container view itself.
   */
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final TextView backText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView leftChevronImage;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView rightChevronImage;

  @NonNull
  public final TextView skipToSignInButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentOnboardingNameAndDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull TextView backText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView leftChevronImage,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextText,
      @NonNull ImageView rightChevronImage, @NonNull TextView skipToSignInButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
    this.fragmentContainer = fragmentContainer;
    this.leftChevronImage = leftChevronImage;
    this.nextButton = nextButton;
    this.nextText = nextText;
    this.rightChevronImage = rightChevronImage;
    this.skipToSignInButton = skipToSignInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNameAndDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameAndDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, if given, only supplies
    // layout params. With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_name_and_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameAndDobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in alphabetical id order, so when several views are missing the message names
    // the earliest, e.g. backButton is reported before nextButton.
    missingId: {
      id = R.id.backButton;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.leftChevronImage;
      ImageView leftChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (leftChevronImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.rightChevronImage;
      ImageView rightChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (rightChevronImage == null) {
        break missingId;
      }

      id = R.id.skipToSignInButton;
      TextView skipToSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToSignInButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast assumes the layout's top element is
      // a ConstraintLayout.
      return new FragmentOnboardingNameAndDobBinding((ConstraintLayout) rootView, backButton,
          backText, fragmentContainer, leftChevronImage, nextButton, nextText, rightChevronImage,
          skipToSignInButton);
    }
    // id still holds the value from the lookup that broke out; getResourceName formats it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
