/*
 * Binds a result header layout under a ConstraintLayout root: a title, a result text and image, an
 * info icon and a collapse button. Both inflate methods create the tree and pass the root to bind,
 * which checks the five ids in field order and stores the views in final fields. One absent id
 * stops the checks, and bind throws with that id's resource name.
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

public final class LayoutResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * found.
   */
  private LayoutResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collapseButton, @NonNull TextView headerTitleText,
      @NonNull ImageView infoImage, @NonNull ImageView resultImage, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.headerTitleText = headerTitleText;
    this.infoImage = infoImage;
    this.resultImage = resultImage;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are dropped and the header is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. When attachToParent
    // is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResultHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.collapse_button;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.info_image;
      // Say collapse_button and header_title_text are present but info_image is absent. The block
      // then exits after three lookups with id = R.id.info_image, and result_image and result_text
      // are never checked.
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout, even after all
      // five lookups passed.
      return new LayoutResultHeaderBinding((ConstraintLayout) rootView, collapseButton,
          headerTitleText, infoImage, resultImage, resultText);
    }
    // This produces a name such as com.belletia.muse:id/result_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
