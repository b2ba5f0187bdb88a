/*
 * Wraps the inflated health_insight_dialog_fragment layout in one object whose public final fields
 * hold its ConstraintLayout root and seven child views found by ID. Callers either call inflate,
 * which inflates the layout and hands the new root to bind, or call bind directly on a root they
 * already have. bind checks every required child in a fixed order and builds an instance only when
 * all are present, so a returned binding never has a null field.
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

public final class HealthInsightDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself into this field rather than finding it
   * by ID, so no child with a matching ID is needed.
   */
  @NonNull
  public final ConstraintLayout bottomSheetHelp;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView linkButton;

  @NonNull
  public final TextView titleText;

  private HealthInsightDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetHelp, @NonNull TextView closeButton,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextView descriptionText,
      @NonNull ImageView insightIcon, @NonNull TextView labelText, @NonNull TextView linkButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomSheetHelp = bottomSheetHelp;
    this.closeButton = closeButton;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.insightIcon = insightIcon;
    this.labelText = labelText;
    this.linkButton = linkButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthInsightDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthInsightDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root, not the parent. Attaching is
    // done by addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.health_insight_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthInsightDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // with closeButton found and descriptionLayout absent, the error names descriptionLayout and
    // the later IDs are never checked.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout bottomSheetHelp = (ConstraintLayout) rootView;

      id = R.id.closeButton;
      // findChildViewById is generic, so a view under this ID that is not a TextView throws
      // ClassCastException at this assignment instead of reaching the null check.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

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

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.linkButton;
      TextView linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HealthInsightDialogFragmentBinding((ConstraintLayout) rootView, bottomSheetHelp,
          closeButton, descriptionLayout, descriptionText, insightIcon, labelText, linkButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
