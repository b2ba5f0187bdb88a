/*
 * Holds typed references to the views of the sleep_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up twenty children
 * by id in a fixed order, wraps five included sub-layouts in their own binding classes, and calls
 * the private constructor only after every lookup has succeeded. An absent view ends the lookups
 * at the first gap and throws, so a returned instance never has a missing field. The object keeps
 * no other state; its final fields all point into the one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.status_indicator.MuseStatusIndicatorView;
import com.belletia.muse.utils.shared_views.ServerErrorView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class SleepFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so binding any
   * other root type raises ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ConstraintLayout arcLayoutContainer;

  @NonNull
  public final RecyclerView contentRowsRecycler;

  @NonNull
  public final Barrier contentRowsTopBarrier;

  /**
   * Four fields share the type CardViewMoreExperiencesBinding, each built from a separate view
   * found under its own id; these fields hold that binding object, not the found view itself.
   */
  @NonNull
  public final CardViewMoreExperiencesBinding cvGuidancesThumbnail;

  @NonNull
  public final CardViewMoreExperiencesBinding cvJourneysThumbnail;

  @NonNull
  public final CardViewMoreExperiencesBinding cvSoundscapesThumbnail;

  @NonNull
  public final ExternalAudioUpsellLayoutBinding externalAudioUpsell;

  @NonNull
  public final TextView greetingTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMuseLogo;

  @NonNull
  public final ConstraintLayout moreExperiencesContainer;

  @NonNull
  public final MuseStatusIndicatorView museStatusIndicator;

  @NonNull
  public final ImageView myLibraryButton;

  @NonNull
  public final Barrier premiumExperiencesContainerTopBarrier;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ServerErrorView serverError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardViewMoreExperiencesBinding trackingOnlyButton;

  @NonNull
  public final TextView tvMoreExperiencesLabel;

  /**
   * Arguments are positional and many share a type (four card bindings, two Barriers, two
   * ImageViews, two TextViews, two ConstraintLayouts), so a swapped argument in bind still
   * compiles but puts a view in the wrong field; keep the call in bind in this order.
   */
  private SleepFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcLayout,
      @NonNull ConstraintLayout arcLayoutContainer, @NonNull RecyclerView contentRowsRecycler,
      @NonNull Barrier contentRowsTopBarrier,
      @NonNull CardViewMoreExperiencesBinding cvGuidancesThumbnail,
      @NonNull CardViewMoreExperiencesBinding cvJourneysThumbnail,
      @NonNull CardViewMoreExperiencesBinding cvSoundscapesThumbnail,
      @NonNull ExternalAudioUpsellLayoutBinding externalAudioUpsell,
      @NonNull TextView greetingTextView, @NonNull Guideline guideline,
      @NonNull ImageView ivMuseLogo, @NonNull ConstraintLayout moreExperiencesContainer,
      @NonNull MuseStatusIndicatorView museStatusIndicator, @NonNull ImageView myLibraryButton,
      @NonNull Barrier premiumExperiencesContainerTopBarrier, @NonNull NestedScrollView scrollView,
      @NonNull ServerErrorView serverError, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CardViewMoreExperiencesBinding trackingOnlyButton,
      @NonNull TextView tvMoreExperiencesLabel) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.arcLayoutContainer = arcLayoutContainer;
    this.contentRowsRecycler = contentRowsRecycler;
    this.contentRowsTopBarrier = contentRowsTopBarrier;
    this.cvGuidancesThumbnail = cvGuidancesThumbnail;
    this.cvJourneysThumbnail = cvJourneysThumbnail;
    this.cvSoundscapesThumbnail = cvSoundscapesThumbnail;
    this.externalAudioUpsell = externalAudioUpsell;
    this.greetingTextView = greetingTextView;
    this.guideline = guideline;
    this.ivMuseLogo = ivMuseLogo;
    this.moreExperiencesContainer = moreExperiencesContainer;
    this.museStatusIndicator = museStatusIndicator;
    this.myLibraryButton = myLibraryButton;
    this.premiumExperiencesContainerTopBarrier = premiumExperiencesContainerTopBarrier;
    this.scrollView = scrollView;
    this.serverError = serverError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trackingOnlyButton = trackingOnlyButton;
    this.tvMoreExperiencesLabel = tvMoreExperiencesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the container it is
    // later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that fit that parent while it
    // stays detached; addView then attaches it only when asked, and a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.sleep_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the id
    // of the first view not found, and views later in the order are never searched.
    missingId: {
      id = R.id.arcLayout;
      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is cast rather than looked up.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.arcLayoutContainer;
      ConstraintLayout arcLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcLayoutContainer == null) {
        break missingId;
      }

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

      id = R.id.cvGuidancesThumbnail;
      // Included layouts are found as plain Views and then handed to their own binding's bind; any
      // exception that bind throws leaves this method before the remaining ids are checked.
      View cvGuidancesThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvGuidancesThumbnail == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding bindingCvGuidancesThumbnail = CardViewMoreExperiencesBinding.bind(cvGuidancesThumbnail);

      id = R.id.cvJourneysThumbnail;
      View cvJourneysThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvJourneysThumbnail == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding bindingCvJourneysThumbnail = CardViewMoreExperiencesBinding.bind(cvJourneysThumbnail);

      id = R.id.cvSoundscapesThumbnail;
      View cvSoundscapesThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cvSoundscapesThumbnail == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding bindingCvSoundscapesThumbnail = CardViewMoreExperiencesBinding.bind(cvSoundscapesThumbnail);

      id = R.id.externalAudioUpsell;
      View externalAudioUpsell = ViewBindings.findChildViewById(rootView, id);
      if (externalAudioUpsell == null) {
        break missingId;
      }
      // This include is the only one wrapped in ExternalAudioUpsellLayoutBinding rather than the
      // card binding.
      ExternalAudioUpsellLayoutBinding bindingExternalAudioUpsell = ExternalAudioUpsellLayoutBinding.bind(externalAudioUpsell);

      id = R.id.greetingTextView;
      TextView greetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMuseLogo;
      ImageView ivMuseLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMuseLogo == null) {
        break missingId;
      }

      id = R.id.moreExperiencesContainer;
      ConstraintLayout moreExperiencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreExperiencesContainer == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, so searching for the field name will
      // not find this id.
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

      id = R.id.premiumExperiencesContainerTopBarrier;
      Barrier premiumExperiencesContainerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (premiumExperiencesContainerTopBarrier == null) {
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

      // Also snake_case; the found view is wrapped in a card binding just like the cv thumbnails.
      id = R.id.tracking_only_button;
      View trackingOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingOnlyButton == null) {
        break missingId;
      }
      CardViewMoreExperiencesBinding bindingTrackingOnlyButton = CardViewMoreExperiencesBinding.bind(trackingOnlyButton);

      id = R.id.tvMoreExperiencesLabel;
      TextView tvMoreExperiencesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExperiencesLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the four card bindings and the upsell
      // binding go in place of their raw views.
      return new SleepFragmentBinding((ConstraintLayout) rootView, arcLayout, arcLayoutContainer,
          contentRowsRecycler, contentRowsTopBarrier, bindingCvGuidancesThumbnail,
          bindingCvJourneysThumbnail, bindingCvSoundscapesThumbnail, bindingExternalAudioUpsell,
          greetingTextView, guideline, ivMuseLogo, moreExperiencesContainer, museStatusIndicator,
          myLibraryButton, premiumExperiencesContainerTopBarrier, scrollView, serverError,
          swipeRefreshLayout, bindingTrackingOnlyButton, tvMoreExperiencesLabel);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a package:id/entry
    // name; a layout lacking scrollView, for example, reports a name ending in id/scrollView as
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
