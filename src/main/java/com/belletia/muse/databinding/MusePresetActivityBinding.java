/*
 * Holds references to the views of the muse_preset_activity layout, including a nested
 * LayoutToolbarHighArcBinding for an included toolbar layout. inflate creates the tree and
 * forwards its root to bind. bind finds each of the nine children by id in a fixed order, wraps
 * the include in its own binding, and passes everything to the private constructor. The first
 * missing id stops bind with a NullPointerException that names it, and getRoot exposes the root
 * ConstraintLayout.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class MusePresetActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final BluetoothConnectionButton bluetoothConnectionButton;

  @NonNull
  public final TextView firmwareText;

  /**
   * This field is not a view but the binding of an included layout. The toolbar's inner views are
   * reached through its fields, not through lookups on this root.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final SwitchMaterial overridePresetSwitch;

  @NonNull
  public final ListView presetList;

  @NonNull
  public final TextView presetText;

  @NonNull
  public final ConstraintLayout viewToolbarBackground;

  private MusePresetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcView arcLayout, @NonNull BluetoothConnectionButton bluetoothConnectionButton,
      @NonNull TextView firmwareText, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull TextView modelText, @NonNull SwitchMaterial overridePresetSwitch,
      @NonNull ListView presetList, @NonNull TextView presetText,
      @NonNull ConstraintLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.bluetoothConnectionButton = bluetoothConnectionButton;
    this.firmwareText = firmwareText;
    this.layoutToolbar = layoutToolbar;
    this.modelText = modelText;
    this.overridePresetSwitch = overridePresetSwitch;
    this.presetList = presetList;
    this.presetText = presetText;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusePresetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusePresetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout's own root.
    // Attaching happens by hand afterwards. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.muse_preset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusePresetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so one error path can report it.
    int id;
    // id always holds the last id tried, so when several views are missing the one reported is the
    // earliest in this order. For example, with firmware_text and preset_list both absent, the
    // message names firmware_text.
    missingId: {
      id = R.id.arc_layout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.bluetooth_connection_button;
      BluetoothConnectionButton bluetoothConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothConnectionButton == null) {
        break missingId;
      }

      id = R.id.firmware_text;
      TextView firmwareText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareText == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // The include is looked up as a plain View because only its id matters at this level. Its
      // inner views get their types from the nested binding.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found and before model_text is checked, so
      // any failure it raises comes ahead of the later checks. It has no break path of its own
      // here, so its errors do not go through this block's message.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.model_text;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.override_preset_switch;
      SwitchMaterial overridePresetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overridePresetSwitch == null) {
        break missingId;
      }

      id = R.id.preset_list;
      ListView presetList = ViewBindings.findChildViewById(rootView, id);
      if (presetList == null) {
        break missingId;
      }

      id = R.id.preset_text;
      TextView presetText = ViewBindings.findChildViewById(rootView, id);
      if (presetText == null) {
        break missingId;
      }

      id = R.id.view_toolbar_background;
      ConstraintLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after every child has been found.
      return new MusePresetActivityBinding((ConstraintLayout) rootView, arcLayout,
          bluetoothConnectionButton, firmwareText, binding_layoutToolbar, modelText,
          overridePresetSwitch, presetList, presetText, viewToolbarBackground);
    }
    // Builds the message from the full package:type/name of the first missing id, not from the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
