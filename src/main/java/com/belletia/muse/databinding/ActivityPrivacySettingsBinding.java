/*
 * Binds the activity_privacy_settings layout, whose RelativeLayout root holds a ViewSwitcher, the
 * privacy policy and research program rows, a text view and an included toolbar. Both inflate
 * overloads end in bind, which resolves eight children by id in a fixed order and returns only
 * when all are present. The first absent id stops the search and is reported in a
 * NullPointerException, so later children are never looked up after a failure.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class ActivityPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewSwitcher activityPrivacySettingsSwitcher;

  @NonNull
  public final ArcView arcLayout;

  @NonNull
  public final RelativeLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutPrivacySettingsSelections;

  @NonNull
  public final RelativeLayout layoutResearchProgram;

  /**
   * Binding built on the included toolbar's root, so that toolbar's inner views are typed fields
   * of its own binding and need no second lookup.
   */
  @NonNull
  public final LegacyLayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final ProximaNovaTextView tvResearchProgram;

  @NonNull
  public final RelativeLayout viewToolbarBackground;

  private ActivityPrivacySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewSwitcher activityPrivacySettingsSwitcher, @NonNull ArcView arcLayout,
      @NonNull RelativeLayout layoutPrivacyPolicy,
      @NonNull LinearLayout layoutPrivacySettingsSelections,
      @NonNull RelativeLayout layoutResearchProgram,
      @NonNull LegacyLayoutToolbarHighArcBinding layoutToolbar,
      @NonNull ProximaNovaTextView tvResearchProgram,
      @NonNull RelativeLayout viewToolbarBackground) {
    this.rootView = rootView;
    this.activityPrivacySettingsSwitcher = activityPrivacySettingsSwitcher;
    this.arcLayout = arcLayout;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutPrivacySettingsSelections = layoutPrivacySettingsSelections;
    this.layoutResearchProgram = layoutResearchProgram;
    this.layoutToolbar = layoutToolbar;
    this.tvResearchProgram = tvResearchProgram;
    this.viewToolbarBackground = viewToolbarBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own RelativeLayout. With true it would
    // return the parent, and the root cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id left at the failing
    // resource. Example: if the first six views exist but tvResearchProgram does not, id equals
    // R.id.tvResearchProgram at the break.
    missingId: {
      id = R.id.activityPrivacySettings_switcher;
      ViewSwitcher activityPrivacySettingsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacySettingsSwitcher == null) {
        break missingId;
      }

      id = R.id.arcLayout;
      ArcView arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.layoutPrivacyPolicy;
      RelativeLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPrivacySettingsSelections;
      LinearLayout layoutPrivacySettingsSelections = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacySettingsSelections == null) {
        break missingId;
      }

      id = R.id.layoutResearchProgram;
      RelativeLayout layoutResearchProgram = ViewBindings.findChildViewById(rootView, id);
      if (layoutResearchProgram == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include is bound between lookups, so the toolbar's own children are resolved before
      // tvResearchProgram is searched for.
      LegacyLayoutToolbarHighArcBinding binding_layoutToolbar = LegacyLayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.tvResearchProgram;
      ProximaNovaTextView tvResearchProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchProgram == null) {
        break missingId;
      }

      id = R.id.viewToolbarBackground;
      RelativeLayout viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBackground == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast assumes a RelativeLayout and
      // throws a ClassCastException otherwise.
      return new ActivityPrivacySettingsBinding((RelativeLayout) rootView,
          activityPrivacySettingsSwitcher, arcLayout, layoutPrivacyPolicy,
          layoutPrivacySettingsSelections, layoutResearchProgram, binding_layoutToolbar,
          tvResearchProgram, viewToolbarBackground);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the message names the
    // view, for example ending in id/tvResearchProgram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
