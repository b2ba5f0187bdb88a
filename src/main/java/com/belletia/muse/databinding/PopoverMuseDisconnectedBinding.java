/*
 * Binds the popover_muse_disconnected layout: a FrameLayout root with two buttons,
 * buttonConnectMuse and buttonContinueWithoutMuse. Both inflate overloads delegate to bind. bind
 * requires the two buttons and throws a NullPointerException naming the first one missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;

public final class PopoverMuseDisconnectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonConnectMuse;

  @NonNull
  public final ProximaNovaButton buttonContinueWithoutMuse;

  /**
   * Private; bind is the only caller, so both buttons are non-null in any instance.
   */
  private PopoverMuseDisconnectedBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonConnectMuse, @NonNull ProximaNovaButton buttonContinueWithoutMuse) {
    this.rootView = rootView;
    this.buttonConnectMuse = buttonConnectMuse;
    this.buttonContinueWithoutMuse = buttonContinueWithoutMuse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverMuseDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverMuseDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popover_muse_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverMuseDisconnectedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonConnectMuse;
      // Typed as Button, so the view under this id must be a Button or a subclass, or the
      // assignment throws ClassCastException.
      Button buttonConnectMuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnectMuse == null) {
        break missingId;
      }

      id = R.id.buttonContinueWithoutMuse;
      ProximaNovaButton buttonContinueWithoutMuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueWithoutMuse == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast to FrameLayout is the last check.
      return new PopoverMuseDisconnectedBinding((FrameLayout) rootView, buttonConnectMuse,
          buttonContinueWithoutMuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
