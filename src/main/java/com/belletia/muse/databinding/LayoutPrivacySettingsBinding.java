/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent. The parent is
 * kept as the root, and one LinearLayout child is held as a typed reference. inflate requires the
 * parent, adds the inflated views to it, and then binds against that parent.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class LayoutPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout activityPrivacySettingsLinearLayoutThanksForContributing;

  private LayoutPrivacySettingsBinding(@NonNull View rootView,
      @NonNull LinearLayout activityPrivacySettingsLinearLayoutThanksForContributing) {
    this.rootView = rootView;
    this.activityPrivacySettingsLinearLayoutThanksForContributing = activityPrivacySettingsLinearLayoutThanksForContributing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. bind(parent) then
    // searches every child of parent, including any views it already held.
    inflater.inflate(R.layout.layout_privacy_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrivacySettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.activityPrivacySettings_linearLayout_thanksForContributing;
      LinearLayout activityPrivacySettingsLinearLayoutThanksForContributing = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacySettingsLinearLayoutThanksForContributing == null) {
        break missingId;
      }

      return new LayoutPrivacySettingsBinding(rootView,
          activityPrivacySettingsLinearLayoutThanksForContributing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
