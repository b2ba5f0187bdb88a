/*
 * Holds direct references to the views of the debug settings layout: two buttons, three text views
 * and a custom edit text. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind on a view that is already inflated. bind finds each child by id in
 * turn and throws at the first one that is missing, so any instance it returns has all six fields
 * set.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.CustomEditText;
import com.belletia.proximanova.ProximaNovaTextView;

/**
 * Immutable: all fields are final and the private constructor is called only from bind.
 */
public final class ActivityDebugSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityDebugSettingsButtonDev;

  @NonNull
  public final Button activityDebugSettingsButtonProd;

  @NonNull
  public final ProximaNovaTextView activityDebugSettingsCloudUrl;

  @NonNull
  public final ProximaNovaTextView activityDebugSettingsDeviceInfo;

  @NonNull
  public final ProximaNovaTextView activityDebugSettingsDeviceName;

  @NonNull
  public final CustomEditText activityDebugSettingsEditUrl;

  private ActivityDebugSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityDebugSettingsButtonDev,
      @NonNull Button activityDebugSettingsButtonProd,
      @NonNull ProximaNovaTextView activityDebugSettingsCloudUrl,
      @NonNull ProximaNovaTextView activityDebugSettingsDeviceInfo,
      @NonNull ProximaNovaTextView activityDebugSettingsDeviceName,
      @NonNull CustomEditText activityDebugSettingsEditUrl) {
    this.rootView = rootView;
    this.activityDebugSettingsButtonDev = activityDebugSettingsButtonDev;
    this.activityDebugSettingsButtonProd = activityDebugSettingsButtonProd;
    this.activityDebugSettingsCloudUrl = activityDebugSettingsCloudUrl;
    this.activityDebugSettingsDeviceInfo = activityDebugSettingsDeviceInfo;
    this.activityDebugSettingsDeviceName = activityDebugSettingsDeviceName;
    this.activityDebugSettingsEditUrl = activityDebugSettingsEditUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflated root is what bind receives; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // This order decides which id the error reports when more than one view is missing.
      id = R.id.activityDebugSettings_buttonDev;
      Button activityDebugSettingsButtonDev = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsButtonDev == null) {
        break missingId;
      }

      id = R.id.activityDebugSettings_buttonProd;
      Button activityDebugSettingsButtonProd = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsButtonProd == null) {
        break missingId;
      }

      id = R.id.activityDebugSettings_cloudUrl;
      ProximaNovaTextView activityDebugSettingsCloudUrl = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsCloudUrl == null) {
        break missingId;
      }

      id = R.id.activityDebugSettings_DeviceInfo;
      ProximaNovaTextView activityDebugSettingsDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsDeviceInfo == null) {
        break missingId;
      }

      id = R.id.activityDebugSettings_DeviceName;
      ProximaNovaTextView activityDebugSettingsDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsDeviceName == null) {
        break missingId;
      }

      id = R.id.activityDebugSettings_editUrl;
      CustomEditText activityDebugSettingsEditUrl = ViewBindings.findChildViewById(rootView, id);
      if (activityDebugSettingsEditUrl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ActivityDebugSettingsBinding((LinearLayout) rootView,
          activityDebugSettingsButtonDev, activityDebugSettingsButtonProd,
          activityDebugSettingsCloudUrl, activityDebugSettingsDeviceInfo,
          activityDebugSettingsDeviceName, activityDebugSettingsEditUrl);
    }
    // id still holds the id that failed, which getResourceName turns into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
