/*
 * Connects each HsiHeadbandLayout field to its view in the inflated layout by resource id, and
 * clears those fields again on unbind. findRequiredView fails with the quoted field description
 * when an id is missing. castView converts the found view to the field's declared type, so the
 * layout must supply an ImageView, or a BatteryLayout for batteryLayout. Fields are filled in the
 * order they are declared. The private electrode arrays are not touched here; init builds them
 * after bind returns.
 */
package com.belletia.muse.session.hsi;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class HsiHeadbandLayout$$ViewBinder<T extends HsiHeadbandLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from HsiHeadbandLayout.init through ButterKnife.bind. Every field is required, so a
   * missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hsi_greyBG, "field 'greyBG'");
    target.greyBG = finder.castView(view, R.id.hsi_greyBG, "field 'greyBG'");
    view = finder.findRequiredView(source, R.id.hsi_redBG, "field 'redBG'");
    target.redBG = finder.castView(view, R.id.hsi_redBG, "field 'redBG'");
    view = finder.findRequiredView(source, R.id.hsi_errorBG, "field 'errorBG'");
    target.errorBG = finder.castView(view, R.id.hsi_errorBG, "field 'errorBG'");
    view = finder.findRequiredView(source, R.id.hsi_blackStroke, "field 'blackStroke'");
    target.blackStroke = finder.castView(view, R.id.hsi_blackStroke, "field 'blackStroke'");
    view = finder.findRequiredView(source, R.id.hsi_blackFill, "field 'blackFill'");
    target.blackFill = finder.castView(view, R.id.hsi_blackFill, "field 'blackFill'");
    view = finder.findRequiredView(source, R.id.hsi_orangeStroke, "field 'orangeStroke'");
    target.orangeStroke = finder.castView(view, R.id.hsi_orangeStroke, "field 'orangeStroke'");
    view = finder.findRequiredView(source, R.id.hsi_orangeFill, "field 'orangeFill'");
    target.orangeFill = finder.castView(view, R.id.hsi_orangeFill, "field 'orangeFill'");
    view = finder.findRequiredView(source, R.id.hsi_greenStroke, "field 'greenStroke'");
    target.greenStroke = finder.castView(view, R.id.hsi_greenStroke, "field 'greenStroke'");
    view = finder.findRequiredView(source, R.id.hsi_greenFill, "field 'greenFill'");
    target.greenFill = finder.castView(view, R.id.hsi_greenFill, "field 'greenFill'");
    view = finder.findRequiredView(source, R.id.hsi_purpleStroke, "field 'purpleStroke'");
    target.purpleStroke = finder.castView(view, R.id.hsi_purpleStroke, "field 'purpleStroke'");
    view = finder.findRequiredView(source, R.id.hsi_purpleFill, "field 'purpleFill'");
    target.purpleFill = finder.castView(view, R.id.hsi_purpleFill, "field 'purpleFill'");
    view = finder.findRequiredView(source, R.id.hsi_pinkStroke, "field 'pinkStroke'");
    target.pinkStroke = finder.castView(view, R.id.hsi_pinkStroke, "field 'pinkStroke'");
    view = finder.findRequiredView(source, R.id.hsi_pinkFill, "field 'pinkFill'");
    target.pinkFill = finder.castView(view, R.id.hsi_pinkFill, "field 'pinkFill'");
    view = finder.findRequiredView(source, R.id.hsi_connecting, "field 'connecting'");
    target.connecting = finder.castView(view, R.id.hsi_connecting, "field 'connecting'");
    // This id has no hsi_ prefix, unlike the other ids bound here.
    view = finder.findRequiredView(source, R.id.batteryLayout, "field 'batteryLayout'");
    target.batteryLayout = finder.castView(view, R.id.batteryLayout, "field 'batteryLayout'");
  }

  /**
   * Nulling greyBG makes HsiHeadbandLayout.update return at its first check. The electrode arrays
   * still hold their old references.
   */
  @Override public void unbind(T target) {
    target.greyBG = null;
    target.redBG = null;
    target.errorBG = null;
    target.blackStroke = null;
    target.blackFill = null;
    target.orangeStroke = null;
    target.orangeFill = null;
    target.greenStroke = null;
    target.greenFill = null;
    target.purpleStroke = null;
    target.purpleFill = null;
    target.pinkStroke = null;
    target.pinkFill = null;
    target.connecting = null;
    target.batteryLayout = null;
  }
}
