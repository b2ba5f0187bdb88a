/*
 * Exposes typed handles to the named views and included layout bindings of the fragment_sleep
 * layout, and gives static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor only stores the references it is handed, so locating the views
 * and filling the fields is left to a concrete subclass, which is what the inflateInternal and
 * bind calls return. Six fields are bindings rather than views: the five
 * CardViewMoreExperiencesBinding cards and the LayoutServerErrorBinding. Callers reach the inner
 * views of those includes through them. The deprecated overloads take an explicit component, while
 * the others pass DataBindingUtil.getDefaultComponent().
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.belletia.muse.main.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.main.muse.status_indicator.MuseStatusIndicatorView;

public abstract class FragmentSleepBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  @NonNull
  public final BluetoothConnectionButton btnBluetoothConnection;

  @NonNull
  public final RecyclerView contentRowsRecycler;

  @NonNull
  public final Barrier contentRowsTopBarrier;

  /**
   * Five fields share the CardViewMoreExperiencesBinding type, one per card; each is a child
   * binding, so its own views and setters are reached through it rather than through this class.
   */
  @NonNull
  public final CardViewMoreExperiencesBinding cvGuidancesThumbnail;

  @NonNull
  public final CardViewMoreExperiencesBinding cvJourneysThumbnail;

  @NonNull
  public final CardViewMoreExperiencesBinding cvSoundscapesThumbnail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCrescentMoon;

  @NonNull
  public final ImageView ivMuseLogo;

  @NonNull
  public final ConstraintLayout moreExperiencesContainer;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final CardViewMoreExperiencesBinding myLibraryButton;

  @NonNull
  public final Barrier premiumExperiencesContainerTopBarrier;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child binding for the included server error layout, not a plain view.
   */
  @NonNull
  public final LayoutServerErrorBinding serverError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardViewMoreExperiencesBinding trackingOnlyButton;

  @NonNull
  public final TextView tvGoToSleepLabel;

  @NonNull
  public final TextView tvMoreExperiencesLabel;

  /**
   * Receives views already located by the caller and keeps them in the final fields;
   * _localFieldCount tells the base class how many observed child fields the subclass will track.
   */
  protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcLayout, ConstraintLayout arcLayoutContainer,
      BluetoothConnectionButton btnBluetoothConnection, RecyclerView contentRowsRecycler,
      Barrier contentRowsTopBarrier, CardViewMoreExperiencesBinding cvGuidancesThumbnail,
      CardViewMoreExperiencesBinding cvJourneysThumbnail,
      CardViewMoreExperiencesBinding cvSoundscapesThumbnail, Guideline guideline,
      ImageView ivCrescentMoon, ImageView ivMuseLogo, ConstraintLayout moreExperiencesContainer,
      MuseStatusIndicatorView museStatusIndicator, CardViewMoreExperiencesBinding myLibraryButton,
      Barrier premiumExperiencesContainerTopBarrier, NestedScrollView scrollView,
      LayoutServerErrorBinding serverError, SwipeRefreshLayout swipeRefreshLayout,
      CardViewMoreExperiencesBinding trackingOnlyButton, TextView tvGoToSleepLabel,
      TextView tvMoreExperiencesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.btnBluetoothConnection = btnBluetoothConnection;
    this.contentRowsRecycler = contentRowsRecycler;
    this.contentRowsTopBarrier = contentRowsTopBarrier;
    this.cvGuidancesThumbnail = cvGuidancesThumbnail;
    this.cvJourneysThumbnail = cvJourneysThumbnail;
    this.cvSoundscapesThumbnail = cvSoundscapesThumbnail;
    this.guideline = guideline;
    this.ivCrescentMoon = ivCrescentMoon;
    this.ivMuseLogo = ivMuseLogo;
    this.moreExperiencesContainer = moreExperiencesContainer;
    this.museStatusIndicator = museStatusIndicator;
    this.myLibraryButton = myLibraryButton;
    this.premiumExperiencesContainerTopBarrier = premiumExperiencesContainerTopBarrier;
    this.scrollView = scrollView;
    this.serverError = serverError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trackingOnlyButton = trackingOnlyButton;
    this.tvGoToSleepLabel = tvGoToSleepLabel;
    this.tvMoreExperiencesLabel = tvMoreExperiencesLabel;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_sleep layout through the base class, passes root and attachToRoot on
    // unchanged, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the same as inflate(inflater, null, false, component).
    return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
  }

  @NonNull
  public static FragmentSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the fragment_sleep layout id and casts the
    // base-class result to this type.
    return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
  }
}
