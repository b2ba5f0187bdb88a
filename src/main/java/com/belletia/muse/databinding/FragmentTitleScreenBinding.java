/*
 * Gives typed access to the fragment_title_screen layout's views: a plain View, a RecyclerView and
 * three TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order. It throws on the first one absent, so a returned
 * instance holds no unresolved field.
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

public final class FragmentTitleScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class found under this ID passes bind without a cast failure.
   */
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

  private FragmentTitleScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBanner, @NonNull RecyclerView continueButtons,
      @NonNull TextView eulaButton, @NonNull TextView signInButton, @NonNull TextView welcomeText) {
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
  public static FragmentTitleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters. Attaching happens below, so root stays the inflated
    // layout's root rather than parent, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_title_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the first absent view. For
    // example, a missing signInButton skips the welcomeText lookup, and the message ends in
    // id/signInButton.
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

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentTitleScreenBinding((ConstraintLayout) rootView, bottomBanner,
          continueButtons, eulaButton, signInButton, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
