/*
 * Binds the R.layout.popover_breath_sqc layout, whose root must be a FrameLayout, to four typed
 * fields. Both inflate methods end in bind, and bind can also take a root that was inflated
 * elsewhere. bind builds the binding only when every required child is found, so each public field
 * is set once and is never null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belletia.muse.R;
import com.belletia.muse.session.signal_quality_check.CirclePageIndicator;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Viewbinding class for the Breath Signal Quality Check
 * Popover
 */
public final class PopoverBreathSqcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProximaNovaButton btnPrimaryAction;

  @NonNull
  public final ProximaNovaTextView btnSecondaryAction;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ViewPager viewPagerContentPages;

  private PopoverBreathSqcBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaButton btnPrimaryAction,
      @NonNull ProximaNovaTextView btnSecondaryAction,
      @NonNull CirclePageIndicator circleIndicator, @NonNull ViewPager viewPagerContentPages) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.circleIndicator = circleIndicator;
    this.viewPagerContentPages = viewPagerContentPages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBreathSqcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBreathSqcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and any attaching happens
    // through addView below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popover_breath_sqc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBreathSqcBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if both buttons are found but circleIndicator is not, the exception names
    // R.id.circleIndicator.
    missingId: {
      id = R.id.btnPrimaryAction;
      ProximaNovaButton btnPrimaryAction = rootView.findViewById(id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btnSecondaryAction;
      ProximaNovaTextView btnSecondaryAction = rootView.findViewById(id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerContentPages;
      ViewPager viewPagerContentPages = rootView.findViewById(id);
      if (viewPagerContentPages == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new PopoverBreathSqcBinding((FrameLayout) rootView, btnPrimaryAction,
          btnSecondaryAction, circleIndicator, viewPagerContentPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
