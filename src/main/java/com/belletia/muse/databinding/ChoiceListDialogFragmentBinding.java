/*
 * Gives typed access to the choice_list_dialog_fragment layout: a ConstraintLayout root holding a
 * RecyclerView of options and a title text. bind checks both ids in order and throws for the first
 * one that is absent, so any binding it returns always holds both views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ChoiceListDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView titleText;

  private ChoiceListDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView options, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.options = options;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only provides layout params, and attachment
    // follows the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.choice_list_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceListDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the error message can only ever name options or titleText, and it
    // names options if both are absent.
    missingId: {
      id = R.id.options;
      RecyclerView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout because of the cast.
      return new ChoiceListDialogFragmentBinding((ConstraintLayout) rootView, options, titleText);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
