/*
 * Wraps a card layout for brain recharge results: a CardView root with two ConstraintLayouts, a
 * MetricRangeBar, a MetricResultHeaderLayout and a description TextView. An included chevron
 * button is exposed as a nested ButtonTextWithChevronBinding. inflate inflates
 * R.layout.card_view_brain_recharge_results and passes the root to bind. bind checks six IDs in
 * order, binds the include, and builds the binding or throws naming the first missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.session.review.metrics.MetricResultHeaderLayout;
import com.belletia.muse.session.review.metrics.brain_recharge.MetricRangeBar;

public final class CardViewBrainRechargeResultsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout alphaPowerLayout;

  @NonNull
  public final MetricRangeBar bar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MetricResultHeaderLayout header;

  @NonNull
  public final ConstraintLayout resultLayout;

  /**
   * A nested binding: the included button's root is viewTrendsButton.getRoot() and its label is
   * viewTrendsButton.viewTrendsText.
   */
  @NonNull
  public final ButtonTextWithChevronBinding viewTrendsButton;

  private CardViewBrainRechargeResultsBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout alphaPowerLayout, @NonNull MetricRangeBar bar,
      @NonNull TextView descriptionText, @NonNull MetricResultHeaderLayout header,
      @NonNull ConstraintLayout resultLayout,
      @NonNull ButtonTextWithChevronBinding viewTrendsButton) {
    this.rootView = rootView;
    this.alphaPowerLayout = alphaPowerLayout;
    this.bar = bar;
    this.descriptionText = descriptionText;
    this.header = header;
    this.resultLayout = resultLayout;
    this.viewTrendsButton = viewTrendsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBrainRechargeResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBrainRechargeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_view_brain_recharge_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; the cast runs only after every lookup and the nested bind have
   * succeeded.
   */
  @NonNull
  public static CardViewBrainRechargeResultsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if alphaPowerLayout and header were both missing,
      // alphaPowerLayout is the ID reported.
      id = R.id.alphaPowerLayout;
      ConstraintLayout alphaPowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaPowerLayout == null) {
        break missingId;
      }

      id = R.id.bar;
      MetricRangeBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header;
      MetricResultHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.view_trends_button;
      // Found as a plain View because it is the root of the included ButtonTextWithChevron layout;
      // this check only proves the include itself exists.
      View viewTrendsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendsButton == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming view_trends_text if the include
      // lacks that child. It also casts the include root to ConstraintLayout. Being last, it runs
      // only after the five earlier lookups and this one have succeeded.
      ButtonTextWithChevronBinding binding_viewTrendsButton = ButtonTextWithChevronBinding.bind(viewTrendsButton);

      return new CardViewBrainRechargeResultsBinding((CardView) rootView, alphaPowerLayout, bar,
          descriptionText, header, resultLayout, binding_viewTrendsButton);
    }
    // After a break, id holds the ID of the failed lookup. A failure inside the nested bind never
    // reaches this line because it throws directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
