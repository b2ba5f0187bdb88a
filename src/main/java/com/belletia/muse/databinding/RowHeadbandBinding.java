/*
 * Holds typed references to the views of the row_headband layout. inflate turns the layout into a
 * view tree and passes it to bind, which looks up the delete image and the name text by id and
 * builds the holder only after both are found. Callers get the LinearLayout root from getRoot and
 * the two child views from the public fields, which stay fixed once bind succeeds.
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
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowHeadbandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowAccountImageviewDelete;

  @NonNull
  public final ProximaNovaTextView rowAccountTextviewName;

  private RowHeadbandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowAccountImageviewDelete,
      @NonNull ProximaNovaTextView rowAccountTextviewName) {
    this.rootView = rootView;
    this.rowAccountImageviewDelete = rowAccountImageviewDelete;
    this.rowAccountTextviewName = rowAccountTextviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeadbandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params from it. Attaching is left to
    // addView below, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_headband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadbandBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.rowAccount_imageview_delete;
      ImageView rowAccountImageviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowAccountImageviewDelete == null) {
        break missingId;
      }

      id = R.id.rowAccount_textview_name;
      ProximaNovaTextView rowAccountTextviewName = ViewBindings.findChildViewById(rootView, id);
      if (rowAccountTextviewName == null) {
        break missingId;
      }

      return new RowHeadbandBinding((LinearLayout) rootView, rowAccountImageviewDelete,
          rowAccountTextviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
