/*
 * Binds the include_bluetooth_muse_connecting_partial layout, rooted in a PercentRelativeLayout,
 * to a ProximaNovaTextView and a GifView found by ID. inflate creates the root and hands it to
 * bind. bind finds the text view first and then the GifView. It builds the binding only if both
 * exist, and otherwise throws a NullPointerException naming the missing ID.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeBluetoothMuseConnectingPartialBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckConnectingTv;

  @NonNull
  public final GifView includeBluetoothCheckLogoImageview;

  private IncludeBluetoothMuseConnectingPartialBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ProximaNovaTextView includeBluetoothCheckConnectingTv,
      @NonNull GifView includeBluetoothCheckLogoImageview) {
    this.rootView = rootView;
    this.includeBluetoothCheckConnectingTv = includeBluetoothCheckConnectingTv;
    this.includeBluetoothCheckLogoImageview = includeBluetoothCheckLogoImageview;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothMuseConnectingPartialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothMuseConnectingPartialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so bind receives the layout root. attachToParent set to true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.include_bluetooth_muse_connecting_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothMuseConnectingPartialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked first, so if both children are missing the error names
      // includeBluetoothCheck_connecting_tv.
      id = R.id.includeBluetoothCheck_connecting_tv;
      ProximaNovaTextView includeBluetoothCheckConnectingTv = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckConnectingTv == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_logo_imageview;
      // GifView here is com.belletia.muse.utils.shared_views.GifView. Any other class under this
      // ID fails the assignment cast.
      GifView includeBluetoothCheckLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckLogoImageview == null) {
        break missingId;
      }

      // PercentRelativeLayout comes from androidx.percentlayout. A root of any other type throws
      // ClassCastException at this cast, after both lookups have passed.
      return new IncludeBluetoothMuseConnectingPartialBinding((PercentRelativeLayout) rootView,
          includeBluetoothCheckConnectingTv, includeBluetoothCheckLogoImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
