/*
 * Collects the five child views of the fragment_mtcta_page layout, along with its ConstraintLayout
 * root, into final fields so that callers never have to look them up again. Both inflate methods
 * end in bind, and callers can also pass an already inflated root straight to bind. bind either
 * finds every required view or throws. A returned instance therefore never holds a null field.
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
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class FragmentMtctaPageBinding implements ViewBinding {
  /**
   * This root comes from casting the view passed to bind, so the layout's top element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MuseoButton btnBuyNow;

  @NonNull
  public final ImageView ivCtaImage;

  @NonNull
  public final ProximaNovaTextView tvCtaSubtitle;

  @NonNull
  public final ProximaNovaTextView tvCtaText;

  @NonNull
  public final MuseoTextView tvCtaTitle;

  /**
   * The constructor is private, so instances only come from bind, after every argument has passed
   * its null check.
   */
  private FragmentMtctaPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoButton btnBuyNow, @NonNull ImageView ivCtaImage,
      @NonNull ProximaNovaTextView tvCtaSubtitle, @NonNull ProximaNovaTextView tvCtaText,
      @NonNull MuseoTextView tvCtaTitle) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivCtaImage = ivCtaImage;
    this.tvCtaSubtitle = tvCtaSubtitle;
    this.tvCtaText = tvCtaText;
    this.tvCtaTitle = tvCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtctaPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtctaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still lets it build matching
    // layout params. Adding the view by hand afterwards keeps root pointing at the layout's own
    // root rather than at the parent. A non-null parent is needed whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mtcta_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtctaPageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks to the throw below, and the return runs only when all five are
    // found. For example, if btnBuyNow and ivCtaImage are found but tvCtaSubtitle is null, id
    // still holds R.id.tvCtaSubtitle and the message names that id.
    missingId: {
      id = R.id.btnBuyNow;
      MuseoButton btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivCtaImage;
      ImageView ivCtaImage = rootView.findViewById(id);
      if (ivCtaImage == null) {
        break missingId;
      }

      id = R.id.tvCtaSubtitle;
      ProximaNovaTextView tvCtaSubtitle = rootView.findViewById(id);
      if (tvCtaSubtitle == null) {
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

      return new FragmentMtctaPageBinding((ConstraintLayout) rootView, btnBuyNow, ivCtaImage,
          tvCtaSubtitle, tvCtaText, tvCtaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
