/*
 * Binds RegionSelectionActivity's own views after the base bindings: the region and frequency
 * lists, the frequency container, the submit button and the toolbar views. The submit button's
 * clicks pass through DebouncingOnClickListener to onSubmitButtonClick. unbind clears every field
 * set here. The row views the activity builds in code are not bound here at all.
 */
package com.belletia.muse.me.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class RegionSelectionActivity$$ViewBinder<T extends RegionSelectionActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activitySettingsRegion_layout_region, "field 'regionLL'");
    target.regionLL = finder.castView(view, R.id.activitySettingsRegion_layout_region, "field 'regionLL'");
    view = finder.findRequiredView(source, R.id.activitySettingsRegion_layout_powergrid, "field 'powerGridLL'");
    target.powerGridLL = finder.castView(view, R.id.activitySettingsRegion_layout_powergrid, "field 'powerGridLL'");
    // Kept as a plain View because the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.activitySettingsRegion_container_powerGrid, "field 'powerGridContainer'");
    target.powerGridContainer = view;
    view = finder.findRequiredView(source, R.id.btnSubmitNotchFreq, "field 'btnSubmitNotchFreq' and method 'onSubmitButtonClick'");
    target.btnSubmitNotchFreq = finder.castView(view, R.id.btnSubmitNotchFreq, "field 'btnSubmitNotchFreq'");
    // Debouncing drops a second tap that arrives before the first is handled, so setResult and
    // finish run once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSubmitButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.txt_toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.ib_toolbar_btn_settings, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ib_toolbar_btn_settings, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.ib_toolbar_btn_button_Right, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.ib_toolbar_btn_button_Right, "field 'ibToolbarRightButton'");
  }

  /**
   * Row RadioButtons are not fields here, so regionViews and powerGridViews keep their references
   * after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.regionLL = null;
    target.powerGridLL = null;
    target.powerGridContainer = null;
    target.btnSubmitNotchFreq = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
  }
}
