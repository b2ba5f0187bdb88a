/*
 * Binds the social share dialog: a ConstraintLayout root with a share button, a loading card and
 * image, a score label, a toolbar background and an included toolbar layout. inflate creates the
 * tree from dialog_social_share and calls bind. bind looks up each child by id, wraps the toolbar
 * in its own LayoutToolbarHighArcBinding, and only then runs the private constructor. The root is
 * stored twice, as rootView and as flParent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

@SuppressWarnings("ALL")
public final class DialogSocialShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareResults;

  @NonNull
  public final CardView cvMuseScoreLoading;

  @NonNull
  public final ConstraintLayout flParent;

  @NonNull
  public final ImageView ivMuseScoreLoading;

  /**
   * This field holds a nested binding object, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final TextView tvMuseScoreLabel;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private DialogSocialShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareResults, @NonNull CardView cvMuseScoreLoading,
      @NonNull ConstraintLayout flParent, @NonNull ImageView ivMuseScoreLoading,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull TextView tvMuseScoreLabel,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.btnShareResults = btnShareResults;
    this.cvMuseScoreLoading = cvMuseScoreLoading;
    this.flParent = flParent;
    this.ivMuseScoreLoading = ivMuseScoreLoading;
    this.layoutToolbar = layoutToolbar;
    this.tvMuseScoreLabel = tvMuseScoreLabel;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the first absent id decides the message; with both
    // btnShareResults and tvMuseScoreLabel missing, only btnShareResults is reported.
    missingId: {
      id = R.id.btnShareResults;
      Button btnShareResults = ViewBindings.findChildViewById(rootView, id);
      if (btnShareResults == null) {
        break missingId;
      }

      id = R.id.cvMuseScoreLoading;
      CardView cvMuseScoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (cvMuseScoreLoading == null) {
        break missingId;
      }

      // The root layout itself is the flParent view.
      ConstraintLayout flParent = (ConstraintLayout) rootView;

      // id is not reassigned for flParent, so no missing-id path can name it.
      id = R.id.ivMuseScoreLoading;
      ImageView ivMuseScoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseScoreLoading == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The included toolbar is found as a plain View first, so its null check does not depend on
      // the toolbar's root type.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view goes to LayoutToolbarHighArcBinding.bind, and the object it returns is what
      // the constructor stores.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.tvMuseScoreLabel;
      TextView tvMuseScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMuseScoreLabel == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and flParent point at the same
      // ConstraintLayout.
      return new DialogSocialShareBinding((ConstraintLayout) rootView, btnShareResults,
          cvMuseScoreLoading, flParent, ivMuseScoreLoading, binding_layoutToolbar, tvMuseScoreLabel,
          viewToolbarBackground);
    }
    // Reached only from a break, with id still set to the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
