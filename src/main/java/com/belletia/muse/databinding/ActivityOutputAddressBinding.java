/*
 * Binds the activity_output_address layout: a LinearLayout root with two ProximaNovaEditText
 * fields and a SwitchCompat, each found by id in bind. The inflate overloads create the tree and
 * pass it to bind, which returns only when all three views exist. The binding reads no values and
 * sets no listeners, so reading text or switch state and reacting to changes is left to the
 * caller.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaEditText;

public final class ActivityOutputAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaEditText etWebsocketNamespace;

  @NonNull
  public final ProximaNovaEditText etWebsocketUrl;

  @NonNull
  public final SwitchCompat swWebsocketStreaming;

  /**
   * Private: bind is the only path to an instance, and it runs after all three lookups succeed.
   */
  private ActivityOutputAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaEditText etWebsocketNamespace,
      @NonNull ProximaNovaEditText etWebsocketUrl, @NonNull SwitchCompat swWebsocketStreaming) {
    this.rootView = rootView;
    this.etWebsocketNamespace = etWebsocketNamespace;
    this.etWebsocketUrl = etWebsocketUrl;
    this.swWebsocketStreaming = swWebsocketStreaming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself for bind to cast; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_output_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutputAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run namespace, then url, then switch, so if several views are missing, only the
    // first in that order is named in the exception.
    missingId: {
      id = R.id.et_websocket_namespace;
      ProximaNovaEditText etWebsocketNamespace = rootView.findViewById(id);
      if (etWebsocketNamespace == null) {
        break missingId;
      }

      id = R.id.et_websocket_url;
      ProximaNovaEditText etWebsocketUrl = rootView.findViewById(id);
      if (etWebsocketUrl == null) {
        break missingId;
      }

      id = R.id.sw_websocket_streaming;
      SwitchCompat swWebsocketStreaming = rootView.findViewById(id);
      if (swWebsocketStreaming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after every lookup has succeeded.
      return new ActivityOutputAddressBinding((LinearLayout) rootView, etWebsocketNamespace,
          etWebsocketUrl, swWebsocketStreaming);
    }
    // Gives the missing view's resource name, e.g. one ending in id/sw_websocket_streaming,
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
