/*
 * Wraps the view_bluetooth_connection_button layout, whose root is a FrameLayout. It exposes the
 * state image, a border view and the root again as viewRoot. inflate hands the new root to bind,
 * which finds the two children by ID. viewRoot is taken directly from the root because
 * ViewBindings.findChildViewById searches only the root's descendants.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ViewBluetoothConnectionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonStateImage;

  /**
   * A plain View, so bind checks only that it exists, not its type.
   */
  @NonNull
  public final View viewBorder;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout viewRoot;

  private ViewBluetoothConnectionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonStateImage, @NonNull View viewBorder,
      @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.buttonStateImage = buttonStateImage;
    this.viewBorder = viewBorder;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBluetoothConnectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBluetoothConnectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_bluetooth_connection_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBluetoothConnectionButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // buttonStateImage is checked before viewBorder. If both are absent, the error names
      // R.id.buttonStateImage.
      id = R.id.buttonStateImage;
      ImageView buttonStateImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateImage == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // No lookup and no null check are made here, so viewRoot can never lead to the missing-view
      // error. The cast throws if the root is not a FrameLayout.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // The root is passed twice, once as the getRoot value and once as viewRoot.
      return new ViewBluetoothConnectionButtonBinding((FrameLayout) rootView, buttonStateImage,
          viewBorder, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
