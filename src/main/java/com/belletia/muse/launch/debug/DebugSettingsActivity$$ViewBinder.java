/*
 * Wires the debug settings activity to its layout. After the base binder has run, it looks up
 * three views by id and assigns them to the activity's fields, then attaches click listeners to
 * two buttons that call the activity's handlers. unbind undoes only the field assignments.
 */
package com.belletia.muse.launch.debug;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class DebugSettingsActivity$$ViewBinder<T extends DebugSettingsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.activityDebugSettings_editUrl, "field 'editCloudUrl'");
    target.editCloudUrl = finder.castView(view, R.id.activityDebugSettings_editUrl, "field 'editCloudUrl'");
    view = finder.findRequiredView(source, R.id.activityDebugSettings_DeviceName, "field 'deviceNameField'");
    target.deviceNameField = finder.castView(view, R.id.activityDebugSettings_DeviceName, "field 'deviceNameField'");
    view = finder.findRequiredView(source, R.id.activityDebugSettings_DeviceInfo, "field 'deviceInfoField'");
    target.deviceInfoField = finder.castView(view, R.id.activityDebugSettings_DeviceInfo, "field 'deviceInfoField'");
    view = finder.findRequiredView(source, R.id.activityDebugSettings_buttonDev, "method 'onButtonDevClick'");
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onButtonDevClick();
      }
    });
    view = finder.findRequiredView(source, R.id.activityDebugSettings_buttonProd, "method 'onButtonProdClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onButtonProdClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are cleared; the click listeners stay attached to their views.
    target.editCloudUrl = null;
    target.deviceNameField = null;
    target.deviceInfoField = null;
  }
}
