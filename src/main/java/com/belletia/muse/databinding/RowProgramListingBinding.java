/*
 * Gives typed access to the views of the row_program_listing layout, so callers don't repeat
 * findViewById lookups. Either inflate overload builds the layout and passes the new root to bind,
 * or a caller hands an already inflated root straight to bind. bind looks up six required children
 * in a fixed order and builds the instance only when every one is found. Otherwise it throws with
 * the resource name of the first missing ID. The root must be a ConstraintLayout, because bind
 * casts it to one.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class RowProgramListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectionBackground;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ConstraintLayout moduleRow;

  @NonNull
  public final CardView programListingCardView;

  @NonNull
  public final TextView titleText;

  private RowProgramListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectionBackground, @NonNull TextView descriptionText,
      @NonNull ImageView lockIcon, @NonNull ConstraintLayout moduleRow,
      @NonNull CardView programListingCardView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.collectionBackground = collectionBackground;
    this.descriptionText = descriptionText;
    this.lockIcon = lockIcon;
    this.moduleRow = moduleRow;
    this.programListingCardView = programListingCardView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params come only from its own XML attributes and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout params, while the
    // next line does the attaching. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_program_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramListingBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was absent. For example, if descriptionText and titleText are both missing, the search stops
    // at descriptionText and only that name is reported.
    int id;
    missingId: {
      id = R.id.collectionBackground;
      ImageView collectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (collectionBackground == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.moduleRow;
      ConstraintLayout moduleRow = ViewBindings.findChildViewById(rootView, id);
      if (moduleRow == null) {
        break missingId;
      }

      id = R.id.programListingCardView;
      CardView programListingCardView = ViewBindings.findChildViewById(rootView, id);
      if (programListingCardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed. A root of another type
      // fails here with a ClassCastException rather than the missing-view exception.
      return new RowProgramListingBinding((ConstraintLayout) rootView, collectionBackground,
          descriptionText, lockIcon, moduleRow, programListingCardView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a layout that lacks or
    // renames a view fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
