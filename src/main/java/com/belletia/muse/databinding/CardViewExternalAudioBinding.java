/*
 * Holds the ConstraintLayout root of the card_view_external_audio layout together with five views
 * found inside it: a CardView, three images and a title text. inflate creates the tree and passes
 * it to bind. bind looks up the five children in a fixed order, fails on the first one that is
 * absent, and otherwise keeps all of them for the caller.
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

public final class CardViewExternalAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child view, not the root; getRoot returns the enclosing ConstraintLayout instead.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView externalAudioIconImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView titleText;

  private CardViewExternalAudioBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView chevronImage, @NonNull ImageView externalAudioIconImage,
      @NonNull ImageView lockImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.card = card;
    this.chevronImage = chevronImage;
    this.externalAudioIconImage = externalAudioIconImage;
    this.lockImage = lockImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewExternalAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewExternalAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies layout params; whether the view
    // is added depends solely on attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_view_external_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewExternalAudioBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the shared error path, with id still set to
    // the view that failed.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.externalAudioIconImage;
      ImageView externalAudioIconImage = ViewBindings.findChildViewById(rootView, id);
      if (externalAudioIconImage == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the layout root to be
      // a ConstraintLayout.
      return new CardViewExternalAudioBinding((ConstraintLayout) rootView, card, chevronImage,
          externalAudioIconImage, lockImage, titleText);
    }
    // For example, if lockImage is absent, id still equals R.id.lockImage here, so the message
    // names it even though titleText was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
