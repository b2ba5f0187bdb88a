/*
 * Binds one email preferences row: a LinearLayout root carrying a SwitchCompat and two
 * ProximaNovaTextView children. inflate creates the row, optionally attaches it, and passes it to
 * bind. bind looks up the three children by id and throws on the first absent one. The root is
 * exposed twice, through getRoot and through settingsFragmentLayoutUseWifi, and both give the same
 * object.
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
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class RowEmailPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat rowEmailPreferencesSwitch;

  @NonNull
  public final ProximaNovaTextView rowEmailPreferencesTextviewDescription;

  @NonNull
  public final ProximaNovaTextView rowEmailPreferencesTextviewTitle;

  /**
   * This field is set from rootView in bind, not from a lookup, so changing the row's root layout
   * also changes what this field points at.
   */
  @NonNull
  public final LinearLayout settingsFragmentLayoutUseWifi;

  private RowEmailPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat rowEmailPreferencesSwitch,
      @NonNull ProximaNovaTextView rowEmailPreferencesTextviewDescription,
      @NonNull ProximaNovaTextView rowEmailPreferencesTextviewTitle,
      @NonNull LinearLayout settingsFragmentLayoutUseWifi) {
    this.rootView = rootView;
    this.rowEmailPreferencesSwitch = rowEmailPreferencesSwitch;
    this.rowEmailPreferencesTextviewDescription = rowEmailPreferencesTextviewDescription;
    this.rowEmailPreferencesTextviewTitle = rowEmailPreferencesTextviewTitle;
    this.settingsFragmentLayoutUseWifi = settingsFragmentLayoutUseWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmailPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmailPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row is the value returned here. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.row_email_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmailPreferencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // Only three lookups can fail. The switch is tried first, then the description, then the
    // title, and the first null one is reported.
    missingId: {
      id = R.id.rowEmailPreferences_switch;
      SwitchCompat rowEmailPreferencesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailPreferencesSwitch == null) {
        break missingId;
      }

      id = R.id.rowEmailPreferences_textview_description;
      ProximaNovaTextView rowEmailPreferencesTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailPreferencesTextviewDescription == null) {
        break missingId;
      }

      id = R.id.rowEmailPreferences_textview_title;
      ProximaNovaTextView rowEmailPreferencesTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowEmailPreferencesTextviewTitle == null) {
        break missingId;
      }

      // No lookup is made for this view. findChildViewById searches only below rootView, so the
      // root's own id would never be found. The root is instead cast and used directly, which
      // throws ClassCastException if it is not a LinearLayout.
      LinearLayout settingsFragmentLayoutUseWifi = (LinearLayout) rootView;

      return new RowEmailPreferencesBinding((LinearLayout) rootView, rowEmailPreferencesSwitch,
          rowEmailPreferencesTextviewDescription, rowEmailPreferencesTextviewTitle,
          settingsFragmentLayoutUseWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
