/*
 * Gives typed access to the status indicator layout: its ConstraintLayout root, a battery image, a
 * BluetoothConnectionButton and a SignalQualityLayout. inflate creates the tree and passes it to
 * bind. bind resolves the three children in order and returns a holder only when all exist;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;
import com.belletia.muse.muse.signal_quality.SignalQualityLayout;

public final class ViewMuseStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView battery;

  /**
   * Typed as the app's own button class, so the layout must declare that class under this id or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BluetoothConnectionButton bluetoothConnection;

  @NonNull
  public final SignalQualityLayout signalQuality;

  private ViewMuseStatusIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView battery, @NonNull BluetoothConnectionButton bluetoothConnection,
      @NonNull SignalQualityLayout signalQuality) {
    this.rootView = rootView;
    this.battery = battery;
    this.bluetoothConnection = bluetoothConnection;
    this.signalQuality = signalQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMuseStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMuseStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value as the layout's own root rather
    // than the parent, which bind needs. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_muse_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMuseStatusIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bluetoothConnection;
      BluetoothConnectionButton bluetoothConnection = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnection == null) {
        break missingId;
      }

      id = R.id.signalQuality;
      SignalQualityLayout signalQuality = ViewBindings.findChildViewById(rootView, id);
      if (signalQuality == null) {
        break missingId;
      }

      return new ViewMuseStatusIndicatorBinding((ConstraintLayout) rootView, battery,
          bluetoothConnection, signalQuality);
    }
    // id is the last value assigned before the break, so it names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
