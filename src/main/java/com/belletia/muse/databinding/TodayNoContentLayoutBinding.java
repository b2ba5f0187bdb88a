/*
 * Binds the title, description and example image of the today_no_content_layout, whose root is a
 * ConstraintLayout, to final fields, and throws if any of the three is absent.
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

public final class TodayNoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each view has been found.
   */
  private TodayNoContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView exampleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.exampleImage = exampleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent provide layout params without adding the
    // view; addView below attaches only when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.today_no_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayNoContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out; if both exampleImage and titleText
    // are missing, only exampleImage is reported, since titleText is never reached.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.exampleImage;
      ImageView exampleImage = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new TodayNoContentLayoutBinding((ConstraintLayout) rootView, descriptionText,
          exampleImage, titleText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
