/*
 * Binds the row_cognitive_performance_insight layout: a CardView root holding a background
 * ConstraintLayout, icon and chevron ImageViews, and label, title and description TextViews.
 * inflate produces the tree and passes its root to bind, which resolves six children by id and
 * takes the card field directly from the root. A binding is returned only when all six are
 * present; otherwise bind throws, naming the first missing id.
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

public final class RowCognitivePerformanceInsightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * This is the same object as rootView and getRoot(), not a separate nested card.
   */
  @NonNull
  public final CardView cvCognitiveInsights;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final ImageView ivInsightsChevron;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  private RowCognitivePerformanceInsightBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout background, @NonNull CardView cvCognitiveInsights,
      @NonNull TextView descriptionText, @NonNull ImageView insightIcon,
      @NonNull ImageView ivInsightsChevron, @NonNull TextView labelText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.cvCognitiveInsights = cvCognitiveInsights;
    this.descriptionText = descriptionText;
    this.insightIcon = insightIcon;
    this.ivInsightsChevron = ivInsightsChevron;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCognitivePerformanceInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCognitivePerformanceInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new card itself, so bind gets the root.
    // addView below then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cognitive_performance_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCognitivePerformanceInsightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // background is looked up first, so it is the id reported when it and later views are all
      // missing.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The card field is the root itself, since findChildViewById searches only the root's
      // descendants and could not find it. This cast runs after only background was checked, so a
      // root of the wrong type fails here with ClassCastException.
      CardView cvCognitiveInsights = (CardView) rootView;

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.insightIcon;
      ImageView insightIcon = ViewBindings.findChildViewById(rootView, id);
      if (insightIcon == null) {
        break missingId;
      }

      id = R.id.ivInsightsChevron;
      ImageView ivInsightsChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightsChevron == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and cvCognitiveInsights receive the same reference.
      return new RowCognitivePerformanceInsightBinding((CardView) rootView, background,
          cvCognitiveInsights, descriptionText, insightIcon, ivInsightsChevron, labelText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
