/*
 * Collects the eleven child views of the activity_next_week_goal layout behind final fields: two
 * NumberPicker widgets, several text views, a button, an ArcView, a background container and a
 * nested toolbar binding. inflate builds the view tree and hands its root to bind, while bind
 * alone serves callers that already hold the root. bind checks each child by id in a fixed order
 * and builds the instance only when all eleven are present. Otherwise it throws a
 * NullPointerException naming the first id not found. No listeners, ranges or values are set here,
 * so setting up the pickers and button is left to whoever holds the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivityNextWeekGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ProximaNovaTextView colonText;

  @NonNull
  public final NumberPicker hourNumberPicker;

  @NonNull
  public final ProximaNovaTextView hoursText;

  /**
   * Holds a nested binding created from the view with id layoutToolbar. Its children are reached
   * through this field, not by searching the root again.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final NumberPicker minNumberPicker;

  @NonNull
  public final ProximaNovaTextView minutesText;

  @NonNull
  public final Button setGoalButton;

  @NonNull
  public final ProximaNovaTextView textExplanation;

  /**
   * Declared as a plain TextView, unlike its ProximaNovaTextView neighbours. The layout's view
   * under this id must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView textViewWhiteContainer;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityNextWeekGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull ProximaNovaTextView colonText,
      @NonNull NumberPicker hourNumberPicker, @NonNull ProximaNovaTextView hoursText,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar, @NonNull NumberPicker minNumberPicker,
      @NonNull ProximaNovaTextView minutesText, @NonNull Button setGoalButton,
      @NonNull ProximaNovaTextView textExplanation, @NonNull TextView textViewWhiteContainer,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.colonText = colonText;
    this.hourNumberPicker = hourNumberPicker;
    this.hoursText = hoursText;
    this.layoutToolbar = layoutToolbar;
    this.minNumberPicker = minNumberPicker;
    this.minutesText = minutesText;
    this.setGoalButton = setGoalButton;
    this.textExplanation = textExplanation;
    this.textViewWhiteContainer = textViewWhiteContainer;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNextWeekGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNextWeekGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The parent
    // is only used for layout parameters unless attachToParent requests the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_next_week_goal, parent, false);
    // This branch calls addView on parent without a null check, so attachToParent true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNextWeekGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the break.
    int id;
    missingId: {
      id = R.id.arcLayout;
      // findChildViewById is generic, and its result is cast to the declared type at assignment. A
      // view of an incompatible class under this id raises ClassCastException here, not the
      // missing-id exception.
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.colonText;
      ProximaNovaTextView colonText = ViewBindings.findChildViewById(rootView, id);
      if (colonText == null) {
        break missingId;
      }

      id = R.id.hourNumberPicker;
      NumberPicker hourNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourNumberPicker == null) {
        break missingId;
      }

      id = R.id.hoursText;
      ProximaNovaTextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after layoutToolbar was found, so the nested bind never receives null.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.minNumberPicker;
      NumberPicker minNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (minNumberPicker == null) {
        break missingId;
      }

      id = R.id.minutesText;
      ProximaNovaTextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.setGoalButton;
      Button setGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (setGoalButton == null) {
        break missingId;
      }

      id = R.id.textExplanation;
      ProximaNovaTextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.textViewWhiteContainer;
      TextView textViewWhiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhiteContainer == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several of them share a type,
      // so swapping hourNumberPicker with minNumberPicker, or two of the ProximaNovaTextView
      // values, would still compile but bind each field to the wrong view.
      return new ActivityNextWeekGoalBinding((ConstraintLayout) rootView, arcLayout, colonText,
          hourNumberPicker, hoursText, binding_layoutToolbar, minNumberPicker, minutesText,
          setGoalButton, textExplanation, textViewWhiteContainer, viewToolbarBackground);
    }
    // id still holds the first failed lookup. For example, if every view up to setGoalButton is
    // found but textExplanation is not, the message ends with the resource name of
    // R.id.textExplanation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
