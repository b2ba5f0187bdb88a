/*
 * Wraps the popover_subscription_cancelled layout: a FrameLayout root holding a header, body text,
 * an image and two buttons. Both inflate overloads build the views and pass the root to bind. bind
 * resolves the five children, returns the holder if all are present, and otherwise throws an
 * exception that names the first absent id. Every field is final and is set once.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverSubscriptionCancelledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses ProximaNovaButton from the proximanova package, while the other button uses the
   * shared_views MuseoButton, so the two buttons have different Java types.
   */
  @NonNull
  public final ProximaNovaButton buttonDismiss;

  @NonNull
  public final MuseoButton buttonUpdateAccount;

  @NonNull
  public final ImageView imageView8;

  /**
   * The id and field name come from the layout as they stand; the name does not describe this
   * popover's subscription content.
   */
  @NonNull
  public final MuseoTextView tvMeditationModeIntroHeader;

  @NonNull
  public final ProximaNovaTextView tvMeditationModeIntroText;

  private PopoverSubscriptionCancelledBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaButton buttonDismiss, @NonNull MuseoButton buttonUpdateAccount,
      @NonNull ImageView imageView8, @NonNull MuseoTextView tvMeditationModeIntroHeader,
      @NonNull ProximaNovaTextView tvMeditationModeIntroText) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonUpdateAccount = buttonUpdateAccount;
    this.imageView8 = imageView8;
    this.tvMeditationModeIntroHeader = tvMeditationModeIntroHeader;
    this.tvMeditationModeIntroText = tvMeditationModeIntroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverSubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverSubscriptionCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true, addView below
    // attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.popover_subscription_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverSubscriptionCancelledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one records its id first, so a break carries out the id
    // of the first view not found.
    missingId: {
      id = R.id.buttonDismiss;
      ProximaNovaButton buttonDismiss = rootView.findViewById(id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.buttonUpdateAccount;
      MuseoButton buttonUpdateAccount = rootView.findViewById(id);
      if (buttonUpdateAccount == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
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

      // Assumes a FrameLayout root; any other root type throws ClassCastException here.
      return new PopoverSubscriptionCancelledBinding((FrameLayout) rootView, buttonDismiss,
          buttonUpdateAccount, imageView8, tvMeditationModeIntroHeader, tvMeditationModeIntroText);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
