/*
 * Wraps the popover_session_review_tour layout so callers get its button and three text views as
 * typed fields instead of searching by id. Either inflate overload creates the views and hands the
 * root to bind, which resolves every required child once and builds the immutable holder. Callers
 * with an existing view tree can call bind directly. The fields never change after construction,
 * so repeated reads return the same view objects.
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
import com.belletia.muse.utils.shared_views.MuseoButton;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class PopoverSessionReviewTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MuseoButton btnBodyResultPopover;

  @NonNull
  public final ProximaNovaTextView tvBodyResultPopoverSubTitle;

  /**
   * Written with the full package name because the simple name ProximaNovaTextView already refers
   * to the shared_views class imported above; this field holds the com.belletia.proximanova class
   * instead.
   */
  @NonNull
  public final com.belletia.proximanova.ProximaNovaTextView tvBodyResultPopoverText;

  @NonNull
  public final MuseoTextView tvBodyResultPopoverTitle;

  private PopoverSessionReviewTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull MuseoButton btnBodyResultPopover,
      @NonNull ProximaNovaTextView tvBodyResultPopoverSubTitle,
      @NonNull com.belletia.proximanova.ProximaNovaTextView tvBodyResultPopoverText,
      @NonNull MuseoTextView tvBodyResultPopoverTitle) {
    this.rootView = rootView;
    this.btnBodyResultPopover = btnBodyResultPopover;
    this.tvBodyResultPopoverSubTitle = tvBodyResultPopoverSubTitle;
    this.tvBodyResultPopoverText = tvBodyResultPopoverText;
    this.tvBodyResultPopoverTitle = tvBodyResultPopoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverSessionReviewTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverSessionReviewTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately, so passing parent only
    // lets its LayoutParams apply to root; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_session_review_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverSessionReviewTourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the view that was
    // absent; checks run in field order, so if the title and subtitle are both missing only the
    // subtitle is reported.
    missingId: {
      id = R.id.btnBodyResultPopover;
      MuseoButton btnBodyResultPopover = rootView.findViewById(id);
      if (btnBodyResultPopover == null) {
        break missingId;
      }

      id = R.id.tvBodyResultPopoverSubTitle;
      ProximaNovaTextView tvBodyResultPopoverSubTitle = rootView.findViewById(id);
      if (tvBodyResultPopoverSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBodyResultPopoverText;
      com.belletia.proximanova.ProximaNovaTextView tvBodyResultPopoverText = rootView.findViewById(id);
      if (tvBodyResultPopoverText == null) {
        break missingId;
      }

      id = R.id.tvBodyResultPopoverTitle;
      MuseoTextView tvBodyResultPopoverTitle = rootView.findViewById(id);
      if (tvBodyResultPopoverTitle == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new PopoverSessionReviewTourBinding((ConstraintLayout) rootView,
          btnBodyResultPopover, tvBodyResultPopoverSubTitle, tvBodyResultPopoverText,
          tvBodyResultPopoverTitle);
    }
    // Turns the numeric id into its package:type/name resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
