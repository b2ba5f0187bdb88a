/*
 * Gives typed access to the seven child views of the row_current_challenge layout, whose root is a
 * LinearLayout. bind is the only way to build an instance: both inflate methods end in it. It
 * looks up each child by id in order and throws a NullPointerException with the first missing id's
 * resource name. Text-bearing fields use the com.belletia.proximanova view types.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowCurrentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child that is a different view from the LinearLayout root, though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView checkmarkImageView;

  @NonNull
  public final ProximaNovaTextView dateTextView;

  @NonNull
  public final ProximaNovaTextView descriptionTextView;

  /**
   * Despite its name this is a ProximaNovaButton, and bind requests that type for
   * R.id.levelTextView, so the layout must put that id on a ProximaNovaButton or subclass or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ProximaNovaButton levelTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProximaNovaTextView titleTextView;

  private RowCurrentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull ImageView checkmarkImageView,
      @NonNull ProximaNovaTextView dateTextView, @NonNull ProximaNovaTextView descriptionTextView,
      @NonNull ProximaNovaButton levelTextView, @NonNull ProgressBar progressBar,
      @NonNull ProximaNovaTextView titleTextView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.checkmarkImageView = checkmarkImageView;
    this.dateTextView = dateTextView;
    this.descriptionTextView = descriptionTextView;
    this.levelTextView = levelTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row's own root for bind; attaching is
    // handled separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_current_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentChallengeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: with cardLayout present and checkmarkImageView absent, the second lookup breaks out
    // and the message names checkmarkImageView, even if later views are also absent.
    missingId: {
      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.checkmarkImageView;
      ImageView checkmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      ProximaNovaTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      ProximaNovaTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      ProximaNovaButton levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      ProximaNovaTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new RowCurrentChallengeBinding((LinearLayout) rootView, cardLayout, checkmarkImageView,
          dateTextView, descriptionTextView, levelTextView, progressBar, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
