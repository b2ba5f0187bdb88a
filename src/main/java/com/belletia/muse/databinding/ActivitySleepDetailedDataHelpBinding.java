/*
 * Gives typed access to the views of a help layout whose root is a ScrollView: a close button
 * image and a title and paragraph text. inflate creates the layout and passes it to bind, which
 * finds each required child or throws naming the first one that is missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

/**
 * Holds the views found by bind; all of them are non-null once construction succeeds.
 */
public final class ActivitySleepDetailedDataHelpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView helpGapsParagraph;

  @NonNull
  public final TextView helpGapsTitle;

  private ActivitySleepDetailedDataHelpBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull TextView helpGapsParagraph,
      @NonNull TextView helpGapsTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpGapsParagraph = helpGapsParagraph;
    this.helpGapsTitle = helpGapsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepDetailedDataHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets fitting layout params; the view is added
   * by hand afterward. The parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySleepDetailedDataHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sleep_detailed_data_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView itself, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivitySleepDetailedDataHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.helpGapsParagraph;
      TextView helpGapsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (helpGapsParagraph == null) {
        break missingId;
      }

      id = R.id.helpGapsTitle;
      TextView helpGapsTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpGapsTitle == null) {
        break missingId;
      }

      return new ActivitySleepDetailedDataHelpBinding((ScrollView) rootView, closeButton,
          helpGapsParagraph, helpGapsTitle);
    }
    // id still holds the id of the first view that was not found, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
