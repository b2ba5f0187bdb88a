/*
 * Binds the review_muse_ai_locked_card_view layout: a CardView root whose header and body hold
 * text, icon, collapse and lock views, plus an included upgrade button. inflate produces the tree
 * and passes its root to bind. bind resolves eight plain children by id, then wraps the ninth, the
 * upgrade button, in its own UpgradeButtonBinding. Every view is found before the outer binding is
 * constructed, so a returned instance has all fields set, and the button is held as a nested
 * binding rather than a View.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ReviewMuseAiLockedCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView unlockText;

  /**
   * Built by UpgradeButtonBinding.bind from the view found under R.id.upgrade_button, so it refers
   * to that same included view tree.
   */
  @NonNull
  public final UpgradeButtonBinding upgradeButton;

  private ReviewMuseAiLockedCardViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextView bodyText,
      @NonNull ImageView collapseButton, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerTitleText, @NonNull ImageView iconImage, @NonNull ImageView lockImage,
      @NonNull TextView unlockText, @NonNull UpgradeButtonBinding upgradeButton) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyText = bodyText;
    this.collapseButton = collapseButton;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.iconImage = iconImage;
    this.lockImage = lockImage;
    this.unlockText = unlockText;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMuseAiLockedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewMuseAiLockedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here. Whether the card is attached depends
    // solely on attachToParent, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_muse_ai_locked_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMuseAiLockedCardViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitleText;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.unlockText;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      // The included button is checked only for existence and kept as a plain View, since it is
      // passed to the nested binding below rather than stored directly.
      id = R.id.upgrade_button;
      View upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      // No try block surrounds this call, so any exception thrown while binding the button
      // propagates out of this bind unchanged, not as the missing-view message below.
      UpgradeButtonBinding binding_upgradeButton = UpgradeButtonBinding.bind(upgradeButton);

      // The CardView cast assumes the layout's root type; a different root throws
      // ClassCastException.
      return new ReviewMuseAiLockedCardViewBinding((CardView) rootView, bodyLayout, bodyText,
          collapseButton, headerLayout, headerTitleText, iconImage, lockImage, unlockText,
          binding_upgradeButton);
    }
    // The failed lookup's id names the view. For example, a missing lockImage gives a message
    // ending in id/lockImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
