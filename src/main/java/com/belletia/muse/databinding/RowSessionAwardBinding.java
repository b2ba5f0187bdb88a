/*
 * Binds the row_session_award layout, a LinearLayout root holding one required icon ImageView.
 * inflate builds the view tree and passes it to bind. bind either returns the typed binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class RowSessionAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowSessionAwardImageviewIcon;

  private RowSessionAwardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowSessionAwardImageviewIcon) {
    this.rootView = rootView;
    this.rowSessionAwardImageviewIcon = rowSessionAwardImageviewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSessionAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the explicit addView that follows
    // attaches the row when requested, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_session_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so a missing icon is the only lookup that can trigger the
      // exception below.
      id = R.id.rowSessionAward_imageview_icon;
      ImageView rowSessionAwardImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowSessionAwardImageviewIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the icon is found.
      return new RowSessionAwardBinding((LinearLayout) rootView, rowSessionAwardImageviewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
