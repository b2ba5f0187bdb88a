/*
 * Gives typed access to the views of fragment_view_pager_bottom_sheet_dialog, whose
 * ConstraintLayout root is also exposed as bottomSheetHelp. bind resolves each child by ID in
 * order and wraps the view under upsell_layout in a nested
 * FragmentCognitivePerformanceUpsellInfoDialogBinding. It throws naming the first absent ID. Both
 * inflate overloads end in bind, so the nested binding is built whenever this one is.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belletia.muse.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentViewPagerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final TextView backText;

  /**
   * Refers to the same object as rootView, so it and getRoot() are one view, not two.
   */
  @NonNull
  public final ConstraintLayout bottomSheetHelp;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView leftChevronImage;

  @NonNull
  public final ConstraintLayout nextButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView rightChevronImage;

  @NonNull
  public final Button upgradeButton;

  /**
   * A nested binding rather than a view, built in bind from the view found under upsell_layout.
   */
  @NonNull
  public final FragmentCognitivePerformanceUpsellInfoDialogBinding upsellLayout;

  private FragmentViewPagerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull TextView backText,
      @NonNull ConstraintLayout bottomSheetHelp, @NonNull ViewPager2 contentViewPager,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView leftChevronImage,
      @NonNull ConstraintLayout nextButton, @NonNull TextView nextText,
      @NonNull ImageView rightChevronImage, @NonNull Button upgradeButton,
      @NonNull FragmentCognitivePerformanceUpsellInfoDialogBinding upsellLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backText = backText;
    this.bottomSheetHelp = bottomSheetHelp;
    this.contentViewPager = contentViewPager;
    this.dotsIndicator = dotsIndicator;
    this.leftChevronImage = leftChevronImage;
    this.nextButton = nextButton;
    this.nextText = nextText;
    this.rightChevronImage = rightChevronImage;
    this.upgradeButton = upgradeButton;
    this.upsellLayout = upsellLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own root and not parent; parent is
    // used here only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_view_pager_bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPagerBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      // The root itself fills this field, so it is taken from rootView instead of looked up,
      // because findChildViewById searches only below rootView. This step never breaks and leaves
      // id unchanged, but a root that is not a ConstraintLayout fails here with ClassCastException
      // before any later lookup.
      ConstraintLayout bottomSheetHelp = (ConstraintLayout) rootView;

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.leftChevronImage;
      ImageView leftChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (leftChevronImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.rightChevronImage;
      ImageView rightChevronImage = ViewBindings.findChildViewById(rootView, id);
      if (rightChevronImage == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.upsell_layout;
      // Found as a plain View and handed to the nested binding, which decides how to read it.
      View upsellLayout = ViewBindings.findChildViewById(rootView, id);
      if (upsellLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates out of this method unchanged and is
      // not turned into this method's missing-ID message.
      FragmentCognitivePerformanceUpsellInfoDialogBinding binding_upsellLayout = FragmentCognitivePerformanceUpsellInfoDialogBinding.bind(upsellLayout);

      // A root of the wrong type has already failed at the bottomSheetHelp cast, so this second
      // cast to ConstraintLayout cannot be the one that fails.
      return new FragmentViewPagerBottomSheetDialogBinding((ConstraintLayout) rootView, backButton,
          backText, bottomSheetHelp, contentViewPager, dotsIndicator, leftChevronImage,
          nextButton, nextText, rightChevronImage, upgradeButton, binding_upsellLayout);
    }
    // Reached only via a break. The bottomSheetHelp step never breaks and never sets id, so id
    // here always names a child that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
