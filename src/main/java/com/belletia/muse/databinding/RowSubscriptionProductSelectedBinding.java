/*
 * Binds the selected subscription product row to typed fields: an inner container plus four text
 * views for the title, price, price comparison and tag. Both inflate overloads inflate the layout
 * and pass its root to bind. Bind checks each child by ID and constructs the binding only when all
 * five are found. The first absent child causes a NullPointerException naming its ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSubscriptionProductSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProximaNovaTextView priceComparisonText;

  @NonNull
  public final ProximaNovaTextView priceText;

  @NonNull
  public final ProximaNovaTextView tagText;

  /**
   * Unlike the three other text fields, the title uses a different custom text view type. The view
   * under titleText in this layout must be of that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MuseoTextView titleText;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private RowSubscriptionProductSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProximaNovaTextView priceComparisonText,
      @NonNull ProximaNovaTextView priceText, @NonNull ProximaNovaTextView tagText,
      @NonNull MuseoTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.priceComparisonText = priceComparisonText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached. The
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call and is done below with addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_subscription_product_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionProductSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order container, priceComparisonText, priceText, tagText,
    // titleText. Because id is updated before each lookup, the error names the first missing
    // child.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.priceComparisonText;
      ProximaNovaTextView priceComparisonText = ViewBindings.findChildViewById(rootView, id);
      if (priceComparisonText == null) {
        break missingId;
      }

      id = R.id.priceText;
      ProximaNovaTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tagText;
      ProximaNovaTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MuseoTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowSubscriptionProductSelectedBinding((ConstraintLayout) rootView, container,
          priceComparisonText, priceText, tagText, titleText);
    }
    // Turns the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
