/*
 * Binds the include_bluetooth_leeroy_how_to_connect layout, whose LinearLayout root holds ten
 * required children, each found by ID: seven ProximaNovaTextView instances, a ScrollView, a
 * GifView and a LinearLayout. inflate inflates the layout and delegates to bind. bind walks the
 * ten IDs in a fixed order, stops and throws at the first that is missing, and otherwise passes
 * all ten views to the private constructor in that same order. The fields are final and filled
 * only there, so every field of a returned instance is non-null.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.GifView;
import com.belletia.proximanova.ProximaNovaTextView;

public final class IncludeBluetoothLeeroyHowToConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckAvailableDevicesTextview;

  @NonNull
  public final ScrollView includeBluetoothCheckLeeroyScrollview;

  @NonNull
  public final ProximaNovaTextView includeBluetoothCheckPressPowerBtnTextview;

  @NonNull
  public final GifView includeBluetoothCheckSearchlightsImageview;

  /**
   * A LinearLayout nested inside the root, a different view from rootView although it has the same
   * type.
   */
  @NonNull
  public final LinearLayout includeBluetoothCheckViewForgetHeadband;

  /**
   * Field names drop the underscores of their IDs, so includeBluetoothLeeroyHowToConnect_1_1_body
   * is held here as includeBluetoothLeeroyHowToConnect11Body.
   */
  @NonNull
  public final ProximaNovaTextView includeBluetoothLeeroyHowToConnect11Body;

  @NonNull
  public final ProximaNovaTextView includeBluetoothLeeroyHowToConnect12Body;

  @NonNull
  public final ProximaNovaTextView includeBluetoothLeeroyHowToConnect1Title;

  @NonNull
  public final ProximaNovaTextView includeBluetoothLeeroyHowToConnect31Body;

  @NonNull
  public final ProximaNovaTextView includeBluetoothLeeroyHowToConnect3Title;

  private IncludeBluetoothLeeroyHowToConnectBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView includeBluetoothCheckAvailableDevicesTextview,
      @NonNull ScrollView includeBluetoothCheckLeeroyScrollview,
      @NonNull ProximaNovaTextView includeBluetoothCheckPressPowerBtnTextview,
      @NonNull GifView includeBluetoothCheckSearchlightsImageview,
      @NonNull LinearLayout includeBluetoothCheckViewForgetHeadband,
      @NonNull ProximaNovaTextView includeBluetoothLeeroyHowToConnect11Body,
      @NonNull ProximaNovaTextView includeBluetoothLeeroyHowToConnect12Body,
      @NonNull ProximaNovaTextView includeBluetoothLeeroyHowToConnect1Title,
      @NonNull ProximaNovaTextView includeBluetoothLeeroyHowToConnect31Body,
      @NonNull ProximaNovaTextView includeBluetoothLeeroyHowToConnect3Title) {
    this.rootView = rootView;
    this.includeBluetoothCheckAvailableDevicesTextview = includeBluetoothCheckAvailableDevicesTextview;
    this.includeBluetoothCheckLeeroyScrollview = includeBluetoothCheckLeeroyScrollview;
    this.includeBluetoothCheckPressPowerBtnTextview = includeBluetoothCheckPressPowerBtnTextview;
    this.includeBluetoothCheckSearchlightsImageview = includeBluetoothCheckSearchlightsImageview;
    this.includeBluetoothCheckViewForgetHeadband = includeBluetoothCheckViewForgetHeadband;
    this.includeBluetoothLeeroyHowToConnect11Body = includeBluetoothLeeroyHowToConnect11Body;
    this.includeBluetoothLeeroyHowToConnect12Body = includeBluetoothLeeroyHowToConnect12Body;
    this.includeBluetoothLeeroyHowToConnect1Title = includeBluetoothLeeroyHowToConnect1Title;
    this.includeBluetoothLeeroyHowToConnect31Body = includeBluetoothLeeroyHowToConnect31Body;
    this.includeBluetoothLeeroyHowToConnect3Title = includeBluetoothLeeroyHowToConnect3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBluetoothLeeroyHowToConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Callers that need parent-based layout
    // params use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBluetoothLeeroyHowToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_bluetooth_leeroy_how_to_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBluetoothLeeroyHowToConnectBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order of the field names, so the error reports the earliest
    // missing view in that order. For example, with the scroll view and the 3_title text view both
    // absent, the message names includeBluetoothCheck_leeroy_scrollview and the remaining eight
    // IDs are never looked up.
    missingId: {
      id = R.id.includeBluetoothCheck_availableDevices_textview;
      ProximaNovaTextView includeBluetoothCheckAvailableDevicesTextview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckAvailableDevicesTextview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_leeroy_scrollview;
      ScrollView includeBluetoothCheckLeeroyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckLeeroyScrollview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_pressPowerBtn_textview;
      ProximaNovaTextView includeBluetoothCheckPressPowerBtnTextview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckPressPowerBtnTextview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_searchlights_imageview;
      // A view under this ID must be the shared_views GifView class. Any other view type throws
      // ClassCastException at this assignment instead of reaching the null check.
      GifView includeBluetoothCheckSearchlightsImageview = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckSearchlightsImageview == null) {
        break missingId;
      }

      id = R.id.includeBluetoothCheck_view_ForgetHeadband;
      LinearLayout includeBluetoothCheckViewForgetHeadband = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothCheckViewForgetHeadband == null) {
        break missingId;
      }

      id = R.id.includeBluetoothLeeroyHowToConnect_1_1_body;
      ProximaNovaTextView includeBluetoothLeeroyHowToConnect11Body = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothLeeroyHowToConnect11Body == null) {
        break missingId;
      }

      id = R.id.includeBluetoothLeeroyHowToConnect_1_2_body;
      ProximaNovaTextView includeBluetoothLeeroyHowToConnect12Body = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothLeeroyHowToConnect12Body == null) {
        break missingId;
      }

      id = R.id.includeBluetoothLeeroyHowToConnect_1_title;
      ProximaNovaTextView includeBluetoothLeeroyHowToConnect1Title = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothLeeroyHowToConnect1Title == null) {
        break missingId;
      }

      id = R.id.includeBluetoothLeeroyHowToConnect_3_1_body;
      ProximaNovaTextView includeBluetoothLeeroyHowToConnect31Body = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothLeeroyHowToConnect31Body == null) {
        break missingId;
      }

      id = R.id.includeBluetoothLeeroyHowToConnect_3_title;
      ProximaNovaTextView includeBluetoothLeeroyHowToConnect3Title = ViewBindings.findChildViewById(rootView, id);
      if (includeBluetoothLeeroyHowToConnect3Title == null) {
        break missingId;
      }

      // The nine children follow the root in the same sequence as the lookups above, matching the
      // constructor's parameters. The root cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new IncludeBluetoothLeeroyHowToConnectBinding((LinearLayout) rootView,
          includeBluetoothCheckAvailableDevicesTextview, includeBluetoothCheckLeeroyScrollview,
          includeBluetoothCheckPressPowerBtnTextview, includeBluetoothCheckSearchlightsImageview,
          includeBluetoothCheckViewForgetHeadband, includeBluetoothLeeroyHowToConnect11Body,
          includeBluetoothLeeroyHowToConnect12Body, includeBluetoothLeeroyHowToConnect1Title,
          includeBluetoothLeeroyHowToConnect31Body, includeBluetoothLeeroyHowToConnect3Title);
    }
    // getResourceName gives the full package:type/entry name of the ID held when the block was
    // left, which is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
