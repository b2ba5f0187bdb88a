/*
 * Binds the popover_bt_connect_devices layout: a LinearLayout root with a header, two sub-headers,
 * a preset text, a divider, a device list and a secondary button. inflate builds the tree and
 * hands its root to bind. bind finds the seven children in a fixed order and passes them to the
 * private constructor. The first missing id stops bind with a NullPointerException naming that
 * resource, and getRoot returns the LinearLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.MuseoTextView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverBtConnectDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView buttonPopoverSecondary;

  /**
   * Typed as a plain View, so any view class placed under popOverDivider is accepted without a
   * cast failure.
   */
  @NonNull
  public final View popOverDivider;

  /**
   * The binding only holds this reference and sets no adapter or layout manager. The caller has to
   * supply both before any device rows appear.
   */
  @NonNull
  public final RecyclerView recyclerViewDevices;

  @NonNull
  public final TextView textViewMusePreset;

  @NonNull
  public final MuseoTextView textViewPopoverHeader;

  @NonNull
  public final ProximaNovaTextView textViewPopoverSubHeader;

  @NonNull
  public final ProximaNovaTextView textViewPopoverSubHeaderSelection;

  private PopoverBtConnectDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView buttonPopoverSecondary, @NonNull View popOverDivider,
      @NonNull RecyclerView recyclerViewDevices, @NonNull TextView textViewMusePreset,
      @NonNull MuseoTextView textViewPopoverHeader,
      @NonNull ProximaNovaTextView textViewPopoverSubHeader,
      @NonNull ProximaNovaTextView textViewPopoverSubHeaderSelection) {
    this.rootView = rootView;
    this.buttonPopoverSecondary = buttonPopoverSecondary;
    this.popOverDivider = popOverDivider;
    this.recyclerViewDevices = recyclerViewDevices;
    this.textViewMusePreset = textViewMusePreset;
    this.textViewPopoverHeader = textViewPopoverHeader;
    this.textViewPopoverSubHeader = textViewPopoverSubHeader;
    this.textViewPopoverSubHeaderSelection = textViewPopoverSubHeaderSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBtConnectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBtConnectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so bind gets the layout root, then attaches by
    // hand. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popover_bt_connect_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBtConnectDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // id holds the last id tried, so when several views are missing the earliest in this order is
    // reported. For example, with recyclerViewDevices and textViewPopoverHeader both absent, the
    // message names recyclerViewDevices.
    missingId: {
      id = R.id.buttonPopoverSecondary;
      ProximaNovaTextView buttonPopoverSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopoverSecondary == null) {
        break missingId;
      }

      id = R.id.popOverDivider;
      View popOverDivider = ViewBindings.findChildViewById(rootView, id);
      if (popOverDivider == null) {
        break missingId;
      }

      id = R.id.recyclerViewDevices;
      RecyclerView recyclerViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevices == null) {
        break missingId;
      }

      id = R.id.textViewMusePreset;
      TextView textViewMusePreset = ViewBindings.findChildViewById(rootView, id);
      if (textViewMusePreset == null) {
        break missingId;
      }

      id = R.id.textViewPopoverHeader;
      MuseoTextView textViewPopoverHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopoverHeader == null) {
        break missingId;
      }

      id = R.id.textViewPopoverSubHeader;
      ProximaNovaTextView textViewPopoverSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopoverSubHeader == null) {
        break missingId;
      }

      id = R.id.textViewPopoverSubHeaderSelection;
      ProximaNovaTextView textViewPopoverSubHeaderSelection = ViewBindings.findChildViewById(rootView, id);
      if (textViewPopoverSubHeaderSelection == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new PopoverBtConnectDevicesBinding((LinearLayout) rootView, buttonPopoverSecondary,
          popOverDivider, recyclerViewDevices, textViewMusePreset, textViewPopoverHeader,
          textViewPopoverSubHeader, textViewPopoverSubHeaderSelection);
    }
    // Reports the full package:type/name of the first missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
