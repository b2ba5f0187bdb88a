/*
 * Binds the fragment_dashed_lines layout to final fields: a ScrollView root with a close
 * ImageView, a title TextView, a paragraph TextView and a ConstraintLayout. inflate builds the
 * tree and hands it to bind. bind resolves the four children in a fixed order and throws naming
 * the first absent id, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentDashedLinesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView helpGapsParagraph;

  @NonNull
  public final TextView helpGapsTitle;

  @NonNull
  public final ConstraintLayout layout;

  private FragmentDashedLinesBinding(@NonNull ScrollView rootView,
      @NonNull ImageView closeButton, @NonNull TextView helpGapsParagraph,
      @NonNull TextView helpGapsTitle, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.helpGapsParagraph = helpGapsParagraph;
    this.helpGapsTitle = helpGapsTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashedLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashedLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_dashed_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashedLinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order closeButton, helpGapsParagraph, helpGapsTitle, layout; id tracks
      // the current one so the break reports it.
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

      id = R.id.layout;
      // layout is a child ConstraintLayout found by id among the root's descendants, a different
      // view from the ScrollView root.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new FragmentDashedLinesBinding((ScrollView) rootView, closeButton, helpGapsParagraph,
          helpGapsTitle, layout);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
