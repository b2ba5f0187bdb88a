/*
 * Binds the trends_selection_row layout. Inflation and an existing root both lead to bind, which
 * resolves the selection image and the title text by ID. These are kept with the ConstraintLayout
 * root in final fields for later use. The image is looked up before the text.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class TrendsSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectionImage;

  @NonNull
  public final TextView titleText;

  private TrendsSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectionImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.selectionImage = selectionImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendsSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root has no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendsSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately. A non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.trends_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendsSelectionRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If selectionImage is absent, id still equals R.id.selectionImage and titleText is never
    // looked up, so only the first absent view is reported.
    missingId: {
      id = R.id.selectionImage;
      ImageView selectionImage = ViewBindings.findChildViewById(rootView, id);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown after both lookups pass.
      return new TrendsSelectionRowBinding((ConstraintLayout) rootView, selectionImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
