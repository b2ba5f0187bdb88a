/*
 * Binds the include_bluetooth_check layout, whose root must be a LinearLayout, and exposes its one
 * required child, a ViewFlipper found by ID. inflate produces the root and passes it to bind. bind
 * returns an instance only when the ViewFlipper exists and otherwise throws.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class IncludeBluetoothCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper includeBluetoothCheckScanViewFlipper;

  private IncludeBluetoothCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper includeBluetoothCheckScanViewFlipper) {
    this.rootView = rootView;
    this.includeBluetoothCheckScanViewFlipper = includeBluetoothCheckScanViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the returned view is the layout root that bind expects. Attachment
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bluetooth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeBluetoothCheckScan_viewFlipper;
      ViewFlipper includeBluetoothCheckScanViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckScanViewFlipper == null) {
        break missingId;
      }

      return new IncludeBluetoothCheckBinding((LinearLayout) rootView,
          includeBluetoothCheckScanViewFlipper);
    }
    // Only the single lookup above can break to here, so the message always names
    // includeBluetoothCheckScan_viewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
