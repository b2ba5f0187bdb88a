/*
 * Connects SignalQualityCheckHsiGraphLayout's view fields to the views with matching ids inside
 * the inflated layout, and clears them again on unbind. Each lookup is required, so a missing id
 * stops binding instead of leaving a null field. The cast then checks the view type and names the
 * field in any error.
 */
package com.belletia.muse.session.signal_quality_check;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public class SignalQualityCheckHsiGraphLayout$$ViewBinder<T extends SignalQualityCheckHsiGraphLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signal_quality_check_black_fill, "field 'blackFill'");
    target.blackFill = (ImageView) finder.castView(view, R.id.signal_quality_check_black_fill, "field 'blackFill'");
    view = finder.findRequiredView(source, R.id.fragmentSignalQualityCheck_textview_indicator, "field 'essPartBArray'");
    target.essPartBArray = (ProximaNovaTextView) finder.castView(view, R.id.fragmentSignalQualityCheck_textview_indicator, "field 'essPartBArray'");
    view = finder.findRequiredView(source, R.id.hsi_graph_canvas, "field 'hsiGraphCanvas'");
    target.hsiGraphCanvas = (FrameLayout) finder.castView(view, R.id.hsi_graph_canvas, "field 'hsiGraphCanvas'");
    view = finder.findRequiredView(source, R.id.hsiLayoutContainer, "field 'frameHsiContainer'");
    target.frameHsiContainer = (FrameLayout) finder.castView(view, R.id.hsiLayoutContainer, "field 'frameHsiContainer'");
  }

  /**
   * Drops the view references so the views can be collected once the owner stops using them.
   */
  @Override public void unbind(T target) {
    target.blackFill = null;
    target.essPartBArray = null;
    target.hsiGraphCanvas = null;
    target.frameHsiContainer = null;
  }
}
