/*
 * Holds typed references to the three children of the activity_product_intro layout: a page
 * indicator, a divider and a ConfigSwipeViewPager, under a ConstraintLayout root. inflate builds
 * the layout and passes the root to bind. bind finds each child by id and throws on the first one
 * it cannot find, so every field of a returned binding is set.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.onboarding.OnboardPageIndicator;
import com.belletia.muse.utils.shared_views.ConfigSwipeViewPager;

public final class ActivityProductIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnboardPageIndicator circleIndicator;

  /**
   * Typed only as View, so bind accepts a view of any class under the paginationDivider id.
   */
  @NonNull
  public final View paginationDivider;

  @NonNull
  public final ConfigSwipeViewPager productIntroViewPager;

  private ActivityProductIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnboardPageIndicator circleIndicator, @NonNull View paginationDivider,
      @NonNull ConfigSwipeViewPager productIntroViewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.paginationDivider = paginationDivider;
    this.productIntroViewPager = productIntroViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order circleIndicator, paginationDivider, productIntroViewPager. id
    // always holds the last one tried, and that is the id the error path reports.
    missingId: {
      id = R.id.circleIndicator;
      OnboardPageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.paginationDivider;
      View paginationDivider = rootView.findViewById(id);
      if (paginationDivider == null) {
        break missingId;
      }

      id = R.id.productIntroViewPager;
      ConfigSwipeViewPager productIntroViewPager = rootView.findViewById(id);
      if (productIntroViewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all three
      // lookups and then throws a ClassCastException.
      return new ActivityProductIntroBinding((ConstraintLayout) rootView, circleIndicator,
          paginationDivider, productIntroViewPager);
    }
    // The message gives the id in package:type/entry form, for example ending in
    // id/productIntroViewPager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
