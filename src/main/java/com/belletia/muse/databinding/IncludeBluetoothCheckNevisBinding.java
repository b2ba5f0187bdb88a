/*
 * Gives typed access to the Nevis Bluetooth check layout: a RelativeLayout root holding a FAQ
 * button, offline and online sections with their text, and a ScrollView. inflate creates the root,
 * optionally attaches it, and passes it to bind. bind resolves the six ids one after another below
 * the root and builds the binding only if every one is present. The first absent id ends the
 * lookups and is reported by resource name in a NullPointerException, so no binding is ever partly
 * filled.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeBluetoothCheckNevisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once construction finishes, because bind calls the constructor
   * only after all six lookups have returned a view.
   */
  @NonNull
  public final ProximaNovaButton includeBluetoothCheckNevisFaqButton;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckNevisOfflineInstructions;

  @NonNull
  public final LinearLayout includeBluetoothCheckNevisOfflineLayout;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckNevisOnlineHeader;

  @NonNull
  public final LinearLayout includeBluetoothCheckNevisOnlineLayout;

  @NonNull
  public final ScrollView includeBluetoothCheckNevisScrollview;

  private IncludeBluetoothCheckNevisBinding(@NonNull RelativeLayout rootView,
      @NonNull ProximaNovaButton includeBluetoothCheckNevisFaqButton,
      @NonNull ProximaNovaTextView includeBluetoothCheckNevisOfflineInstructions,
      @NonNull LinearLayout includeBluetoothCheckNevisOfflineLayout,
      @NonNull ProximaNovaTextView includeBluetoothCheckNevisOnlineHeader,
      @NonNull LinearLayout includeBluetoothCheckNevisOnlineLayout,
      @NonNull ScrollView includeBluetoothCheckNevisScrollview) {
    this.rootView = rootView;
    this.includeBluetoothCheckNevisFaqButton = includeBluetoothCheckNevisFaqButton;
    this.includeBluetoothCheckNevisOfflineInstructions = includeBluetoothCheckNevisOfflineInstructions;
    this.includeBluetoothCheckNevisOfflineLayout = includeBluetoothCheckNevisOfflineLayout;
    this.includeBluetoothCheckNevisOnlineHeader = includeBluetoothCheckNevisOnlineHeader;
    this.includeBluetoothCheckNevisOnlineLayout = includeBluetoothCheckNevisOnlineLayout;
    this.includeBluetoothCheckNevisScrollview = includeBluetoothCheckNevisScrollview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothCheckNevisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Without a parent, the root's layout attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothCheckNevisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the inflated RelativeLayout, not the
    // parent. Attachment, if requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.include_bluetooth_check_nevis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothCheckNevisBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, so the root's own
    // id is never matched. The labeled block lets any failed lookup jump straight to the throw,
    // with id still set to the one that failed.
    missingId: {
      id = R.id.includeBluetoothCheckNevis_faq_button;
      ProximaNovaButton includeBluetoothCheckNevisFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisFaqButton == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheckNevis_offline_instructions;
      ProximaNovaTextView includeBluetoothCheckNevisOfflineInstructions = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisOfflineInstructions == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheckNevis_offline_layout;
      LinearLayout includeBluetoothCheckNevisOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisOfflineLayout == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheckNevis_online_header;
      ProximaNovaTextView includeBluetoothCheckNevisOnlineHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisOnlineHeader == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheckNevis_online_layout;
      LinearLayout includeBluetoothCheckNevisOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisOnlineLayout == null) {
        break missingId;
      }

      // The ScrollView is looked up last, so it is reported as missing only if the five views
      // before it were all found.
      id = R.id.includeBluetoothCheckNevis_scrollview;
      ScrollView includeBluetoothCheckNevisScrollview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckNevisScrollview == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups. A root that is not a RelativeLayout but has
      // all its children present therefore fails with ClassCastException rather than the
      // missing-view error.
      return new IncludeBluetoothCheckNevisBinding((RelativeLayout) rootView,
          includeBluetoothCheckNevisFaqButton, includeBluetoothCheckNevisOfflineInstructions,
          includeBluetoothCheckNevisOfflineLayout, includeBluetoothCheckNevisOnlineHeader,
          includeBluetoothCheckNevisOnlineLayout, includeBluetoothCheckNevisScrollview);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example "com.belletia.muse:id/includeBluetoothCheckNevis_scrollview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
