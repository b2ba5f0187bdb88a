/*
 * Fills the glasses layout's six image fields and its battery row from the inflated hierarchy by
 * resource id, and clears them on unbind. Each view is found as required, and the quoted field
 * name labels the failure raised when a view is missing or cannot be cast to the field's type.
 */
package com.belletia.muse.session.hsi;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class HsiGlassesLayout$$ViewBinder<T extends com.belletia.muse.session.hsi.HsiGlassesLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hsi_greyBG, "field 'greyBG'");
    target.greyBG = finder.castView(view, R.id.hsi_greyBG, "field 'greyBG'");
    view = finder.findRequiredView(source, R.id.hsi_blueFill, "field 'blueFill'");
    target.blueFill = finder.castView(view, R.id.hsi_blueFill, "field 'blueFill'");
    view = finder.findRequiredView(source, R.id.hsi_orangeFill, "field 'orangeFill'");
    target.orangeFill = finder.castView(view, R.id.hsi_orangeFill, "field 'orangeFill'");
    view = finder.findRequiredView(source, R.id.hsi_greenFill, "field 'greenFill'");
    target.greenFill = finder.castView(view, R.id.hsi_greenFill, "field 'greenFill'");
    view = finder.findRequiredView(source, R.id.hsi_turquoiseFill, "field 'turquoiseFill'");
    target.turquoiseFill = finder.castView(view, R.id.hsi_turquoiseFill, "field 'turquoiseFill'");
    view = finder.findRequiredView(source, R.id.hsi_redFill, "field 'redFill'");
    target.redFill = finder.castView(view, R.id.hsi_redFill, "field 'redFill'");
    // The bound view must cast to BatteryLayout, since the field has that type.
    view = finder.findRequiredView(source, R.id.batteryLayout, "field 'batteryLayout'");
    target.batteryLayout = finder.castView(view, R.id.batteryLayout, "field 'batteryLayout'");
  }

  /**
   * Clearing greyBG is what makes HsiGlassesLayout.update return early after unbinding instead of
   * touching released views.
   */
  @Override public void unbind(T target) {
    target.greyBG = null;
    target.blueFill = null;
    target.orangeFill = null;
    target.greenFill = null;
    target.turquoiseFill = null;
    target.redFill = null;
    target.batteryLayout = null;
  }
}
