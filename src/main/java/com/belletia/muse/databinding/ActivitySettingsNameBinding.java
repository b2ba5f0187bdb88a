/*
 * Binds the name settings layout: first-name and last-name text fields in ProximaNovaEditText, an
 * arc view, a toolbar background, and an included toolbar. inflate creates the tree and passes its
 * root to bind. bind locates each child in a fixed order, builds a nested binding for the toolbar
 * include, and constructs the object only when every lookup succeeds. Callers read the text fields
 * directly through the public final fields.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaEditText;

import io.github.florent37.shapeofview.shapes.ArcView;

public final class ActivitySettingsNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final ProximaNovaEditText firstNameText;

  @NonNull
  public final ProximaNovaEditText lastNameText;

  /**
   * A nested binding built from the toolbar include rather than the include view itself.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null.
   */
  private ActivitySettingsNameBinding(@NonNull LinearLayout rootView, @NonNull ArcView arcLayout,
      @NonNull ProximaNovaEditText firstNameText, @NonNull ProximaNovaEditText lastNameText,
      @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false, so the layout root, not the parent, is what bind searches. The
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.activity_settings_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming that view.
    int id;
    // Lookups stop at the first absent view, so if several are missing, only the earliest in this
    // order is named.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      // The generic lookup is cast to ProximaNovaEditText, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      ProximaNovaEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      ProximaNovaEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The include is fetched as a plain View and wrapped before viewToolbarBackground is looked
      // up.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySettingsNameBinding((LinearLayout) rootView, arcLayout, firstNameText,
          lastNameText, binding_layoutToolbar, viewToolbarBackground);
    }
    // Example: if lastNameText is absent but arcLayout and firstNameText exist, id holds
    // R.id.lastNameText, and the message ends with its "package:id/lastNameText" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
