/*
 * Binds the popover_body_sqc layout, whose root is a FrameLayout, to two tappable views, a page
 * indicator and a ViewPager. The inflate overloads inflate the layout detached, optionally attach
 * it to a parent, and pass the root to bind. bind resolves the four views in a fixed order and
 * either returns a complete binding or throws, naming the first id it could not find.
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

public final class PopoverBodySqcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as a text view type, not a button type; the field type follows whatever the lookup in
   * bind declares.
   */
  @NonNull
  public final ProximaNovaTextView btnContinue;

  @NonNull
  public final ProximaNovaButton btnTryAgain;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final ViewPager viewPagerContentPages;

  private PopoverBodySqcBinding(@NonNull FrameLayout rootView,
      @NonNull ProximaNovaTextView btnContinue, @NonNull ProximaNovaButton btnTryAgain,
      @NonNull CirclePageIndicator circleIndicator, @NonNull ViewPager viewPagerContentPages) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnTryAgain = btnTryAgain;
    this.circleIndicator = circleIndicator;
    this.viewPagerContentPages = viewPagerContentPages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBodySqcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBodySqcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the view that bind
    // receives.
    View root = inflater.inflate(R.layout.popover_body_sqc, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBodySqcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById is generic, so each assignment casts to the declared type. A view that exists
    // but has another class throws ClassCastException, while a missing one breaks to the error
    // path.
    missingId: {
      id = R.id.btnContinue;
      ProximaNovaTextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      ProximaNovaButton btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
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

      // Reached only when all four views were found; the root itself must be a FrameLayout for
      // this cast to succeed.
      return new PopoverBodySqcBinding((FrameLayout) rootView, btnContinue, btnTryAgain,
          circleIndicator, viewPagerContentPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
