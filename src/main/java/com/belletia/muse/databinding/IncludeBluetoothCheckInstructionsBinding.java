/*
 * Binds the Bluetooth check instructions layout, whose root is a LinearLayout, to six typed child
 * references: four LinearLayout sections and two ProximaNovaTextView children. The inflate
 * overloads create the root and pass it to bind. bind fetches each child by id in order. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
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
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeBluetoothCheckInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and public and is assigned only in the private constructor. bind
   * calls that constructor only after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout includeBluetoothCheckGlasses;

  @NonNull
  public final LinearLayout includeBluetoothCheckHeadsetAster;

  @NonNull
  public final LinearLayout includeBluetoothCheckHeadsetLeeroy;

  @NonNull
  public final LinearLayout includeBluetoothCheckHeadsetNevis;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckInfoTextview;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckSkip;

  private IncludeBluetoothCheckInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeBluetoothCheckGlasses,
      @NonNull LinearLayout includeBluetoothCheckHeadsetAster,
      @NonNull LinearLayout includeBluetoothCheckHeadsetLeeroy,
      @NonNull LinearLayout includeBluetoothCheckHeadsetNevis,
      @NonNull ProximaNovaTextView includeBluetoothCheckInfoTextview,
      @NonNull ProximaNovaTextView includeBluetoothCheckSkip) {
    this.rootView = rootView;
    this.includeBluetoothCheckGlasses = includeBluetoothCheckGlasses;
    this.includeBluetoothCheckHeadsetAster = includeBluetoothCheckHeadsetAster;
    this.includeBluetoothCheckHeadsetLeeroy = includeBluetoothCheckHeadsetLeeroy;
    this.includeBluetoothCheckHeadsetNevis = includeBluetoothCheckHeadsetNevis;
    this.includeBluetoothCheckInfoTextview = includeBluetoothCheckInfoTextview;
    this.includeBluetoothCheckSkip = includeBluetoothCheckSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothCheckInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothCheckInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.include_bluetooth_check_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothCheckInstructionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id names
    // exactly the view that was null. A found view of the wrong class fails differently:
    // findChildViewById casts to the declared type, so the assignment throws ClassCastException.
    missingId: {
      id = R.id.includeBluetoothCheck_glasses;
      LinearLayout includeBluetoothCheckGlasses = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckGlasses == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_headset_aster;
      LinearLayout includeBluetoothCheckHeadsetAster = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckHeadsetAster == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_headset_leeroy;
      LinearLayout includeBluetoothCheckHeadsetLeeroy = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckHeadsetLeeroy == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_headset_nevis;
      LinearLayout includeBluetoothCheckHeadsetNevis = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckHeadsetNevis == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_info_textview;
      ProximaNovaTextView includeBluetoothCheckInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckInfoTextview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_skip;
      ProximaNovaTextView includeBluetoothCheckSkip = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckSkip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast of rootView to LinearLayout throws
      // ClassCastException if bind was handed some other root type.
      return new IncludeBluetoothCheckInstructionsBinding((LinearLayout) rootView,
          includeBluetoothCheckGlasses, includeBluetoothCheckHeadsetAster,
          includeBluetoothCheckHeadsetLeeroy, includeBluetoothCheckHeadsetNevis,
          includeBluetoothCheckInfoTextview, includeBluetoothCheckSkip);
    }
    // The id is turned into its full resource name, for example
    // "com.belletia.muse:id/includeBluetoothCheck_skip", so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
