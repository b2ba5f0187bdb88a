/*
 * Binds the activity_email_preferences layout. inflate creates the tree and can add it to a
 * parent, then bind finds four required children by id and stores them in final fields, with the
 * included toolbar wrapped in its own binding. bind stops at the first child it cannot find and
 * throws a NullPointerException naming it, so a returned binding has every field set.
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

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;

public final class ActivityEmailPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final LinearLayout emailPreferencesActivityLayoutContainer;

  /**
   * Holds the binding built on the included toolbar's root, so that toolbar's inner views are
   * reached through this field rather than through a raw View.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityEmailPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull ArcView arcLayout,
      @NonNull LinearLayout emailPreferencesActivityLayoutContainer,
      @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.arcLayout = arcLayout;
    this.emailPreferencesActivityLayoutContainer = emailPreferencesActivityLayoutContainer;
    this.layoutToolbar = layoutToolbar;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than the parent.
    // Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.activity_email_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past this block to the throw, with id still holding the lookup that failed.
    // Example: if arcLayout and the container are found but layoutToolbar is not, id equals
    // R.id.layoutToolbar when the break runs.
    missingId: {
      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.emailPreferencesActivity_layout_container;
      LinearLayout emailPreferencesActivityLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailPreferencesActivityLayoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to its layout's binding class
      // to resolve that layout's own children.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityEmailPreferencesBinding((LinearLayout) rootView, arcLayout,
          emailPreferencesActivityLayoutContainer, binding_layoutToolbar, viewToolbarBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
