/*
 * Turns the include_bluetooth_check_scan layout into a binding that holds its root plus a header
 * text view and an instructions button, both found by ID. inflate builds the view tree and passes
 * its root to bind, which checks the header first and then the button. An instance exists only
 * when both are found. A missing view ends in a NullPointerException naming its ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Binds R.layout.include_bluetooth_check_scan, whose root must be a RelativeLayout. Both
 * ProximaNova types here come from com.belletia.proximanova.
 */
public final class IncludeBluetoothCheckScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckHeaderTextview;

  @NonNull
  public final ProximaNovaButton includeBluetoothCheckInstructionsButton;

  private IncludeBluetoothCheckScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaTextView includeBluetoothCheckHeaderTextview,
      @NonNull ProximaNovaButton includeBluetoothCheckInstructionsButton) {
    this.rootView = rootView;
    this.includeBluetoothCheckHeaderTextview = includeBluetoothCheckHeaderTextview;
    this.includeBluetoothCheckInstructionsButton = includeBluetoothCheckInstructionsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothCheckScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothCheckScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater. False makes the inflater return the new root,
    // and addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.include_bluetooth_check_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothCheckScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view. A
      // missing header is named even if the button is missing too.
      id = R.id.includeBluetoothCheck_header_textview;
      ProximaNovaTextView includeBluetoothCheckHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckHeaderTextview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_instructions_button;
      ProximaNovaButton includeBluetoothCheckInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckInstructionsButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails this cast with
      // ClassCastException.
      return new IncludeBluetoothCheckScanBinding((RelativeLayout) rootView,
          includeBluetoothCheckHeaderTextview, includeBluetoothCheckInstructionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
