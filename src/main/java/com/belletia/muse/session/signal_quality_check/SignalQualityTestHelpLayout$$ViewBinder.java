/*
 * Binds the help layout's container, pager and indicator fields to their views by id, requiring
 * each view to exist and to match the field's type. showHelpMessage relies on the indicator being
 * set here.
 */
package com.belletia.muse.session.signal_quality_check;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class SignalQualityTestHelpLayout$$ViewBinder<T extends SignalQualityTestHelpLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signalQualityCheckFragment_layout_instructionsContainer, "field 'rootLayout'");
    target.rootLayout = (RelativeLayout) finder.castView(view, R.id.signalQualityCheckFragment_layout_instructionsContainer, "field 'rootLayout'");
    view = finder.findRequiredView(source, R.id.signalQualityCheckFragment_viewpager_instructions, "field 'instructionsPager'");
    target.instructionsPager = (CustomizedViewPager) finder.castView(view, R.id.signalQualityCheckFragment_viewpager_instructions, "field 'instructionsPager'");
    view = finder.findRequiredView(source, R.id.signalQualityCheckFragment_indicator, "field 'circlePageIndicator'");
    target.circlePageIndicator = (CirclePageIndicator) finder.castView(view, R.id.signalQualityCheckFragment_indicator, "field 'circlePageIndicator'");
  }

  /**
   * After this, showHelpMessage returns early because circlePageIndicator is null.
   */
  @Override public void unbind(T target) {
    target.rootLayout = null;
    target.instructionsPager = null;
    target.circlePageIndicator = null;
  }
}
