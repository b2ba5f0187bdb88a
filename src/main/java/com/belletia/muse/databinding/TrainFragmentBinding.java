/*
 * Binds the train_fragment layout, rooted in a ConstraintLayout, to twenty-three public final
 * fields. These include an ArcView and its container, a SwipeRefreshLayout and NestedScrollView, a
 * RecyclerView of content rows, text and image views, buttons, a status indicator, error and debug
 * views, and ConstraintLayout barriers and a guideline. Three fields are bindings of included
 * layouts rather than views: the content banner and two cards that share the
 * CardViewMoreExperiencesBinding type. inflate builds the view tree and passes its root to bind;
 * bind looks each id up in field order, wraps included roots in their own bindings as it goes, and
 * throws on the first id it cannot find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorView;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.ServerErrorView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class TrainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  /**
   * Binding of an included layout, built by LayoutContentBannerBinding.bind from the view found
   * under R.id.contentBanner; the banner's children are reached through this object.
   */
  @NonNull
  public final LayoutContentBannerBinding contentBanner;

  @NonNull
  public final RecyclerView contentRowsRecycler;

  /**
   * This barrier, errorBarrier, premiumExperiencesContainerTopBarrier and guideline are
   * ConstraintLayout helper views that only position others, yet bind still requires each one to
   * be present in the layout.
   */
  @NonNull
  public final Barrier contentRowsTopBarrier;

  @NonNull
  public final Button debugConfigButton;

  /**
   * DebugTouchView, debugConfigButton and featureFlagsButton are required like every other view;
   * bind throws if the layout lacks them, whatever visibility they are given.
   */
  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final Barrier errorBarrier;

  @NonNull
  public final Button featureFlagsButton;

  @NonNull
  public final TextView greetingTextView;

  /**
   * guidancesCardView and guidedCoursesCardView are two separate instances of the same binding
   * type, each bound from its own include id, so they hold different child views.
   */
  @NonNull
  public final CardViewMoreExperiencesBinding guidancesCardView;

  @NonNull
  public final CardViewMoreExperiencesBinding guidedCoursesCardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView museLogoImage;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final ImageView myLibraryButton;

  @NonNull
  public final Button onboardingButton;

  @NonNull
  public final ConstraintLayout premiumExperiencesContainer;

  @NonNull
  public final Barrier premiumExperiencesContainerTopBarrier;

  @NonNull
  public final TextView premiumExperiencesTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * ServerErrorView is bound like the other required views, so the layout must contain it even
   * when no error is shown.
   */
  @NonNull
  public final ServerErrorView serverError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, taking twenty-four non-null arguments in the same order as the fields, and bind is
   * the only caller. Adjacent parameters of the same type, such as the two card bindings or the
   * two barriers, would still compile if swapped, so keep the order matched to the field
   * assignments.
   */
  private TrainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcLayout,
      @NonNull ConstraintLayout arcLayoutContainer, @NonNull LayoutContentBannerBinding contentBanner,
      @NonNull RecyclerView contentRowsRecycler, @NonNull Barrier contentRowsTopBarrier,
      @NonNull Button debugConfigButton, @NonNull DebugTouchView debugTouchView,
      @NonNull Barrier errorBarrier, @NonNull Button featureFlagsButton,
      @NonNull TextView greetingTextView, @NonNull CardViewMoreExperiencesBinding guidancesCardView,
      @NonNull CardViewMoreExperiencesBinding guidedCoursesCardView, @NonNull Guideline guideline,
      @NonNull ImageView museLogoImage, @NonNull MuseStatusIndicatorView museStatusIndicator,
      @NonNull ImageView myLibraryButton, @NonNull Button onboardingButton,
      @NonNull ConstraintLayout premiumExperiencesContainer,
      @NonNull Barrier premiumExperiencesContainerTopBarrier,
      @NonNull TextView premiumExperiencesTitle, @NonNull NestedScrollView scrollView,
      @NonNull ServerErrorView serverError, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.contentBanner = contentBanner;
    this.contentRowsRecycler = contentRowsRecycler;
    this.contentRowsTopBarrier = contentRowsTopBarrier;
    this.debugConfigButton = debugConfigButton;
    this.debugTouchView = debugTouchView;
    this.errorBarrier = errorBarrier;
    this.featureFlagsButton = featureFlagsButton;
    this.greetingTextView = greetingTextView;
    this.guidancesCardView = guidancesCardView;
    this.guidedCoursesCardView = guidedCoursesCardView;
    this.guideline = guideline;
    this.museLogoImage = museLogoImage;
    this.museStatusIndicator = museStatusIndicator;
    this.myLibraryButton = myLibraryButton;
    this.onboardingButton = onboardingButton;
    this.premiumExperiencesContainer = premiumExperiencesContainer;
    this.premiumExperiencesContainerTopBarrier = premiumExperiencesContainerTopBarrier;
    this.premiumExperiencesTitle = premiumExperiencesTitle;
    this.scrollView = scrollView;
    this.serverError = serverError;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static TrainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. When
    // attachToParent is true, the root is added with addView afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.train_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order; the first view found null breaks out with id naming it. For
    // example, if both guideline and scrollView were missing, the exception would name only
    // guideline, since scrollView is never reached.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

      id = R.id.contentBanner;
      // The banner is first found as a plain View, since only its root is needed to build the
      // nested binding.
      View contentBanner = ViewBindings.findChildViewById(rootView, id);
      if (contentBanner == null) {
        break missingId;
      }
      // The included banner is bound here before the remaining twenty lookups run, so its bind
      // happens even if a later id then fails.
      LayoutContentBannerBinding binding_contentBanner = LayoutContentBannerBinding.bind(contentBanner);

      id = R.id.contentRowsRecycler;
      RecyclerView contentRowsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRowsRecycler == null) {
        break missingId;
      }

      id = R.id.contentRowsTopBarrier;
      Barrier contentRowsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentRowsTopBarrier == null) {
        break missingId;
      }

      id = R.id.debugConfigButton;
      Button debugConfigButton = ViewBindings.findChildViewById(rootView, id);
      if (debugConfigButton == null) {
        break missingId;
      }

      id = R.id.debugTouchView;
      DebugTouchView debugTouchView = ViewBindings.findChildViewById(rootView, id);
      if (debugTouchView == null) {
        break missingId;
      }

      id = R.id.errorBarrier;
      Barrier errorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorBarrier == null) {
        break missingId;
      }

      id = R.id.featureFlagsButton;
      Button featureFlagsButton = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsButton == null) {
        break missingId;
      }

      id = R.id.greetingTextView;
      TextView greetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextView == null) {
        break missingId;
      }

      id = R.id.guidancesCardView;
      View guidancesCardView = ViewBindings.findChildViewById(rootView, id);
      if (guidancesCardView == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding binding_guidancesCardView = CardViewMoreExperiencesBinding.bind(guidancesCardView);

      id = R.id.guidedCoursesCardView;
      View guidedCoursesCardView = ViewBindings.findChildViewById(rootView, id);
      if (guidedCoursesCardView == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding binding_guidedCoursesCardView = CardViewMoreExperiencesBinding.bind(guidedCoursesCardView);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.museLogoImage;
      ImageView museLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (museLogoImage == null) {
        break missingId;
      }

      // The status indicator's id, R.id.muse_status_indicator, is spelled differently from the
      // camelCase field it fills; renaming either side must keep this mapping intact.
      id = R.id.muse_status_indicator;
      MuseStatusIndicatorView museStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (museStatusIndicator == null) {
        break missingId;
      }

      id = R.id.myLibraryButton;
      ImageView myLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (myLibraryButton == null) {
        break missingId;
      }

      id = R.id.onboardingButton;
      Button onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.premiumExperiencesContainer;
      ConstraintLayout premiumExperiencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumExperiencesContainer == null) {
        break missingId;
      }

      id = R.id.premiumExperiencesContainerTopBarrier;
      Barrier premiumExperiencesContainerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (premiumExperiencesContainerTopBarrier == null) {
        break missingId;
      }

      id = R.id.premiumExperiencesTitle;
      TextView premiumExperiencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumExperiencesTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serverError;
      ServerErrorView serverError = ViewBindings.findChildViewById(rootView, id);
      if (serverError == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Only reached when all twenty-three lookups succeeded; the cast needs the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-id
      // error.
      return new TrainFragmentBinding((ConstraintLayout) rootView, arcLayout, arcLayoutContainer,
          binding_contentBanner, contentRowsRecycler, contentRowsTopBarrier, debugConfigButton,
          debugTouchView, errorBarrier, featureFlagsButton, greetingTextView,
          binding_guidancesCardView, binding_guidedCoursesCardView, guideline, museLogoImage,
          museStatusIndicator, myLibraryButton, onboardingButton, premiumExperiencesContainer,
          premiumExperiencesContainerTopBarrier, premiumExperiencesTitle, scrollView, serverError,
          swipeRefreshLayout);
    }
    // getResourceName maps the failed id back to its package:type/entry name, so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
