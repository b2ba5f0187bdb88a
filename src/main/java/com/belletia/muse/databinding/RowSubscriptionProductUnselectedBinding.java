/*
 * Binds the unselected subscription product row to typed fields. It has the same five child IDs
 * and the same field types as the selected row binding: a container and four text views for the
 * title, price, price comparison and tag. Both inflate overloads build the row and pass its root
 * to bind. Bind looks up each child, throws on the first one missing, and otherwise wraps them in
 * a new instance.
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

public final class RowSubscriptionProductUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a descendant found by ID, distinct from rootView, even though both have the type
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProximaNovaTextView priceComparisonText;

  @NonNull
  public final ProximaNovaTextView priceText;

  @NonNull
  public final ProximaNovaTextView tagText;

  /**
   * Typed differently from the other text fields. A view of another type under titleText makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MuseoTextView titleText;

  private RowSubscriptionProductUnselectedBinding(@NonNull ConstraintLayout rootView,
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
  public static RowSubscriptionProductUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionProductUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the attach flag here, and attachment happens by hand just below.
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_subscription_product_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionProductUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go container, priceComparisonText, priceText, tagText, titleText. A null at any step
    // jumps past the constructor call, with id still naming the failed child.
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

      // Reached only when all five children were found, so none of the @NonNull fields can hold
      // null.
      return new RowSubscriptionProductUnselectedBinding((ConstraintLayout) rootView, container,
          priceComparisonText, priceText, tagText, titleText);
    }
    // Resolves the ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
