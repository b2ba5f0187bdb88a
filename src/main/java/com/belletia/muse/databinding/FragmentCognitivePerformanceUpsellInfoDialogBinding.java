/*
 * Binds the upsell info dialog layout to typed final fields: a ConstraintLayout root holding a
 * description, an image, a title, a learn-more text view and a payment plan button. inflate
 * creates the view tree and passes it to bind. bind looks up each child by id and either builds
 * the binding with all five views or throws, naming the first id it could not find. The
 * constructor sets the fields once and they never change.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentCognitivePerformanceUpsellInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoSheetDescription;

  @NonNull
  public final ImageView infoSheetImage;

  @NonNull
  public final TextView infoSheetTitle;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final Button paymentPlanButton;

  private FragmentCognitivePerformanceUpsellInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoSheetDescription, @NonNull ImageView infoSheetImage,
      @NonNull TextView infoSheetTitle, @NonNull TextView learnMoreButton,
      @NonNull Button paymentPlanButton) {
    this.rootView = rootView;
    this.infoSheetDescription = infoSheetDescription;
    this.infoSheetImage = infoSheetImage;
    this.infoSheetTitle = infoSheetTitle;
    this.learnMoreButton = learnMoreButton;
    this.paymentPlanButton = paymentPlanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCognitivePerformanceUpsellInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCognitivePerformanceUpsellInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent sizes the root's layout params without adding it, and the
    // call returns the new root rather than the parent, so bind gets the root either way.
    View root = inflater.inflate(R.layout.fragment_cognitive_performance_upsell_info_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCognitivePerformanceUpsellInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding exactly the id that failed;
      // with infoSheetImage and infoSheetTitle both absent, the message names infoSheetImage
      // because it is checked first.
      id = R.id.infoSheetDescription;
      TextView infoSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetDescription == null) {
        break missingId;
      }

      id = R.id.infoSheetImage;
      ImageView infoSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetImage == null) {
        break missingId;
      }

      id = R.id.infoSheetTitle;
      TextView infoSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetTitle == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.paymentPlanButton;
      Button paymentPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCognitivePerformanceUpsellInfoDialogBinding((ConstraintLayout) rootView,
          infoSheetDescription, infoSheetImage, infoSheetTitle, learnMoreButton,
          paymentPlanButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
