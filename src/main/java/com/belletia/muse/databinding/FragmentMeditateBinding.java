/*
 * Declares typed references to the views and nested layout bindings of R.layout.fragment_meditate,
 * on top of the data binding base class. The constructor forwards the binding component, the root
 * and the observed-field count to ViewDataBinding, then stores each reference; filling them from
 * the view tree is left to a concrete subclass. The static inflate and bind overloads either pass
 * DataBindingUtil's default component or take one explicitly. All of them end in ViewDataBinding's
 * inflateInternal or bind, keyed to the same layout id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.muse.main.muse.status_indicator.MuseStatusIndicatorView;
import com.belletia.muse.utils.shared_views.DebugTouchView;

public abstract class FragmentMeditateBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  /**
   * A plain view reference; nested layouts, by contrast, are held as their own binding objects
   * below.
   */
  @NonNull
  public final ProgressBar circleProgressBar;

  /**
   * A binding object for an embedded layout rather than a view, so callers reach its views through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutContentBannerBinding contentBanner;

  @NonNull
  public final RecyclerView contentRowsRecycler;

  @NonNull
  public final Barrier contentRowsTopBarrier;

  @NonNull
  public final TextView daysSinceLastSessionTextView;

  @NonNull
  public final Button debugConfigButton;

  @NonNull
  public final DebugTouchView debugTouchView;

  @NonNull
  public final Barrier errorBarrier;

  /**
   * One of four references of the same binding type, each wrapping a separate card in the layout.
   */
  @NonNull
  public final CardViewMoreExperiencesBinding externalAudioCardView;

  @NonNull
  public final Button featureFlagsButton;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView goalProgressImage;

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
  public final CardViewMoreExperiencesBinding myLibraryCardView;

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
   * Nested binding for the server error section, held like contentBanner rather than as a plain
   * view.
   */
  @NonNull
  public final LayoutServerErrorBinding serverError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected because instances come from a subclass; _localFieldCount is the number of observed
   * fields for which the base class keeps change listeners.
   */
  protected FragmentMeditateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcLayout, ConstraintLayout arcLayoutContainer, ProgressBar circleProgressBar,
      LayoutContentBannerBinding contentBanner, RecyclerView contentRowsRecycler,
      Barrier contentRowsTopBarrier, TextView daysSinceLastSessionTextView,
      Button debugConfigButton, DebugTouchView debugTouchView, Barrier errorBarrier,
      CardViewMoreExperiencesBinding externalAudioCardView, Button featureFlagsButton,
      ImageView giftButton, ImageView goalProgressImage,
      CardViewMoreExperiencesBinding guidancesCardView,
      CardViewMoreExperiencesBinding guidedCoursesCardView, Guideline guideline,
      ImageView museLogoImage, MuseStatusIndicatorView museStatusIndicator,
      CardViewMoreExperiencesBinding myLibraryCardView, Button onboardingButton,
      ConstraintLayout premiumExperiencesContainer, Barrier premiumExperiencesContainerTopBarrier,
      TextView premiumExperiencesTitle, NestedScrollView scrollView,
      LayoutServerErrorBinding serverError, SwipeRefreshLayout swipeRefreshLayout) {
    // Java requires this call first; it hands the component, root and field count to
    // ViewDataBinding before any reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.circleProgressBar = circleProgressBar;
    this.contentBanner = contentBanner;
    this.contentRowsRecycler = contentRowsRecycler;
    this.contentRowsTopBarrier = contentRowsTopBarrier;
    this.daysSinceLastSessionTextView = daysSinceLastSessionTextView;
    this.debugConfigButton = debugConfigButton;
    this.debugTouchView = debugTouchView;
    this.errorBarrier = errorBarrier;
    this.externalAudioCardView = externalAudioCardView;
    this.featureFlagsButton = featureFlagsButton;
    this.giftButton = giftButton;
    this.goalProgressImage = goalProgressImage;
    this.guidancesCardView = guidancesCardView;
    this.guidedCoursesCardView = guidedCoursesCardView;
    this.guideline = guideline;
    this.museLogoImage = museLogoImage;
    this.museStatusIndicator = museStatusIndicator;
    this.myLibraryCardView = myLibraryCardView;
    this.onboardingButton = onboardingButton;
    this.premiumExperiencesContainer = premiumExperiencesContainer;
    this.premiumExperiencesContainerTopBarrier = premiumExperiencesContainerTopBarrier;
    this.premiumExperiencesTitle = premiumExperiencesTitle;
    this.scrollView = scrollView;
    this.serverError = serverError;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike FragmentMeSleepBinding, attaching is not done here; the attach flag is handed to
    // inflateInternal unchanged.
    return ViewDataBinding.<FragmentMeditateBinding>inflateInternal(inflater, R.layout.fragment_meditate, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMeditateBinding>inflateInternal(inflater, R.layout.fragment_meditate, null, false, component);
  }

  @NonNull
  public static FragmentMeditateBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeditateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_meditate and casts the result to this type.
    return (FragmentMeditateBinding)bind(component, view, R.layout.fragment_meditate);
  }
}
