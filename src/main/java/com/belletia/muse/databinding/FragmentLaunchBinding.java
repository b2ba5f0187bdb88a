/*
 * Inflates the launch screen layout and holds typed references to its ConstraintLayout root and
 * five child views. Either inflate overload produces the root view and passes it to bind. bind
 * looks up each child by id, stops at the first one that is absent and throws with that id's
 * resource name. Otherwise it builds the immutable binding. Callers that already have an inflated
 * view can call bind directly.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBanner;

  @NonNull
  public final RecyclerView continueButtons;

  @NonNull
  public final TextView eulaButton;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView welcomeText;

  private FragmentLaunchBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBanner,
      @NonNull RecyclerView continueButtons, @NonNull TextView eulaButton,
      @NonNull TextView signInButton, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.continueButtons = continueButtons;
    this.eulaButton = eulaButton;
    this.signInButton = signInButton;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are generated from a parent for the layout root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // false so that attaching happens once, below. If attachToParent is true while parent is null,
    // the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A break from this labeled block skips the return and reaches the throw, with id still set to
    // the lookup that failed. Lookups run in field order, so if bottomBanner and welcomeText are
    // both absent, only bottomBanner is reported.
    missingId: {
      id = R.id.bottomBanner;
      View bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.continueButtons;
      RecyclerView continueButtons = ViewBindings.findChildViewById(rootView, id);
      if (continueButtons == null) {
        break missingId;
      }

      id = R.id.eulaButton;
      TextView eulaButton = ViewBindings.findChildViewById(rootView, id);
      if (eulaButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentLaunchBinding((ConstraintLayout) rootView, bottomBanner, continueButtons,
          eulaButton, signInButton, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
