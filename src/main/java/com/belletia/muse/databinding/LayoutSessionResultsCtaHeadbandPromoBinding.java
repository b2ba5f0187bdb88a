/*
 * Binds the session-results promo layout's views to typed fields. The inflate methods build
 * R.layout.layout_session_results_cta_headband_promo and pass its root to bind. bind looks up a
 * button, two guidelines, an image and two text views in turn, then builds the binding through the
 * private constructor. The fields are final and set only there, so a returned binding always holds
 * every view. The first missing view makes bind throw with that view's resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class LayoutSessionResultsCtaHeadbandPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCtaLearnMore;

  @NonNull
  public final Guideline ctaButtonGuideline;

  @NonNull
  public final Guideline ctaTextGuideline;

  @NonNull
  public final ImageView ivMeditatedWoman;

  @NonNull
  public final ProximaNovaTextView tvCtaText;

  @NonNull
  public final MuseoTextView tvCtaTitle;

  private LayoutSessionResultsCtaHeadbandPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCtaLearnMore, @NonNull Guideline ctaButtonGuideline,
      @NonNull Guideline ctaTextGuideline, @NonNull ImageView ivMeditatedWoman,
      @NonNull ProximaNovaTextView tvCtaText, @NonNull MuseoTextView tvCtaTitle) {
    this.rootView = rootView;
    this.btnCtaLearnMore = btnCtaLearnMore;
    this.ctaButtonGuideline = ctaButtonGuideline;
    this.ctaTextGuideline = ctaTextGuideline;
    this.ivMeditatedWoman = ivMeditatedWoman;
    this.tvCtaText = tvCtaText;
    this.tvCtaTitle = tvCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionResultsCtaHeadbandPromoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionResultsCtaHeadbandPromoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the ConstraintLayout root
    // that bind casts. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_session_results_cta_headband_promo, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionResultsCtaHeadbandPromoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks here straight to the throw, skipping the return, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.btnCtaLearnMore;
      Button btnCtaLearnMore = rootView.findViewById(id);
      if (btnCtaLearnMore == null) {
        break missingId;
      }

      // The guidelines are required like the visible views, so a layout without them fails at bind
      // rather than later.
      id = R.id.ctaButtonGuideline;
      Guideline ctaButtonGuideline = rootView.findViewById(id);
      if (ctaButtonGuideline == null) {
        break missingId;
      }

      id = R.id.ctaTextGuideline;
      Guideline ctaTextGuideline = rootView.findViewById(id);
      if (ctaTextGuideline == null) {
        break missingId;
      }

      id = R.id.ivMeditatedWoman;
      ImageView ivMeditatedWoman = rootView.findViewById(id);
      if (ivMeditatedWoman == null) {
        break missingId;
      }

      id = R.id.tvCtaText;
      ProximaNovaTextView tvCtaText = rootView.findViewById(id);
      if (tvCtaText == null) {
        break missingId;
      }

      id = R.id.tvCtaTitle;
      MuseoTextView tvCtaTitle = rootView.findViewById(id);
      if (tvCtaTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutSessionResultsCtaHeadbandPromoBinding((ConstraintLayout) rootView,
          btnCtaLearnMore, ctaButtonGuideline, ctaTextGuideline, ivMeditatedWoman, tvCtaText,
          tvCtaTitle);
    }
    // Example: with btnCtaLearnMore and both guidelines found but ivMeditatedWoman absent, id is
    // R.id.ivMeditatedWoman and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
