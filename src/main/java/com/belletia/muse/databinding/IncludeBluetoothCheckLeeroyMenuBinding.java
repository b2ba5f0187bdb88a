/*
 * Binds include_bluetooth_check_leeroy_menu, a LinearLayout holding two ProximaNovaButton children
 * found by ID, and hands them to callers as public final fields. inflate creates the root and
 * delegates to bind. bind looks up both buttons in turn and builds the binding only if neither is
 * missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class IncludeBluetoothCheckLeeroyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaButton includeBluetoothCheckLeeroyFirstTimeButton;

  @NonNull
  public final ProximaNovaButton includeBluetoothCheckLeeroyWontConnectButton;

  private IncludeBluetoothCheckLeeroyMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaButton includeBluetoothCheckLeeroyFirstTimeButton,
      @NonNull ProximaNovaButton includeBluetoothCheckLeeroyWontConnectButton) {
    this.rootView = rootView;
    this.includeBluetoothCheckLeeroyFirstTimeButton = includeBluetoothCheckLeeroyFirstTimeButton;
    this.includeBluetoothCheckLeeroyWontConnectButton = includeBluetoothCheckLeeroyWontConnectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothCheckLeeroyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params built from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothCheckLeeroyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_bluetooth_check_leeroy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothCheckLeeroyMenuBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and id is set before each. If both buttons are absent, the
    // error names only includeBluetoothCheckLeeroy_firstTime_button, because the second ID is
    // reached only after the first lookup succeeds.
    missingId: {
      id = R.id.includeBluetoothCheckLeeroy_firstTime_button;
      // A view under this ID that is not a ProximaNovaButton fails the cast at this assignment
      // with ClassCastException.
      ProximaNovaButton includeBluetoothCheckLeeroyFirstTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckLeeroyFirstTimeButton == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheckLeeroy_wontConnect_button;
      ProximaNovaButton includeBluetoothCheckLeeroyWontConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckLeeroyWontConnectButton == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a wrong root type shows up as
      // ClassCastException only when both buttons were found.
      return new IncludeBluetoothCheckLeeroyMenuBinding((LinearLayout) rootView,
          includeBluetoothCheckLeeroyFirstTimeButton, includeBluetoothCheckLeeroyWontConnectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
