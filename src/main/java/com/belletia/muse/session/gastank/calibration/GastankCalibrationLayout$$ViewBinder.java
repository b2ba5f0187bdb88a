/*
 * Fills the calibration layout's six package-private view fields from the inflated hierarchy by
 * resource id, and sets them back to null on unbind. Each field uses a find-then-cast pair, and
 * the quoted description names the field in the failure raised when the view is missing or has the
 * wrong type.
 */
package com.belletia.muse.session.gastank.calibration;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class GastankCalibrationLayout$$ViewBinder<T extends com.belletia.muse.session.gastank.calibration.GastankCalibrationLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layoutCalibrationPercentageCompleteTextView, "field 'completeText'");
    target.completeText = finder.castView(view, R.id.layoutCalibrationPercentageCompleteTextView, "field 'completeText'");
    view = finder.findRequiredView(source, R.id.layoutCalibrationProgressBar, "field 'calibrationProgress'");
    target.calibrationProgress = finder.castView(view, R.id.layoutCalibrationProgressBar, "field 'calibrationProgress'");
    // This id is also the anchor the layout uses for its BELOW rule on the help messages.
    view = finder.findRequiredView(source, R.id.layoutCalibrationErrorTextView, "field 'error'");
    target.error = finder.castView(view, R.id.layoutCalibrationErrorTextView, "field 'error'");
    view = finder.findRequiredView(source, R.id.layoutCalibrationTextView, "field 'calibrationInstructions'");
    target.calibrationInstructions = finder.castView(view, R.id.layoutCalibrationTextView, "field 'calibrationInstructions'");
    view = finder.findRequiredView(source, R.id.layoutCalibrationSensingTextView, "field 'sensing'");
    target.sensing = finder.castView(view, R.id.layoutCalibrationSensingTextView, "field 'sensing'");
    view = finder.findRequiredView(source, R.id.layoutCalibrationHelpLayout, "field 'helpMessages'");
    target.helpMessages = finder.castView(view, R.id.layoutCalibrationHelpLayout, "field 'helpMessages'");
  }

  /**
   * After this, calling setCalibrationProgress on the target would hit null fields.
   */
  @Override public void unbind(T target) {
    target.completeText = null;
    target.calibrationProgress = null;
    target.error = null;
    target.calibrationInstructions = null;
    target.sensing = null;
    target.helpMessages = null;
  }
}
