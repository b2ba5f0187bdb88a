/*
 * Binds the info content layout to final fields: a ConstraintLayout root with a FrameLayout
 * description area, an image and a title. inflate creates the view tree and passes it to bind.
 * bind resolves the three children in order and throws, naming the first missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class FragmentInfoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a FrameLayout, unlike the TextView with the same id in the upsell dialog binding, so
   * callers cannot set text on it directly.
   */
  @NonNull
  public final FrameLayout infoSheetDescription;

  @NonNull
  public final ImageView infoSheetImage;

  @NonNull
  public final TextView infoSheetTitle;

  private FragmentInfoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout infoSheetDescription, @NonNull ImageView infoSheetImage,
      @NonNull TextView infoSheetTitle) {
    this.rootView = rootView;
    this.infoSheetDescription = infoSheetDescription;
    this.infoSheetImage = infoSheetImage;
    this.infoSheetTitle = infoSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the new root; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each of the three lookups so a break leaves the failing one in it;
      // if the description and title are both absent, infoSheetDescription is reported.
      id = R.id.infoSheetDescription;
      FrameLayout infoSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetDescription == null) {
        break missingId;
      }

      id = R.id.infoSheetImage;
      ImageView infoSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetImage == null) {
        break missingId;
      }

      id = R.id.infoSheetTitle;
      TextView infoSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSheetTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new FragmentInfoContentBinding((ConstraintLayout) rootView, infoSheetDescription,
          infoSheetImage, infoSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
