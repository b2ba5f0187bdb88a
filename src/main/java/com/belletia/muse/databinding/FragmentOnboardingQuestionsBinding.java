/*
 * Holds typed references to the fragment_onboarding_questions layout: a ConstraintLayout root with
 * ten required children, among them two nested ConstraintLayouts named backButton and nextButton,
 * a FragmentContainerView, a Material LinearProgressIndicator, two ImageViews and four TextViews.
 * inflate produces the view tree and passes its root to bind, and bind may also be applied to a
 * tree built elsewhere. bind checks the ten ids one after another and stops at the first that is
 * not found, throwing NullPointerException with its resource name. An instance cannot change once
 * built and is only created through bind.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belletia.muse.R;

public final class FragmentOnboardingQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not a button class, so the layout element with this id must be a
   * ConstraintLayout or subclass.
   */
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final TextView backText;

  /**
   * Typed as FragmentContainerView; a plain FrameLayout with this id would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView leftChevronImage;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextText;

  /**
   * The Material LinearProgressIndicator class, or a subclass, is required for this id.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ImageView rightChevronImage;

  @NonNull
  public final TextView signOutButton;

  @NonNull
  public final TextView skipToSignInButton;

  private FragmentOnboardingQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull TextView backText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView leftChevronImage,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextText,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull ImageView rightChevronImage,
      @NonNull TextView signOutButton, @NonNull TextView skipToSignInButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
    this.fragmentContainer = fragmentContainer;
    this.leftChevronImage = leftChevronImage;
    this.nextButton = nextButton;
    this.nextText = nextText;
    this.progressIndicator = progressIndicator;
    this.rightChevronImage = rightChevronImage;
    this.signOutButton = signOutButton;
    this.skipToSignInButton = skipToSignInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller places getRoot in its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attach stays false so inflate returns the root bind needs,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Ten checks in field order; e.g. if nextText and signOutButton are both missing, backButton
    // through nextButton succeed, the block is left at nextText and signOutButton is never looked
    // up.
    missingId: {
      id = R.id.backButton;
      // The root is itself a ConstraintLayout, but the lookup only searches its children, so
      // backButton must be a separate view below it.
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

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rightChevronImage;
      ImageView rightChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (rightChevronImage == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      TextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.skipToSignInButton;
      TextView skipToSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (skipToSignInButton == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardingQuestionsBinding((ConstraintLayout) rootView, backButton,
          backText, fragmentContainer, leftChevronImage, nextButton, nextText, progressIndicator,
          rightChevronImage, signOutButton, skipToSignInButton);
    }
    // The label and this local share the name missingId; labels and variables live in separate
    // namespaces, so there is no conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
