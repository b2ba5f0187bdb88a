/*
 * Binds layout_debug_switch, a LinearLayout root holding one SwitchMaterial. Both inflate
 * overloads go through bind. bind finds the switch by id and throws a NullPointerException naming
 * that id if it is absent.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belletia.muse.R;

public final class LayoutDebugSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial debugSwitch;

  private LayoutDebugSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial debugSwitch) {
    this.rootView = rootView;
    this.debugSwitch = debugSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebugSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true, it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_debug_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebugSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.debugSwitch;
      SwitchMaterial debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other root type fails this cast with
      // ClassCastException even though the switch was found.
      return new LayoutDebugSwitchBinding((LinearLayout) rootView, debugSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
