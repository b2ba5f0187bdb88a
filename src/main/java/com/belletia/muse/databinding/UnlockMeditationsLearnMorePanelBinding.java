/*
 * Binds the unlock-meditations learn-more panel, whose root is a ConstraintLayout, to typed fields
 * for its image and promo text view. Both inflate overloads end in bind, and bind can also take a
 * root that is already inflated. bind looks up each child by id and builds the holder only when
 * every lookup succeeds; otherwise it throws.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class UnlockMeditationsLearnMorePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ProximaNovaTextView textViewPromoText;

  private UnlockMeditationsLearnMorePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ProximaNovaTextView textViewPromoText) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.textViewPromoText = textViewPromoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockMeditationsLearnMorePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockMeditationsLearnMorePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a non-null parent still supplies layout params
    // while attachment is decided just below. Passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.unlock_meditations_learn_more_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockMeditationsLearnMorePanelBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves the block, id still holds the
    // view that was missing, and the exception message names it.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textViewPromoText;
      ProximaNovaTextView textViewPromoText = rootView.findViewById(id);
      if (textViewPromoText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new UnlockMeditationsLearnMorePanelBinding((ConstraintLayout) rootView, imageView6,
          textViewPromoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
