/*
 * Wraps a small layout whose ConstraintLayout root holds one TextView found under
 * R.id.view_trends_text. It can be inflated on its own through inflate. It can also be bound to
 * the root of an included copy of the layout inside another screen, as
 * CardViewBrainRechargeResultsBinding does.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ButtonTextWithChevronBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewTrendsText;

  private ButtonTextWithChevronBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewTrendsText) {
    this.rootView = rootView;
    this.viewTrendsText = viewTrendsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextWithChevronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextWithChevronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_text_with_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers such as the card binding pass in an include's root, so that view must be a
   * ConstraintLayout containing view_trends_text. Otherwise this throws NullPointerException from
   * the check below or ClassCastException at construction.
   */
  @NonNull
  public static ButtonTextWithChevronBinding bind(@NonNull View rootView) {
    TextView viewTrendsText = ViewBindings.findChildViewById(rootView, R.id.view_trends_text);
    if (viewTrendsText == null) {
      // The resource name, not the raw integer, goes into the message so the missing view is
      // identifiable.
      String missingId = rootView.getResources().getResourceName(R.id.view_trends_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonTextWithChevronBinding((ConstraintLayout) rootView, viewTrendsText);
  }
}
