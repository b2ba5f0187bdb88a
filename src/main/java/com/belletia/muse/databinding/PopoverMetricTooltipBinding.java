/*
 * Binds the popover_metric_tooltip layout: a ConstraintLayout root, a nested popoverLayout, and
 * three text views for the message, a footer and a learn-more control. The inflate overloads
 * create the view tree and hand it to bind. bind checks the four children in the order footerText,
 * learnMoreButton, messageText, popoverLayout and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class PopoverMetricTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other child: a layout lacking footerText fails in bind rather than leaving
   * this field null.
   */
  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout popoverLayout;

  private PopoverMetricTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerText, @NonNull TextView learnMoreButton,
      @NonNull TextView messageText, @NonNull ConstraintLayout popoverLayout) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.learnMoreButton = learnMoreButton;
    this.messageText = messageText;
    this.popoverLayout = popoverLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverMetricTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverMetricTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is left to addView, so the same path serves both values of
    // attachToParent.
    View root = inflater.inflate(R.layout.popover_metric_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverMetricTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.popoverLayout;
      ConstraintLayout popoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (popoverLayout == null) {
        break missingId;
      }

      // Three arguments share the TextView type, so their order here must match the constructor's
      // parameter order exactly.
      return new PopoverMetricTooltipBinding((ConstraintLayout) rootView, footerText,
          learnMoreButton, messageText, popoverLayout);
    }
    // id holds the failing lookup, for example R.id.learnMoreButton when only footerText was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
