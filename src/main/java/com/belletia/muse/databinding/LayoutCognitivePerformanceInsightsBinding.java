/*
 * Binds layout_cognitive_performance_insights, a HorizontalScrollView root holding a LinearLayout
 * and three insight rows. bind looks up four children in a fixed order and hands each row view to
 * RowCognitivePerformanceInsightBinding.bind, so callers get nested bindings instead of raw views.
 * The first child not found stops the chain, and the error names its id. A binding is built only
 * when all four are present.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutCognitivePerformanceInsightsBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Nested binding for the first row; that row's own views are reached through it rather than
   * through fields of this class.
   */
  @NonNull
  public final RowCognitivePerformanceInsightBinding cvInsights1;

  @NonNull
  public final RowCognitivePerformanceInsightBinding cvInsights2;

  @NonNull
  public final RowCognitivePerformanceInsightBinding cvInsights3;

  @NonNull
  public final LinearLayout insightsLayout;

  private LayoutCognitivePerformanceInsightsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull RowCognitivePerformanceInsightBinding cvInsights1,
      @NonNull RowCognitivePerformanceInsightBinding cvInsights2,
      @NonNull RowCognitivePerformanceInsightBinding cvInsights3,
      @NonNull LinearLayout insightsLayout) {
    this.rootView = rootView;
    this.cvInsights1 = cvInsights1;
    this.cvInsights2 = cvInsights2;
    this.cvInsights3 = cvInsights3;
    this.insightsLayout = insightsLayout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCognitivePerformanceInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCognitivePerformanceInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at inflation. The view joins it through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cognitive_performance_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCognitivePerformanceInsightsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after the block can name whichever child
    // was missing. For example, a missing cvInsights2 leaves id set to R.id.cvInsights2, and
    // cvInsights3 is never searched for.
    int id;
    missingId: {
      id = R.id.cvInsights1;
      View cvInsights1 = ViewBindings.findChildViewById(rootView, id);
      if (cvInsights1 == null) {
        break missingId;
      }
      // The row is bound right after it is found, so rows 1 and 2 are already bound before row 3
      // is even looked up.
      RowCognitivePerformanceInsightBinding binding_cvInsights1 = RowCognitivePerformanceInsightBinding.bind(cvInsights1);

      id = R.id.cvInsights2;
      View cvInsights2 = ViewBindings.findChildViewById(rootView, id);
      if (cvInsights2 == null) {
        break missingId;
      }
      RowCognitivePerformanceInsightBinding binding_cvInsights2 = RowCognitivePerformanceInsightBinding.bind(cvInsights2);

      id = R.id.cvInsights3;
      View cvInsights3 = ViewBindings.findChildViewById(rootView, id);
      if (cvInsights3 == null) {
        break missingId;
      }
      RowCognitivePerformanceInsightBinding binding_cvInsights3 = RowCognitivePerformanceInsightBinding.bind(cvInsights3);

      id = R.id.insightsLayout;
      LinearLayout insightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (insightsLayout == null) {
        break missingId;
      }

      return new LayoutCognitivePerformanceInsightsBinding((HorizontalScrollView) rootView,
          binding_cvInsights1, binding_cvInsights2, binding_cvInsights3, insightsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
