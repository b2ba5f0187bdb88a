/*
 * Wraps the popup_deleted layout, a FrameLayout holding one trash-can image. The inflate overloads
 * build the views and delegate to bind. bind finds the image and returns the holder, or throws
 * naming the missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class PopupDeletedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView trashCan;

  private PopupDeletedBinding(@NonNull FrameLayout rootView, @NonNull ImageView trashCan) {
    this.rootView = rootView;
    this.trashCan = trashCan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout id is trash_can while the field is trashCan; the lookup must keep using the
      // layout's own name.
      id = R.id.trash_can;
      ImageView trashCan = rootView.findViewById(id);
      if (trashCan == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new PopupDeletedBinding((FrameLayout) rootView, trashCan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
