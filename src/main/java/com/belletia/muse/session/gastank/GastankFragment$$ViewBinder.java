/*
 * Wires GastankFragment to its layout. bind looks up seven required views and assigns them to the
 * fragment's package-private fields: the toolbar, the intro video and its blank cover, the HSI
 * graph, the essential flow, the calibration layout and the simulated-data switch. Unlike the
 * pause screen's binder, it attaches no click listeners. A missing id fails binding instead of
 * leaving a field null. unbind sets all seven fields back to null.
 */
package com.belletia.muse.session.gastank;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class GastankFragment$$ViewBinder<T extends GastankFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so its own fields are set before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_IntroVideo_VideoView, "field 'introVideo'");
    target.introVideo = finder.castView(view, R.id.fragmentGastank_IntroVideo_VideoView, "field 'introVideo'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_IntroVideoBlankCover_Layout, "field 'introVideoBlankCover'");
    target.introVideoBlankCover = finder.castView(view, R.id.fragmentGastank_IntroVideoBlankCover_Layout, "field 'introVideoBlankCover'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_SignalQualityGraph, "field 'signalQualityCheckHSIGraph'");
    target.signalQualityCheckHSIGraph = finder.castView(view, R.id.fragmentGastank_SignalQualityGraph, "field 'signalQualityCheckHSIGraph'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_EssentialFlow, "field 'essentialFlow'");
    target.essentialFlow = finder.castView(view, R.id.fragmentGastank_EssentialFlow, "field 'essentialFlow'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_Calibration, "field 'calibration'");
    target.calibration = finder.castView(view, R.id.fragmentGastank_Calibration, "field 'calibration'");
    view = finder.findRequiredView(source, R.id.fragmentGastank_simulated_data_switch, "field 'switchSimulatedDataQuality'");
    target.switchSimulatedDataQuality = finder.castView(view, R.id.fragmentGastank_simulated_data_switch, "field 'switchSimulatedDataQuality'");
  }

  /**
   * After this the fields stay null until the next bind. Callbacks that arrive later must check
   * them before use, as showHelpMessage and setHelpMessagesHidden do with calibration.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.introVideo = null;
    target.introVideoBlankCover = null;
    target.signalQualityCheckHSIGraph = null;
    target.essentialFlow = null;
    target.calibration = null;
    target.switchSimulatedDataQuality = null;
  }
}
