/*
 * Binds the popover_bt_connect_connected layout: a LinearLayout root holding a checkmark image and
 * a header text. inflate builds the tree and forwards its root to bind. bind finds both children
 * in order and passes them to the private constructor. getRoot returns a LinearLayout, not a
 * ConstraintLayout, so callers should expect that type.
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
import com.belletia.muse.utils.shared_views.MuseoTextView;

public final class PopoverBtConnectConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCheckmark;

  @NonNull
  public final MuseoTextView textViewHeader;

  private PopoverBtConnectConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCheckmark, @NonNull MuseoTextView textViewHeader) {
    this.rootView = rootView;
    this.imageViewCheckmark = imageViewCheckmark;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBtConnectConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBtConnectConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so bind receives the layout root, then attaches by
    // hand. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_bt_connect_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBtConnectConnectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // imageViewCheckmark is checked first, so when both children are missing the message names it
    // and not textViewHeader.
    missingId: {
      id = R.id.imageViewCheckmark;
      ImageView imageViewCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckmark == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MuseoTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout here. A root of any other type fails with
      // ClassCastException even after both children are found.
      return new PopoverBtConnectConnectedBinding((LinearLayout) rootView, imageViewCheckmark,
          textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
